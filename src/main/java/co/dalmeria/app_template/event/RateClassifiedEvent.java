/*
 * Carries a classified, an integer rating and a comment string, all set once in final fields.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Classified;

public class RateClassifiedEvent {

    public final Classified classified;
    public final int rating;
    public final String comment;

    public RateClassifiedEvent(Classified classified, int rating, String comment) {
        this.classified = classified;
        this.rating = rating;
        this.comment = comment;
    }
}
