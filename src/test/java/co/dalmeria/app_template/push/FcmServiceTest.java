/*
 * Drives the app's FcmService under Robolectric by handing it Firebase data messages and renewed
 * tokens. It then checks the requests trix logs, the notifications in the tray and the screens
 * their taps open. Each test starts from a freshly initialised FirebaseApp with a device token
 * seeded into Firebase's preference store, so acknowledgements and location reports carry
 * deviceCode tok-device. push builds each message from alternating key and value strings and runs
 * a new service instance for it. waitForTray idles until the tray holds enough notifications.
 */
package co.dalmeria.app_template.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.ClassifiedActivity;
import co.dalmeria.app_template.view.activity.CouponActivity;
import co.dalmeria.app_template.view.activity.CouponRedeemActivity;
import co.dalmeria.app_template.view.activity.EventActivity;
import co.dalmeria.app_template.view.activity.MainDrawerActivity;
import co.dalmeria.app_template.view.activity.MovieActivity;
import co.dalmeria.app_template.view.activity.PostActivity;
import co.dalmeria.app_template.view.activity.StationActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    /**
     * The Robolectric application; tray is its NotificationManager, whose shadow lists every
     * notification posted during a test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager tray = context.getSystemService(NotificationManager.class);

    @Before
    public void firebase() throws Exception {
        // Both instance caches are cleared first so that a FirebaseApp or token left by an earlier
        // test cannot leak into this one.
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        // Seeds the token before any test launches the app, so the first acknowledgement already
        // has a device code.
        token("tok-device");
    }

    @After
    public void clearFirebase() {
        // Cleared again afterwards so the next test's initializeApp does not meet an existing
        // default app.
        FirebaseInstanceId.clearInstancesForTest();
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void pushIsAcknowledgedShownInTheTrayAndItsTapOpensThePost() throws Exception {
        TrixServer trix = StandIns.trix();
        StandIns.launchApp();
        push("id", "901", "hash", "h901", "title", "Novo parque", "entityType", "POST", "entityId", "1001", "stationId", "2",
                "body", "As obras do parque no antigo mercado começam no próximo mês, diz a prefeitura.");

        // The acknowledgement posts the message's id, not its hash, together with the seeded
        // token. It is expected in the log as soon as push returns, without any waiting.
        assertTrue(trix.getLog().contains("POST /api/notifications/ack * {\"id\":\"901\",\"deviceCode\":\"tok-device\"}"));
        Notification notification = waitForTray(1).get(0);
        // From Android 8 on, a notification must name an existing channel, so the channel id is
        // looked up in the manager.
        assertNotNull(tray.getNotificationChannel(notification.getChannelId()));
        // The PendingIntent behind the tap is expected to be created immutable.
        assertTrue(notification.contentIntent.isImmutable());
        assertEquals("Novo parque", notification.extras.getString(Notification.EXTRA_TITLE));
        // The expected text is the body's first 46 characters followed by three dots, 49
        // characters in all.
        assertEquals("As obras do parque no antigo mercado começam n...", notification.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content intent records an activity start, which is then opened by hand with
        // the recorded intent.
        notification.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity post = StandIns.open(PostActivity.class, tap);
        assertNotNull(StandIns.waitForText(post.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro"));
        // The seen report uses the hash h901, while the acknowledgement above used the id 901.
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("PUT /api/notifications/seen * {\"id\":\"h901\",\"deviceCode\":\"tok-device\"}")));
    }

    @Test
    public void eachTypeOpensItsScreen() throws Exception {
        StandIns.launchApp();
        // Message ids 1 to 5 come back as the PendingIntents' request codes, which is how the taps
        // map below is keyed.
        push("id", "1", "hash", "a", "entityType", "POST", "entityId", "1001", "stationId", "2");
        push("id", "2", "hash", "b", "entityType", "STATION", "entityId", "3");
        push("id", "3", "hash", "c", "entityType", "CLASSIFIED", "type", "NORMAL", "entityId", "3001");
        push("id", "4", "hash", "d", "entityType", "CLASSIFIED", "type", "COUPON", "entityId", "4001");
        push("id", "5", "hash", "e", "entityType", "GENERIC", "type", "NEWS");
        Map<Integer, Intent> taps = new HashMap<>();
        waitForTray(5);
        // Each tray entry is keyed by its request code, so two notifications with the same code
        // would leave only the last one in the map.
        shadowOf(tray).getAllNotifications().forEach(n -> taps.put(shadowOf(n.contentIntent).getRequestCode(), shadowOf(n.contentIntent).getSavedIntent()));

        assertEquals(PostActivity.class.getName(), taps.get(1).getComponent().getClassName());
        assertEquals(1001, taps.get(1).getIntExtra("postId", 0));
        assertEquals(2, taps.get(1).getIntExtra("stationId", 0));
        assertEquals(StationActivity.class.getName(), taps.get(2).getComponent().getClassName());
        // The station extra carries a name for station 3 even though the push sends only its id.
        assertEquals("Cultura", taps.get(2).<Station>getParcelableExtra("station").name);
        assertEquals(ClassifiedActivity.class.getName(), taps.get(3).getComponent().getClassName());
        assertEquals(3001, taps.get(3).getIntExtra("classifiedId", 0));
        assertEquals(CouponActivity.class.getName(), taps.get(4).getComponent().getClassName());
        assertEquals(4001, taps.get(4).getIntExtra("couponId", 0));
        assertEquals(MainDrawerActivity.class.getName(), taps.get(5).getComponent().getClassName());
        // For a generic message, the main screen receives the message's hash, e, as
        // notificationId.
        assertEquals("e", taps.get(5).getStringExtra("notificationId"));
    }

    @Test
    public void aClassifiedPushWithoutATypeOpensTheMainScreen() throws Exception {
        StandIns.launchApp();
        // A CLASSIFIED entity without a type is still shown, but its tap goes to the main screen
        // instead of a classified or coupon screen.
        push("id", "6", "hash", "k", "title", "Loja nova", "entityType", "CLASSIFIED", "entityId", "3001");

        List<Notification> shown = waitForTray(1);
        assertEquals(1, shown.size());
        assertEquals(MainDrawerActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aSeenHashIsShownOnceButAcknowledgedEachTime() throws Exception {
        TrixServer trix = StandIns.trix();
        StandIns.launchApp();
        push("id", "11", "hash", "same", "title", "Primeira", "entityType", "POST", "entityId", "1001", "stationId", "2");
        waitForTray(1);
        // Waits until the first hash is stored in the notificationsSeen preference set, so the
        // following pushes find it already recorded.
        StandIns.idleUntil(() -> Util.getPreferences().getStringSet("notificationsSeen", new HashSet<>()).contains("same"));
        push("id", "12", "hash", "same", "title", "Segunda", "entityType", "POST", "entityId", "1001", "stationId", "2");
        push("id", "13", "hash", "same", "title", "Loja", "entityType", "CLASSIFIED", "type", "NORMAL", "entityId", "3001");

        // Message 12 repeats a seen hash yet is still acknowledged.
        assertTrue(trix.getLog().contains("POST /api/notifications/ack * {\"id\":\"12\",\"deviceCode\":\"tok-device\"}"));
        List<Notification> shown = waitForTray(2);
        assertEquals(2, shown.size());
        // Two of the three messages are shown: the first post and the classified with the same
        // hash. The repeated post titled Segunda is not among them.
        assertTrue(shown.stream().noneMatch(n -> "Segunda".equals(n.extras.getString(Notification.EXTRA_TITLE))));
    }

    @Test
    public void anUnfollowedStationTakesTheNameOfTheFirstFollowedOne() throws Exception {
        StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        // The message names station 4 but lists stations 3 and 4. With a signed-in account, the
        // test expects station 3 to be used in the title and as displayStationId.
        push("id", "21", "hash", "f", "title", "Esportes", "entityType", "POST", "entityId", "1001", "stationId", "4", "stationIds", "[3, 4]");

        Notification notification = waitForTray(1).get(0);
        // Cultura is the name station 3 carries in the STATION case above, and it replaces the
        // pushed title.
        assertEquals("Cultura", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(3, shadowOf(notification.contentIntent).getSavedIntent().getIntExtra("displayStationId", 0));
    }

    @Test
    public void disabledNotificationsDropTheMessageUnacknowledged() throws Exception {
        TrixServer trix = StandIns.trix();
        StandIns.launchApp();
        // commit writes synchronously, so the setting is in place before the message arrives.
        Util.getSettings().edit().putBoolean("notifications_enabled", false).commit();
        push("id", "31", "hash", "g", "entityType", "CLASSIFIED", "type", "NORMAL", "entityId", "3001");

        // With notifications off, the message is neither acknowledged nor shown.
        assertTrue(trix.getLog().stream().noneMatch(l -> l.contains("/notifications/ack")));
        assertTrue(shadowOf(tray).getAllNotifications().isEmpty());
    }

    @Test
    public void configMessageReloadsTheNetworkAndShowsNothing() throws Exception {
        TrixServer trix = StandIns.trix();
        StandIns.launchApp();
        // Changing the network's name in trix's data lets the test tell that the CONFIG message
        // made the app fetch the network again.
        trix.data().getAsJsonObject("network").addProperty("name", "Portal Novo");
        push("id", "41", "hash", "h", "type", "CONFIG", "entityType", "GENERIC");

        // idleUntil keeps running queued work until the repository holds the new name; the CONFIG
        // message itself adds nothing to the tray.
        assertTrue(StandIns.idleUntil(() -> "Portal Novo".equals(NetworkRepository.getInstance().getNetwork().name)));
        assertTrue(shadowOf(tray).getAllNotifications().isEmpty());
    }

    @Test
    public void theTokenIsSentWithTheLocationAtStartAndWhenFirebaseRenewsIt() throws Exception {
        TrixServer trix = StandIns.trix();
        StandIns.launchApp();
        // At launch the token goes out in a location update, with deviceName robolectric and
        // device android3 ahead of the coordinates.
        assertTrue(StandIns.idleUntil(() -> trix.getLog().stream().anyMatch(l -> l.startsWith("PUT /api/persons/me/location * deviceCode=tok-device&deviceName=robolectric&device=android3&lat="))));

        // The stored token is replaced before the NEW_TOKEN intent is sent, so the stored value
        // and the intent's token extra agree.
        token("tok-renewed");
        Robolectric.buildService(FcmService.class).create().get()
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-renewed"));
        assertTrue(StandIns.idleUntil(() -> trix.getLog().stream().anyMatch(l -> l.startsWith("PUT /api/persons/me/location * deviceCode=tok-renewed&"))));
    }

    @Test
    public void eachScreenOpenedFromANotificationMarksItSeen() {
        TrixServer trix = StandIns.trix();
        StandIns.launchApp();
        // Each screen is opened directly with a notificationId, without any push, and each should
        // report that id as seen.
        open(PostActivity.class, "s1", "postId", 1001, "stationId", 2);
        open(CouponActivity.class, "s2", "couponId", 4001);
        open(CouponRedeemActivity.class, "s3", "eventId", 4001);
        open(EventActivity.class, "s4", "eventId", 2001);
        open(MovieActivity.class, "s5", "movieId", 5001);

        for (String id : new String[]{"s1", "s2", "s3", "s4", "s5"}) {
            // The id is passed as the assertion message, so a failure names the notification whose
            // seen report is absent.
            assertTrue(id, StandIns.idleUntil(() -> trix.getLog().contains("PUT /api/notifications/seen * {\"id\":\"" + id + "\",\"deviceCode\":\"tok-device\"}")));
        }
    }

    /**
     * extras alternate names and values, and each value is unboxed as an int. A non-Integer value
     * throws ClassCastException, and an odd count throws ArrayIndexOutOfBoundsException.
     */
    private void open(Class<? extends Activity> screen, String notificationId, Object... extras) {
        Intent intent = new Intent(context, screen).putExtra("notificationId", notificationId);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (int) extras[i + 1]);
        }
        StandIns.open(screen, intent);
    }

    /** Firebase's instance-id store holding the device's token, as Firebase keeps it once issued. */
    private void token(String token) throws Exception {
        // The entry is a JSON object holding the token, an app version and the current time. It is
        // saved with commit, so it is written before the method returns.
        String json = new JSONObject().put("token", token).put("appVersion", "21500").put("timestamp", System.currentTimeMillis()).toString();
        // The preference key puts the sender id from resources between the |T| prefix and the |*
        // suffix.
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + context.getString(R.string.gcm_defaultSenderId) + "|*", json).commit();
    }

    /** Firebase handing a data message to the registered messaging service. */
    private static void push(String... data) {
        // data alternates keys and values; an odd count throws ArrayIndexOutOfBoundsException when
        // the last key has no value.
        RemoteMessage.Builder message = new RemoteMessage.Builder("123456789012@gcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        // A new service instance handles each message. The RECEIVE action makes handleIntent treat
        // the intent as an incoming message rather than a token event.
        Robolectric.buildService(FcmService.class).create().get()
                .handleIntent(message.build().toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"));
        // Idling the main looper runs the work the service posted there before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Notification> waitForTray(int count) {
        // The result of idleUntil is ignored, so when fewer notifications arrive the shorter list
        // is returned and the caller's assertions fail instead.
        StandIns.idleUntil(() -> shadowOf(tray).getAllNotifications().size() >= count);
        return shadowOf(tray).getAllNotifications();
    }
}
