// Stand-in for the RateDialog library (com.marcoscg.ratedialog), not served by the registry: only the members this app calls.
package com.marcoscg.ratedialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Counts launches and, from the fifth on, asks once per launch to rate the app until the user
 * rates it or declines for good. "Later" starts the count again.
 */
public class RateDialog {
    private static final String PREFS = "rate_dialog";
    private static final String LAUNCHES = "launches";
    private static final String DONE = "done";
    private static final int LAUNCHES_BEFORE_ASKING = 5;

    public static void with(final Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(DONE, false)) {
            return;
        }
        int launches = prefs.getInt(LAUNCHES, 0) + 1;
        prefs.edit().putInt(LAUNCHES, launches).apply();
        if (launches < LAUNCHES_BEFORE_ASKING) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    prefs.edit().putBoolean(DONE, true).apply();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException ignored) {
                        // No store app on this device.
                    }
                })
                .setNeutralButton("Later", (dialog, which) -> prefs.edit().putInt(LAUNCHES, 0).apply())
                .setNegativeButton("No, thanks", (dialog, which) -> prefs.edit().putBoolean(DONE, true).apply())
                .show();
    }
}
