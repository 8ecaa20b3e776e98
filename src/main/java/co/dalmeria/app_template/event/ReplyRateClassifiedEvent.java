/*
 * Pairs a Classified with one Rate, both held in final public fields for receivers.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Rate;

public class ReplyRateClassifiedEvent {

    public final Classified classified;
    public final Rate rate;

    public ReplyRateClassifiedEvent(Classified classified, Rate rate) {
        this.classified = classified;
        this.rate = rate;
    }
}
