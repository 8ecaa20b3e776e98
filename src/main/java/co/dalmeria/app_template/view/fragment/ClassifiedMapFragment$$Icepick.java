/*
 * Saves the fragment's args Bundle into the instance state under the key "args" and copies it back
 * on restore, using Icepick's injector helper.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ClassifiedMapFragment$$Icepick<T extends ClassifiedMapFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.ClassifiedMapFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, nothing is restored: args and any superclass fields keep their current
    // values.
    if (state == null) return;
    target.args = H.getBundle(state, "args");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBundle(state, "args", target.args);
  }
}
