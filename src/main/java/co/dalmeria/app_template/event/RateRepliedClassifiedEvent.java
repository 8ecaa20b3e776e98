/*
 * Carries a classified plus two Rate objects, the rate and its reply, all held in final public
 * fields.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Rate;

public class RateRepliedClassifiedEvent {

    public final Classified classified;
    public final Rate rate;
    public final Rate reply;

    public RateRepliedClassifiedEvent(Classified classified, Rate rate, Rate reply) {
        this.classified = classified;
        this.rate = rate;
        this.reply = reply;
    }
}
