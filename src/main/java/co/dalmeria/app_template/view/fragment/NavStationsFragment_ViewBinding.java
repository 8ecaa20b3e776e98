/*
 * Wires the view with id pager into NavStationsFragment.vPager, throwing at bind time when it is
 * missing or is not a ViewPager. unbind clears the field, and its null-target check makes a second
 * unbind throw IllegalStateException.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class NavStationsFragment_ViewBinding implements Unbinder {
    private NavStationsFragment target;

    @UiThread
    public NavStationsFragment_ViewBinding(NavStationsFragment target, View source) {
        this.target = target;

        target.vPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'vPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavStationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vPager = null;
    }
}
