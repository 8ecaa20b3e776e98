/*
 * Plays a media URL taken from the launching Intent's "videoUrl" extra or from saved state, using
 * either the YouTube player view or a VideoView. onCreate restores state, binds the views and then
 * routes the URL. A YouTube link initializes the YouTube player, whose callback cues or loads the
 * video id. A Vimeo link is resolved to a file URL off the main thread, and any other URL goes
 * straight to the VideoView through initMediaPlayer. An empty URL at either stage finishes the
 * activity.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.util.VideoUtil;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import icepick.Icepick;
import icepick.State;

/**
 * Activity that plays any media contained in {@link Intent} extra
 * with key "videoUrl".
 * It supports direct video media file url, youtube video url and
 * vimeo video url.
 */
public class MediaPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Written and read by the Icepick helper, so it must stay package-visible. When the "videoUrl"
     * extra is present, onCreate overwrites the restored value with it.
     */
    @State String mediaUrl;
    /**
     * Request code given to the YouTube error dialog; onActivityResult matches on it to initialize
     * the player again.
     */
    private static final int REQUEST_GET_ERROR = 0;

    /**
     * Read only from the "autoPlayVideo" extra and not kept in saved state;
     * onInitializationSuccess uses it to choose between loadVideo and cueVideo.
     */
    private boolean autoPlay;

    @BindView(R.id.media_player) VideoView vMediaPlayer;
    @BindView(R.id.youtube_player) YouTubePlayerView vYoutubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        // State is restored before the Intent is read, so an extra takes precedence over the
        // restored URL. Binding must follow setContentView so that the player views exist.
        Icepick.restoreInstanceState(this, savedInstanceState);
        ButterKnife.bind(this);

        if (getIntent().hasExtra("videoUrl")) {
            mediaUrl = getIntent().getStringExtra("videoUrl");
        }

        if (getIntent().hasExtra("autoPlayVideo")) {
            autoPlay = getIntent().getBooleanExtra("autoPlayVideo", false);
        }

        if (!TextUtils.isEmpty(mediaUrl)) {
            if (VideoUtil.isYoutubeVideo(mediaUrl)) {
                // The view is shown at once; which video plays is decided later, in
                // onInitializationSuccess.
                vYoutubePlayer.initialize(getString(R.string.google_api_key), this);
                vYoutubePlayer.setVisibility(View.VISIBLE);
            } else if (VideoUtil.isVimeoVideo(mediaUrl)) {
                // The Vimeo lookup runs on a background thread through AsyncTask.execute.
                // initMediaPlayer then posts the view work to the UI thread, or finishes the
                // activity if the resolved URL is empty.
                AsyncTask.execute(() -> initMediaPlayer(VideoUtil.getVimeoVideoFileUrl(mediaUrl)));
            } else {
                initMediaPlayer(mediaUrl);
            }

        } else {
            finish();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (requestCode == REQUEST_GET_ERROR) {
            // Retry initialization if user performed a recovery action
            vYoutubePlayer.initialize(getString(R.string.google_api_key), this);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player restored its own state, the video is left alone. Otherwise autoPlay
        // picks loadVideo, which starts playback, or cueVideo, which only prepares the video id
        // taken from the URL.
        if (!wasRestored) {
            if (autoPlay) {
                player.loadVideo(VideoUtil.getYoutubeVideoId(mediaUrl));
            } else {
                player.cueVideo(VideoUtil.getYoutubeVideoId(mediaUrl));
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // A recoverable error shows the library's dialog tied to REQUEST_GET_ERROR, so its result
        // comes back through onActivityResult. Any other error is shown as a short toast of the
        // result's text.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, REQUEST_GET_ERROR).show();
        } else {
            Toast.makeText(this, result.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter shadows the field because the Vimeo path passes a resolved file URL rather
     * than mediaUrl. This method may run on a background thread, so view work is posted with
     * runOnUiThread. The prepared listener is set before the path, so playback starts once the
     * video is prepared.
     */
    private void initMediaPlayer(String mediaUrl) {
        if (!TextUtils.isEmpty(mediaUrl)) {
            runOnUiThread(() -> {
                vMediaPlayer.setOnPreparedListener(() -> vMediaPlayer.start());
                vMediaPlayer.setVideoPath(mediaUrl);
                vMediaPlayer.setVisibility(View.VISIBLE);
            });
        } else {
            finish();
        }
    }
}
