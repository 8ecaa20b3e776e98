/*
 * Binds the single BannerSlider field of a ScheduleHeaderCardAdapterItem.ViewHolder from the row
 * view, and unbind clears it. A second unbind throws, because the stored target is already null by
 * then.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import ss.com.bannerslider.views.BannerSlider;

public class ScheduleHeaderCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleHeaderCardAdapterItem.ViewHolder target;

  @UiThread
  public ScheduleHeaderCardAdapterItem$ViewHolder_ViewBinding(ScheduleHeaderCardAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if R.id.images is missing under source or is not a BannerSlider.
    target.vImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'vImages'", BannerSlider.class);
  }

  @Override
  public void unbind() {
    ScheduleHeaderCardAdapterItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImages = null;
  }
}
