/*
 * Binds the four views of a reply row, namely user image, name, body and date, to a
 * RateReplyAdapterItem ViewHolder when ButterKnife.bind runs in its constructor, and nulls them on
 * unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji.widget.EmojiAppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RateReplyAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private RateReplyAdapterItem.ViewHolder target;

  public RateReplyAdapterItem$ViewHolder_ViewBinding(RateReplyAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or names a view of another type.
    target.vUserImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'vUserImage'", CircleImageView.class);
    target.vUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'vUserName'", AppCompatTextView.class);
    target.vBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'vBody'", EmojiAppCompatTextView.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'vDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RateReplyAdapterItem.ViewHolder target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vUserImage = null;
    target.vUserName = null;
    target.vBody = null;
    target.vDate = null;
  }
}
