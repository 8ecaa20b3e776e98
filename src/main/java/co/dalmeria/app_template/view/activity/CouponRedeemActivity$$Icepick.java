/*
 * Writes CouponRedeemActivity's @State coupon into the saved-state Bundle as a Parcelable keyed
 * "coupon" under H's class-name prefix, and reads it back on restore.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Coupon;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CouponRedeemActivity$$Icepick<T extends CouponRedeemActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.activity.CouponRedeemActivity$$Icepick.", BUNDLERS);

  @Override 
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.coupon = H.getParcelable(state, "coupon");
    super.restore(target, state);
  }

  @Override 
  public void save(T target, Bundle state) {
    // Parent fields are saved first and the coupon after; restore reverses this, reading the
    // coupon before calling super.
    super.save(target, state);
    H.putParcelable(state, "coupon", target.coupon);
  }
}
