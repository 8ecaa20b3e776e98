/*
 * Looks up the two player views by id in a MediaPlayerActivity's view tree and assigns them to its
 * fields, then sets both back to null on unbind. Each lookup passes a field description to
 * Utils.findRequiredViewAsType, which requires the view to exist with the given type.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.youtube.player.YouTubePlayerView;

public class MediaPlayerActivity_ViewBinding implements Unbinder {
  private MediaPlayerActivity target;

  @UiThread
  public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target, View source) {
    this.target = target;

    target.vMediaPlayer = Utils.findRequiredViewAsType(source, R.id.media_player, "field 'vMediaPlayer'", VideoView.class);
    target.vYoutubePlayer = Utils.findRequiredViewAsType(source, R.id.youtube_player, "field 'vYoutubePlayer'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayerActivity target = this.target;
    // Unbinding works once: target is nulled before the fields are cleared, so a second call
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMediaPlayer = null;
    target.vYoutubePlayer = null;
  }
}
