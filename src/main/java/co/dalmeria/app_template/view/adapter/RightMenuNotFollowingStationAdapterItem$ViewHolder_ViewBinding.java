/*
 * Finds the two views of a station row's ViewHolder by id and stores them in the holder's fields.
 * On unbind it clears those fields so the holder stops referencing the views, and a second unbind
 * throws.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class RightMenuNotFollowingStationAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private RightMenuNotFollowingStationAdapterItem.ViewHolder target;

  public RightMenuNotFollowingStationAdapterItem$ViewHolder_ViewBinding(RightMenuNotFollowingStationAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not of
    // the given class, and the quoted field name appears in that error.
    target.vStationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'vStationName'", AppCompatTextView.class);
    target.vAddButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'vAddButton'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    RightMenuNotFollowingStationAdapterItem.ViewHolder target = this.target;
    // target was nulled by the first unbind, so calling unbind again fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStationName = null;
    target.vAddButton = null;
  }
}
