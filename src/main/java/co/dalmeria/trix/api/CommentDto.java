/*
 * Comment data with author, body, reply count, creation and modification dates, and parent and
 * post references, plus the inherited link list.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentDto extends EntityDto {

  public String author;
  public String body;
  public int commentsCount;
  public Date date;
  public Integer id;
  public Date lastModificationDate;
  public Long parent;
  public String post;

  @Override
  public String toString() {
    // Prints the id first and then the other own fields, leaving out the inherited links; null
    // values print as the text null.
    return "[" + id + ", " + author + ", " + body + ", " + commentsCount + ", " + date + ", " + lastModificationDate + ", " + parent + ", " + post + "]";
  }
}
