/*
 * Finds the message text, code field and redeem button in the inflated layout, assigns them to a
 * CouponRedeemFragment, and clears the three fields on unbind. A lookup throws if its id is
 * missing or the view has another class. unbind nulls its own fragment reference first, so calling
 * it twice throws.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class CouponRedeemFragment_ViewBinding implements Unbinder {
  private CouponRedeemFragment target;

  public CouponRedeemFragment_ViewBinding(CouponRedeemFragment target, View source) {
    this.target = target;

    target.vText = Utils.findRequiredViewAsType(source, R.id.text, "field 'vText'", AppCompatTextView.class);
    target.vCode = Utils.findRequiredViewAsType(source, R.id.coupon_code, "field 'vCode'", EditText.class);
    target.vButton = Utils.findRequiredViewAsType(source, R.id.button_redeem, "field 'vButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    CouponRedeemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vText = null;
    target.vCode = null;
    target.vButton = null;
  }
}
