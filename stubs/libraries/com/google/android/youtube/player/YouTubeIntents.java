// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), not served by any registry; the service is found only where the YouTube app is installed, and its player is a plain placeholder: only the members this app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class YouTubeIntents {
    static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    public static boolean isYouTubeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(YOUTUBE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean canResolvePlayPlaylistIntent(Context context) {
        return !context.getPackageManager().queryIntentActivities(createPlayPlaylistIntent(context, ""), 0).isEmpty();
    }

    public static Intent createPlayPlaylistIntent(Context context, String playlistId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=" + playlistId))
                .setPackage(YOUTUBE_PACKAGE);
    }
}
