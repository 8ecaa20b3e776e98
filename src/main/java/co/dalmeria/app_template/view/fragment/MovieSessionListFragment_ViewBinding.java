/*
 * Binds MovieSessionListFragment's single list field to the view with the list id in the given
 * root, and clears it in unbind. The lookup is required. unbind throws on a second call, because
 * it clears the target before nulling the field.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class MovieSessionListFragment_ViewBinding implements Unbinder {
    private MovieSessionListFragment target;

    public MovieSessionListFragment_ViewBinding(MovieSessionListFragment target, View source) {
        this.target = target;

        target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MovieSessionListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vList = null;
    }
}
