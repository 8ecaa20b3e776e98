/*
 * Connects AlertPopupActivity's view fields to its layout. A constructor looks up each id under
 * the given root and assigns it to the matching field, and unbind clears them all. Each lookup is
 * required, so an id missing from the layout or a view of the wrong type fails at bind time with a
 * message naming the field. Unbind may run only once.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class AlertPopupActivity_ViewBinding implements Unbinder {
  private AlertPopupActivity target;

  @UiThread
  public AlertPopupActivity_ViewBinding(AlertPopupActivity target) {
    // The decor view covers the whole window, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertPopupActivity_ViewBinding(AlertPopupActivity target, View source) {
    this.target = target;

    target.vImage = Utils.findRequiredViewAsType(source, R.id.alert_image, "field 'vImage'", AppCompatImageView.class);
    target.vText = Utils.findRequiredViewAsType(source, R.id.alert_text, "field 'vText'", AppCompatTextView.class);
    target.vAuthorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'vAuthorName'", AppCompatTextView.class);
    target.vAuthorImage = Utils.findRequiredViewAsType(source, R.id.author_image, "field 'vAuthorImage'", AppCompatImageView.class);
    target.vStationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'vStationName'", AppCompatTextView.class);
    target.vPin = Utils.findRequiredViewAsType(source, R.id.pin_image, "field 'vPin'", AppCompatImageView.class);
    target.vCLoseButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'vCLoseButton'", Button.class);
    target.vDivider = Utils.findRequiredViewAsType(source, R.id.divider2, "field 'vDivider'", LinearLayout.class);
    target.vAlertTime = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'vAlertTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertPopupActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImage = null;
    target.vText = null;
    target.vAuthorName = null;
    target.vAuthorImage = null;
    target.vStationName = null;
    target.vPin = null;
    target.vCLoseButton = null;
    target.vDivider = null;
    target.vAlertTime = null;
  }
}
