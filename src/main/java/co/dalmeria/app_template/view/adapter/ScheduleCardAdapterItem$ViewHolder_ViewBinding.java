/*
 * Fills the event card ViewHolder's eleven view fields by finding each id in the inflated card
 * layout and checking its class. unbind then sets every one of those fields back to null and drops
 * the holder reference, so one binding can be undone only once. The fields assigned here must
 * match the set nulled in unbind; a field added to one method but not the other would either stay
 * unbound or keep its view after unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconTextView;

public class ScheduleCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleCardAdapterItem.ViewHolder target;

  public ScheduleCardAdapterItem$ViewHolder_ViewBinding(ScheduleCardAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or the view has another class, so
    // a layout that no longer matches these fields fails when the holder is created, not later
    // during bindView.
    target.vEventLayout = Utils.findRequiredViewAsType(source, R.id.event_layout, "field 'vEventLayout'", CardView.class);
    target.vInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'vInfoLayout'", LinearLayoutCompat.class);
    target.vDateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'vDateLayout'", LinearLayoutCompat.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'vDate'", AppCompatTextView.class);
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vPlaceName = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'vPlaceName'", AppCompatTextView.class);
    target.vTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'vTime'", AppCompatTextView.class);
    target.vPlace = Utils.findRequiredViewAsType(source, R.id.place, "field 'vPlace'", AppCompatTextView.class);
    target.vPlaceInfoLayout = Utils.findRequiredViewAsType(source, R.id.place_info_layout, "field 'vPlaceInfoLayout'", LinearLayoutCompat.class);
    // Because this lookup is required, vPinPlace is never null once the constructor returns
    // without throwing.
    target.vPinPlace = Utils.findRequiredViewAsType(source, R.id.pin_place, "field 'vPinPlace'", IconTextView.class);
  }

  @Override
  public void unbind() {
    ScheduleCardAdapterItem.ViewHolder target = this.target;
    // Reading and clearing this.target before touching the fields makes a repeated unbind throw
    // instead of nulling an unrelated holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of these assignments does not matter; each only drops one reference to a view.
    target.vEventLayout = null;
    target.vInfoLayout = null;
    target.vDateLayout = null;
    target.vDate = null;
    target.vImage = null;
    target.vTitle = null;
    target.vPlaceName = null;
    target.vTime = null;
    target.vPlace = null;
    target.vPlaceInfoLayout = null;
    target.vPinPlace = null;
  }
}
