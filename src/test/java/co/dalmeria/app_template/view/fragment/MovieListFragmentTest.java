/*
 * Checks the Cinema tab's movie list on a 360x800 dp screen: each row's share, trailer and
 * favourite buttons, row taps, and pull to refresh. Results are read from the intents the activity
 * starts, the TrixServer log and data, and toasts. pullToRefresh calls onRefresh directly on each
 * fragment that listens for refreshes, instead of performing a swipe.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.view.activity.MediaPlayerActivity;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.TrixServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w360dp-h800dp")
public class MovieListFragmentTest {

    @Test
    public void cinemaTabListsTheMoviesWithShareTrailerAndOpen() {
        Activity main = StandIns.launchApp();
        StandIns.openTab(main, "Cinema");
        View root = main.getWindow().getDecorView();
        assertNotNull(StandIns.waitForText(root, "Aventura no Sertão"));
        assertNotNull(StandIns.waitForText(root, "Última Estação"));
        View row = StandIns.row(StandIns.waitForText(root, "O Rio e a Cidade"));

        // Sharing goes through a chooser.
        row.findViewById(R.id.button_share).performClick();
        // The started intent carries the real share intent in EXTRA_INTENT. Its text is the title,
        // a newline and the movie link with tracking parameters.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("O Rio e a Cidade\nhttps://portal.example/cinema/o-rio-e-a-cidade?utm_source=android&utm_medium=mobile&utm_campaign=movie",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // The trailer opens MediaPlayerActivity with the video URL.
        row.findViewById(R.id.button_trailer).performClick();
        Intent trailer = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("https://vimeo.com/76979871", trailer.getStringExtra("videoUrl"));
        // getBooleanExtra defaults to false, so this fails if the autoplay extra is missing.
        assertTrue(trailer.getBooleanExtra("autoPlayVideo", false));

        // Tapping the row itself passes the Movie parcelable.
        row.performClick();
        Movie movie = shadowOf(main).getNextStartedActivity().getParcelableExtra("movie");
        // postId 5001 is the same id the favourite test sends in toggleBookmark.
        assertEquals(Integer.valueOf(5001), movie.postId);
        assertEquals(2, movie.sessionDays.size());
    }

    @Test
    public void favouriteOfASignedInUserReachesTheServer() {
        TrixServer server = StandIns.trix();
        Activity main = StandIns.signIn(StandIns.launchApp(), "maria", "senha123");
        StandIns.openTab(main, "Cinema");
        StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), "O Rio e a Cidade")).findViewById(R.id.button_favorite).performClick();
        // The PUT carries stationId 7 and an empty JSON string as its body. idleUntil waits for
        // the call, which does not happen at once.
        assertTrue(StandIns.idleUntil(() -> server.getLog().contains("PUT /api/posts/5001/toggleBookmark?stationId=7 maria \"\"")));
        // The first person in the server data must now list 5001 in bookmarkPosts. contains is a
        // substring match on the array's JSON text.
        assertTrue(server.data().getAsJsonArray("persons").get(0).getAsJsonObject().getAsJsonArray("bookmarkPosts").toString().contains("5001"));
    }

    @Test
    public void favouriteAsksAnonymousUsersToSignIn() {
        TrixServer server = StandIns.trix();
        Activity main = StandIns.launchApp();
        StandIns.openTab(main, "Cinema");
        StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), "O Rio e a Cidade")).findViewById(R.id.button_favorite).performClick();
        // Without sign-in, a toast asks the reader to sign in, and no toggleBookmark request
        // reaches the log.
        assertEquals("Entre para favoritar filmes.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.getLog().stream().noneMatch(line -> line.contains("toggleBookmark")));
    }

    @Test
    public void refreshShowsTheServersListOnceAndTheEmptyStateWhenItHasNone() {
        TrixServer server = StandIns.trix();
        Activity main = StandIns.launchApp();
        StandIns.openTab(main, "Cinema");
        // The parent of a row is the RecyclerView holding the movies.
        RecyclerView list = (RecyclerView) StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), "O Rio e a Cidade")).getParent();
        pullToRefresh(main);
        StandIns.settle(main);
        // With unchanged data, a refresh leaves 3 items rather than 6, so it replaces the list
        // instead of appending to it.
        assertEquals(3, list.getAdapter().getItemCount());

        // Replacing movies with an empty array before refreshing makes the tab show its
        // empty-state text.
        server.data().add("movies", new JsonArray());
        pullToRefresh(main);
        assertNotNull(StandIns.waitForText(main.getWindow().getDecorView(), "Nenhum filme em cartaz."));
    }

    private static void pullToRefresh(Activity main) {
        // Every fragment of the support fragment manager is tried. If none implements the
        // listener, nothing is refreshed.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SwipeRefreshLayout.OnRefreshListener) {
                ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
            }
        }
    }
}
