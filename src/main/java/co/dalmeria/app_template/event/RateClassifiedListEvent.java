/*
 * The constructor takes a primitive float and boxes it into the Float field, so newRating is never
 * null when built here.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Classified;

public class RateClassifiedListEvent {

    public final Classified classified;
    public final Float newRating;

    public RateClassifiedListEvent(Classified classified, float newRating) {
        this.classified = classified;
        this.newRating = newRating;
    }
}
