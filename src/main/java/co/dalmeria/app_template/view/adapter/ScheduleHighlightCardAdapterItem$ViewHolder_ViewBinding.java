/*
 * Binds the FrameLayout with id replace_events in a schedule-highlight row to the holder's
 * vFrameLayout field, and sets that field back to null on unbind. The binding holds its target
 * only until the first unbind call.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.adapter.ScheduleHighlightCardAdapterItem.ViewHolder;

public class ScheduleHighlightCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public ScheduleHighlightCardAdapterItem$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.vFrameLayout = Utils.findRequiredViewAsType(source, R.id.replace_events, "field 'vFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFrameLayout = null;
  }
}
