/*
 * Robolectric tests of Facebook and Google sign-in on AuthActivity. openSignIn turns on a network
 * flag in TrixServer's data and opens the sign-in screen, and answer clicks a social button and
 * replies to the SDK screen it started with a result intent. The FacebookGraph shadow replaces
 * GraphRequest.executeAsync so the profile request completes at once with the static me object,
 * which each Facebook test sets before calling answer. The tests then check the signed-in user,
 * the stored social token, the server log, and the toast and screen state on refusal.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.util.CacheUtil;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

/**
 * Facebook and Google can't be had here: their SDKs run up to their own screens, and the test
 * answers as they would (the login result, the Graph "me" reply, the Google sign-in result).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SocialSignInTest.FacebookGraph.class, instrumentedPackages = "com.facebook.GraphRequest")
public class SocialSignInTest {

    /** Graph answers "me" with the profile Facebook holds for the signed-in account. */
    @Implements(GraphRequest.class)
    public static class FacebookGraph {
        /**
         * Profile JSON given to every Graph request; it is static, so each Facebook test sets its
         * own before calling answer.
         */
        static JSONObject me;
        /**
         * Robolectric injects the GraphRequest being shadowed, whose callback receives the reply.
         */
        @RealObject
        GraphRequest request;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() {
            request.getCallback().onCompleted(new GraphResponse(request, null, me.toString(), me));
            return null;
        }
    }

    /**
     * Set by openSignIn; tests read its request log and data.
     */
    private TrixServer trix;

    private AuthActivity openSignIn(String flag) {
        trix = StandIns.trix();
        // The flag is set before launch so the app reads it along with the network data and shows
        // the matching button.
        trix.data().getAsJsonObject("network").addProperty(flag, true);
        return AuthActivityTest.openSignIn(StandIns.launch(new Intent()));
    }

    /** Taps the button and answers the SDK's screen it opened: Facebook's login result or the given one. */
    private static void answer(Activity auth, int button, Intent result) {
        auth.findViewById(button).performClick();
        // Idling lets the click reach the SDK, which starts its own screen for a result.
        StandIns.idle();
        ShadowActivity.IntentForResult sdkScreen = shadowOf(auth).getNextStartedActivityForResult();
        // Drains activities started without a result, so a later assertNull on
        // getNextStartedActivity only sees what starts after the answer.
        while (shadowOf(auth).getNextStartedActivity() != null) {
        }
        if (button == R.id.facebook_signin) {
            // Facebook's login screen carries its LoginClient.Request in a bundle, and the token
            // result is built from that same request.
            LoginClient.Request request = sdkScreen.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
            // A token for Facebook user fb-5501 with the public_profile and email permissions,
            // tied to the SDK's application id.
            AccessToken token = new AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-5501",
                    Arrays.asList("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
            result = new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token));
        }
        // Delivers the result to the activity as the SDK screen returning RESULT_OK would.
        shadowOf(auth).receiveResult(sdkScreen.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void facebookSignsInTheAccountOfItsEmailAndKeepsTheToken() throws Exception {
        AuthActivity auth = openSignIn("allowFacebooklogin");
        FacebookGraph.me = new JSONObject().put("id", "fb-5501").put("name", "Maria Souza").put("email", "maria@email.example");
        answer(auth, R.id.facebook_signin, null);

        Activity main = StandIns.follow(auth, MainDrawerActivity.class);
        assertEquals("maria", co.dalmeria.app_template.model.repository.AuthRepository.getInstance().getUser().username);
        assertEquals("fb-token-1", CacheUtil.getUserSocialToken());
        // The first logged request carries the Graph email, URL-encoded, as username, plus the
        // Facebook user id and token.
        assertTrue(trix.getLog().get(0), trix.getLog().get(0).endsWith(" * username=maria%40email.example&social-userId=fb-5501&social-token=fb-token-1"));
        main.findViewById(R.id.profile_name).performClick();
        // The change-password control stays hidden when editing the profile of a user who signed
        // in through a social network.
        assertFalse(StandIns.follow(main, EditProfileActivity.class).findViewById(R.id.change_password).isShown());
    }

    @Test
    public void googleSignsInWithTheServerAuthCode() throws Exception {
        AuthActivity auth = openSignIn("allowGoogleLogin");
        // Person index 1 gets a social.google id equal to the account's id, linking the two.
        JsonObject joao = trix.data().getAsJsonArray("persons").get(1).getAsJsonObject();
        joao.add("social", new JsonObject());
        joao.getAsJsonObject("social").addProperty("google", "g-7702");
        // The account JSON carries the id, email and serverAuthCode the sign-in flow reads.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\": \"g-7702\", \"email\": \"joao@email.example\", \"serverAuthCode\": \"4/g-code\","
                + " \"expirationTime\": \"4102444800\", \"obfuscatedIdentifier\": \"g-7702\", \"grantedScopes\": [\"email\", \"profile\"]}");
        answer(auth, R.id.google_signin, new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));

        StandIns.follow(auth, MainDrawerActivity.class);
        assertEquals("joao", co.dalmeria.app_template.model.repository.AuthRepository.getInstance().getUser().username);
        // For Google the stored social token is the server auth code from the account.
        assertEquals("4/g-code", CacheUtil.getUserSocialToken());
    }

    @Test
    public void facebookAccountWithoutEmailIsRefused() throws Exception {
        AuthActivity auth = openSignIn("allowFacebooklogin");
        // A Graph profile without email is refused before any request: no token remains, the log
        // stays empty and no screen starts.
        FacebookGraph.me = new JSONObject().put("id", "fb-5501").put("name", "Maria Souza");
        answer(auth, R.id.facebook_signin, null);

        StandIns.idle();
        assertEquals(auth.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(trix.getLog().isEmpty());
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void socialEmailMustEqualTheAccountsEmail() throws Exception {
        AuthActivity auth = openSignIn("allowFacebooklogin");
        // The email differs from the account's only in letter case; the one sign-in request sent
        // is answered with an error, the invalid username or password toast shows and the screen
        // stays open.
        FacebookGraph.me = new JSONObject().put("id", "fb-5501").put("email", "MARIA@email.example");
        answer(auth, R.id.facebook_signin, null);

        assertTrue(StandIns.idleUntil(() -> auth.getString(R.string.invalid_username_password).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, trix.getLog().size());
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertFalse(auth.isFinishing());
    }
}
