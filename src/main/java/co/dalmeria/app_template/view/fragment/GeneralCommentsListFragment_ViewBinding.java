/*
 * Binds the comments list fragment's stateful layout and recycler view by id, and nulls both on
 * unbind.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

public class GeneralCommentsListFragment_ViewBinding implements Unbinder {
  private GeneralCommentsListFragment target;

  /**
   * A layout without state_layout or list, or with views of other types there, makes ButterKnife
   * throw here, naming the field in the message.
   */
  public GeneralCommentsListFragment_ViewBinding(GeneralCommentsListFragment target, View source) {
    this.target = target;

    target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
    target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeneralCommentsListFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStateLayout = null;
    target.vList = null;
  }
}
