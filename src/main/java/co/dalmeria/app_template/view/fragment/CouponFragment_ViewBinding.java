/*
 * Looks up eleven views in an inflated coupon layout by resource id and assigns them to fields of
 * a CouponFragment, then clears those same fields on unbind. The constructor does every lookup at
 * once, and unbind reverses them and may be called only once per binding, because it drops its own
 * reference to the fragment before clearing anything.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not of the given class. A layout edit that drops or retypes one of these views
    // therefore fails at bind time rather than leaving a null field.
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vDesc = Utils.findRequiredViewAsType(source, R.id.coupon_desc, "field 'vDesc'", AppCompatTextView.class);
    target.vCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'vCompanyName'", AppCompatTextView.class);
    target.vExpirationDate = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'vExpirationDate'", AppCompatTextView.class);
    target.vActionLayout = Utils.findRequiredViewAsType(source, R.id.actions_layout, "field 'vActionLayout'", RelativeLayout.class);
    target.vRedeemButton = Utils.findRequiredViewAsType(source, R.id.fab_redeem, "field 'vRedeemButton'", FloatingActionButton.class);
    target.vShareButton = Utils.findRequiredViewAsType(source, R.id.fab_share, "field 'vShareButton'", FloatingActionButton.class);
    target.vTemAquiButton = Utils.findRequiredViewAsType(source, R.id.fab_temaqui, "field 'vTemAquiButton'", FloatingActionButton.class);
    target.vRedeemLayout = Utils.findRequiredViewAsType(source, R.id.redeem_layout, "field 'vRedeemLayout'", LinearLayoutCompat.class);
    target.vTemAquiLayout = Utils.findRequiredViewAsType(source, R.id.temaqui_layout, "field 'vTemAquiLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    // A second call finds the target already null and throws, so double unbinding is reported
    // instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without holding on to
    // the old views.
    target.vImage = null;
    target.vTitle = null;
    target.vDesc = null;
    target.vCompanyName = null;
    target.vExpirationDate = null;
    target.vActionLayout = null;
    target.vRedeemButton = null;
    target.vShareButton = null;
    target.vTemAquiButton = null;
    target.vRedeemLayout = null;
    target.vTemAquiLayout = null;
  }
}
