/*
 * Connects EventFragment's annotated view fields to the widgets in an inflated layout and later
 * disconnects them. The constructor looks up each id inside the given root view and assigns the
 * widget to the matching field, and unbind sets every one of those fields back to null.
 * ButterKnife.bind in the fragment returns an instance of this class as its Unbinder, and that is
 * how the fields get cleared when the view goes away.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconTextView;

public class EventFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private EventFragment target;

  /**
   * source must contain every listed id with the listed type, otherwise findRequiredViewAsType
   * fails and its message names the field from the quoted description, so the layout and this list
   * must change together.
   */
  public EventFragment_ViewBinding(EventFragment target, View source) {
    this.target = target;

    target.vScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'vScrollView'", ScrollView.class);
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", AppCompatTextView.class);
    target.vEventDesc = Utils.findRequiredViewAsType(source, R.id.event_desc, "field 'vEventDesc'", AppCompatTextView.class);
    target.vDateMonth = Utils.findRequiredViewAsType(source, R.id.date_month, "field 'vDateMonth'", AppCompatTextView.class);
    target.vDateDay = Utils.findRequiredViewAsType(source, R.id.date_day, "field 'vDateDay'", AppCompatTextView.class);
    target.vCost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'vCost'", AppCompatTextView.class);
    target.vTimeDesc = Utils.findRequiredViewAsType(source, R.id.time_desc, "field 'vTimeDesc'", AppCompatTextView.class);
    target.vAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'vAddressLayout'", LinearLayoutCompat.class);
    target.vAddressDesc = Utils.findRequiredViewAsType(source, R.id.address_desc, "field 'vAddressDesc'", AppCompatTextView.class);
    target.vEventCategory = Utils.findRequiredViewAsType(source, R.id.event_category, "field 'vEventCategory'", AppCompatTextView.class);
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'vPhone'", AppCompatTextView.class);
    target.vPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'vPhoneLayout'", RelativeLayout.class);
    target.vCostLayout = Utils.findRequiredViewAsType(source, R.id.cost_layout, "field 'vCostLayout'", LinearLayoutCompat.class);
    target.vContentMap = Utils.findRequiredViewAsType(source, R.id.content_map, "field 'vContentMap'", FrameLayout.class);
    target.vDirectionsLayout = Utils.findRequiredViewAsType(source, R.id.directions_layout, "field 'vDirectionsLayout'", LinearLayoutCompat.class);
    target.vGoingLayout = Utils.findRequiredViewAsType(source, R.id.going_layout, "field 'vGoingLayout'", LinearLayoutCompat.class);
    target.vShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'vShareLayout'", LinearLayoutCompat.class);
    target.vDirectionsIcon = Utils.findRequiredViewAsType(source, R.id.directions_icon, "field 'vDirectionsIcon'", IconTextView.class);
    target.vDirectionsText = Utils.findRequiredViewAsType(source, R.id.directions_text, "field 'vDirectionsText'", AppCompatTextView.class);
    target.vGoingIcon = Utils.findRequiredViewAsType(source, R.id.going_icon, "field 'vGoingIcon'", IconTextView.class);
    target.vGoingText = Utils.findRequiredViewAsType(source, R.id.going_text, "field 'vGoingText'", AppCompatTextView.class);
    target.vShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'vShareIcon'", IconTextView.class);
    target.vShareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'vShareText'", AppCompatTextView.class);
    // Ids and field names need not match: image_time fills vClockIcon and image_address fills
    // vPlaceIcon.
    target.vClockIcon = Utils.findRequiredViewAsType(source, R.id.image_time, "field 'vClockIcon'", IconTextView.class);
    target.vPhoneIcon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'vPhoneIcon'", IconTextView.class);
    target.vPlaceIcon = Utils.findRequiredViewAsType(source, R.id.image_address, "field 'vPlaceIcon'", IconTextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before the views, so a second unbind
    // throws IllegalStateException instead of running again.
    EventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view drops the fragment's hold on the destroyed layout, so code that runs
    // later, such as EventFragment's image load callback, must check its view for null.
    target.vScrollView = null;
    target.vImage = null;
    target.vName = null;
    target.vEventDesc = null;
    target.vDateMonth = null;
    target.vDateDay = null;
    target.vCost = null;
    target.vTimeDesc = null;
    target.vAddressLayout = null;
    target.vAddressDesc = null;
    target.vEventCategory = null;
    target.vPhone = null;
    target.vPhoneLayout = null;
    target.vCostLayout = null;
    target.vContentMap = null;
    target.vDirectionsLayout = null;
    target.vGoingLayout = null;
    target.vShareLayout = null;
    target.vDirectionsIcon = null;
    target.vDirectionsText = null;
    target.vGoingIcon = null;
    target.vGoingText = null;
    target.vShareIcon = null;
    target.vShareText = null;
    target.vClockIcon = null;
    target.vPhoneIcon = null;
    target.vPlaceIcon = null;
  }
}
