/*
 * Writes CarnavalFragment's args bundle into the saved-state Bundle and reads it back. The key is
 * prefixed by this class's name.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CarnavalFragment$$Icepick<T extends CarnavalFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.CarnavalFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state, as on a first creation, leaves args untouched.
    if (state == null) {
      return;
    }
    target.args = H.getBundle(state, "args");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass saves first, then args is added.
    super.save(target, state);
    H.putBundle(state, "args", target.args);
  }
}
