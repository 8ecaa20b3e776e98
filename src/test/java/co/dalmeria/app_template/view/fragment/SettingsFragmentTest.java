/*
 * Robolectric tests that open the settings screen from the home toolbar and check what its rows
 * do. The settings helper starts the app, selects the toolbar's settings action and returns the
 * activity that this starts. The tap helper clicks the row that shows a given text and hands back
 * the intent the click started, so each test can inspect email, store, share, sign-in and
 * permission requests without leaving the JVM.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.view.activity.AuthActivity;
import co.dalmeria.app_template.view.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Settings as reached from the home toolbar: account entry, location and the about entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * Both location permissions in the order the screen is expected to request them; the same
     * array is later granted and passed back as the permission result.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static Activity settings() {
        StandIns.trix();
        Activity main = StandIns.launch(new Intent());
        // The settings action is selected only once it is visible, so the tap acts on the same
        // menu state a user would see.
        StandIns.idleUntil(() -> ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_settings).isVisible());
        main.onOptionsItemSelected(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_settings));
        // follow returns the activity started by main, and the class check fails early if the
        // toolbar action opened anything other than SettingsActivity.
        Activity settings = StandIns.follow(main);
        assertEquals(SettingsActivity.class, settings.getClass());
        return settings;
    }

    /** Taps the settings row that shows the given text and returns the screen it opened, if any. */
    private static Intent tap(Activity settings, String text) {
        // The matched text view is only a label inside a row, so the click goes to its row rather
        // than to the label.
        StandIns.row(StandIns.waitForText(settings.getWindow().getDecorView(), text)).performClick();
        // Running the main looper lets any work the click posted finish before the
        // started-activity queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the row started nothing, and removes the intent from the queue, so
        // consecutive taps each see only their own intent.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void aboutEntriesSendFeedbackRateShareAndShowTheVersion() {
        Activity settings = settings();
        // The started intent carries the email intent in its EXTRA_INTENT extra, as a chooser
        // does, so the assertions read that inner intent.
        Intent feedback = tap(settings, "Enviar sugestão").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", feedback.getType());
        assertArrayEquals(new String[]{"feedback@mail.example"}, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        // The rate entry's intent is checked directly, with no wrapping extra.
        assertEquals("market://details?id=com.example.stations", tap(settings, "Avaliar o aplicativo").getDataString());

        Intent share = tap(settings, "Compartilhar o aplicativo").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("App Template: https://play.google.com/store/apps/details?id=com.example.stations",
                share.getStringExtra(Intent.EXTRA_TEXT));

        assertNotNull(StandIns.waitForText(settings.getWindow().getDecorView(), "v2.15.00"));
    }

    @Test
    public void signInEntryOpensSignInInsteadOfSettings() {
        Activity settings = settings();
        SettingsFragment fragment = (SettingsFragment) ((SettingsActivity) settings).getSupportFragmentManager().findFragmentById(R.id.settings_fragment);
        // The sign-out preference must be hidden while no one is signed in.
        assertFalse(fragment.findPreference("account_signout").isVisible());
        Intent auth = tap(settings, "Entre ou crie sua conta");
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        // Settings closes itself as it hands over to the sign-in screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void allowLocationAsksForItAndOffersToTurnItOffOnceGranted() {
        Activity settings = settings();
        // The returned intent is not used; the permission request is read from the activity
        // instead.
        tap(settings, "Permitir localização");
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(LOCATION, request.requestedPermissions);

        // Permissions are granted on the application first, so later permission checks see them
        // granted; the callback alone changes no permission state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // The result is sent with the same code and permissions that were requested, one grant per
        // permission.
        settings.onRequestPermissionsResult(100, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNotNull(StandIns.waitForText(settings.getWindow().getDecorView(), "Toque para desativar a localização"));
    }
}
