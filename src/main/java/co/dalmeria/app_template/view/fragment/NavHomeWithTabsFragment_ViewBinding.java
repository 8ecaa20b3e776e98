/*
 * Connects NavHomeWithTabsFragment's vPager field to the R.id.pager view of the inflated layout,
 * and clears that field again on unbind. The constructor fails if the view is missing or is not a
 * ViewPager.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class NavHomeWithTabsFragment_ViewBinding implements Unbinder {
    private NavHomeWithTabsFragment target;

    public NavHomeWithTabsFragment_ViewBinding(NavHomeWithTabsFragment target, View source) {
        this.target = target;

        target.vPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'vPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NavHomeWithTabsFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vPager = null;
    }
}
