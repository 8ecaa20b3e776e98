/*
 * Pairs an Event with a bookmarked flag, both fixed at construction in final fields.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Event;

public class BookmarkEventEvent {

    public final Event event;
    public final boolean isBookmarked;

    public BookmarkEventEvent(Event event, boolean isBookmarked) {
        this.event = event;
        this.isBookmarked = isBookmarked;
    }
}
