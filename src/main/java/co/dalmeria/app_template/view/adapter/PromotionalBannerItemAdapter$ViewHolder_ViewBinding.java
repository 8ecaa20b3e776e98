/*
 * Binds the banner's container layout and image view to the fields of a
 * PromotionalBannerItemAdapter ViewHolder when ButterKnife.bind runs in its constructor, and nulls
 * them on unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class PromotionalBannerItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PromotionalBannerItemAdapter.ViewHolder target;

  public PromotionalBannerItemAdapter$ViewHolder_ViewBinding(
      PromotionalBannerItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw if the id is missing from the layout or the view is of another type.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout_banner, "field 'constraintLayout'", ConstraintLayout.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'bannerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionalBannerItemAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.bannerImage = null;
  }
}
