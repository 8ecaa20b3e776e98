/*
 * Robolectric tests of a drawer menu entry shown as a page in WebViewFragment. select opens the
 * drawer through the toolbar button, runs the menu item whose title matches and waits until the
 * main content holds a WebViewFragment. One test checks the loaded URL, JavaScript and that a
 * refresh reloads the entry's page and stops the spinner; the other strips every url from the
 * TrixServer menu data and expects the screen to finish.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TrixServer;

/** MW3: a page of the drawer menu in a WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void drawerPageLoadsWithJavaScriptAndRefreshReloadsItAndStopsItsSpinner() {
        Activity main = StandIns.launchApp();
        select(main, "Sobre o portal");

        WebViewFragment page = (WebViewFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_content);
        WebView web = page.getView().findViewById(R.id.body);
        assertEquals(Config.API_URL + "/pages/sobre", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Loads another URL first, so the refresh below is seen to return to the drawer page
        // rather than reload whatever is current.
        web.loadUrl(Config.API_URL + "/pages/contato");
        SwipeRefreshLayout refresh = page.getView().findViewById(R.id.refresh_layout);
        // Forced on here, so the later false can only come from the page finishing.
        refresh.setRefreshing(true);
        page.onRefresh();
        // After onRefresh the last loaded URL is the drawer page again, not the one loaded above.
        assertEquals(Config.API_URL + "/pages/sobre", shadowOf(web).getLastLoadedUrl());
        // The spinner stops once the reloaded page has finished.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void drawerLinkWithoutUrlClosesTheScreen() {
        TrixServer trix = StandIns.trix();
        // Every menu item loses its url before the app starts, so each drawer link is without one.
        for (JsonElement item : trix.data().getAsJsonObject("menu").getAsJsonArray("items")) {
            item.getAsJsonObject().remove("url");
        }
        // The app starts from the splash only after the menu data was edited.
        Activity main = StandIns.follow(StandIns.splash());
        select(main, "Fale conosco");
        assertTrue(main.isFinishing());
    }

    private static void select(Activity main, String title) {
        // The toolbar's first ImageButton is clicked to open the drawer.
        StandIns.find(main.findViewById(R.id.toolbar), ImageButton.class).performClick();
        NavigationView drawer = StandIns.find(main.getWindow().getDecorView(), NavigationView.class);
        for (int i = 0; i < drawer.getMenu().size(); i++) {
            MenuItem item = drawer.getMenu().getItem(i);
            // contentEquals compares the String with the CharSequence title by characters.
            if (title.contentEquals(item.getTitle())) {
                // There is no break, so every item with this title is run.
                drawer.getMenu().performIdentifierAction(item.getItemId(), 0);
            }
        }
        StandIns.idleUntil(() -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof WebViewFragment);
    }
}
