/*
 * Binds AlertListFragment's RecyclerView field from the inflated fragment view by the list id and
 * nulls it on unbind; a second unbind throws because the target reference is dropped the first
 * time.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class AlertListFragment_ViewBinding implements Unbinder {
  private AlertListFragment target;

  public AlertListFragment_ViewBinding(AlertListFragment target, View source) {
    this.target = target;

    target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlertListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vList = null;
  }
}
