/*
 * Saves and restores the post and autoPlayVideo fields of a PostActivity in a Bundle, under keys
 * that match the field names. On save the parent's state is written first, and on restore the
 * parent's state is read last.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Post;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PostActivity$$Icepick<T extends PostActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.activity.PostActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, as on a fresh start, leaves the target's fields as they are.
    if (state == null) return;
    target.post = H.getParcelable(state, "post");
    target.autoPlayVideo = H.getBoolean(state, "autoPlayVideo");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "post", target.post);
    H.putBoolean(state, "autoPlayVideo", target.autoPlayVideo);
  }
}
