/*
 * Binds MobParkHistoryFragment's progress bar, expandable list and empty-history text from the
 * inflated layout, and throws if any of them is missing. unbind sets those fields back to null.
 * Because of that, fragment code that can run after the view is gone has to null-check them, as
 * showHistory does.
 */
package co.dalmeria.app_template.view.fragment.mobpark;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class MobParkHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already released.
     */
    private MobParkHistoryFragment target;

    public MobParkHistoryFragment_ViewBinding(final MobParkHistoryFragment target, View view) {
        this.target = target;
        target.vProgressBar = Utils.findRequiredViewAsType(view, R.id.loading_bar, "field 'vProgressBar'", ProgressBar.class);
        target.mExpandableListView = Utils.findRequiredViewAsType(view, R.id.expandable_list_view, "field 'mExpandableListView'", ExpandableListView.class);
        target.mEmptyHistoryPayment = Utils.findRequiredViewAsType(view, R.id.text_view_empty_history, "field 'mEmptyHistoryPayment'", TextView.class);
    }

    @Override
    public void unbind() {
        MobParkHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a second unbind throws instead of repeating
        // the work.
        this.target = null;

        target.vProgressBar = null;
        target.mExpandableListView = null;
        target.mEmptyHistoryPayment = null;
    }
}
