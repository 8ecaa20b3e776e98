/*
 * Saves and restores the station field of a StationSmallCardAdapterItem in a Bundle through
 * Icepick's helper, which prefixes each key with this class's name. save writes the parent's state
 * before station; restore returns at once on a null bundle and otherwise reads station before the
 * parent's state.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Station;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StationSmallCardAdapterItem$$Icepick<T extends StationSmallCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.StationSmallCardAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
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
