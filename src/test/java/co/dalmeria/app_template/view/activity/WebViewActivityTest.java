/*
 * Walks from the stores tab through its "Ver mais" row to the full store list, then taps one
 * store's map button. The web screen that opens must be titled with the store name and load the
 * map page under the API address. Its toolbar button must close it.
 */
package co.dalmeria.app_template.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MW4: a store's indoor map, opened from the store list. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void indoorMapOfAStoreOpensUnderTheStoreName() {
        Activity main = StandIns.launchApp();
        main.findViewById(R.id.navigation1).performClick();
        View more = StandIns.waitForText(main.getWindow().getDecorView(), "Ver mais");
        // Starts queued while the tab loaded are dropped, so the next followed screen is the one
        // the row tap starts.
        shadowOf(main).clearNextStartedActivities();
        StandIns.row(more).performClick();
        Activity stores = StandIns.follow(main);
        View store = StandIns.row(StandIns.waitForText(stores.getWindow().getDecorView(), "Moda Serena"));
        store.findViewById(R.id.button_map).performClick();

        Activity map = StandIns.follow(stores);
        assertEquals(WebViewActivity.class, map.getClass());
        assertEquals("Moda Serena", ((Toolbar) map.findViewById(R.id.toolbar)).getTitle().toString());
        // The WebView is found by type inside the content view, not by id.
        WebView web = StandIns.find(map.findViewById(R.id.content), WebView.class);
        assertEquals(Config.API_URL + "/pages/mapa", shadowOf(web).getLastLoadedUrl());
        // Clicking the ImageButton found in the toolbar must finish the map screen.
        StandIns.find(map.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(map.isFinishing());
    }
}
