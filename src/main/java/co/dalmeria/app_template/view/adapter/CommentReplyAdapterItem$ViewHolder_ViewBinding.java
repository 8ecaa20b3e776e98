/*
 * Finds the avatar, author name, body and date views of a reply row by id, checks each view's
 * type, and stores them in CommentReplyAdapterItem.ViewHolder. unbind nulls them and throws
 * IllegalStateException if it is called again.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.emoji.widget.EmojiAppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentReplyAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private CommentReplyAdapterItem.ViewHolder target;

  @UiThread
  public CommentReplyAdapterItem$ViewHolder_ViewBinding(CommentReplyAdapterItem.ViewHolder target, View source) {
    this.target = target;

    target.vAuthorImage = Utils.findRequiredViewAsType(source, R.id.author_image, "field 'vAuthorImage'", CircleImageView.class);
    target.vAuthorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'vAuthorName'", AppCompatTextView.class);
    // The body view must be an EmojiAppCompatTextView; any other type under R.id.body fails here,
    // with the field name in the error message.
    target.vBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'vBody'", EmojiAppCompatTextView.class);
    target.vDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'vDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentReplyAdapterItem.ViewHolder target = this.target;
    // target acts as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the holder drop its references to the row's views.
    target.vAuthorImage = null;
    target.vAuthorName = null;
    target.vBody = null;
    target.vDate = null;
  }
}
