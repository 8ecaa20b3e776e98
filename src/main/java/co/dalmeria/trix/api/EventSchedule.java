/*
 * One schedule entry with a title and description, and from and to bounds kept as strings.
 */
package co.dalmeria.trix.api;

public class EventSchedule {

  public String description;
  public String from;
  public String title;
  public String to;
}
