/*
 * Persists the station field of a RightMenuForYouStationAdapterItem as a Parcelable in a Bundle
 * and reads it back. The parent injector runs after restoring and before saving.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Station;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RightMenuForYouStationAdapterItem$$Icepick<T extends RightMenuForYouStationAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.RightMenuForYouStationAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no Bundle there is nothing to restore, so station and any parent state stay as they
    // are.
    if (state == null) return;
    target.station = (Station) H.getParcelable(state, "station");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "station", target.station);
  }
}
