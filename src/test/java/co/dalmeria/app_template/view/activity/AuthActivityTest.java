/*
 * Walks to the sign-in screen the way a user reaches it, through the main screen's settings. It
 * checks sign-in, forced password renewal, sign-up, password recovery and their local checks
 * against the requests trix logs. signIn and fillSignUp type into a form by looking up fields
 * under that page's view, because the sign-in and sign-up pages reuse the same field ids. Tests
 * that expect a local rejection idle and then assert that trix logged no request at all.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.repository.AuthRepository;

import com.google.android.material.navigation.NavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    /** Main screen → Settings → "Entrar", as a visitor reaches the sign-in screen. */
    static AuthActivity openSignIn(Activity main) {
        // The settings item is selected through onOptionsItemSelected with the toolbar's menu
        // item, rather than by clicking the toolbar.
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings));
        // follow returns the activity that the previous one started: first the settings screen,
        // then the sign-in screen.
        Activity settings = StandIns.follow(main, SettingsActivity.class);
        StandIns.tap(settings.getWindow().getDecorView(), settings.getString(R.string.signin));
        return StandIns.follow(settings, AuthActivity.class);
    }

    static void signIn(Activity auth, String username, String password) {
        // Both pages have username and password fields, so lookups go through the parent of the
        // sign-in button to reach the sign-in form's own fields.
        View page = (View) auth.findViewById(R.id.signin).getParent();
        ((EditText) page.findViewById(R.id.username)).setText(username);
        ((EditText) page.findViewById(R.id.password)).setText(password);
        page.findViewById(R.id.signin).performClick();
        // Idling lets the click's posted work, such as a toast or the request, run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInShowsTheServersMessageThenOpensMainAsTheUserWithTheKnownLocation() {
        TrixServer trix = StandIns.trix();
        Application app = RuntimeEnvironment.getApplication();
        // Only fine location is granted. A last known GPS fix is set, and the sign-in request is
        // expected to carry it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-8.05);
        here.setLongitude(-34.9);
        here.setTime(1000);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        AuthActivity auth = openSignIn(StandIns.launchApp());

        signIn(auth, "maria", "errada1");
        // The wrong password makes a request, so the toast appears only after idling, and the
        // account stays anonymous.
        assertTrue(StandIns.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals("Usuário ou senha inválidos.", ShadowToast.getTextOfLatestToast());
        assertTrue(AuthRepository.getInstance().isAnonymousUser());

        // Signing in with the email instead of the username is also accepted.
        signIn(auth, "maria@email.example", "senha123");
        Activity main = StandIns.follow(auth, MainDrawerActivity.class);
        // The sign-in screen finishes once the main screen opens.
        assertTrue(auth.isFinishing());
        assertEquals("Maria Souza", ((TextView) ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.user_name)).getText().toString());
        List<String> log = trix.getLog();
        // The last request carries the location as lat and lng and the username with @ URL-encoded
        // as %40; the whole entry serves as the assertion message.
        assertTrue(log.get(log.size() - 1), log.get(log.size() - 1).contains("&lat=-8.05&lng=-34.9 * username=maria%40email.example"));
    }

    @Test
    public void renewPasswordOpensTheForcedEditWithTheTypedPasswordThenMain() {
        TrixServer trix = StandIns.trix();
        // Flags the first person for password renewal in trix's data before sign-in.
        trix.data().getAsJsonArray("persons").get(0).getAsJsonObject().addProperty("renewPassword", true);
        AuthActivity auth = openSignIn(StandIns.launch(new Intent()));
        signIn(auth, "maria", "senha123");

        Activity edit = StandIns.follow(auth, EditPasswordActivity.class);
        // The current password field is hidden, as the screen already has the password typed at
        // sign-in.
        assertFalse(edit.findViewById(R.id.current_password).isShown());
        // Back is ignored on this forced edit, so the screen stays open.
        edit.onBackPressed();
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.new_password)).setText("novasenha");
        ((EditText) edit.findViewById(R.id.confirm_new_password)).setText("novasenha");
        edit.findViewById(R.id.edit_password).performClick();

        // The main screen is followed from auth, and the edit screen is expected to be finishing.
        StandIns.follow(auth, MainDrawerActivity.class);
        assertTrue(edit.isFinishing());
        // trix's data now holds the new password for that person.
        assertEquals("novasenha", trix.data().getAsJsonArray("persons").get(0).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void turningTheScreenKeepsTheSignInForm() {
        StandIns.launchApp();
        // The screen is built directly with an empty intent, then recreate runs a configuration
        // change such as a rotation.
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class, new Intent()).setup();
        auth.recreate();
        assertFalse(auth.get().isFinishing());
        // After recreation the screen is still open and the sign-in button is still shown.
        assertTrue(auth.get().findViewById(R.id.signin).isShown());
    }

    @Test
    public void signInNeedsBothFieldsAndTheAccountsOwnName() {
        TrixServer trix = StandIns.trix();
        AuthActivity auth = openSignIn(StandIns.launchApp());

        signIn(auth, "maria", "");
        // An empty password is rejected locally with the prompt to fill in both fields.
        assertEquals(auth.getString(R.string.inform_username_password), ShadowToast.getTextOfLatestToast());
        signIn(auth, "maria souza", "senha123");
        // A username containing a space is rejected locally as an invalid login.
        assertEquals(auth.getString(R.string.invalid_login), ShadowToast.getTextOfLatestToast());
        StandIns.idle();
        // Neither attempt reached trix.
        assertTrue(trix.getLog().isEmpty());

        // The server takes the name in any case; the screen wants it as the account has it.
        signIn(auth, "MARIA", "senha123");
        // The upper-case name makes one request and then gets the invalid credentials toast, and
        // the screen stays open.
        assertTrue(StandIns.idleUntil(() -> auth.getString(R.string.invalid_username_password).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, trix.getLog().size());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void signUpCreatesTheAccountAndSignsIn() {
        TrixServer trix = StandIns.trix();
        AuthActivity auth = openSignIn(StandIns.launchApp());
        // Tapping the sign-up text switches the screen to the sign-up page.
        StandIns.tap(auth.getWindow().getDecorView(), auth.getString(R.string.signup));

        fillSignUp(auth, "Ana", "Reis", "ana@email.example", "anareis", "segredo1", "segredo1");
        signUpPage(auth).findViewById(R.id.signup).performClick();

        // The created account is signed in, and its name is the first and last names joined by a
        // space.
        StandIns.follow(auth, MainDrawerActivity.class);
        assertEquals("anareis", AuthRepository.getInstance().getUser().username);
        assertEquals("Ana Reis", AuthRepository.getInstance().getUser().name);
        // Account creation is the first request logged.
        assertTrue(trix.getLog().get(0).startsWith("POST /api/persons/create * "));
    }

    @Test
    public void signUpChecksItsFieldsInOrder() {
        TrixServer trix = StandIns.trix();
        AuthActivity auth = openSignIn(StandIns.launchApp());
        StandIns.tap(auth.getWindow().getDecorView(), auth.getString(R.string.signup));

        // Each row fixes the earlier mistakes and brings in the next. First comes a blank last
        // name. Next, the email ana@email with a short password, where the email error wins. Then
        // comes a 5-character password. Then a mismatched confirmation with a spaced username,
        // where the confirmation error wins. Last comes the spaced username alone.
        String[][] mistakes = {
                {"", "ana@email.example", "anareis", "segredo1", "segredo1", auth.getString(R.string.fill_all_fields)},
                {"Reis", "ana@email", "anareis", "abc", "abc", auth.getString(R.string.invalid_email)},
                {"Reis", "ana@email.example", "anareis", "abc12", "abc12", auth.getString(R.string.password_must_have_6_chars)},
                {"Reis", "ana@email.example", "ana reis", "segredo1", "segredo2", auth.getString(R.string.invalid_confirm_password)},
                {"Reis", "ana@email.example", "ana reis", "segredo1", "segredo1", auth.getString(R.string.invalid_characters)},
        };
        for (String[] mistake : mistakes) {
            fillSignUp(auth, "Ana", mistake[0], mistake[1], mistake[2], mistake[3], mistake[4]);
            signUpPage(auth).findViewById(R.id.signup).performClick();
            // Idling lets each toast show before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(mistake[5], ShadowToast.getTextOfLatestToast());
        }
        StandIns.idle();
        // None of the rejected forms sent a request.
        assertTrue(trix.getLog().isEmpty());
    }

    @Test
    public void lostPasswordSendsTheRecoveryToTheTypedEmail() {
        TrixServer trix = StandIns.trix();
        AuthActivity auth = openSignIn(StandIns.launchApp());

        ((EditText) ((View) auth.findViewById(R.id.signin).getParent()).findViewById(R.id.username)).setText("maria");
        // A plain username in the field is rejected locally with a request to type an email.
        auth.findViewById(R.id.lost_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(auth.getString(R.string.inform_email), ShadowToast.getTextOfLatestToast());

        ((EditText) ((View) auth.findViewById(R.id.signin).getParent()).findViewById(R.id.username)).setText("maria@email.example");
        auth.findViewById(R.id.lost_password).performClick();
        assertTrue(StandIns.idleUntil(() -> auth.getString(R.string.recovery_password).equals(ShadowToast.getTextOfLatestToast())));
        // The field's email is sent as the recovery body in the only logged request.
        assertEquals(List.of("POST /api/persons/passwordRecovery * {\"email\":\"maria@email.example\"}"), trix.getLog());
    }

    @Test
    public void lostPasswordAsksToContactTheAdministratorWhenRecoveryIsOff() {
        TrixServer trix = StandIns.trix();
        // With recovery switched off in the network data, the lost-password link shows a dialog
        // and sends nothing.
        trix.data().getAsJsonObject("network").addProperty("allowPasswordRecovery", false);
        AuthActivity auth = openSignIn(StandIns.launch(new Intent()));

        ((EditText) ((View) auth.findViewById(R.id.signin).getParent()).findViewById(R.id.username)).setText("maria@email.example");
        auth.findViewById(R.id.lost_password).performClick();

        assertEquals(auth.getString(R.string.contact_administrator_password), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        StandIns.idle();
        assertTrue(trix.getLog().isEmpty());
    }

    private static View signUpPage(AuthActivity auth) {
        // The sign-up fields sit two levels below the page, so the grandparent of first_name is
        // the page holding this form's username and password.
        return (View) auth.findViewById(R.id.first_name).getParent().getParent();
    }

    private static void fillSignUp(AuthActivity auth, String first, String last, String email, String username, String password, String confirm) {
        // Fills all six sign-up fields; callers then click sign-up themselves.
        View page = signUpPage(auth);
        ((EditText) page.findViewById(R.id.first_name)).setText(first);
        ((EditText) page.findViewById(R.id.last_name)).setText(last);
        ((EditText) page.findViewById(R.id.email)).setText(email);
        ((EditText) page.findViewById(R.id.username)).setText(username);
        ((EditText) page.findViewById(R.id.password)).setText(password);
        ((EditText) page.findViewById(R.id.confirm_password)).setText(confirm);
    }
}
