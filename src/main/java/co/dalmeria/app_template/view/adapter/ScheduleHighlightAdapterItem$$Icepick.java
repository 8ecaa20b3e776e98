/*
 * Saves a ScheduleHighlightAdapterItem's event, as a Parcelable, and its fullSize flag into a
 * Bundle, and restores both from there.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ScheduleHighlightAdapterItem$$Icepick<T extends ScheduleHighlightAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.ScheduleHighlightAdapterItem$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves event and fullSize unchanged.
    if (state == null) {
      return; // Nothing to restore from a null state.
    }
    target.event = H.getParcelable(state, "event");
    target.fullSize = H.getBoolean(state, "fullSize");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent is saved first, while restore reads these keys before calling the parent.
    super.save(target, state);
    H.putParcelable(state, "event", target.event);
    H.putBoolean(state, "fullSize", target.fullSize);
  }
}
