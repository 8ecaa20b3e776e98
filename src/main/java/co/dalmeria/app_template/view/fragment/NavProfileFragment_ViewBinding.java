/*
 * Connects NavProfileFragment's vStateLayout and vPager fields to views in the inflated layout by
 * id, and clears them again on unbind. The constructor fails if either view is missing or of the
 * wrong type.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

public class NavProfileFragment_ViewBinding implements Unbinder {
    private NavProfileFragment target;

    @UiThread
    public NavProfileFragment_ViewBinding(NavProfileFragment target, View source) {
        this.target = target;

        target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
        target.vPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'vPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what makes a second unbind hit the
        // IllegalStateException above.
        this.target = null;

        target.vStateLayout = null;
        target.vPager = null;
    }
}
