package co.dalmeria.app_template.event;

/**
 * Carries a social account's id, e-mail, token and provider name ("google" or "facebook").
 */
public class SocialSignInEvent {

    public final String userId;
    public final String email;
    public final String token;
    public final String provider;

    public SocialSignInEvent(String userId, String email, String token, String provider) {
        this.userId = userId;
        this.email = email;
        this.token = token;
        this.provider = provider;
    }
}
