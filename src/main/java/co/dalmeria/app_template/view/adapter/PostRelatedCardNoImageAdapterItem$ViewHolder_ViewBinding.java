/*
 * Finds the title view of a no-image related card by id and assigns it to the ViewHolder, then
 * nulls it on unbind. A second unbind throws, because the first drops the target reference.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class PostRelatedCardNoImageAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private PostRelatedCardNoImageAdapterItem.ViewHolder target;

  @UiThread
  public PostRelatedCardNoImageAdapterItem$ViewHolder_ViewBinding(PostRelatedCardNoImageAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if post_title is absent or is not an AppCompatTextView, naming vTitle in the message.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'vTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostRelatedCardNoImageAdapterItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's hold on the title view.
    target.vTitle = null;
  }
}
