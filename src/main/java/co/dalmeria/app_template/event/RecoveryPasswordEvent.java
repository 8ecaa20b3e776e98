/*
 * Carries a single email string in one final field.
 */
package co.dalmeria.app_template.event;

public class RecoveryPasswordEvent {

    public final String email;

    public RecoveryPasswordEvent(String email) {
        this.email = email;
    }
}
