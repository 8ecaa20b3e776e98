/*
 * Saves the item's station field into an Android Bundle as a Parcelable under the key "station"
 * and reads it back on restore. The superclass hook runs before the write in save, and after the
 * field is set in restore.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Station;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RightMenuNotFollowingStationAdapterItem$$Icepick<T extends RightMenuNotFollowingStationAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.RightMenuNotFollowingStationAdapterItem$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so restore returns early and the target keeps
    // whatever station it already holds.
    if (state == null) {
      return;
    }
    target.station = (Station) H.getParcelable(state, "station");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "station", target.station);
  }
}
