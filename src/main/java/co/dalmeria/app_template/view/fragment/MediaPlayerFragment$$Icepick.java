/*
 * Persists the media player fragment's argument bundle across state loss and restores it before
 * the superclass injector runs; a null state leaves the target untouched.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayerFragment$$Icepick<T extends MediaPlayerFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.MediaPlayerFragment$$Icepick.", MediaPlayerFragment$$Icepick.BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.args = H.getBundle(state, "args");
    super.restore(target, state);
  }

  /**
   * Superclass state is written first, then the args bundle under this class's prefixed key.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBundle(state, "args", target.args);
  }
}
