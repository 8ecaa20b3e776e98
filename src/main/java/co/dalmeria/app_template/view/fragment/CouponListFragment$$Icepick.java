/*
 * Writes the args, filter and coupons fields of a CouponListFragment into a Bundle and reads them
 * back, using Icepick's helper so each key carries this class's name as a prefix. save stores the
 * superclass state first, while restore reads these fields before handing on to the superclass.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.filter.CouponListTypeFilter;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CouponListFragment$$Icepick<T extends CouponListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.CouponListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field as it was.
    if (state == null) return;
    target.args = H.getBundle(state, "args");
    // filter goes in as a Serializable, so the cast relies on save having written this key.
    target.filter = (CouponListTypeFilter) H.getSerializable(state, "filter");
    target.coupons = H.getParcelableArrayList(state, "coupons");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBundle(state, "args", target.args);
    H.putSerializable(state, "filter", target.filter);
    H.putParcelableArrayList(state, "coupons", target.coupons);
  }
}
