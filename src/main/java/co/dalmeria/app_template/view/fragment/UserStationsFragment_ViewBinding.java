/*
 * Connects the state layout, list and edit button fields of a UserStationsFragment to views of its
 * inflated layout, and sets them back to null on unbind.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

import com.joanzapata.iconify.widget.IconTextView;

public class UserStationsFragment_ViewBinding implements Unbinder {
  private UserStationsFragment target;

  public UserStationsFragment_ViewBinding(UserStationsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, so the layout must
    // contain all three views.
    target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
    target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
    target.vEditButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'vEditButton'", IconTextView.class);
  }

  @Override
  public void unbind() {
    UserStationsFragment target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStateLayout = null;
    target.vList = null;
    target.vEditButton = null;
  }
}
