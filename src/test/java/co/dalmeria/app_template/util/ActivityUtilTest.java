/*
 * Opens a post from the main screen before each test, then feeds URLs to its body WebView's client
 * and checks which activity each link starts. Video links open a media player, images a
 * full-screen viewer, and PDFs a view intent. A post found on the portal opens the post screen,
 * any other link opens a Custom Tab, and while offline only a toast appears.
 */
package co.dalmeria.app_template.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.view.activity.ImageFullScreenActivity;
import co.dalmeria.app_template.view.activity.MediaPlayerActivity;
import co.dalmeria.app_template.view.activity.PostActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Links tapped in a post's body, which ActivityUtil.openUrl routes. */
@RunWith(RobolectricTestRunner.class)
public class ActivityUtilTest {

    private PostActivity post;

    @Before
    public void openPost() {
        Activity main = StandIns.launchApp();
        // Taps the row whose text is the post's title, then follows the started activity to the
        // PostActivity.
        StandIns.row(StandIns.waitForText(main.getWindow().getDecorView(), "Prefeitura anuncia novo parque no centro")).performClick();
        post = (PostActivity) StandIns.follow(main);
    }

    /** Taps a link in the post's body and returns the screen it opens, or null. */
    private Intent tap(String url) {
        WebView body = post.findViewById(R.id.body);
        // Clearing first means peek and get below see only the activity this tap starts.
        shadowOf(post).clearNextStartedActivities();
        // A true result means the client handles the link itself and the WebView does not load it.
        assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, url));
        StandIns.idleUntil(() -> shadowOf(post).peekNextStartedActivity() != null);
        // Returns null when nothing was started while idleUntil ran, as in the offline case.
        return shadowOf(post).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void videosImagesAndDocumentsOpenInTheirViewers() {
        Intent video = tap("https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        assertEquals(MediaPlayerActivity.class.getName(), screen(video));
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", video.getStringExtra("videoUrl"));
        assertEquals(MediaPlayerActivity.class.getName(), screen(tap("https://vimeo.com/76979871")));

        Intent image = tap("https://portal.example/wp-content/uploads/parque.jpg");
        assertEquals(ImageFullScreenActivity.class.getName(), screen(image));
        assertEquals("https://portal.example/wp-content/uploads/parque.jpg", image.getStringExtra("image"));

        Intent pdf = tap("https://portal.example/wp-content/uploads/projeto.pdf");
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("https://portal.example/wp-content/uploads/projeto.pdf", pdf.getDataString());
    }

    @Test
    public void aPortalPostLinkOpensThePostAndAnUnknownOneOpensInATab() {
        Intent found = tap("https://portal.example/noticias/feira-de-produtores");
        assertEquals(PostActivity.class.getName(), screen(found));
        // The portal link resolves to post 1002, which is passed as a parcelable, while an
        // unresolved portal link falls back to a tab.
        assertEquals(1002, ((Post) found.getParcelableExtra("post")).id);

        Intent missing = tap("https://portal.example/noticias/pagina-removida");
        assertEquals("https://portal.example/noticias/pagina-removida", missing.getDataString());
        // CustomTabsIntent's builder puts the session extra on its intent, so its presence marks a
        // Custom Tab rather than a plain view intent.
        assertTrue(missing.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void otherLinksOpenInATabAndNoLinkOpensOffline() throws Exception {
        Intent page = tap("https://www.example.org/sobre");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.example.org/sobre", page.getDataString());
        assertTrue(page.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        // offline returns the Runnable that restores connectivity; running it in finally keeps
        // later tests online even if an assertion fails.
        Runnable online = StandIns.offline(post);
        try {
            // Offline, no activity starts and a toast asks the user to connect to the internet.
            assertNull(tap("https://www.example.org/contato"));
            assertEquals("Conecte-se à internet.", ShadowToast.getTextOfLatestToast());
        } finally {
            online.run();
        }
    }
}
