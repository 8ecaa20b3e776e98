/*
 * Fills each view field of a ScheduleCardAdapterItem2.ViewHolder from the row's inflated layout,
 * and clears those fields again in unbind. The constructor looks up every id under source and
 * casts the view to the field's type. unbind nulls the same sixteen fields and can run only once,
 * because it drops its own reference to the holder first.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import me.kaede.tagview.TagView;

public class ScheduleCardAdapterItem2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value marks this binding as already cleared.
   */
  private ScheduleCardAdapterItem2.ViewHolder target;

  @UiThread
  public ScheduleCardAdapterItem2$ViewHolder_ViewBinding(ScheduleCardAdapterItem2.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or its view is not of the
    // given class. The quoted field name only labels that error.
    target.vEventLayout = Utils.findRequiredViewAsType(source, R.id.event_layout, "field 'vEventLayout'", CoordinatorLayout.class);
    target.vInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'vInfoLayout'", LinearLayoutCompat.class);
    target.vDateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'vDateLayout'", LinearLayoutCompat.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'vDate'", AppCompatTextView.class);
    target.vMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'vMonth'", AppCompatTextView.class);
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'vDescription'", AppCompatTextView.class);
    target.vPlaceName = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'vPlaceName'", AppCompatTextView.class);
    target.vTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'vTime'", AppCompatTextView.class);
    target.vBookmarkButton = Utils.findRequiredViewAsType(source, R.id.button_bookmark, "field 'vBookmarkButton'", AppCompatImageButton.class);
    target.vShareButton = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'vShareButton'", AppCompatImageButton.class);
    target.vButtonMap = Utils.findRequiredViewAsType(source, R.id.button_map, "field 'vButtonMap'", AppCompatImageButton.class);
    target.vButtonPhone = Utils.findRequiredViewAsType(source, R.id.button_phone, "field 'vButtonPhone'", AppCompatImageButton.class);
    target.vButtonGoing = Utils.findRequiredViewAsType(source, R.id.button_going, "field 'vButtonGoing'", AppCompatImageButton.class);
    // The layout must hold a TagView under R.id.category, or binding the whole holder fails here.
    target.vCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'vCategory'", TagView.class);
  }

  @Override
  public void unbind() {
    ScheduleCardAdapterItem2.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding counts as used up
    // from this point on.
    this.target = null;

    // After this, every view field of the holder is null, and code that touches them before a new
    // bind will fail.
    target.vEventLayout = null;
    target.vInfoLayout = null;
    target.vDateLayout = null;
    target.vDate = null;
    target.vMonth = null;
    target.vImage = null;
    target.vTitle = null;
    target.vDescription = null;
    target.vPlaceName = null;
    target.vTime = null;
    target.vBookmarkButton = null;
    target.vShareButton = null;
    target.vButtonMap = null;
    target.vButtonPhone = null;
    target.vButtonGoing = null;
    target.vCategory = null;
  }
}
