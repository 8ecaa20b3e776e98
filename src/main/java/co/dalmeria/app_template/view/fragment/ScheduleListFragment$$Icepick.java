/*
 * Saves and restores the fragment's three @State fields, location, filter and args, in a Bundle
 * through the Icepick helper, which is built with a class-name key prefix and an empty bundler
 * map. Save lets the superclass write first and then adds these fields; restore does nothing on a
 * null bundle, otherwise reads these fields before handing off to the superclass.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.filter.ScheduleListFilter;

import com.google.android.gms.maps.model.LatLng;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ScheduleListFragment$$Icepick<T extends co.dalmeria.app_template.view.fragment.ScheduleListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.ScheduleListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.location = (LatLng) H.getParcelable(state, "location");
    target.filter = (ScheduleListFilter) H.getSerializable(state, "filter");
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
