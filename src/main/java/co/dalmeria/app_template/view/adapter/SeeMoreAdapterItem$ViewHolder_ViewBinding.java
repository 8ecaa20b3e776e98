/*
 * Binds the AppCompatTextView with id message to the holder's vMessage field and nulls it on
 * unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.adapter.SeeMoreAdapterItem.ViewHolder;

public class SeeMoreAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public SeeMoreAdapterItem$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // This fails if the inflated layout has no message view of this type, so both see-more layouts
    // must provide one.
    target.vMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'vMessage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMessage = null;
  }
}
