/*
 * Saves and restores a MovieSessionAdapterItem's public session field through a Bundle, using the
 * helper H under the key "session". On save the parent state is written first, then the session.
 * On restore the session is read first, then the parent state.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Session;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MovieSessionAdapterItem$$Icepick<T extends MovieSessionAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.MovieSessionAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle data) {
    // A null bundle means there is no saved state, so the session is left as it is and the parent
    // restore is skipped.
    if (data == null) return;
    target.session = (Session) H.getParcelable(data, "session");
    super.restore(target, data);
  }

  @Override public void save(T target, Bundle data) {
    super.save(target, data);
    H.putParcelable(data, "session", target.session);
  }
}
