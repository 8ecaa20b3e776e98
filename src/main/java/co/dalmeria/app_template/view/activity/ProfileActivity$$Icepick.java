/*
 * Saves and restores ProfileActivity's user, followingStation and currentTabBgColor fields in a
 * Bundle, under keys equal to the field names. Parent state is written first on save and restored
 * last on restore. A null bundle restores nothing.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.User;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileActivity$$Icepick<T extends ProfileActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.activity.ProfileActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // user is stored as a Parcelable, so the User entity has to be parcelable.
    target.user = H.getParcelable(state, "user");
    target.followingStation = H.getBoolean(state, "followingStation");
    target.currentTabBgColor = H.getInt(state, "currentTabBgColor");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "user", target.user);
    H.putBoolean(state, "followingStation", target.followingStation);
    H.putInt(state, "currentTabBgColor", target.currentTabBgColor);
  }
}
