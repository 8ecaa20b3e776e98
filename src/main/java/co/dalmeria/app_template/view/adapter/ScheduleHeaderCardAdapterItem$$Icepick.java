/*
 * Saves a ScheduleHeaderCardAdapterItem's images list into a Bundle as a string ArrayList under
 * the key "images", and restores it from there.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ScheduleHeaderCardAdapterItem$$Icepick<T extends ScheduleHeaderCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.ScheduleHeaderCardAdapterItem$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves images unchanged.
    if (state == null) {
      return; // Nothing to restore from a null state.
    }
    target.images = H.getStringArrayList(state, "images");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent is saved first, while restore reads this key before calling the parent.
    super.save(target, state);
    H.putStringArrayList(state, "images", target.images);
  }
}
