/*
 * Copies the fragment's three state fields (location, args and classified) into a saved-state
 * Bundle and reads them back out, using keys that the shared helper prefixes with this class's
 * name.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Classified;

import com.google.android.gms.maps.model.LatLng;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RateListFragment$$Icepick<T extends RateListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H
      = new Injector.Helper("co.dalmeria.app_template.view.fragment.RateListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the fields keep whatever values they already hold.
    if (state == null) return;
    target.location = (LatLng) H.getParcelable(state, "location");
    target.args = H.getBundle(state, "args");
    target.classified = (Classified) H.getParcelable(state, "classified");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written first here, and restored last in restore.
    super.save(target, state);
    H.putParcelable(state, "location", target.location);
    H.putBundle(state, "args", target.args);
    H.putParcelable(state, "classified", target.classified);
  }
}
