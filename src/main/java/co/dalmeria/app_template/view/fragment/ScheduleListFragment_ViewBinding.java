/*
 * Butter Knife binding that fills the fragment's list and state-layout fields from the inflated
 * root by id, failing if either view is missing or of another type. unbind sets both fields back
 * to null, which the fragment's null checks on vList and vStateLayout depend on, and a second
 * unbind throws because the target was already cleared.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

public class ScheduleListFragment_ViewBinding implements Unbinder {
    private ScheduleListFragment target;

    @UiThread
    public ScheduleListFragment_ViewBinding(ScheduleListFragment target, View source) {
        this.target = target;

        target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
        target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScheduleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vList = null;
        target.vStateLayout = null;
    }
}
