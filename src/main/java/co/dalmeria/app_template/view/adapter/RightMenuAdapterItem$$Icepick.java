/*
 * Saves and restores the section field of a RightMenuAdapterItem through a Bundle. The section is
 * stored as a Parcelable under a key prefixed with this class name.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.RightMenuSection;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RightMenuAdapterItem$$Icepick<T extends RightMenuAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.adapter.RightMenuAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the target keeps whatever section it already
    // has.
    if (state == null) return;
    target.section = (RightMenuSection) H.getParcelable(state, "section");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "section", target.section);
  }
}
