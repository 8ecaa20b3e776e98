/*
 * Hosts an embedded YouTube player. onCreate pulls a video URL from the nested args bundle, and
 * onCreateView finds the player fragment in the child fragment manager and starts initialization
 * with the app's key. The success callback cues the video. A failed initialization shows either
 * the library's recovery dialog, whose result triggers a new attempt, or a long toast with the
 * error.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.util.VideoUtil;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

/**
 * Youtube player fragment allows to play a video
 */

public class MediaPlayerFragment extends BaseFragment implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayerSupportFragment vYouTubePlayerSupportFragment;

    private String videoUrl;

    public Bundle args;

    /**
     * Request code that ties the recovery dialog to the matching check in onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 10;

    /**
     * The caller's bundle is nested under the key args; onCreate unwraps it and reads videoUrl
     * from it.
     */
    public static MediaPlayerFragment newInstance(Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("args", args);
        MediaPlayerFragment fragment = new MediaPlayerFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }

        if(args != null) {
            videoUrl = args.getString("videoUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_player, container, false);
        unbinder = ButterKnife.bind(this, view);

        vYouTubePlayerSupportFragment = ((YouTubePlayerSupportFragment) getChildFragmentManager().findFragmentById(R.id.youtube_player_fragment));

        if(vYouTubePlayerSupportFragment != null) {
            vYouTubePlayerSupportFragment.initialize(getActivity().getString(R.string.google_key), this);
        }

        return view;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player restored its own state, the existing video and position are kept.
        // Otherwise the video id extracted from videoUrl is cued, which loads it without starting
        // playback.
        if (!wasRestored) {

            player.setOnFullscreenListener(isFullscreen -> {});
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            player.cueVideo(VideoUtil.getYoutubeVideoId(videoUrl));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(getActivity(), RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage = String.format("YouTube Error (%1$s)", result.toString());
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result from the recovery dialog, whatever its resultCode, retries initialization
        // with the same key and listener.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            vYouTubePlayerSupportFragment.initialize(getActivity().getString(R.string.google_key), this);
        }
    }
}
