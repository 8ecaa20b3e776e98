/*
 * Saves the activity's tag string into a Bundle after the superclass state, and restores it before
 * handing off to the superclass. A null Bundle leaves the tag unchanged.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TagActivity$$Icepick<T extends co.dalmeria.app_template.view.activity.TagActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.activity.TagActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.tag = H.getString(state, "tag");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "tag", target.tag);
  }
}
