/*
 * Saves and restores the `event` field of an `EventActivity` through a `Bundle`. `save` writes it
 * as a Parcelable under the key "event", and `restore` reads it back. Both pass through a helper
 * built with this class's qualified name as a prefix.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Event;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EventActivity$$Icepick<T extends EventActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.activity.EventActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the field and the parent injector are both
    // left untouched.
    if (state == null) return;
    target.event = (Event) H.getParcelable(state, "event");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's values go in first, then this class's own field; `restore` reads in the reverse
    // order.
    super.save(target, state);
    H.putParcelable(state, "event", target.event);
  }
}
