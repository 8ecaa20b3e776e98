/*
 * Saves the url field of a WebViewFragment into an instance-state Bundle under the key "url" and
 * reads it back.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class WebViewFragment$$Icepick<T extends WebViewFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final String SUPER = "co.dalmeria.app_template.view.fragment.WebViewFragment$$Icepick.";
    private static final Injector.Helper H = new Injector.Helper(SUPER, BUNDLERS);
    @Override public void restore(T target, Bundle state) {
        // A null state keeps url as it is and skips the superclass restore.
        if (state == null) return;
        target.url = H.getString(state, "url");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        // Superclass entries are written first, which mirrors restore, where url is read before
        // delegating.
        super.save(target, state);
        H.putString(state, "url", target.url);
    }
}
