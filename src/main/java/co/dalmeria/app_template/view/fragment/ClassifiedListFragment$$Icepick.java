/*
 * Copies the fragment's three @State fields, location, filter and args, into a Bundle on save and
 * back out on restore, through the helper H. H is built from the class-name string and the shared
 * BUNDLERS map.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.filter.ClassifiedListFilter;

import com.google.android.gms.maps.model.LatLng;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ClassifiedListFragment$$Icepick<T extends ClassifiedListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.ClassifiedListFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the fields keep their current values and the
    // superclass restore is skipped as well.
    if (state == null) return;
    target.location = (LatLng) H.getParcelable(state, "location");
    target.filter = (ClassifiedListFilter) H.getSerializable(state, "filter");
    target.args = H.getBundle(state, "args");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass entries are written first, then this class's three keys.
    super.save(target, state);
    H.putParcelable(state, "location", target.location);
    H.putSerializable(state, "filter", target.filter);
    H.putBundle(state, "args", target.args);
  }
}
