/*
 * Compact comment view whose author is a nested person object and that carries a station id;
 * toString leaves out the inherited links.
 */
package co.dalmeria.trix.api;

import java.util.Date;

public class CommentProjectionDto extends EntityDto {

  public PersonDto author;
  public String body;
  public Date date;
  public Integer id;
  public Integer stationId;

  @Override
  public String toString() {
    return "[" + id + ", " + date + ", " + author + ", " + stationId + ", " + body + "]";
  }
}
