/*
 * Copies the mediaUrl field of a MediaPlayerActivity into and out of a Bundle, under keys built
 * from the class-name prefix held by H. Restore skips a null Bundle, and both save and restore
 * also run the parent injector.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayerActivity$$Icepick<T extends MediaPlayerActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.activity.MediaPlayerActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.mediaUrl = H.getString(state, "mediaUrl");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mediaUrl", target.mediaUrl);
  }
}
