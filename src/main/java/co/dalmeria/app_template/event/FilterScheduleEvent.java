/*
 * Carries an event name and an event date string, both final.
 */
package co.dalmeria.app_template.event;

public class FilterScheduleEvent {

    public final String eventName;
    public final String eventDate;

    public FilterScheduleEvent(String eventName, String eventDate) {
        this.eventName = eventName;
        this.eventDate = eventDate;
    }
}
