/*
 * Saves and restores the post field of a PostSmallCardAdapterItem in a Bundle for Icepick, which
 * calls save when state is written and restore when it is read back. The post is stored as a
 * Parcelable under the key "post".
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Post;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** Generated class from Icepick. Do not modify! */
public class PostSmallCardAdapterItem$$Icepick<T extends PostSmallCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.PostSmallCardAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle returns early and leaves the current post untouched.
    if (state == null) {
      return;
    }
    // This field is set before the parent injector restores its own fields; save does the reverse
    // and writes the parent's state first.
    target.post = H.getParcelable(state, "post");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "post", target.post);
  }
}
