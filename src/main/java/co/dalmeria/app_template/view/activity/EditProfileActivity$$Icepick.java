/*
 * Writes EditProfileActivity's profileImage, name and bio into an instance-state bundle and reads
 * them back. save() lets the superclass write first, then stores the File as a Serializable along
 * with the two strings. restore() returns at once for a null bundle; otherwise it reads the same
 * three keys before delegating to the superclass. BUNDLERS is never filled here, so every field
 * uses the helper's built-in accessors.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EditProfileActivity$$Icepick<T extends co.dalmeria.app_template.view.activity.EditProfileActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper HELPER
      = new Injector.Helper("co.dalmeria.app_template.view.activity.EditProfileActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.profileImage = (File) HELPER.getSerializable(state, "profileImage");
    target.name = HELPER.getString(state, "name");
    target.bio = HELPER.getString(state, "bio");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "profileImage", target.profileImage);
    HELPER.putString(state, "name", target.name);
    HELPER.putString(state, "bio", target.bio);
  }
}
