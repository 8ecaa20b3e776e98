/*
 * Image metadata with an id, original hash, title and credits; toString prints these four fields
 * and leaves out the inherited links.
 */
package co.dalmeria.trix.api;

public class ImageProjectionDto extends EntityDto {

  public String credits;
  public Integer id;
  public String originalHash;
  public String title;

  @Override
  public String toString() {
    return "[" + id + ", " + originalHash + ", " + title + ", " + credits + "]";
  }
}
