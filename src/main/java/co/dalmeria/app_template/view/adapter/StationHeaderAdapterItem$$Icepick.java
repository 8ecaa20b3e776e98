/*
 * Saves and restores the title string of a StationHeaderAdapterItem in a Bundle under the key
 * title. save writes the superclass state first. restore returns at once on a null bundle, and
 * otherwise sets title before calling the superclass.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StationHeaderAdapterItem$$Icepick<T extends StationHeaderAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.StationHeaderAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // A bundle without the key yields null, which bindView then shows as empty text.
    target.title = H.getString(state, "title");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "title", target.title);
  }
}
