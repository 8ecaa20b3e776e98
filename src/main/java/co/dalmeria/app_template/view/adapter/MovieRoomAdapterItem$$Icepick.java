/*
 * Saves and restores a MovieRoomAdapterItem's public room field through a Bundle, using the helper
 * H under the key "room". On save the parent state is written first, then the room. On restore the
 * room is read before the parent state is restored.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.MovieRoom;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MovieRoomAdapterItem$$Icepick<T extends MovieRoomAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.MovieRoomAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle data) {
    // A null bundle means there is no saved state, so the room is left untouched and the parent
    // restore is skipped.
    if (data == null) return;
    target.room = (MovieRoom) H.getParcelable(data, "room");
    super.restore(target, data);
  }

  @Override public void save(T target, Bundle data) {
    super.save(target, data);
    H.putParcelable(data, "room", target.room);
  }
}
