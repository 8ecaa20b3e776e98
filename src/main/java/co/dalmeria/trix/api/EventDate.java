/*
 * Event time split into a date string, hour, minutes, nullable seconds and an am/pm marker.
 */
package co.dalmeria.trix.api;

public class EventDate {

  public String ampm;
  public String date;
  public int hour;
  public int minutes;
  public Integer seconds;
}
