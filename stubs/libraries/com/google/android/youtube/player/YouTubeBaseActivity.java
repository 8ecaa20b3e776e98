// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), not served by any registry; without the YouTube service here it reports SERVICE_MISSING: only the members this app calls.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
