/*
 * Saves and restores the station field of a StationBigCardAdapterItem as a Parcelable in a Bundle
 * under the key station. save writes the superclass state first. restore returns at once on a null
 * bundle, and otherwise sets station before calling the superclass.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Station;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StationBigCardAdapterItem$$Icepick<T extends StationBigCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.StationBigCardAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The cast requires that the stored Parcelable is a Station.
    target.station = (Station) H.getParcelable(state, "station");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "station", target.station);
  }
}
