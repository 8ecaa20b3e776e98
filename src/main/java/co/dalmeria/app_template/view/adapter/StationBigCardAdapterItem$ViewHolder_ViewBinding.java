/*
 * Binds the four views of a station card, by the ids image, name, followers_count and follow, to
 * the holder's fields. unbind nulls all four fields.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.adapter.StationBigCardAdapterItem.ViewHolder;

import com.joanzapata.iconify.widget.IconButton;

public class StationBigCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public StationBigCardAdapterItem$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when its view is missing or has another type, so the card layout must
    // contain all four views with these types.
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", AppCompatTextView.class);
    target.vFollowersCount = Utils.findRequiredViewAsType(source, R.id.followers_count, "field 'vFollowersCount'", AppCompatTextView.class);
    // The follow view must be a Iconify IconButton, not a plain button.
    target.vFollow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'vFollow'", IconButton.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImage = null;
    target.vName = null;
    target.vFollowersCount = null;
    target.vFollow = null;
  }
}
