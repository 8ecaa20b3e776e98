/*
 * Copies the stationId field of a ClassifiedHeaderCardAdapterItem into a Bundle and back through
 * the shared helper H. save writes the superclass state first and then this field; restore reads
 * this field first and then hands the Bundle to the superclass.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ClassifiedHeaderCardAdapterItem$$Icepick<T extends co.dalmeria.app_template.view.adapter.ClassifiedHeaderCardAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.ClassifiedHeaderCardAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the target keeps its current stationId and
    // super.restore is skipped as well.
    if (state == null) {
      return;
    }
    target.stationId = H.getInt(state, "stationId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "stationId", target.stationId);
  }
}
