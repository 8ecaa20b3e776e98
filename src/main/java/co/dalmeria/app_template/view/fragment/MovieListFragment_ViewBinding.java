/*
 * Connects MovieListFragment's state layout and list fields to the views with the matching ids in
 * the given root. unbind nulls both fields so the fragment no longer holds a destroyed hierarchy.
 * Both lookups are required. A second unbind throws, because the target is cleared first.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

public class MovieListFragment_ViewBinding implements Unbinder {
    private MovieListFragment target;

    public MovieListFragment_ViewBinding(MovieListFragment target, View source) {
        this.target = target;

        target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
        target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MovieListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vStateLayout = null;
        target.vList = null;
    }
}
