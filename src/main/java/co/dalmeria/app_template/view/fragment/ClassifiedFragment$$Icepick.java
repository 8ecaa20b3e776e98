/*
 * Copies the fragment's classified field into a Bundle on save and back out on restore, under the
 * key "classified", through a helper built with this class's name and a shared bundler map.
 * Restore returns at once on a null Bundle; otherwise both methods also run the superclass logic.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Classified;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ClassifiedFragment$$Icepick<T extends ClassifiedFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.ClassifiedFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.classified = H.getParcelable(state, "classified");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "classified", target.classified);
  }
}
