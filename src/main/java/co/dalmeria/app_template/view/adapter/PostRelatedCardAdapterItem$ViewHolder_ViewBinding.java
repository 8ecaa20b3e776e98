/*
 * Resolves the six views of a related-post card by id (image, title, info line, bookmark layout
 * and two bookmark icons) and assigns them to its ViewHolder, then nulls them all on unbind. The
 * constructor runs on the UI thread. Bindings are one-shot: unbind clears the target reference, so
 * calling it twice throws IllegalStateException.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconTextView;

public class PostRelatedCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private PostRelatedCardAdapterItem.ViewHolder target;

  @UiThread
  public PostRelatedCardAdapterItem$ViewHolder_ViewBinding(PostRelatedCardAdapterItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message; the info view must be an IconTextView, not a plain text view.
    target.vFeaturedImage = Utils.findRequiredViewAsType(source, R.id.featured_image, "field 'vFeaturedImage'", AppCompatImageView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'vInfo'", IconTextView.class);
    target.vBookmarkLayout = Utils.findRequiredViewAsType(source, R.id.bookmark_layout, "field 'vBookmarkLayout'", RelativeLayout.class);
    target.vBookmarkIcon = Utils.findRequiredViewAsType(source, R.id.bookmark_icon, "field 'vBookmarkIcon'", AppCompatImageView.class);
    target.vBookmarkedIcon = Utils.findRequiredViewAsType(source, R.id.bookmarked_icon, "field 'vBookmarkedIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostRelatedCardAdapterItem.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder no longer keeps the card's
    // views alive.
    target.vFeaturedImage = null;
    target.vTitle = null;
    target.vInfo = null;
    target.vBookmarkLayout = null;
    target.vBookmarkIcon = null;
    target.vBookmarkedIcon = null;
  }
}
