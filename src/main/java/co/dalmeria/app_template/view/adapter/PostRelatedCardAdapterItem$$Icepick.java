/*
 * Saves and restores the post field of a PostRelatedCardAdapterItem through an Android Bundle,
 * using an Icepick helper built from a class-name prefix and a shared bundler map.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Post;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PostRelatedCardAdapterItem$$Icepick<T extends PostRelatedCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.PostRelatedCardAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the target and its superclass state are left as
    // they are.
    if (state == null) return;
    target.post = (Post) H.getParcelable(state, "post");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // The "post" key has to match the one restore reads.
    H.putParcelable(state, "post", target.post);
  }
}
