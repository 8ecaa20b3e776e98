/*
 * Connects `ImageFullScreenActivity`'s `PhotoView` and progress bar to their views by id, then
 * nulls both fields on `unbind`.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.github.chrisbanes.photoview.PhotoView;

public class ImageFullScreenActivity_ViewBinding implements Unbinder {
  private ImageFullScreenActivity target;

  @UiThread
  public ImageFullScreenActivity_ViewBinding(ImageFullScreenActivity target) {
    // Looks in the window's decor view, so it needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageFullScreenActivity_ViewBinding(ImageFullScreenActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a `PhotoView`.
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", PhotoView.class);
    target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'vProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFullScreenActivity target = this.target;
    // Calling `unbind` a second time throws, because `target` was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImage = null;
    target.vProgressBar = null;
  }
}
