/*
 * Looks up the pager by id and assigns it to NavScheduleFragment.vPager, failing if the view is
 * missing or is not a ViewPager. unbind nulls the field and may be called only once.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class NavScheduleFragment_ViewBinding implements Unbinder {
    private NavScheduleFragment target;

    @UiThread
    public NavScheduleFragment_ViewBinding(NavScheduleFragment target, View source) {
        this.target = target;

        target.vPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'vPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavScheduleFragment target = this.target;
        // The first unbind clears target before touching the field, so this check turns a second
        // call into an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vPager = null;
    }
}
