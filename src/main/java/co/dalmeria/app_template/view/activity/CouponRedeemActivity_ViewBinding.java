/*
 * Looks up the toolbar view for CouponRedeemActivity and stores it in vToolbar, and nulls that
 * field again on unbind.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class CouponRedeemActivity_ViewBinding implements Unbinder {
  private CouponRedeemActivity target;

  @UiThread
  public CouponRedeemActivity_ViewBinding(CouponRedeemActivity target) {
    // Without an explicit source view, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponRedeemActivity_ViewBinding(CouponRedeemActivity target, View source) {
    this.target = target;

    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponRedeemActivity target = this.target;
    // Clearing target before the field makes a second unbind throw instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
  }
}
