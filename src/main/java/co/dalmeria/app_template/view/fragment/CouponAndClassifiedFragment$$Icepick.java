/*
 * Saves and restores the fragment's location, filter and args fields through a state Bundle, so
 * these values survive the fragment being recreated. On save, the superclass state is written
 * first and then the three fields. On restore, the three fields are read back and the superclass
 * state is restored after them.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.filter.ClassifiedListFilter;

import com.google.android.gms.maps.model.LatLng;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CouponAndClassifiedFragment$$Icepick<T extends co.dalmeria.app_template.view.fragment.CouponAndClassifiedFragment> extends Injector.Object<T> {
  /**
   * Holds no custom bundlers, so the helper uses its built-in get and put calls for each type.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  /**
   * The class-name string is the prefix the helper puts in front of each key, such as "location".
   */
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.CouponAndClassifiedFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // There is no saved state on a first creation, so the fields keep whatever values they already
    // hold.
    if (state == null) {
      return;
    }
    target.location = (LatLng) H.getParcelable(state, "location");
    target.filter = (ClassifiedListFilter) H.getSerializable(state, "filter");
    target.args = H.getBundle(state, "args");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "location", target.location);
    H.putSerializable(state, "filter", target.filter);
    H.putBundle(state, "args", target.args);
  }
}
