/*
 * Saves the args bundle of a StorageFragment into an instance-state Bundle and restores it from
 * there, passing it through H under the key "args".
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class StorageFragment$$Icepick<T extends StorageFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final String SUPER = "co.dalmeria.app_template.view.fragment.StorageFragment$$Icepick.";
    private static final Injector.Helper H = new Injector.Helper(SUPER, BUNDLERS);
    @Override public void restore(T target, Bundle state) {
        // A null state leaves args unchanged and also skips the superclass restore.
        if (state == null) return;
        target.args = H.getBundle(state, "args");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        // The superclass writes its entries before args is added, which mirrors restore, where
        // args is read before delegating.
        super.save(target, state);
        H.putBundle(state, "args", target.args);
    }
}
