/*
 * Robolectric tests of PostActivity: opening from a home card or the drawer, the body HTML loaded
 * into the WebView, categories, tags and related posts, the recommend and bookmark toggles,
 * sign-in prompts for anonymous readers, sharing, and an unknown post id. The package-visible
 * helpers openFromHome, reloadBody, tags and menu are reused by other tests. Server effects are
 * checked through TrixServer's request log lines and through its data after the calls.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.view.fragment.PostFragment;

import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.stream.Collectors;

import me.kaede.tagview.TagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

    /** Opens a post from its card on the home feed, as a reader taps it. */
    static PostActivity openFromHome(Activity main, String title) {
        StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), title)).performClick();
        PostActivity post = (PostActivity) StandIns.follow(main);
        // Waits until the title shows on the post screen, so callers get a loaded post; the wait's
        // result is not asserted here.
        StandIns.idleUntil(() -> StandIns.texts(post.getWindow().getDecorView()).contains(title));
        return post;
    }

    /**
     * Pulls the post down to reload its body, the WebView reporting each page as loaded (no page
     * is rendered here).
     */
    static void reloadBody(PostActivity post) {
        ShadowWebView body = shadowOf((WebView) post.findViewById(R.id.body));
        body.performSuccessfulPageLoadClientCallbacks();
        ((PostFragment) post.getSupportFragmentManager().findFragmentById(R.id.content)).onRefresh();
        // Related posts becoming visible marks the end of the reload, so callers can read
        // categories and tags right after.
        StandIns.idleUntil(() -> post.findViewById(R.id.related_posts).getVisibility() == View.VISIBLE);
    }

    /**
     * Returns the tag texts in display order, asserting first that the view is visible, so an
     * empty list means a shown but empty TagView.
     */
    static List<String> tags(Activity activity, int id) {
        TagView tags = activity.findViewById(id);
        assertEquals(View.VISIBLE, tags.getVisibility());
        return tags.getTags().stream().map(tag -> tag.text).collect(Collectors.toList());
    }

    /**
     * Runs a toolbar menu item by id through onOptionsItemSelected, as a tap on that item would.
     */
    static void menu(Activity activity, int id) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    @Test
    public void aCardOpensItsPostWithHeaderBodyCategoriesTagsAndRelatedPosts() {
        TrixServer trix = StandIns.trix();
        // Signing in first makes the hits request carry the user name in its log line below.
        PostActivity post = openFromHome(StandIns.signIn(StandIns.launchApp(), "maria", "senha123"), "Prefeitura anuncia novo parque no centro");
        assertEquals(List.of("Ana Costa"), StandIns.texts(post.findViewById(R.id.author_name)));
        assertEquals("Notícias", StandIns.texts(post.findViewById(R.id.station)).get(0));
        ShadowWebView page = shadowOf((WebView) post.findViewById(R.id.body));
        StandIns.idleUntil(() -> page.getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL body = page.getLastLoadDataWithBaseURL();
        // The assets folder as base URL lets the relative css/post.css link in the HTML resolve to
        // a bundled stylesheet.
        assertEquals("file:///android_asset/", body.baseUrl);
        assertTrue(body.data.contains("css/post.css"));
        assertTrue(body.data.contains("<p>A prefeitura apresentou o projeto de um parque de 40 mil metros quadrados"));
        assertTrue(body.data.contains("<footer>Notícias de Vila Serena</footer>"));
        // The read is reported as a PUT with blog, post, site and device fields; idleUntil waits
        // for it to reach the log.
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("PUT /api/posts/hits maria blogId=2&postId=1001&siteId=7&device=android3")));

        reloadBody(post);
        assertEquals(List.of("Cidade"), tags(post, R.id.categories));
        assertEquals(List.of("parque", "centro"), tags(post, R.id.tags));
        // The related list may hold more rows than are laid out, so the test scrolls it until the
        // expected title turns up.
        assertTrue(StandIns.idleUntil(() -> StandIns.scrollToText(post, post.findViewById(R.id.replace_related_posts), "Avenida Beira-Rio terá faixa exclusiva para ônibus") != null));
    }

    @Test
    public void theDrawersPostItemOpensThePostByItsId() {
        Activity main = StandIns.launchApp();
        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Runs the drawer item titled Destaque do dia, which opens post 1001 by its id and
            // must show its title.
            if ("Destaque do dia".contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        Activity post = StandIns.follow(main);
        assertTrue(StandIns.waitForText(post.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro") != null);
    }

    @Test
    public void aPostThatCannotBeLoadedSaysSoAndCloses() {
        StandIns.launchApp();
        // Post 999 is not in the served data, so loading fails, a toast is shown and the screen
        // finishes; the toast is read only after finishing.
        Intent intent = new Intent().putExtra("postId", 999).putExtra("stationId", 2);
        PostActivity post = StandIns.open(PostActivity.class, intent);
        StandIns.idleUntil(post::isFinishing);
        assertEquals("Publicação não encontrada.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendAndBookmarkToggleOnTheServerAndOnScreen() {
        TrixServer trix = StandIns.trix();
        PostActivity post = openFromHome(StandIns.signIn(StandIns.launchApp(), "maria", "senha123"), "Feira de produtores volta à praça aos sábados");
        menu(post, R.id.action_recommend);
        // Each toggle is a PUT to the post's own toggle endpoint, with the station id as query and
        // an empty JSON string as body.
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("PUT /api/posts/1002/toggleRecommend?stationId=2 maria \"\"")));
        // post.post is the activity's loaded post; its recommended flag flips only once the server
        // answers.
        assertTrue(StandIns.idleUntil(() -> post.post.recommended));

        post.findViewById(R.id.bookmark_layout).performClick();
        assertTrue(StandIns.idleUntil(() -> trix.getLog().contains("PUT /api/posts/1002/toggleBookmark?stationId=2 maria \"\"")));
        // The bookmark icon's alpha reaching 1 is how the screen shows the bookmarked state.
        assertTrue(StandIns.idleUntil(() -> post.findViewById(R.id.bookmarked_icon).getAlpha() == 1f));
        String maria = trix.data().getAsJsonArray("persons").get(0).toString();
        // The server appended 1002 after the ids already in the user's bookmark and recommend
        // lists.
        assertTrue(maria.contains("\"bookmarkPosts\":[1003,2002,1002]") && maria.contains("\"recommendPosts\":[1001,1002]"));
    }

    @Test
    public void anAnonymousReaderIsAskedToSignInToRecommendOrBookmark() {
        TrixServer trix = StandIns.trix();
        PostActivity post = openFromHome(StandIns.launchApp(), "Prefeitura anuncia novo parque no centro");
        menu(post, R.id.action_recommend);
        // With no one signed in, each action only shows a toast asking to sign in.
        assertEquals("Entre para recomendar.", ShadowToast.getTextOfLatestToast());
        post.findViewById(R.id.bookmark_layout).performClick();
        assertEquals("Entre para salvar.", ShadowToast.getTextOfLatestToast());
        // Idling lets any request the taps might have queued reach the log before it is searched
        // for toggles.
        StandIns.idle();
        assertTrue(trix.getLog().stream().noneMatch(line -> line.contains("toggle")));
    }

    @Test
    public void shareSendsTheTitleAndThePortalLink() {
        PostActivity post = openFromHome(StandIns.launchApp(), "Prefeitura anuncia novo parque no centro");
        menu(post, R.id.action_share);
        Intent chooser = shadowOf(post).getNextStartedActivity();
        // Share starts a chooser; the ACTION_SEND intent it offers sits in the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the title, a newline, then the post's portal URL with utm_source, utm_medium
        // and utm_campaign parameters added.
        assertEquals("Prefeitura anuncia novo parque no centro\nhttps://portal.example/noticias/novo-parque-no-centro?utm_source=android&utm_medium=mobile&utm_campaign=post",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
