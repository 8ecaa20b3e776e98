/*
 * Tests the screen that lists the posts of one station or category. The tests reach it from a
 * post's station area, from the drawer's category item, or from a post's first category chip. Each
 * test launches the app and walks to the screen. It then checks the toolbar title and that a
 * first-page post shows. Scrolling to the end must reach a later post but never one from
 * elsewhere. Opening the screen with a slug the app has no station for must finish it with a
 * toast.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import com.google.android.material.navigation.NavigationView;

import me.kaede.tagview.TagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StationActivityTest {

    /**
     * String.valueOf turns a missing title into the text "null", so the assertion fails with a
     * readable value instead of throwing.
     */
    private static String title(Activity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    private static View feed(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    @Test
    public void aPostsStationOpensItsFeedWhichPagesToItsEndAndShares() {
        PostActivity post = PostActivityTest.openFromHome(StandIns.launchApp(), "Prefeitura anuncia novo parque no centro");
        post.findViewById(R.id.station_layout).performClick();
        Activity station = StandIns.follow(post);
        assertEquals("Notícias", title(station));
        assertNotNull(StandIns.waitForText(station.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro"));
        // This post lies past the first page, so finding it means the feed loaded more as it was
        // scrolled.
        assertNotNull(StandIns.scrollToText(station, feed(station), "Parque da cidade recebe novas trilhas"));
        // The null result means the title never appeared, even after the feed was scrolled to its
        // end.
        assertNull(StandIns.scrollToText(station, feed(station), "Orquestra jovem faz concerto gratuito no teatro"));

        Menu menu = ((Toolbar) station.findViewById(R.id.toolbar)).getMenu();
        // Share is the action view of the toolbar menu item, so the click goes to that view and
        // not through onOptionsItemSelected.
        menu.findItem(R.id.action_share).getActionView().performClick();
        // The share tap starts a chooser, and the real send intent is the EXTRA_INTENT wrapped
        // inside it.
        Intent send = shadowOf(station).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the ending is checked: a colon and the station name, then on a new line the station
        // link with its campaign parameters.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(": Notícias\nhttps://news-portal.example/noticias?utm_source=android&utm_medium=mobile&utm_campaign=station"));
    }

    @Test
    public void theDrawersCategoryItemOpensTheStationOfItsSlug() {
        Activity main = StandIns.launchApp();
        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        // Walks every drawer item and fires the one titled with the category, matched with
        // contentEquals because item titles are CharSequences.
        for (int i = 0; i < menu.size(); i++) {
            if ("Esportes".contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        Activity station = StandIns.follow(main);
        assertEquals("Esportes", title(station));
        assertNotNull(StandIns.waitForText(station.getWindow().getDecorView(), "Time da cidade vence e sobe na tabela"));
    }

    @Test
    public void anUnknownStationSaysSoAndCloses() {
        StandIns.launchApp();
        // The app is launched first, so this unknown slug is opened after the usual start and not
        // on a bare process.
        Activity station = StandIns.open(StationActivity.class, new Intent().putExtra("stationSlug", "obras"));
        assertTrue(station.isFinishing());
        assertEquals("Estação não encontrada.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostsCategoryOpensTheFeedOfThatCategory() {
        PostActivity post = PostActivityTest.openFromHome(StandIns.launchApp(), "Prefeitura anuncia novo parque no centro");
        // The body is reloaded before the category chips are read, so the click lands on the chips
        // shown after that reload.
        PostActivityTest.reloadBody(post);
        ((TagView) post.findViewById(R.id.categories)).getChildAt(0).performClick();
        Activity category = StandIns.follow(post);
        assertEquals("Cidade", title(category));
        assertNotNull(StandIns.waitForText(category.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro"));
        // The category's list must page on to this later post.
        assertNotNull(StandIns.scrollToText(category, feed(category), "Avenida Beira-Rio terá faixa exclusiva para ônibus"));
        // This post must never come up, even after scrolling the list to its end.
        assertNull(StandIns.scrollToText(category, feed(category), "Feira de produtores volta à praça aos sábados"));
    }
}
