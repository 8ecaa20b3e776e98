/*
 * Saves and restores the card item's event and filter fields through an Android Bundle. The event
 * is stored as a Parcelable under "event" and the filter as a Serializable under "filter". The
 * superclass hook runs before both writes in save, and after both fields are set in restore.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.filter.ScheduleListFilter;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ScheduleCardAdapterItem$$Icepick<T extends ScheduleCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.ScheduleCardAdapterItem$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so both fields keep their current values.
    if (state == null) {
      return;
    }
    target.event = (Event) H.getParcelable(state, "event");
    target.filter = (ScheduleListFilter) H.getSerializable(state, "filter");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "event", target.event);
    H.putSerializable(state, "filter", target.filter);
  }
}
