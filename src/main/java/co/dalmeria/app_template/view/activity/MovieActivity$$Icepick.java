/*
 * Saves the movie field of a MovieActivity as a Parcelable in a Bundle and casts it back to Movie
 * on restore, keyed with the prefix held by H. A null Bundle leaves the field untouched, and both
 * directions also run the parent injector.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Movie;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MovieActivity$$Icepick<T extends MovieActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.activity.MovieActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // The cast assumes the Parcelable under this key was written by save from a Movie.
    target.movie = (Movie) H.getParcelable(state, "movie");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "movie", target.movie);
  }
}
