/*
 * Connects each @BindView field of ClassifiedFragment to its view in the inflated layout and later
 * clears them. The constructor looks up all 34 views by id under the given root and casts each to
 * the field's type. The lookup is ButterKnife's required lookup, so a missing id or a wrong type
 * fails with the quoted field name in the message. unbind nulls the same 34 fields and the stored
 * target, so each binding can be cleared only once; ClassifiedFragment keeps this object as its
 * unbinder.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconTextView;

import ss.com.bannerslider.views.BannerSlider;

public class ClassifiedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ClassifiedFragment target;

  /**
   * source is the root view inflated from fragment_classified. Assignment order does not matter,
   * because each lookup is independent and every one is required.
   */
  public ClassifiedFragment_ViewBinding(ClassifiedFragment target, View source) {
    this.target = target;

    target.vImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'vImages'", BannerSlider.class);
    target.vRateLayout = Utils.findRequiredViewAsType(source, R.id.rate_layout, "field 'vRateLayout'", LinearLayoutCompat.class);
    target.vRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'vRating'", AppCompatRatingBar.class);
    target.vRatingBig = Utils.findRequiredViewAsType(source, R.id.rating_big, "field 'vRatingBig'", AppCompatRatingBar.class);
    target.vRateNow = Utils.findRequiredViewAsType(source, R.id.rate_now, "field 'vRateNow'", AppCompatTextView.class);
    target.vOperatingHours = Utils.findRequiredViewAsType(source, R.id.operating_hours, "field 'vOperatingHours'", AppCompatTextView.class);
    target.vClosed = Utils.findRequiredViewAsType(source, R.id.closed, "field 'vClosed'", AppCompatTextView.class);
    target.vTotalVotes = Utils.findRequiredViewAsType(source, R.id.total_votes, "field 'vTotalVotes'", AppCompatTextView.class);
    target.vRatingNote = Utils.findRequiredViewAsType(source, R.id.rating_note, "field 'vRatingNote'", AppCompatTextView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", AppCompatTextView.class);
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'vPhone'", AppCompatTextView.class);
    target.vWhatsApp = Utils.findRequiredViewAsType(source, R.id.whatsapp, "field 'vWhatsApp'", AppCompatTextView.class);
    target.vAboutDesc = Utils.findRequiredViewAsType(source, R.id.about_desc, "field 'vAboutDesc'", AppCompatTextView.class);
    target.vAddressDesc = Utils.findRequiredViewAsType(source, R.id.address_desc, "field 'vAddressDesc'", AppCompatTextView.class);
    target.vContentMap = Utils.findRequiredViewAsType(source, R.id.content_map, "field 'vContentMap'", FrameLayout.class);
    target.vUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'vUserImage'", AppCompatImageView.class);
    target.vDirectionsLayout = Utils.findRequiredViewAsType(source, R.id.directions_layout, "field 'vDirectionsLayout'", LinearLayoutCompat.class);
    target.vCallLayout = Utils.findRequiredViewAsType(source, R.id.call_layout, "field 'vCallLayout'", LinearLayoutCompat.class);
    target.vShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'vShareLayout'", LinearLayoutCompat.class);
    target.vWhatsAppLayout = Utils.findRequiredViewAsType(source, R.id.whatsapp_layout, "field 'vWhatsAppLayout'", LinearLayoutCompat.class);
    target.vFrameReviews = Utils.findRequiredViewAsType(source, R.id.replace_reviews, "field 'vFrameReviews'", FrameLayout.class);
    target.vOperatingHoursLayout = Utils.findRequiredViewAsType(source, R.id.operating_layout, "field 'vOperatingHoursLayout'", LinearLayoutCompat.class);
    target.vDirectionsIcon = Utils.findRequiredViewAsType(source, R.id.directions_icon, "field 'vDirectionsIcon'", IconTextView.class);
    target.vDirectionsText = Utils.findRequiredViewAsType(source, R.id.directions_text, "field 'vDirectionsText'", AppCompatTextView.class);
    target.vCallIcon = Utils.findRequiredViewAsType(source, R.id.call_icon, "field 'vCallIcon'", IconTextView.class);
    target.vCallText = Utils.findRequiredViewAsType(source, R.id.call_text, "field 'vCallText'", AppCompatTextView.class);
    target.vShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'vShareIcon'", IconTextView.class);
    target.vShareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'vShareText'", AppCompatTextView.class);
    target.vClockIcon = Utils.findRequiredViewAsType(source, R.id.clock_icon, "field 'vClockIcon'", IconTextView.class);
    target.vPhoneIcon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'vPhoneIcon'", IconTextView.class);
    target.vWhatsAppIcon = Utils.findRequiredViewAsType(source, R.id.whatsapp_icon, "field 'vWhatsAppIcon'", IconTextView.class);
    target.vPlaceIcon = Utils.findRequiredViewAsType(source, R.id.place_icon, "field 'vPlaceIcon'", IconTextView.class);
    target.vScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'vScrollView'", NestedScrollView.class);
    target.vWebViewMap = Utils.findRequiredViewAsType(source, R.id.web_view_map, "field 'vWebViewMap'", WebView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind call hits the exception instead of nulling twice.
    ClassifiedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views once the fragment's view is gone, leaving the fragment alive
    // without holding them; fragment code that may run later checks for null.
    target.vImages = null;
    target.vRateLayout = null;
    target.vRating = null;
    target.vRatingBig = null;
    target.vRateNow = null;
    target.vOperatingHours = null;
    target.vClosed = null;
    target.vTotalVotes = null;
    target.vRatingNote = null;
    target.vName = null;
    target.vPhone = null;
    target.vWhatsApp = null;
    target.vAboutDesc = null;
    target.vAddressDesc = null;
    target.vContentMap = null;
    target.vUserImage = null;
    target.vDirectionsLayout = null;
    target.vCallLayout = null;
    target.vShareLayout = null;
    target.vWhatsAppLayout = null;
    target.vFrameReviews = null;
    target.vOperatingHoursLayout = null;
    target.vDirectionsIcon = null;
    target.vDirectionsText = null;
    target.vCallIcon = null;
    target.vCallText = null;
    target.vShareIcon = null;
    target.vShareText = null;
    target.vClockIcon = null;
    target.vPhoneIcon = null;
    target.vWhatsAppIcon = null;
    target.vPlaceIcon = null;
    target.vScrollView = null;
    target.vWebViewMap = null;
  }
}
