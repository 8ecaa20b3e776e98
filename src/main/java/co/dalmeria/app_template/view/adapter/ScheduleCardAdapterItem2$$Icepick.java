/*
 * Copies a ScheduleCardAdapterItem2's event and filter fields into a Bundle and back through the
 * Icepick helper H, so the item's state can survive a saved instance state.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ScheduleCardAdapterItem2$$Icepick<T extends ScheduleCardAdapterItem2> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.ScheduleCardAdapterItem2$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the target's fields exactly as they were.
    if (state == null) {
      return; // Nothing to restore from a null state.
    }
    target.event = H.getParcelable(state, "event");
    target.filter = H.getSerializable(state, "filter");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's state is written before this class's keys, while restore reads its own keys
    // first and then defers to the parent.
    super.save(target, state);
    H.putParcelable(state, "event", target.event);
    H.putSerializable(state, "filter", target.filter);
  }
}
