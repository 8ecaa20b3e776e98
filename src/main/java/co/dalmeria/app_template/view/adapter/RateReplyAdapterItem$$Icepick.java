/*
 * Saves and restores the rate field of a RateReplyAdapterItem for Icepick, as a Parcelable stored
 * under the key "rate".
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Rate;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/** Generated class from Icepick. Do not modify! */
public class RateReplyAdapterItem$$Icepick<T extends RateReplyAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.RateReplyAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle there is nothing to restore, so the field keeps its value.
    if (state == null) {
      return;
    }
    target.rate = H.getParcelable(state, "rate");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // Save writes the parent's state before this field; restore does the reverse.
    H.putParcelable(state, "rate", target.rate);
  }
}
