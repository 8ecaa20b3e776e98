/*
 * Binds the four views of a StationSmallCardAdapterItem.ViewHolder from a row view and clears them
 * again on unbind. The constructor looks each view up by id and type, and unbind nulls the same
 * fields so the holder no longer keeps those views.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconButton;

public class StationSmallCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private StationSmallCardAdapterItem.ViewHolder target;

  public StationSmallCardAdapterItem$ViewHolder_ViewBinding(StationSmallCardAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and names the field in the message.
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", AppCompatTextView.class);
    target.vFollowersCount = Utils.findRequiredViewAsType(source, R.id.followers_count, "field 'vFollowersCount'", AppCompatTextView.class);
    target.vFollow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'vFollow'", IconButton.class);
  }

  @Override
  public void unbind() {
    StationSmallCardAdapterItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImage = null;
    target.vName = null;
    target.vFollowersCount = null;
    target.vFollow = null;
  }
}
