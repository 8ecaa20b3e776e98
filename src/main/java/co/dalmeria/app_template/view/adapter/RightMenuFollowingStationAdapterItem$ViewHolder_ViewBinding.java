/*
 * Binds the station name text and the reorder and delete buttons of a
 * RightMenuFollowingStationAdapterItem.ViewHolder from its item view, and clears all three
 * references in unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class RightMenuFollowingStationAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private RightMenuFollowingStationAdapterItem.ViewHolder target;

  public RightMenuFollowingStationAdapterItem$ViewHolder_ViewBinding(RightMenuFollowingStationAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or the view has a different
    // type, and the error names the field.
    target.vStationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'vStationName'", AppCompatTextView.class);
    target.vReorderButton = Utils.findRequiredViewAsType(source, R.id.reorder_button, "field 'vReorderButton'", AppCompatImageButton.class);
    target.vDeleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'vDeleteButton'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    RightMenuFollowingStationAdapterItem.ViewHolder target = this.target;
    // Clearing target marks the binding as spent, so any later unbind reaches the check above and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStationName = null;
    target.vReorderButton = null;
    target.vDeleteButton = null;
  }
}
