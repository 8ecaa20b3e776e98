/*
 * Saves and restores the comments list fragment's location, argument bundle and post across state
 * loss. It chains to the superclass injector so that state declared in parent classes is handled
 * too.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class GeneralCommentsListFragment$$Icepick<T extends GeneralCommentsListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * The helper is given this class's qualified name as a key prefix, so these entries do not
   * collide with other classes' keys in the same bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.GeneralCommentsListFragment$$Icepick.", GeneralCommentsListFragment$$Icepick.BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.location = H.getParcelable(state, "location");
    target.args = H.getBundle(state, "args");
    target.post = H.getParcelable(state, "post");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "location", target.location);
    H.putBundle(state, "args", target.args);
    H.putParcelable(state, "post", target.post);
  }
}
