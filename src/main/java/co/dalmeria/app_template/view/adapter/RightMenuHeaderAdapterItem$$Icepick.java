/*
 * Saves the title string of a RightMenuHeaderAdapterItem into a Bundle and reads it back on
 * restore.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RightMenuHeaderAdapterItem$$Icepick<T extends RightMenuHeaderAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.RightMenuHeaderAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // A missing key yields null, which bindView then shows as empty text.
    target.title = H.getString(state, "title");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "title", target.title);
  }
}
