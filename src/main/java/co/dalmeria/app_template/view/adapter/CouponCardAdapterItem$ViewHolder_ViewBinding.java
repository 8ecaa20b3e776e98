/*
 * Wires a CouponCardAdapterItem.ViewHolder to its row layout with ButterKnife. The constructor
 * looks up each of the seventeen views by resource id and stores it in the matching holder field,
 * and unbind later nulls those same fields. ButterKnife.bind in the holder's constructor reaches
 * this class, so every id listed here must exist in the inflated layout, with the stated view
 * type.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class CouponCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null to record that the bindings are cleared.
   */
  private CouponCardAdapterItem.ViewHolder target;

  @UiThread
  public CouponCardAdapterItem$ViewHolder_ViewBinding(CouponCardAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from source or the view is of another type. A layout edit that drops or retypes any of these
    // views therefore fails here, when the row is bound, rather than later.
    target.vCouponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'vCouponLayout'", LinearLayoutCompat.class);
    target.vExpirationDate = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'vExpirationDate'", AppCompatTextView.class);
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vRedeemButton = Utils.findRequiredViewAsType(source, R.id.button_redeem, "field 'vRedeemButton'", AppCompatButton.class);
    target.vDiscountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'vDiscountAmount'", AppCompatTextView.class);
    target.vSnippet = Utils.findRequiredViewAsType(source, R.id.snippet, "field 'vSnippet'", AppCompatTextView.class);
    target.vCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'vCheck'", AppCompatImageView.class);
    target.vClosed = Utils.findRequiredViewAsType(source, R.id.closed, "field 'vClosed'", AppCompatTextView.class);
    target.vAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'vAddress'", AppCompatTextView.class);
    target.vOperatingHours = Utils.findRequiredViewAsType(source, R.id.operating_hours, "field 'vOperatingHours'", AppCompatTextView.class);
    target.vButtonMap = Utils.findRequiredViewAsType(source, R.id.button_map, "field 'vButtonMap'", AppCompatImageButton.class);
    target.vButtonPhone = Utils.findRequiredViewAsType(source, R.id.button_phone, "field 'vButtonPhone'", AppCompatImageButton.class);
    target.vButtonShare = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'vButtonShare'", AppCompatImageButton.class);
    target.vButtonTemAqui = Utils.findRequiredViewAsType(source, R.id.button_temaqui, "field 'vButtonTemAqui'", AppCompatImageButton.class);
    target.vRedeemLayout = Utils.findRequiredViewAsType(source, R.id.redeem_layout, "field 'vRedeemLayout'", RelativeLayout.class);
    target.vUseDate = Utils.findRequiredViewAsType(source, R.id.use_date, "field 'vUseDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCardAdapterItem.ViewHolder target = this.target;
    // A second unbind call reaches this check with target already null, so unbinding works only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even if the holder object
    // itself stays reachable.
    target.vCouponLayout = null;
    target.vExpirationDate = null;
    target.vImage = null;
    target.vTitle = null;
    target.vRedeemButton = null;
    target.vDiscountAmount = null;
    target.vSnippet = null;
    target.vCheck = null;
    target.vClosed = null;
    target.vAddress = null;
    target.vOperatingHours = null;
    target.vButtonMap = null;
    target.vButtonPhone = null;
    target.vButtonShare = null;
    target.vButtonTemAqui = null;
    target.vRedeemLayout = null;
    target.vUseDate = null;
  }
}
