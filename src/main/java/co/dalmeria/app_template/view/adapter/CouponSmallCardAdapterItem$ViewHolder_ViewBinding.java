/*
 * Wires a CouponSmallCardAdapterItem.ViewHolder to its row layout with ButterKnife. The
 * constructor finds six views by resource id, and unbind later nulls the same fields, so every id
 * must exist in the small card layout with the stated type.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class CouponSmallCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to record that the bindings are cleared.
   */
  private CouponSmallCardAdapterItem.ViewHolder target;

  @UiThread
  public CouponSmallCardAdapterItem$ViewHolder_ViewBinding(
      CouponSmallCardAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing or the view has
    // another type. The root here must be a RelativeLayout.
    target.vCouponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'vCouponLayout'", RelativeLayout.class);
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vRedeemButton = Utils.findRequiredViewAsType(source, R.id.button_redeem, "field 'vRedeemButton'", AppCompatButton.class);
    target.vDiscountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'vDiscountAmount'", AppCompatTextView.class);
    target.vSnippet = Utils.findRequiredViewAsType(source, R.id.snippet, "field 'vSnippet'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponSmallCardAdapterItem.ViewHolder target = this.target;
    // A second unbind call lands here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCouponLayout = null;
    target.vImage = null;
    target.vTitle = null;
    target.vRedeemButton = null;
    target.vDiscountAmount = null;
    target.vSnippet = null;
  }
}
