/*
 * Holds username and password strings together in two final public fields.
 */
package co.dalmeria.app_template.event;

public class SignInEvent {

    public final String username;
    public final String password;

    public SignInEvent(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
