/*
 * Looks up the station name text and the indicator view of a
 * RightMenuForYouStationAdapterItem.ViewHolder from its item view, and releases both references in
 * unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class RightMenuForYouStationAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private RightMenuForYouStationAdapterItem.ViewHolder target;

  public RightMenuForYouStationAdapterItem$ViewHolder_ViewBinding(RightMenuForYouStationAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    target.vStationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'vStationName'", AppCompatTextView.class);
    // The indicator is kept as a plain View, so findRequiredView only checks that the id exists
    // and performs no cast.
    target.vIndicatorView = Utils.findRequiredView(source, R.id.indicator_view, "field 'vIndicatorView'");
  }

  @Override
  public void unbind() {
    RightMenuForYouStationAdapterItem.ViewHolder target = this.target;
    // Calling unbind after target was cleared throws rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStationName = null;
    target.vIndicatorView = null;
  }
}
