/*
 * Looks up StationListFragment's state layout and list by id in the inflated view, throws if
 * either is missing or of the wrong type, and clears both fields again on unbind.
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

public class StationListFragment_ViewBinding implements Unbinder {
  private StationListFragment target;

  @UiThread
  public StationListFragment_ViewBinding(StationListFragment target, View source) {
    this.target = target;

    target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
    target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationListFragment target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves both view fields on the fragment null until the next bind.
    target.vStateLayout = null;
    target.vList = null;
  }
}
