/*
 * Wraps one Alert reference in a final public field.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Alert;

public class AlertSeenEvent {

    public final Alert alert;

    public AlertSeenEvent(Alert alert) {
        this.alert = alert;
    }
}
