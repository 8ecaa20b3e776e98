/*
 * Saves and restores AuthActivity's network field through a Bundle, under keys prefixed by this
 * class's name. Restore reads this class's field before the parent's, and save writes it after the
 * parent's.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Network;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AuthActivity$$Icepick<T extends AuthActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.activity.AuthActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the field keeps its initializer value.
    if (state == null) return;
    target.network = (Network) H.getParcelable(state, "network");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "network", target.network);
  }
}
