/*
 * Drives ClassifiedActivity, the store detail screen, through the whole app under Robolectric.
 * Tests reach a store from the stores tab's feed, from the all-stores list, or straight from
 * notification extras. They read the screen through the text, reviews and replyButton helpers. To
 * rate or reply they work the bottom sheet or alert dialog that the screen opens, then check both
 * the redrawn review list and the last request in the TrixServer log. Signed out, rating and
 * replying each only show a toast, and the tests wait with StandIns.idleUntil because the screen
 * fills in after the activity starts.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class ClassifiedActivityTest {

    @Test
    public void storeFromTheFeedShowsItsDetailsAndItsReviewsWithReplies() {
        Activity main = StandIns.launchApp();
        // navigation1 is clicked first so the stores tab's feed is on screen before a store row is
        // looked up by its title.
        main.getWindow().getDecorView().findViewById(R.id.navigation1).performClick();
        Activity store = openStore(main, "Padaria Pão Quente");
        // The rating note uses a comma as decimal separator: two votes, shown as "(2)", averaging
        // 4.5 give "4,50".
        assertEquals("4,50", text(store, R.id.rating_note));
        assertEquals("(2)", text(store, R.id.total_votes));
        assertEquals("+55 00 3000-3001", text(store, R.id.phone));
        // The WhatsApp field shows only the digits of the number.
        assertEquals("000030003001", text(store, R.id.whatsapp));
        assertEquals("Rua das Flores, 12, Centro, Vila Serena  - PE", text(store, R.id.address_desc));
        // This store shows the plain map container and hides the indoor web map; the notification
        // test checks the opposite case.
        assertEquals(View.VISIBLE, store.findViewById(R.id.content_map).getVisibility());
        assertEquals(View.GONE, store.findViewById(R.id.web_view_map).getVisibility());
        // Replies are listed right after the review they answer, so here the middle entry answers
        // the first review.
        assertTrue(StandIns.idleUntil(() -> reviews(store).equals(List.of("Bom café, fila grande cedo.", "Obrigado pela visita!", "Pão sempre fresquinho."))));
    }

    @Test
    public void storeOfANotificationIsFoundByIdAmongTheStoresOfItsStation() {
        StandIns.launchApp();
        // Only extras, as a notification would carry them: the store is looked up by classifiedId
        // among the stores of stationId.
        Activity store = open(new Intent().putExtra("classifiedId", 3002).putExtra("stationId", 2));
        assertNotNull(StandIns.waitForText(store.getWindow().getDecorView(), "Moda Serena"));
        WebView indoor = store.findViewById(R.id.web_view_map);
        assertEquals(View.VISIBLE, indoor.getVisibility());
        // The indoor map view loads the API's map page.
        assertEquals(Config.API_URL + "/pages/mapa", shadowOf(indoor).getLastLoadedUrl());

        // The same store id under a station that doesn't list it is not found, so the activity
        // finishes and toasts the generic error string.
        Activity missing = open(new Intent().putExtra("classifiedId", 3002).putExtra("stationId", 3));
        assertTrue(StandIns.idleUntil(missing::isFinishing));
        assertEquals(missing.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateSheetStartsFromTheUsersRatingAndSendsTheNewOne() {
        // Taken first so that its request log can be read after the rating is sent.
        TrixServer trix = StandIns.trix();
        // The store is opened from the all-stores list so that the list's row can be checked for
        // the new rating at the end.
        Activity stores = allStores(StandIns.signIn(StandIns.launchApp(), "joao", "senha456"));
        Activity store = openStore(stores, "Padaria Pão Quente");
        // The rate row is hidden for this build; its listener is set because the store can be rated.
        store.findViewById(R.id.rate_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the rate sheet, which opened once the looper idled after the click.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RatingBar stars = sheet.findViewById(R.id.rating);
        EditText comment = sheet.findViewById(R.id.rating_comment);
        // The sheet starts from the user's existing review: five stars, its comment, and the label
        // that goes with five.
        assertEquals(5f, stars.getRating(), 0f);
        assertEquals("Pão sempre fresquinho.", comment.getText().toString());
        assertEquals("Ótimo", ((TextView) sheet.findViewById(R.id.description)).getText().toString());

        stars.setRating(3);
        comment.setText("Fila grande.");
        sheet.findViewById(R.id.send_rating).performClick();
        assertTrue(StandIns.idleUntil(() -> ((RatingBar) store.findViewById(R.id.rating)).getRating() == 3f));
        // The last logged request is the rating update; a log line holds the method, the path with
        // its query, the user name, then the JSON body.
        String put = trix.getLog().get(trix.getLog().size() - 1);
        assertTrue(put, put.startsWith("PUT /api/classifieds/rating?stationId=2 joao ") && put.contains("\"postId\":3001,\"rating\":3.0,\"comment\":\"Fila grande.\""));
        // The edited review moves to the top with its new text, and the old text is gone from the
        // list.
        assertTrue(StandIns.idleUntil(() -> reviews(store).equals(List.of("Fila grande.", "Bom café, fila grande cedo.", "Obrigado pela visita!"))));
        // The row in the still-open all-stores list shows the new rating too.
        assertTrue(StandIns.idleUntil(() -> ((RatingBar) StandIns.row(StandIns.waitForText(stores.getWindow().getDecorView(), "Padaria Pão Quente")).findViewById(R.id.rating)).getRating() == 3f));
    }

    @Test
    public void firstRatingOfTheUserJoinsTheStoresOtherReviews() {
        // This user has no review of this store yet, so only one other review is listed at first.
        Activity store = openStore(allStores(StandIns.signIn(StandIns.launchApp(), "joao", "senha456")), "Moda Serena");
        assertTrue(StandIns.idleUntil(() -> reviews(store).equals(List.of("Boas peças, preço alto."))));
        store.findViewById(R.id.rate_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RatingBar) sheet.findViewById(R.id.rating)).setRating(4);
        ((EditText) sheet.findViewById(R.id.rating_comment)).setText("Atendimento atencioso.");
        sheet.findViewById(R.id.send_rating).performClick();
        // The new review is listed first, ahead of the existing one.
        assertTrue(StandIns.idleUntil(() -> reviews(store).equals(List.of("Atendimento atencioso.", "Boas peças, preço alto."))));
    }

    @Test
    public void replyIsSentAndShownUnderTheRatingItAnswers() {
        TrixServer trix = StandIns.trix();
        // Signed in as another user, who replies to an existing review.
        Activity store = openStore(allStores(StandIns.signIn(StandIns.launchApp(), "maria", "senha123")), "Padaria Pão Quente");
        replyButton(store, "Pão sempre fresquinho.").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reply text goes into the dialog's EditText, which is found by its type.
        StandIns.find(dialog.getWindow().getDecorView(), EditText.class).setText("Volte sempre!");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits for the fourth entry before checking order, since the list redraws only after the
        // request completes.
        assertTrue(StandIns.idleUntil(() -> reviews(store).size() == 4));
        assertEquals(List.of("Bom café, fila grande cedo.", "Obrigado pela visita!", "Pão sempre fresquinho.", "Volte sempre!"), reviews(store));
        String put = trix.getLog().get(trix.getLog().size() - 1);
        // The reply goes through the same rating endpoint; its parent field carries the id of the
        // review it answers.
        assertTrue(put, put.startsWith("PUT /api/classifieds/rating?stationId=2 maria ") && put.contains("\"comment\":\"Volte sempre!\"") && put.contains("\"parent\":601"));
    }

    @Test
    public void anonymousUserIsAskedToSignInToRateAndToReply() {
        // Signed out, so both actions must stop at a toast.
        Activity store = openStore(allStores(StandIns.launchApp()), "Padaria Pão Quente");
        store.findViewById(R.id.rate_layout).performClick();
        assertEquals(store.getString(R.string.signin_to_rate_classifieds), ShadowToast.getTextOfLatestToast());
        // Captured after the rate click, so the check at the end proves that the reply click
        // opened no dialog of its own.
        Dialog shown = ShadowDialog.getLatestDialog();
        replyButton(store, "Pão sempre fresquinho.").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(store.getString(R.string.signin_to_comment), ShadowToast.getTextOfLatestToast());
        // assertSame also holds if no dialog ever opened, because both sides are then null.
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    /** The stores tab's "all stores" action. */
    private static Activity allStores(Activity main) {
        main.getWindow().getDecorView().findViewById(R.id.navigation1).performClick();
        // The menu item is dispatched through onOptionsItemSelected directly instead of by
        // clicking the toolbar.
        main.onOptionsItemSelected(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_tem_aqui));
        // The returned activity is the one that the action started, the all-stores list.
        return StandIns.follow(main);
    }

    private static Activity openStore(Activity from, String title) {
        // The row is found through its title text, and StandIns.row gives the clickable row around
        // that text.
        StandIns.row(StandIns.waitForText(from.getWindow().getDecorView(), title)).performClick();
        Activity store = StandIns.follow(from);
        // Returns once the detail layout with R.id.name exists; the wait result is not asserted
        // here, so later assertions surface a failed load.
        StandIns.idleUntil(() -> store.findViewById(R.id.name) != null);
        return store;
    }


    private static Activity open(Intent intent) {
        // An explicit class leaves the extras as the only input, as with a notification tap.
        intent.setClass(RuntimeEnvironment.getApplication(), ClassifiedActivity.class);
        return StandIns.open(ClassifiedActivity.class, intent);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The review texts in list order, once the list's state change has settled and it is scrolled into view. */
    private static List<String> reviews(Activity store) {
        // Two seconds of main-looper time let delayed updates run before any rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        NestedScrollView scroll = store.findViewById(R.id.scrollView);
        // Scrolling to the full height of the scroll view's child brings the reviews below the
        // store details into view, so RecyclerView lays out their rows.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new java.util.ArrayList<>();
        RecyclerView list = store.findViewById(R.id.replace_reviews).findViewById(R.id.list);
        // Only rows that RecyclerView has laid out are read, and rows without a body view are
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView body = list.getChildAt(i).findViewById(R.id.body);
            if (body != null) {
                texts.add(body.getText().toString());
            }
        }
        return texts;
    }

    private static View replyButton(Activity store, String review) {
        // Waits until the review is listed so that the row search below can see it.
        StandIns.idleUntil(() -> reviews(store).contains(review));
        RecyclerView list = store.findViewById(R.id.replace_reviews).findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The first laid-out row whose body text equals the review gives its reply button.
            if (review.equals(((TextView) row.findViewById(R.id.body)).getText().toString())) {
                return row.findViewById(R.id.button_reply);
            }
        }
        // Reached when no laid-out row carries the text, which fails the test.
        throw new AssertionError("no review " + review);
    }
}
