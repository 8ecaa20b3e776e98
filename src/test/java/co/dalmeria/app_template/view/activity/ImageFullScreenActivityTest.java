/*
 * Opens the full-screen image viewer in two ways from a post on the home list: by tapping the
 * post's featured image, and by handing an image URL to the body WebView's client. The post helper
 * clears earlier started activities before tapping the headline, so follow returns the post
 * screen.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MW2: a full-screen image from a post's featured image and from an image link. */
@RunWith(RobolectricTestRunner.class)
public class ImageFullScreenActivityTest {

    @Test
    public void featuredImageOfAPostOpensFullScreen() {
        Activity post = post();
        post.findViewById(R.id.featured_media_layout).performClick();

        Activity image = StandIns.follow(post);
        assertEquals(ImageFullScreenActivity.class, image.getClass());
        // The image loads asynchronously, and once its drawable is set the progress bar must be
        // gone.
        assertTrue(StandIns.idleUntil(() -> ((ImageView) image.findViewById(R.id.image)).getDrawable() != null));
        assertEquals(View.GONE, image.findViewById(R.id.progress_bar).getVisibility());
        assertFalse(image.isFinishing());
    }

    @Test
    public void imageLinkThatFailsToLoadShowsImageNotFoundAndCloses() {
        Activity post = post();
        WebView body = post.findViewById(R.id.body);
        // The client is called directly, as the WebView would call it on a link tap, and this URL
        // under API_URL does not load.
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, Config.API_URL + "/img/sem-imagem.png");

        Activity image = StandIns.follow(post);
        assertEquals(ImageFullScreenActivity.class, image.getClass());
        assertTrue(StandIns.idleUntil(image::isFinishing));
        assertEquals(image.getString(R.string.image_not_found), ShadowToast.getTextOfLatestToast());
    }

    private static Activity post() {
        Activity main = StandIns.launchApp();
        View title = StandIns.waitForText(main.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro");
        assertNotNull(title);
        // Clears the activities started during launch so that follow returns the post opened by
        // the row tap.
        shadowOf(main).clearNextStartedActivities();
        StandIns.row(title).performClick();
        return StandIns.follow(main);
    }
}
