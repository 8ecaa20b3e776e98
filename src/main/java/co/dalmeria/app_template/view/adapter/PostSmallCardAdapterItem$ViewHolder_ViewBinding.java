/*
 * Binds the six views of a small post card to the fields of its ViewHolder, and clears them again
 * on unbind. ButterKnife.bind in the holder's constructor builds this object, so each lookup runs
 * once per holder rather than on every bind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.github.zagum.switchicon.SwitchIconView;

public class PostSmallCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private PostSmallCardAdapterItem.ViewHolder target;

  public PostSmallCardAdapterItem$ViewHolder_ViewBinding(PostSmallCardAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type; the quoted field
    // name is what the error message reports.
    target.vStation = Utils.findRequiredViewAsType(source, R.id.station, "field 'vStation'", AppCompatTextView.class);
    target.vSponsored = Utils.findRequiredViewAsType(source, R.id.sponsored, "field 'vSponsored'", AppCompatTextView.class);
    target.vFeaturedImage = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'vFeaturedImage'", AppCompatImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'vDate'", AppCompatTextView.class);
    target.vBookmarkIcon = Utils.findRequiredViewAsType(source, R.id.bookmark_icon, "field 'vBookmarkIcon'", SwitchIconView.class);
  }

  @Override
  public void unbind() {
    PostSmallCardAdapterItem.ViewHolder target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStation = null;
    target.vSponsored = null;
    target.vFeaturedImage = null;
    target.vTitle = null;
    target.vDate = null;
    target.vBookmarkIcon = null;
  }
}
