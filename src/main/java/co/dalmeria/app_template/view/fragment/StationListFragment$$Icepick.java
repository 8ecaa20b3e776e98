/*
 * Copies StationListFragment's filter and args fields into the instance-state Bundle under the
 * keys "filter" and "args", and reads them back on restore. Each step also chains to the
 * superclass injector for inherited state.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.filter.StationsFilter;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StationListFragment$$Icepick<T extends StationListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.StationListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means there is nothing saved, so restore leaves the fields untouched.
    if (state == null) return;
    target.filter = (StationsFilter) H.getSerializable(state, "filter");
    target.args = H.getBundle(state, "args");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "filter", target.filter);
    H.putBundle(state, "args", target.args);
  }
}
