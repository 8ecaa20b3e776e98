/*
 * Saves and restores NowListFragment's filter and args fields in a state Bundle, under keys the
 * helper prefixes with this class name. restore ignores a null bundle and sets both fields before
 * the superclass injector runs. save lets the superclass write first.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.filter.NowListFilter;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NowListFragment$$Icepick<T extends NowListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.NowListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.filter = (NowListFilter) H.getSerializable(state, "filter");
    target.args = H.getBundle(state, "args");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "filter", target.filter);
    H.putBundle(state, "args", target.args);
  }
}
