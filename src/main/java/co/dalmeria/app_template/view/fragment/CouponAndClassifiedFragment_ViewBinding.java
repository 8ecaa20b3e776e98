/*
 * Connects the fragment's state layout and list fields to their views by id, and releases them
 * again. The constructor looks up both views as required views, and unbind sets both fields back
 * to null.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

public class CouponAndClassifiedFragment_ViewBinding implements Unbinder {
  private CouponAndClassifiedFragment target;

  public CouponAndClassifiedFragment_ViewBinding(CouponAndClassifiedFragment target, View source) {
    this.target = target;

    target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
    target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponAndClassifiedFragment target = this.target;
    // A second unbind throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStateLayout = null;
    target.vList = null;
  }
}
