/*
 * Writes the station and isEditing fields of a RightMenuFollowingStationAdapterItem into a Bundle
 * and reads them back. super.save runs before the writes and super.restore runs after the reads,
 * so inherited state is handled too.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Station;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RightMenuFollowingStationAdapterItem$$Icepick<T extends RightMenuFollowingStationAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.RightMenuFollowingStationAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.station = (Station) H.getParcelable(state, "station");
    // isEditing is a Boolean, so the boxed accessors keep a stored null distinct from false.
    target.isEditing = H.getBoxedBoolean(state, "isEditing");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "station", target.station);
    H.putBoxedBoolean(state, "isEditing", target.isEditing);
  }
}
