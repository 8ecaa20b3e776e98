// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), not served by any registry; the service is found only where the YouTube app is installed, and its player is a plain placeholder: only the members this app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;

public class YouTubeApiServiceUtil {

    public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
        try {
            boolean enabled = context.getPackageManager().getApplicationInfo(YouTubeIntents.YOUTUBE_PACKAGE, 0).enabled;
            return enabled ? YouTubeInitializationResult.SUCCESS : YouTubeInitializationResult.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return YouTubeInitializationResult.SERVICE_MISSING;
        }
    }
}
