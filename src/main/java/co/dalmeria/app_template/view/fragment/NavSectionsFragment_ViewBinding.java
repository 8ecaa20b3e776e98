/*
 * Assigns the RecyclerView with id list to NavSectionsFragment.vList, failing at bind time if the
 * view is absent or of another type. unbind clears the field and throws IllegalStateException if
 * it is called a second time.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class NavSectionsFragment_ViewBinding implements Unbinder {
    private NavSectionsFragment target;

    @UiThread
    public NavSectionsFragment_ViewBinding(NavSectionsFragment target, View source) {
        this.target = target;

        target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavSectionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vList = null;
    }
}
