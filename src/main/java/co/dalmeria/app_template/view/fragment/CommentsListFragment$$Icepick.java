/*
 * Saves the fragment's post field into a Bundle under "post" and reads it back on restore, letting
 * it survive recreation.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.BasePost;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CommentsListFragment$$Icepick<T extends co.dalmeria.app_template.view.fragment.CommentsListFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.CommentsListFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // With no saved state, post keeps the value onCreate read from the arguments.
    if (state == null) return;
    target.post = (BasePost) H.getParcelable(state, "post");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "post", target.post);
  }
}
