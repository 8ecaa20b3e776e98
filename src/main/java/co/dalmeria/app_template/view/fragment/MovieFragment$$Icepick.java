/*
 * Saves the movie fragment's movie object as a parcelable and puts it back on restore; it restores
 * before and saves after the superclass injector runs.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MovieFragment$$Icepick<T extends MovieFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.MovieFragment$$Icepick.", MovieFragment$$Icepick.BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on a first creation, returns without touching the movie field.
    if (state == null) {
      return;
    }
    target.movie = H.getParcelable(state, "movie");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "movie", target.movie);
  }
}
