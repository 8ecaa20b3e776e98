/*
 * Keeps MovieSessionListFragment's args bundle and selected MovieDay across instance-state saves,
 * each under a key prefixed with this class's name. restore returns early when the state is null;
 * otherwise it reads both fields back and casts the day to MovieDay. save writes the superclass
 * state first and then the two fields.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.MovieDay;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MovieSessionListFragment$$Icepick<T extends MovieSessionListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.MovieSessionListFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.args = H.getBundle(state, "args");
    target.day = (MovieDay) H.getParcelable(state, "day");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBundle(state, "args", target.args);
    H.putParcelable(state, "day", target.day);
  }
}
