/*
 * Looks up the five views of a notification row and stores them in a
 * NotificationAdapterItem.ViewHolder when constructed, then clears them again on unbind. The
 * constructor finds each view by id inside the source view and casts it to the given class. Unbind
 * may run only once, after which every view field of the holder is null.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconButton;

/**
 * View binding of the ViewHolder of a Notification.
 */

public class NotificationAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; the first unbind sets it to null to mark the
   * bindings as cleared.
   */
  private NotificationAdapterItem.ViewHolder target;

  public NotificationAdapterItem$ViewHolder_ViewBinding(NotificationAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the quoted field when the id is missing
    // from the layout or the view is not of the given class.
    target.vImage =
        Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vTitle =
        Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vBody =
        Utils.findRequiredViewAsType(source, R.id.body, "field 'vBody'", AppCompatTextView.class);
    target.vDate =
        Utils.findRequiredViewAsType(source, R.id.date, "field 'vDate'", AppCompatTextView.class);
    target.vFollow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'vFollow'", IconButton.class);
  }

  @Override
  public void unbind() {
    NotificationAdapterItem.ViewHolder target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImage = null;
    target.vTitle = null;
    target.vBody = null;
    target.vDate = null;
    target.vFollow = null;
  }
}
