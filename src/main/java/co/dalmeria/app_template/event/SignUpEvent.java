package co.dalmeria.app_template.event;

/**
 * Carries the sign-up form values; the confirmed password is not part of it.
 */
public class SignUpEvent {

    public final String firstName;
    public final String lastName;
    public final String email;
    public final String username;
    public final String password;

    public SignUpEvent(String firstName, String lastName, String email, String username, String password) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.username = username;
        this.password = password;
    }
}
