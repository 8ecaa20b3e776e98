/*
 * Copies a PostFragment's post, station, hasImage and autoPlayVideo fields into a Bundle on save
 * and back out on restore, each under its field name as the key, through one shared helper. save
 * calls the parent injector first and restore calls it last. A null bundle makes restore return at
 * once, so the fragment keeps its current values.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PostFragment$$Icepick<T extends PostFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.PostFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.post = (Post) H.getParcelable(state, "post");
    target.station = (Station) H.getParcelable(state, "station");
    target.hasImage = H.getBoolean(state, "hasImage");
    target.autoPlayVideo = H.getBoolean(state, "autoPlayVideo");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "post", target.post);
    H.putParcelable(state, "station", target.station);
    H.putBoolean(state, "hasImage", target.hasImage);
    H.putBoolean(state, "autoPlayVideo", target.autoPlayVideo);
  }

}
