/*
 * Saves and restores the item's two @State fields in an Android Bundle: the post as a Parcelable
 * and showStation as a boolean. Restore returns early on a null bundle, and both methods also run
 * the superclass step.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Post;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PostBigCardAdapterItem$$Icepick<T extends PostBigCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Each key is prefixed with this string, so these entries stay apart from other classes' state
   * in the same Bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.PostBigCardAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.post = (Post) H.getParcelable(state, "post");
    target.showStation = H.getBoolean(state, "showStation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "post", target.post);
    H.putBoolean(state, "showStation", target.showStation);
  }
}
