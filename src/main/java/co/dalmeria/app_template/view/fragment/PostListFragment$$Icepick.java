/*
 * Saves and restores the fragment's filter and args fields in a Bundle through the Icepick helper.
 * save writes the superclass state first and then both fields. restore returns at once on a null
 * bundle; otherwise it reads both fields and then passes the bundle to the superclass.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;

import co.dalmeria.app_template.model.filter.PostListFilter;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PostListFragment$$Icepick<T extends PostListFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("co.dalmeria.app_template.view.fragment.PostListFragment$$Icepick.", BUNDLERS);

    public PostListFragment$$Icepick() {
    }

    @Override
    public void restore(T target, Bundle state) {
        if(state == null) {
            return;
        }
        // The cast depends on save having written a PostListFilter under the same key.
        target.filter = (PostListFilter) H.getSerializable(state, "filter");
        target.args = H.getBundle(state, "args");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putSerializable(state, "filter", target.filter);
        H.putBundle(state, "args", target.args);
    }
}
