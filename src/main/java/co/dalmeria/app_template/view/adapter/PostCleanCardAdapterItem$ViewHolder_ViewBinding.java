/*
 * Looks up the image, title and station views of a clean-card row by id and assigns them to its
 * ViewHolder, then sets them back to null on unbind. The constructor runs on the UI thread. Each
 * binding can be unbound once, since unbind drops the target reference and a second call throws.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class PostCleanCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private PostCleanCardAdapterItem.ViewHolder target;

  @UiThread
  public PostCleanCardAdapterItem$ViewHolder_ViewBinding(PostCleanCardAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is of another
    // class, naming the quoted field in the message.
    target.vFeaturedImage = Utils.findRequiredViewAsType(source, R.id.post_image, "field 'vFeaturedImage'", AppCompatImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'vTitle'", AppCompatTextView.class);
    target.vStation = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'vStation'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCleanCardAdapterItem.ViewHolder target = this.target;
    // Makes double unbinding an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the views alive.
    target.vFeaturedImage = null;
    target.vTitle = null;
    target.vStation = null;
  }
}
