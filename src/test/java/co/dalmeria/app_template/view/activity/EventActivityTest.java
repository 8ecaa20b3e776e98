/*
 * Opens event details under Robolectric on a fixed 360 by 800 dp screen, either from the Eventos
 * tab through openFromList or directly by id through an intent. The tests check the screen's
 * texts, its dial intent, its comments and its refusals. Server effects are read from the
 * TrixServer request log, and some tests edit the server's data before launch. scrollToBottom
 * settles the layout before and after scrolling, so the comment list at the bottom is laid out and
 * can be found by its text.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Event;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w360dp-h800dp")
public class EventActivityTest {

    @Test
    public void eventFromTheListShowsItsDetailsAndComments() {
        Activity event = openFromList(StandIns.launchApp(), "Show de MPB na praça");
        View root = event.getWindow().getDecorView();
        List<String> texts = StandIns.texts(root);
        // The text list itself is the failure message, so a missing entry shows everything the
        // screen held.
        assertTrue(texts.toString(), texts.containsAll(List.of("Show de MPB na praça", "Música", "19:00 - 22:00", "Praça da Matriz, s/n, Centro", "+55 00 3000-1000")));

        scrollToBottom(event);
        assertNotNull(StandIns.waitForText(root, "Vou levar a família."));
        // Anonymous visitors get a disabled comment field whose hint asks them to sign in.
        assertFalse(event.findViewById(R.id.comment).isEnabled());
        assertEquals("Entre para comentar", ((EditText) event.findViewById(R.id.comment)).getHint().toString());

        event.findViewById(R.id.phone).performClick();
        // Tapping the phone view starts a dial intent whose tel data is the number shown above,
        // spaces included.
        Intent dial = shadowOf(event).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+55 00 3000-1000", dial.getDataString());
    }

    @Test
    public void eventWithACostShowsIt() {
        Activity event = openFromList(StandIns.launchApp(), "Show de MPB na praça");
        assertEquals(View.VISIBLE, event.findViewById(R.id.cost_layout).getVisibility());
        assertEquals("Grátis", ((TextView) event.findViewById(R.id.cost)).getText().toString());
    }

    @Test
    public void eventByIdFromANotificationReportsItSeen() {
        TrixServer server = StandIns.trix();
        StandIns.launchApp();
        // The extras are built as a notification sends them: an event id plus the notification's
        // id as a string.
        Intent intent = new Intent().putExtra("eventId", 2001).putExtra("notificationId", "701");
        StandIns.open(EventActivity.class, intent);
        // Marking the notification as seen happens asynchronously, so the log is polled for a PUT
        // whose body carries that notification id.
        assertTrue(StandIns.idleUntil(() -> server.getLog().stream().anyMatch(line -> line.startsWith("PUT /api/notifications/seen") && line.contains("\"id\":\"701\""))));
    }

    @Test
    public void eventByIdFromANotificationIsLoadedAndShown() {
        StandIns.launchApp();
        // Only an id reaches the screen here, so the details must be fetched before the address
        // can appear.
        Activity event = StandIns.open(EventActivity.class, new Intent().putExtra("eventId", 2001).putExtra("stationId", 3));
        assertNotNull(StandIns.waitForText(event.getWindow().getDecorView(), "Praça da Matriz, s/n, Centro"));
    }

    @Test
    public void signedInUserCommentsTwiceOnAnEventWithoutCommentsAndBothJoinTheList() {
        TrixServer server = StandIns.trix();
        // The event's one comment is taken away, so its list starts empty.
        server.data().getAsJsonArray("comments").remove(3);
        // Signing in first enables the comment field and its send button.
        Activity event = openFromList(StandIns.signIn(StandIns.launchApp(), "maria", "senha123"), "Show de MPB na praça");
        for (String comment : List.of("Que legal, vou também!", "Levo a pipoca.")) {
            ((EditText) event.findViewById(R.id.comment)).setText(comment);
            assertTrue(event.findViewById(R.id.send_comment).isEnabled());
            event.findViewById(R.id.send_comment).performClick();
            // The field empties once a send finishes, so waiting for that keeps the two sends in
            // order.
            assertTrue(StandIns.idleUntil(() -> ((EditText) event.findViewById(R.id.comment)).getText().length() == 0));
        }

        // The first send's body is form-encoded and reports commentsCount 0, because the list was
        // empty when that send went out.
        assertTrue(server.getLog().contains(
                "POST /api/posts/2001/comments?stationId=3 maria {\"body\":\"Que+legal%2C+vou+tamb%C3%A9m%21\",\"commentsCount\":0}"));
        scrollToBottom(event);
        assertNotNull(StandIns.waitForText(event.getWindow().getDecorView(), "Que legal, vou também!"));
        assertNotNull(StandIns.waitForText(event.getWindow().getDecorView(), "Levo a pipoca."));
    }

    @Test
    public void commentOnAnEventOpenedByItsIdSendsNothing() {
        TrixServer server = StandIns.trix();
        StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        // an id that the server does not know, so no event is loaded
        Activity event = StandIns.open(EventActivity.class, new Intent().putExtra("eventId", 2999));
        ((EditText) event.findViewById(R.id.comment)).setText("Que legal, vou também!");
        // With no event loaded, the send has nothing to post to, so no logged line may contain a
        // comments path.
        event.findViewById(R.id.send_comment).performClick();
        StandIns.idle();
        assertTrue(server.getLog().stream().noneMatch(line -> line.contains("/comments")));
    }

    @Test
    public void blankCommentIsRefusedWithoutARequest() {
        TrixServer server = StandIns.trix();
        Activity event = openFromList(StandIns.signIn(StandIns.launchApp(), "maria", "senha123"), "Show de MPB na praça");
        ((EditText) event.findViewById(R.id.comment)).setText("   ");
        // A comment of only spaces counts as blank and is refused with a toast before any request
        // is made.
        event.findViewById(R.id.send_comment).performClick();
        assertEquals("O comentário não pode ficar vazio.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.getLog().stream().noneMatch(line -> line.contains("/comments")));
    }

    @Test
    public void goingStarAsksAnonymousUsersToSignIn() {
        Activity event = openFromList(StandIns.launchApp(), "Show de MPB na praça");
        // Without an account, tapping the going control only shows a toast asking the user to sign
        // in.
        event.findViewById(R.id.going_layout).performClick();
        assertEquals("Entre para salvar.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingEventIsReportedAndTheScreenCloses() {
        StandIns.launchApp();
        // An explicit null event extra makes the screen report the missing event and finish.
        Activity event = StandIns.open(EventActivity.class, new Intent().putExtra("event", (Event) null));
        assertEquals("Evento não encontrado.", ShadowToast.getTextOfLatestToast());
        assertTrue(event.isFinishing());
    }

    /**
     * Opens the Eventos tab, finds the listed title and climbs parent views until it reaches the
     * event_layout card that takes the click, so the title must sit inside such a card.
     */
    private static Activity openFromList(Activity main, String title) {
        StandIns.openTab(main, "Eventos");
        View card = StandIns.waitForText(main.getWindow().getDecorView(), title);
        while (card.getId() != R.id.event_layout) {
            card = (View) card.getParent();
        }
        card.performClick();
        Activity event = StandIns.follow(main);
        // Waits for the title on the new screen so its details are bound before the caller reads
        // them.
        StandIns.waitForText(event.getWindow().getDecorView(), title);
        return event;
    }

    /**
     * Settles once so the scroll view's child has a height, scrolls down by that height, then
     * settles again so the views brought on screen are laid out.
     */
    private static void scrollToBottom(Activity event) {
        StandIns.settle(event);
        ScrollView scroll = event.findViewById(R.id.scroll_view);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        StandIns.settle(event);
    }
}
