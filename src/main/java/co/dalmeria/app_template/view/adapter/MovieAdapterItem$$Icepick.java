/*
 * Saves and restores a MovieAdapterItem's public movie field through a Bundle, using the helper H
 * under the key "movie" and the prefix string passed to H. On save the parent state is written
 * first, then the movie. On restore the movie is read before the parent state.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Movie;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MovieAdapterItem$$Icepick<T extends MovieAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.MovieAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle data) {
    // A null bundle means there is no saved state, so the target keeps its current movie and the
    // parent restore is skipped.
    if (data == null) return;
    target.movie = (Movie) H.getParcelable(data, "movie");
    super.restore(target, data);
  }

  @Override public void save(T target, Bundle data) {
    super.save(target, data);
    H.putParcelable(data, "movie", target.movie);
  }
}
