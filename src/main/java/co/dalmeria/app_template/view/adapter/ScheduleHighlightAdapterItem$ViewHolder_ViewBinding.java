/*
 * Binds the image view and the root layout of a ScheduleHighlightAdapterItem.ViewHolder from the
 * row view, and unbind nulls both fields. A second unbind throws, because the stored target is
 * already null by then.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class ScheduleHighlightAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleHighlightAdapterItem.ViewHolder target;

  @UiThread
  public ScheduleHighlightAdapterItem$ViewHolder_ViewBinding(ScheduleHighlightAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    // vLayout is looked up by the same id that the item returns from getType.
    target.vLayout = Utils.findRequiredViewAsType(source, R.id.schedule_highlight_layout, "field 'vLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ScheduleHighlightAdapterItem.ViewHolder target = this.target;
    // Reaching this point with a null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImage = null;
    target.vLayout = null;
  }
}
