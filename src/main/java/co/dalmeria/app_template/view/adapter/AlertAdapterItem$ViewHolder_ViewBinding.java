/*
 * Binds the five views of an alert list row to the fields of AlertAdapterItem.ViewHolder, and
 * clears them again on unbind. The constructor finds each view by id in the source view and casts
 * it to the field's type; unbind sets every field to null and then drops the holder reference.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class AlertAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private AlertAdapterItem.ViewHolder target;

  public AlertAdapterItem$ViewHolder_ViewBinding(AlertAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type makes ButterKnife throw
    // with the field name in the message; the image field uses the author_image id.
    target.vAlertImage = Utils.findRequiredViewAsType(source, R.id.author_image, "field 'vAlertImage'", AppCompatImageView.class);
    target.vAlertText = Utils.findRequiredViewAsType(source, R.id.alert_text, "field 'vAlertText'", AppCompatTextView.class);
    target.vStationAuthorName = Utils.findRequiredViewAsType(source, R.id.station_text, "field 'vStationAuthorName'", AppCompatTextView.class);
    target.vAlertBorder = Utils.findRequiredViewAsType(source, R.id.alert_border, "field 'vAlertBorder'", RelativeLayout.class);
    target.vAlertTime = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'vAlertTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AlertAdapterItem.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAlertImage = null;
    target.vAlertText = null;
    target.vStationAuthorName = null;
    target.vAlertBorder = null;
    target.vAlertTime = null;
  }
}
