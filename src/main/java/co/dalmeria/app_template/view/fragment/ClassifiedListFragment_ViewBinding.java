/*
 * Looks up the fragment's two views by id in the inflated layout and stores them in its fields.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls both
 * fields and drops the fragment reference.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

public class ClassifiedListFragment_ViewBinding implements Unbinder {
  private ClassifiedListFragment target;

  @UiThread
  public ClassifiedListFragment_ViewBinding(ClassifiedListFragment target, View source) {
    this.target = target;

    target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
    target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifiedListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStateLayout = null;
    target.vList = null;
  }
}
