/*
 * Robolectric tests of three web-based bottom-bar tabs that the network's navigation data can
 * supply: a carnival page, a storage page that downloads files and a list of sections. mainWith
 * edits the loaded Network so its last navigation item has the wanted type and title, repeats the
 * edit on the Network the main screen loads again, then clicks the bottom-bar entry. page polls
 * the fragment manager until a fragment of the given class has a view, and the tests then inspect
 * the WebView, the download request, the back handling or the custom tab intent.
 */
package co.dalmeria.app_template.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.dalmeria.app_template.Config;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.StandIns;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.NavigationBarItem;
import co.dalmeria.app_template.model.entity.NavigationBarItemType;
import co.dalmeria.app_template.model.repository.NetworkRepository;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * MW5 carnival, MW6 storage and MW7 sections: tabs the network's navigation data can put in the
 * bottom bar (the app's mock bar has none of them).
 */
@RunWith(RobolectricTestRunner.class)
public class WebTabsTest {

    @Test
    public void carnivalTabShowsTheCarnivalPage() {
        Activity main = mainWith(NavigationBarItemType.ItemCarnival, "Carnaval");
        // find returns the WebView inside the tab's page view, whose loaded URL and settings are
        // read next.
        WebView web = StandIns.find(page(main, NavCarnavalFragment.class), WebView.class);
        assertEquals(Config.API_URL + "/pages/carnaval", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getUseWideViewPort());
        // The swipe-to-refresh of the main screen is off while this tab is showing.
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swipe)).isEnabled());
    }

    @Test
    public void storageTabDownloadsAFileToTheAppDownloads() {
        Activity main = mainWith(NavigationBarItemType.ItemStorageWebView, "Arquivos");
        WebView web = StandIns.find(page(main, NavStorageFragment.class), WebView.class);
        assertEquals(Config.API_URL + "/pages/arquivos", shadowOf(web).getLastLoadedUrl());
        String file = Config.API_URL + "/img/800x600/1e88e5.png";
        // Calls the WebView's download listener as a page download would: URL, user agent, a
        // content disposition naming the file, MIME type and a length of 4096 bytes.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "Navegador/1.0", "attachment; filename=\"planta.png\"", "image/png", 4096);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request, so the download was queued once.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(file, request.getUri().toString());
        // The title comes from the filename in the content-disposition header, not from the last
        // URL segment.
        assertEquals("planta.png", request.getTitle().toString());
        // The file goes into the app's own external downloads directory under that same name.
        assertEquals(Uri.fromFile(new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "planta.png")), request.getDestination());
        assertTrue(request.getRequestHeaders().contains(Pair.create("User-Agent", "Navegador/1.0")));
        assertEquals(main.getString(R.string.downloading_file), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnTheStorageTabStepsBackInThePage() {
        Activity main = mainWith(NavigationBarItemType.ItemStorageWebView, "Arquivos");
        WebView web = StandIns.find(page(main, NavStorageFragment.class), WebView.class);
        // Two history entries give the WebView a page to return to, so back can be consumed by the
        // page.
        shadowOf(web).pushEntryToHistory(Config.API_URL + "/pages/arquivos");
        shadowOf(web).pushEntryToHistory(Config.API_URL + "/img/800x600/1e88e5.png");
        main.onBackPressed();
        // One goBack call and a still-running activity show the back press went to the WebView
        // instead of closing the screen.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(main.isFinishing());
    }

    @Test
    public void sectionsTabOpensASectionInACustomTab() {
        Activity main = mainWith(NavigationBarItemType.ItemLinks, "Seções");
        View section = StandIns.waitForText(page(main, NavSectionsFragment.class), "Guia da cidade");
        // Clears earlier started intents so the next read returns the one started by the section
        // click.
        shadowOf(main).clearNextStartedActivities();
        StandIns.row(section).performClick();

        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Config.API_URL + "/pages/guia", tab.getDataString());
        // The session extra marks a custom tabs intent rather than a plain browser view intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    /** The main screen with the given item last in the bottom bar, that item selected. */
    private static Activity mainWith(NavigationBarItemType type, String title) {
        StandIns.trix();
        Activity splash = StandIns.splash();
        Network loaded = NetworkRepository.getInstance().getNetwork();
        putLast(loaded, type, title);
        Activity main = StandIns.follow(splash);
        // The main screen loads the network again: the item goes in its navigation data too.
        StandIns.idleUntil(() -> NetworkRepository.getInstance().getNetwork() != loaded);
        putLast(NetworkRepository.getInstance().getNetwork(), type, title);
        // Clicks the navigation4 view; the page lookups that follow expect the replaced item's
        // fragment to appear after it.
        main.findViewById(R.id.navigation4).performClick();
        return main;
    }

    private static void putLast(Network network, NavigationBarItemType type, String title) {
        NavigationBarItem item = new NavigationBarItem();
        item.type = type;
        item.title = title;
        // Replaces the last item in place; on an empty list size() - 1 is -1 and set throws
        // IndexOutOfBoundsException.
        network.navigationBarItems.set(network.navigationBarItems.size() - 1, item);
    }

    private static View page(Activity main, Class<? extends Fragment> type) {
        // A one-element array lets the lambda store its result, since it can only capture
        // effectively final locals.
        View[] page = new View[1];
        StandIns.idleUntil(() -> {
            for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    // There is no break, so when several fragments match, the last one in the
                    // manager's list wins.
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        // The simple class name is the failure message, naming the page whose view never appeared.
        assertNotNull(type.getSimpleName(), page[0]);
        return page[0];
    }
}
