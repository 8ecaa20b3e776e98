/*
 * Saves the fragment's event field into a state Bundle as a Parcelable and reads it back, chaining
 * to the parent injector so inherited state is handled too.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Event;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EventFragment$$Icepick<T extends co.dalmeria.app_template.view.fragment.EventFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper(
      "co.dalmeria.app_template.view.fragment.EventFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the event field is left as it is.
    if (state == null) {
      return;
    }
    target.event = (Event) H.getParcelable(state, "event");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written first, then this class's field.
    super.save(target, state);
    H.putParcelable(state, "event", target.event);
  }
}
