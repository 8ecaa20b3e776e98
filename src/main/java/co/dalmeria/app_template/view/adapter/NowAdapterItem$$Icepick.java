/*
 * Saves and restores the now field of a NowAdapterItem through a Bundle under the key "now",
 * casting it back to Now on restore. On save the parent injector writes first; on restore the
 * field is read before the parent runs.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Now;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class NowAdapterItem$$Icepick<T extends NowAdapterItem> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper HELPER = new Injector.Helper("co.dalmeria.app_template.view.adapter.NowAdapterItem$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // Returns early on a null bundle, so now and any parent state stay as they are.
        if (state == null) return;
        target.now = (Now) HELPER.getParcelable(state, "now");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putParcelable(state, "now", target.now);
    }
}
