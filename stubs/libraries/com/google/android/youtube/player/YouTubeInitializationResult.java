// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), not served by any registry; the service is found only where the YouTube app is installed, and its player is a plain placeholder: only the members this app calls.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_DISABLED;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_DISABLED;
    }

    /**
     * Offers to install (or enable) the YouTube app; the recovery activity answers to requestCode.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setNegativeButton(android.R.string.cancel, null);
        final Intent intent;
        if (this == SERVICE_MISSING) {
            builder.setMessage("The YouTube app is not installed.");
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + YouTubeIntents.YOUTUBE_PACKAGE));
        } else if (this == SERVICE_DISABLED) {
            builder.setMessage("The YouTube app is disabled.");
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", YouTubeIntents.YOUTUBE_PACKAGE, null));
        } else {
            builder.setMessage("YouTube error: " + name());
            intent = null;
        }
        if (intent != null && intent.resolveActivity(activity.getPackageManager()) != null) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivityForResult(intent, requestCode));
        }
        return builder.create();
    }
}
