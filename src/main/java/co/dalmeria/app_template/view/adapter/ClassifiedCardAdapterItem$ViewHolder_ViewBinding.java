/*
 * Binds the seventeen views of a classified card row to ClassifiedCardAdapterItem.ViewHolder and
 * clears them on unbind. The constructor finds each view by id in the inflated source and casts it
 * to the field's declared type. unbind sets every field to null and then the holder reference, so
 * the holder keeps no references to the row's views.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class ClassifiedCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks bindings that have already been
   * released.
   */
  private ClassifiedCardAdapterItem.ViewHolder target;

  public ClassifiedCardAdapterItem$ViewHolder_ViewBinding(ClassifiedCardAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks the id or the view has another type,
    // ButterKnife throws and names the field in the message. A layout change therefore fails as
    // soon as the holder is created rather than later as a null view.
    target.vClassifiedLayout = Utils.findRequiredViewAsType(source, R.id.classified_layout, "field 'vClassifiedLayout'", LinearLayoutCompat.class);
    target.vHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'vHeaderLayout'", LinearLayoutCompat.class);
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'vAddress'", AppCompatTextView.class);
    target.vRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'vRating'", AppCompatRatingBar.class);
    target.vOperatingHours = Utils.findRequiredViewAsType(source, R.id.operating_hours, "field 'vOperatingHours'", AppCompatTextView.class);
    target.vRatingNote = Utils.findRequiredViewAsType(source, R.id.rating_note, "field 'vRatingNote'", AppCompatTextView.class);
    target.vClosed = Utils.findRequiredViewAsType(source, R.id.closed, "field 'vClosed'", AppCompatTextView.class);
    target.vTotalVotes = Utils.findRequiredViewAsType(source, R.id.total_votes, "field 'vTotalVotes'", AppCompatTextView.class);
    // The four action buttons are image buttons; their icons and visibility are set later in
    // ClassifiedCardAdapterItem.bindView, not here.
    target.vButtonMap = Utils.findRequiredViewAsType(source, R.id.button_map, "field 'vButtonMap'", AppCompatImageButton.class);
    target.vButtonPhone = Utils.findRequiredViewAsType(source, R.id.button_phone, "field 'vButtonPhone'", AppCompatImageButton.class);
    target.vButtonShare = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'vButtonShare'", AppCompatImageButton.class);
    target.vButtonCoupon = Utils.findRequiredViewAsType(source, R.id.button_coupon, "field 'vButtonCoupon'", AppCompatImageButton.class);
    // The header group, its see-more button and its section title make up the optional section
    // header, which bindView shows only when the item's showHeader flag is set.
    target.vHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'vHeader'", RelativeLayout.class);
    target.vSeeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'vSeeMore'", AppCompatButton.class);
    target.vSectionName = Utils.findRequiredViewAsType(source, R.id.section_name, "field 'vSectionName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ClassifiedCardAdapterItem.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing nothing, because target was set to null
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vClassifiedLayout = null;
    target.vHeaderLayout = null;
    target.vImage = null;
    target.vTitle = null;
    target.vAddress = null;
    target.vRating = null;
    target.vOperatingHours = null;
    target.vRatingNote = null;
    target.vClosed = null;
    target.vTotalVotes = null;
    target.vButtonMap = null;
    target.vButtonPhone = null;
    target.vButtonShare = null;
    target.vButtonCoupon = null;
    target.vHeader = null;
    target.vSeeMore = null;
    target.vSectionName = null;
  }
}
