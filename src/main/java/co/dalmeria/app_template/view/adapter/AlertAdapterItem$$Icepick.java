/*
 * Saves the item's Alert into an Android Bundle and restores it from one with Icepick, so an
 * AlertAdapterItem keeps its alert across a state save and restore.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Alert;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AlertAdapterItem$$Icepick<T extends co.dalmeria.app_template.view.adapter.AlertAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.AlertAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the alert field keeps its current value
    // and the superclass restore is skipped.
    if (state == null) {
      return;
    }
    target.alert = (Alert) H.getParcelable(state, "alert");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "alert", target.alert);
  }
}
