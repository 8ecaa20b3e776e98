/*
 * Binds the five views of a rating row, namely user image, name, comment body, date and star
 * rating, to a RateAdapterItem ViewHolder, and nulls them on unbind. The ViewHolder's constructor
 * triggers it through ButterKnife.bind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji.widget.EmojiAppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RateAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private RateAdapterItem.ViewHolder target;

  public RateAdapterItem$ViewHolder_ViewBinding(RateAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, naming the field in the
    // message.
    target.vUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'vUserImage'", CircleImageView.class);
    target.vUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'vUserName'", AppCompatTextView.class);
    target.vBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'vBody'", EmojiAppCompatTextView.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'vDate'", AppCompatTextView.class);
    target.vRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'vRating'", AppCompatRatingBar.class);
  }

  @Override
  public void unbind() {
    RateAdapterItem.ViewHolder target = this.target;
    // Calling unbind again after the first call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the views.
    target.vUserImage = null;
    target.vUserName = null;
    target.vBody = null;
    target.vDate = null;
    target.vRating = null;
  }
}
