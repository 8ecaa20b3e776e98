/*
 * Keeps a classified card item's state in an Android Bundle through Icepick. The Classified and
 * the user location are stored as Parcelables, the list filter as a Serializable and the header
 * flag as a boolean. save and restore use the same four keys, so renaming a key on only one side
 * loses that value on restore.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;

import com.google.android.gms.maps.model.LatLng;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ClassifiedCardAdapterItem$$Icepick<T extends co.dalmeria.app_template.view.adapter.ClassifiedCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.ClassifiedCardAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle, all four fields keep their current values and the superclass restore is
    // skipped.
    if (state == null) {
      return;
    }
    target.classified = (Classified) H.getParcelable(state, "classified");
    target.filter = (ClassifiedListFilter) H.getSerializable(state, "filter");
    target.userLocation = (LatLng) H.getParcelable(state, "userLocation");
    target.showHeader = H.getBoolean(state, "showHeader");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "classified", target.classified);
    H.putSerializable(state, "filter", target.filter);
    H.putParcelable(state, "userLocation", target.userLocation);
    H.putBoolean(state, "showHeader", target.showHeader);
  }
}
