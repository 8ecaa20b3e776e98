package co.dalmeria.app_template.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

public final class ChromeTabUtil {

    private static final String TAG = ChromeTabUtil.class.getName();

    private ChromeTabUtil() {
    }

    /**
     * Opens the uri in a Custom Tab, or in whatever browser takes it; with no browser at all
     * nothing opens.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        try {
            customTabsIntent.launchUrl(activity, uri);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No browser for " + uri, e);
        }
    }
}
