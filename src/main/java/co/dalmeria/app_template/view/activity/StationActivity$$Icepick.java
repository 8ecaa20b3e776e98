/*
 * Copies the activity's station and category between a saved-state Bundle and its fields, through
 * a helper built from the class name and a shared bundler map. Saving writes the superclass state
 * first. Restoring returns early on a null Bundle, which leaves both fields untouched.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Station;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StationActivity$$Icepick<T extends co.dalmeria.app_template.view.activity.StationActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.activity.StationActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // Both fields are set before the superclass restore runs.
    target.station = (Station) H.getParcelable(state, "station");
    target.category = (Category) H.getParcelable(state, "category");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "station", target.station);
    H.putParcelable(state, "category", target.category);
  }
}
