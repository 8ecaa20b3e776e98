/*
 * Saves a CommentAdapterItem's comment into a Bundle as a Parcelable and reads it back with a cast
 * to Comment, passing the Bundle on to the superclass on both paths. A null Bundle skips restore
 * entirely and leaves the current comment in place.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Comment;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CommentAdapterItem$$Icepick<T extends co.dalmeria.app_template.view.adapter.CommentAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.CommentAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The cast throws if the value stored under comment is not a Comment.
    target.comment = (Comment) H.getParcelable(state, "comment");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "comment", target.comment);
  }
}
