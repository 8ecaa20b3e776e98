/*
 * Tests the home screen's tabs. "Pra você" comes first, followed by one tab per followed station.
 * The tests also cover per-post card layouts, the first tab's banner, news and links rows, and the
 * location prompt. feed walks the view tree depth-first for the first visible RecyclerView with id
 * list. row scrolls to a text and climbs to the feed's direct child to get its ViewHolder. rows
 * reads item view types, which are layout ids. holder scrolls before reading, because a
 * RecyclerView only has holders for laid-out rows. Some tests edit TrixServer data before
 * launching.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.view.activity.PostActivity;
import co.dalmeria.app_template.view.adapter.RequestLocationAdapterItem;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class NavHomeWithTabsFragmentTest {

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static List<String> tabs(Activity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a missing tab text into "null" instead of throwing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    private static void selectTab(Activity main, int position) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(position).select();
        StandIns.settle(main);
    }


    /** The feed on screen. */
    private static RecyclerView feed(View view) {
        // getGlobalVisibleRect is false when no part of the view shows, so lists of pages off
        // screen are skipped.
        if (view instanceof RecyclerView && view.getId() == R.id.list && view.getGlobalVisibleRect(new Rect())) {
            return (RecyclerView) view;
        }
        // The instanceof check in the condition guards the cast. A leaf view ends the search below
        // it with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = feed(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the feed on screen that shows the given text, scrolling the feed down to it. */
    private static RecyclerView.ViewHolder row(Activity main, String text) {
        // The one-element array lets the lambda store the found feed, since lambdas only capture
        // effectively final locals.
        RecyclerView[] feed = new RecyclerView[1];
        // Waits until a feed is found and has laid out at least one row.
        StandIns.idleUntil(() -> (feed[0] = feed(root(main))) != null && feed[0].getChildCount() > 0);
        View view = StandIns.scrollToText(main, feed[0], text);
        assertNotNull(text + " not shown", view);
        // getChildViewHolder needs a direct child of the RecyclerView, so the loop climbs from the
        // text view up to the row.
        while (view.getParent() != feed[0]) {
            view = (View) view.getParent();
        }
        return feed[0].getChildViewHolder(view);
    }

    /** The kinds of the feed's first rows (each row kind's layout id). */
    private static List<Integer> rows(RecyclerView feed, int count) {
        // Waits until the adapter holds at least count items before reading their types.
        StandIns.idleUntil(() -> feed.getAdapter().getItemCount() >= count);
        List<Integer> kinds = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            kinds.add(feed.getAdapter().getItemViewType(i));
        }
        return kinds;
    }

    /** The shown row at the given position, scrolling the feed to it. */
    private static RecyclerView.ViewHolder holder(Activity main, RecyclerView feed, int position) {
        feed.scrollToPosition(position);
        // settle lets the scroll lay out the row. findViewHolderForAdapterPosition gives null for
        // a row that is not laid out.
        StandIns.settle(main);
        return feed.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homeHasATabPerFollowedStationEachWithItsStationsPosts() {
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        assertNotNull(StandIns.waitForText(root(main), "Prefeitura anuncia novo parque no centro"));
        assertEquals(List.of("Pra você", "Notícias", "Cultura"), tabs(main));

        // Tab index 2 is "Cultura" in the list checked above.
        selectTab(main, 2);
        row(main, "Orquestra jovem faz concerto gratuito no teatro").itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1101, ((Post) next.getParcelableExtra("post")).id);
    }

    @Test
    public void eachPostGetsTheCardOfItsCardType() {
        TrixServer trix = StandIns.trix();
        // Index 20 is the 21st post in the server data. It becomes a RELATED card with one related
        // entry pointing at post 1001.
        JsonObject post = trix.data().getAsJsonArray("posts").get(20).getAsJsonObject();
        post.addProperty("cardType", "RELATED");
        post.add("related", JsonParser.parseString("[{\"postId\": 1001, \"stationId\": 2, \"title\": \"Prefeitura anuncia novo parque no centro\", \"cardType\": \"DEFAULT\", \"tags\": []}]"));
        // The app is launched only after the data is edited.
        Activity main = StandIns.launch(new Intent());
        selectTab(main, 3);
        RecyclerView feed = feed(root(main));
        // Row 1 is the edited post, drawn with the related layout without an image.
        assertEquals(List.of(R.id.post_clean_layout, R.id.post_related_no_image_layout, R.id.post_big_image_layout, R.id.post_small_layout, R.id.post_big_image_layout), rows(feed, 5));
        // The first text of row 1 is the related post's title.
        assertEquals("Prefeitura anuncia novo parque no centro", StandIns.texts(holder(main, feed, 1).itemView).get(0));
        assertEquals("Escolinha de futebol abre vagas para meninas", StandIns.texts(holder(main, feed, 3).itemView).get(1));
    }

    @Test
    public void theFirstTabLeadsWithTheBannerNewsAndLinksRowsWhichOpenTheirPages() {
        Activity main = StandIns.launchApp();
        RecyclerView feed = feed(root(main));
        // Waits until row 2 is the links container, so the check below does not read the list
        // before that row is in place.
        StandIns.idleUntil(() -> feed.getAdapter().getItemCount() > 4 && feed.getAdapter().getItemViewType(2) == R.id.constraint_layout_container);
        assertEquals(List.of(R.id.constraint_layout_banner, R.id.constraint_layout_carousel_list_container, R.id.constraint_layout_container,
                R.id.constraint_layout_banner, R.id.post_big_image_layout), rows(feed, 5));
        View news = holder(main, feed, 1).itemView;
        assertTrue(StandIns.texts(news).contains("Cinco praias para visitar no feriado"));
        news.findViewById(R.id.noticeImageView).performClick();
        // Tapping the news image shows a dialog with the loading text.
        assertTrue(StandIns.idleUntil(() -> StandIns.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Carregando…")));

        // Earlier started activities are cleared so that each check below reads the intent of its
        // own tap.
        shadowOf(main).clearNextStartedActivities();
        holder(main, feed, 0).itemView.findViewById(R.id.image_banner).performClick();
        assertEquals("googlechrome://navigate?url=https://store.example/frete-gratis", shadowOf(main).getNextStartedActivity().getDataString());
        View links = holder(main, feed, 2).itemView;
        ((View) StandIns.waitForText(links, "Fone de ouvido sem fio").getParent()).performClick();
        assertEquals("googlechrome://navigate?url=https://store.example/fone", shadowOf(main).getNextStartedActivity().getDataString());
        // The more-links button opens the store's root address.
        links.findViewById(R.id.more_links_button).performClick();
        assertEquals("googlechrome://navigate?url=https://store.example/", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theLocationPromptLeadsAFeedAsksForLocationAndCanBeDismissed() {
        TrixServer trix = StandIns.trix();
        // Turning on requestLocationNews in the network data before launch adds the location
        // prompt to the feed.
        trix.data().getAsJsonObject("network").addProperty("requestLocationNews", true);
        Activity main = StandIns.launch(new Intent());
        selectTab(main, 3);
        RecyclerView.ViewHolder prompt = row(main, "Ative a localização para ver o que está perto de você.");
        // The prompt is the feed's first row.
        assertEquals(0, prompt.getAdapterPosition());
        prompt.itemView.performClick();
        // Tapping the prompt requests the permission with request code 100.
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);

        // Closing the prompt shows an alert pointing to the settings.
        prompt.itemView.findViewById(R.id.close_button).performClick();
        StandIns.settle(main);
        assertEquals("Você pode alterar essa permissão nas configurações.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The dismissal is stored in CacheUtil.
        assertTrue(CacheUtil.getDismissLocationMessage());
        // After dismissal, position 0 no longer holds the prompt.
        assertFalse(feed(root(main)).findViewHolderForAdapterPosition(0) instanceof RequestLocationAdapterItem.ViewHolder);
    }
}
