/*
 * Robolectric tests of signing out from the settings screen, where tapping the row that shows the
 * signed-in email ends the session. openSettings selects the toolbar settings action on the main
 * activity and follows to SettingsActivity. One test checks that the app returns to an anonymous
 * user, clears the stored credentials, hides the drawer header and shows sign-in on a reopened
 * settings screen. The other makes the network private through the TrixServer data and expects the
 * sign-in screen to open.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.AuthActivity;
import co.dalmeria.app_template.view.activity.SettingsActivity;

import com.facebook.AccessToken;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private static Activity openSettings(Activity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings));
        // The second argument makes follow check the class of the started activity.
        return StandIns.follow(main, SettingsActivity.class);
    }

    @Test
    public void signOutLeavesTheAccountWhereFacebookWasNeverUsed() {
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        Activity settings = openSettings(main);
        // No access token here, so the sign-out under test is the one for an account that never
        // used Facebook.
        assertNull(AccessToken.getCurrentAccessToken());

        StandIns.tap(settings.getWindow().getDecorView(), "maria@email.example");

        // The assertion holds the result of idleUntil, so the test fails if settings never
        // finishes.
        assertTrue(StandIns.idleUntil(settings::isFinishing));
        assertTrue(AuthRepository.getInstance().isAnonymousUser());
        // The empty default keeps the check working when the key has been removed altogether.
        assertFalse(Util.getPreferences().getString("authCredentials", "").contains("maria"));
        assertEquals(View.GONE, ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0).getVisibility());
        // Settings is opened again from the same main activity to show the change persists beyond
        // the closed screen.
        View again = openSettings(main).getWindow().getDecorView();
        assertTrue(StandIns.texts(again).contains(main.getString(R.string.signin)));
        assertFalse(StandIns.texts(again).contains("maria@email.example"));
    }

    @Test
    public void signOutOfAPrivateAppOpensTheSignInScreen() {
        TrixServer trix = StandIns.trix();
        Activity settings = openSettings(StandIns.signIn(StandIns.launchApp(), "maria", "senha123"));
        // The flag is set only after sign-in and after settings opened, so only the steps from the
        // tap onward can be affected by it.
        trix.data().getAsJsonObject("network").addProperty("privateApp", true);

        StandIns.tap(settings.getWindow().getDecorView(), "maria@email.example");

        StandIns.follow(settings, AuthActivity.class);
        assertTrue(settings.isFinishing());
        assertTrue(AuthRepository.getInstance().isAnonymousUser());
    }
}
