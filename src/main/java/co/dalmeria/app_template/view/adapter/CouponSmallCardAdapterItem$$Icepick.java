/*
 * Saves and restores a CouponSmallCardAdapterItem's coupon and userLocation through an Android
 * Bundle using Icepick's helper H. Keys start with the class-name prefix given to H. On save,
 * superclass state is written before these fields; on restore, these fields are read first and the
 * superclass restores afterwards.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Coupon;

import com.google.android.gms.maps.model.LatLng;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CouponSmallCardAdapterItem$$Icepick<T extends CouponSmallCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.CouponSmallCardAdapterItem$$Icepick.", BUNDLERS);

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
