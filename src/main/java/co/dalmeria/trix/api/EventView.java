/*
 * Adds event details to the post view: start and end dates, address, main and additional
 * organizers, cost, links, schedule entries, and flags for past events and map display.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class EventView extends PostView {

  public List<Organizer> additionalOrganizers;
  public EventAddress address;
  public String color;
  public String cost;
  public EventDate end;
  public String eventLink;
  public String excerpt;
  public Organizer mainOrganizer;
  public String moreInfo;
  public boolean pastEvent;
  public List<EventSchedule> schedule;
  public boolean showMap;
  public EventDate start;
}
