/*
 * Robolectric tests that drive MediaPlayerActivity from the app's own screens: a post card's play
 * button, a movie's trailer button on the Cinema tab, and a Vimeo link tapped inside a post body.
 * Each test may first edit TrixServer's JSON data, then walks the chain of started activities with
 * StandIns.follow. It then checks which of the YouTube and media player views is visible and what
 * path the VideoView received. The trailer helper does the Cinema navigation, and item finds a
 * record by postId, throwing an AssertionError when none matches.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import standin.TrixServer;

/** MW1: the player opened from a post, a movie and a link. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerActivityTest {

    /**
     * Title of post 1001 in TrixServer's data; its card on the home feed is located by this text.
     */
    private static final String POST_TITLE = "Prefeitura anuncia novo parque no centro";

    @Test
    public void youTubeVideoOfAPostOpensTheYouTubePlayer() {
        TrixServer trix = StandIns.trix();
        // Post 1001 is given a YouTube watch URL before the splash screen starts, so the feed it
        // loads already carries the video and the card shows its play image.
        item(trix, "posts", 1001).addProperty("externalVideoUrl", "https://www.youtube.com/watch?v=abcdefghijk");
        // Registers a package under the YouTube app's name with Robolectric's package manager, so
        // any lookup the app makes for that app finds it installed.
        PackageInfo youTube = new PackageInfo();
        youTube.packageName = "com.google.android.youtube";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youTube);
        Activity main = StandIns.follow(StandIns.splash());
        View play = StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), POST_TITLE)).findViewById(R.id.youtube_image);
        assertTrue(play.isShown());
        // Drops the activities already recorded as started, so the next follow sees only what the
        // click starts.
        shadowOf(main).clearNextStartedActivities();
        play.performClick();
        Activity post = StandIns.follow(main);

        // The click opened the post screen, and the post screen in turn starts the player, so two
        // follows are needed to reach it.
        Activity player = StandIns.follow(post);
        assertEquals(MediaPlayerActivity.class, player.getClass());
        assertEquals(View.VISIBLE, player.findViewById(R.id.youtube_player).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.media_player).getVisibility());
        // The play button starts the video at once, with the id from the post's URL.
        YouTubePlayerView.Player youTubePlayer = ((YouTubePlayerView) player.findViewById(R.id.youtube_player)).getPlayer();
        assertEquals("abcdefghijk", youTubePlayer.getVideoId());
        assertTrue(youTubePlayer.isPlaying());
        assertFalse(player.isFinishing());
    }

    @Test
    public void vimeoTrailerOfAMoviePlaysTheFileOfTheVimeoConfig() {
        TrixServer trix = StandIns.trix();
        // No data is changed here; this movie's trailer is already the vimeo.com/76979871 link,
        // whose config TrixServer serves.
        Activity player = trailer(StandIns.follow(StandIns.splash()), "O Rio e a Cidade");
        VideoView video = StandIns.find(player.findViewById(R.id.media_player), VideoView.class);
        // The path is set only once the Vimeo config has been fetched, so the test idles until it
        // appears instead of reading it at once.
        assertTrue(StandIns.idleUntil(() -> shadowOf(video).getVideoPath() != null));
        assertEquals("http://127.0.0.1:" + trix.getPort() + "/media/76979871.mp4", shadowOf(video).getVideoPath());
        assertEquals(View.VISIBLE, player.findViewById(R.id.media_player).getVisibility());
        // Robolectric never prepares media by itself, so the test fires the prepared listener by
        // hand; the activity's listener is what moves the view to START.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void directFileTrailerPlaysInTheVideoView() {
        TrixServer trix = StandIns.trix();
        String file = "http://127.0.0.1:" + trix.getPort() + "/media/aventura.mp4";
        // Movie 5002's trailer becomes a direct .mp4 URL on the local port, so no config lookup is
        // involved and the path is read below without idling.
        item(trix, "movies", 5002).addProperty("trailer", file);
        Activity player = trailer(StandIns.follow(StandIns.splash()), "Aventura no Sertão");
        VideoView video = StandIns.find(player.findViewById(R.id.media_player), VideoView.class);
        assertEquals(file, shadowOf(video).getVideoPath());
        assertEquals(View.GONE, player.findViewById(R.id.youtube_player).getVisibility());
    }

    @Test
    public void vimeoLinkWithoutAFileClosesThePlayer() {
        Activity main = StandIns.launchApp();
        View card = StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), POST_TITLE));
        shadowOf(main).clearNextStartedActivities();
        card.performClick();
        Activity post = StandIns.follow(main);
        WebView body = post.findViewById(R.id.body);
        // A true return means the body's WebViewClient took the Vimeo URL itself instead of
        // loading it in the WebView, and it starts the player.
        assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://vimeo.com/12345"));

        Activity player = StandIns.follow(post);
        assertEquals(MediaPlayerActivity.class, player.getClass());
        // vimeo.com/12345 yields no playable file, so the player finishes itself; that happens
        // after the config request returns, hence the idling.
        assertTrue(StandIns.idleUntil(player::isFinishing));
    }

    /**
     * Clicks each bottom bar item titled Cinema (contentEquals because menu titles are
     * CharSequence), waits for the movie card with the given title, clicks its trailer button and
     * returns the activity that click starts.
     */
    private static Activity trailer(Activity main, String title) {
        BottomNavigationView bar = StandIns.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        for (int i = 0; i < bar.getMenu().size(); i++) {
            MenuItem item = bar.getMenu().getItem(i);
            if ("Cinema".contentEquals(item.getTitle())) {
                bar.findViewById(item.getItemId()).performClick();
            }
        }
        View card = StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), title));
        shadowOf(main).clearNextStartedActivities();
        card.findViewById(R.id.button_trailer).performClick();
        return StandIns.follow(main);
    }

    /**
     * Returns the JSON object itself, not a copy, from the array named kind ("posts" or "movies"),
     * so added properties land in the tree trix.data() returned. With no match it fails, e.g.
     * item(trix, "posts", 999) throws AssertionError("posts 999").
     */
    static JsonObject item(TrixServer trix, String kind, int postId) {
        for (JsonElement item : trix.data().getAsJsonArray(kind)) {
            if (item.getAsJsonObject().get("postId").getAsInt() == postId) {
                return item.getAsJsonObject();
            }
        }
        throw new AssertionError(kind + " " + postId);
    }
}
