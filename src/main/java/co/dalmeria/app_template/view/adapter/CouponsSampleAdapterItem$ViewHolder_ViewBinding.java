/*
 * Finds the title, see-all and coupon container views in a coupons row and stores them on a
 * CouponsSampleAdapterItem.ViewHolder. unbind clears them again. The holder reaches this binding
 * through its ButterKnife.bind call.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class CouponsSampleAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private CouponsSampleAdapterItem.ViewHolder target;

  public CouponsSampleAdapterItem$ViewHolder_ViewBinding(CouponsSampleAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type,
    // and it names the field in the error message.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vSeeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'vSeeAll'", AppCompatTextView.class);
    target.vFrameLayout = Utils.findRequiredViewAsType(source, R.id.replace_coupons, "field 'vFrameLayout'", FrameLayout.class);
  }

  @Override public void unbind() {
    CouponsSampleAdapterItem.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
    target.vSeeAll = null;
    target.vFrameLayout = null;
  }
}
