/*
 * Covers what SplashActivity does before any other screen: the store-version prompt, init failure,
 * routing to sign-in, the intro or the main screen, forced password renewal, and taps on tray
 * notifications. Each test first shapes the TrixServer data, the stored preferences or the launch
 * intent, then opens the splash. It then reads the dialog shown, the next started intent or the
 * screen that follows. waitForDialog polls until a dialog exists, because the checks that raise
 * these dialogs run after the looper turns.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.event.EditPasswordFinishedEvent;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.Util;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher: store-version check, init, routing, password renewal, intro and tray taps. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static AlertDialog waitForDialog() {
        StandIns.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static SplashActivity splashWithNewerStoreVersion() {
        // Replaces one value in the store page data with a version string that the check must
        // treat as newer than the app for the update dialog to appear; the splash opens only after
        // this change.
        StandIns.trix().data().getAsJsonArray("storePage").get(3).getAsJsonArray().set(1, new JsonPrimitive("2.16.00"));
        return StandIns.open(SplashActivity.class, null);
    }

    @Test
    public void privateAppSendsAnAnonymousVisitorToSignIn() {
        // With privateApp set, an anonymous launch must end on the sign-in screen.
        StandIns.trix().data().getAsJsonObject("network").addProperty("privateApp", true);
        assertEquals(AuthActivity.class, StandIns.launch(new Intent()).getClass());
    }

    @Test
    public void newerStoreVersionAsksToUpdateAndNotNowGoesOn() {
        SplashActivity splash = splashWithNewerStoreVersion();
        AlertDialog dialog = waitForDialog();
        assertTrue(StandIns.texts(dialog.getWindow().getDecorView()).contains("Nova versão disponível"));
        // The negative button dismisses the prompt, and start-up goes on to the main screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(MainDrawerActivity.class, StandIns.follow(splash).getClass());
    }

    @Test
    public void goToStoreOpensTheStorePageAndCloses() {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=co.dalmeria.riomar"));
        // Registers an activity that resolves the store intent, so the package manager can match
        // it when the positive button opens the store page.
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store.example";
        storeApp.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, storeApp);
        SplashActivity splash = splashWithNewerStoreVersion();
        waitForDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent's data must be the store page URI, and the splash then closes.
        assertEquals(store.getData(), shadowOf(splash).getNextStartedActivity().getData());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void initFailureShowsItsMessageAndCloses() {
        StandIns.trix();
        // Config.API_URL is a static field, and pointing it at an address that nothing answers
        // makes init fail; the toast must then contain that address.
        Config.API_URL = "http://127.0.0.1:1";
        SplashActivity splash = StandIns.open(SplashActivity.class, null);
        assertTrue(StandIns.idleUntil(splash::isFinishing));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"));
        // After the failure, no further screen is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void renewalIsAskedFirstAndTheAppGoesOnOnceTheNewPasswordIsSaved() {
        JsonObject maria = StandIns.trix().data().getAsJsonArray("persons").get(0).getAsJsonObject();
        // The first person must renew its password, and the stored credentials let the splash sign
        // in without the form.
        maria.addProperty("renewPassword", true);
        Util.getPreferencesEditor().putString("authCredentials", "{\"username\":\"maria\",\"password\":\"senha123\"}").commit();
        SplashActivity splash = StandIns.open(SplashActivity.class, null);
        AlertDialog dialog = waitForDialog();
        assertTrue(StandIns.texts(dialog.getWindow().getDecorView()).contains("Por segurança, crie uma nova senha."));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(splash).getNextStartedActivity();
        assertEquals(EditPasswordActivity.class.getName(), editor.getComponent().getClassName());
        // The password editor is started with autoPlayVideo set to true.
        assertTrue(editor.getBooleanExtra("autoPlayVideo", false));

        // The flag is cleared before the event is posted, so the next check passes and the splash
        // moves on; postSticky keeps the event for a subscriber that registers later.
        maria.addProperty("renewPassword", false);
        EventBus.getDefault().postSticky(new EditPasswordFinishedEvent());
        assertEquals(MainDrawerActivity.class, StandIns.follow(splash).getClass());
    }

    @Test
    public void tutorialShowsTheIntroAndSkipGoesToTheMainScreenForGood() {
        StandIns.trix().data().getAsJsonObject("network").addProperty("showTutorial", true);
        Activity intro = StandIns.launch(new Intent());
        assertEquals(IntroActivity.class, intro.getClass());
        assertNotNull(StandIns.waitForText(intro.getWindow().getDecorView(), "O jornal de bairro evoluiu!"));
        intro.findViewById(R.id.skip).performClick();
        assertEquals(MainDrawerActivity.class, StandIns.follow(intro).getClass());
        // Skipping records the intro as seen, so the next launch goes straight to the main screen.
        assertTrue(ActivityUtil.isIntroSeen());
        assertEquals(MainDrawerActivity.class, StandIns.launch(new Intent()).getClass());
    }

    @Test
    public void introSignUpOpensTheSignUpTab() {
        StandIns.trix().data().getAsJsonObject("network").addProperty("showTutorial", true);
        Activity intro = StandIns.launch(new Intent());
        intro.findViewById(R.id.signup).performClick();
        Intent auth = shadowOf(intro).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        // The sign-up button asks AuthActivity to open on its sign-up tab, and the intro closes.
        assertTrue(auth.getBooleanExtra("showSignUpTab", false));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void trayTapOnAPostOpensThatPost() {
        StandIns.trix();
        // The data of a push message, as the tray hands it to the launcher.
        Intent tap = new Intent().putExtra("entityId", "1001").putExtra("entityType", "POST").putExtra("stationId", "2");
        Activity post = StandIns.launch(tap);
        assertEquals(PostActivity.class, post.getClass());
        // Post id 1001 resolves to the post whose title also heads the home list.
        assertEquals("Prefeitura anuncia novo parque no centro", ((Post) post.getIntent().getParcelableExtra("post")).title);
    }

    @Test
    public void trayTapOnAStationOpensThatStation() {
        StandIns.trix();
        // A STATION tap carries the station's id, here 3, and the station passed on is the one
        // named Cultura.
        Activity station = StandIns.launch(new Intent().putExtra("entityId", "3").putExtra("entityType", "STATION").putExtra("type", "NORMAL"));
        assertEquals(StationActivity.class, station.getClass());
        assertEquals("Cultura", ((Station) station.getIntent().getParcelableExtra("station")).name);
    }

    @Test
    public void trayTapOfAnotherKindClosesTheSplash() {
        StandIns.trix();
        // A GENERIC tap starts no screen, and the splash just finishes.
        Intent tap = new Intent().putExtra("entityId", "7").putExtra("entityType", "GENERIC");
        SplashActivity splash = StandIns.open(SplashActivity.class, tap);
        assertTrue(StandIns.idleUntil(splash::isFinishing));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
