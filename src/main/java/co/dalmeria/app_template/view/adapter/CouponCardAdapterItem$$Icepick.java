/*
 * Saves and restores a CouponCardAdapterItem's coupon and userLocation through an Android Bundle
 * using Icepick's helper H. Each value is stored under a key that starts with the class-name
 * prefix given to H. On save, the superclass state is written before these two fields. On restore,
 * the two fields are read first and the superclass restores its own state afterwards.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Coupon;

import com.google.android.gms.maps.model.LatLng;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CouponCardAdapterItem$$Icepick<T extends CouponCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.CouponCardAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so both fields keep their current values.
    if (state == null) {
      return;
    }
    target.coupon = H.getParcelable(state, "coupon");
    target.userLocation = H.getParcelable(state, "userLocation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "coupon", target.coupon);
    H.putParcelable(state, "userLocation", target.userLocation);
  }
}
