/*
 * Saves and restores the coupons list of a CouponsSampleAdapterItem through an Android Bundle
 * under the key "coupons". The helper is built with a class-name key prefix and a shared bundler
 * map.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CouponsSampleAdapterItem$$Icepick<T extends CouponsSampleAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.CouponsSampleAdapterItem$$Icepick.", BUNDLERS);

  /**
   * A null Bundle leaves coupons untouched. Otherwise the field is overwritten first, and then the
   * parent injector restores its own state.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.coupons = H.getParcelableArrayList(state, "coupons");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written first, then the coupons list.
    super.save(target, state);
    H.putParcelableArrayList(state, "coupons", target.coupons);
  }
}
