/*
 * Finds the container, thumbnail, title and category views of a links card and stores them on a
 * LinksContainerItemAdapter.ViewHolder. unbind clears them again. The holder's ButterKnife.bind
 * call leads here.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class LinksContainerItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinksContainerItemAdapter.ViewHolder target;

  public LinksContainerItemAdapter$ViewHolder_ViewBinding(LinksContainerItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately when the id is absent or the view is not of the stated type.
    // The quoted field name goes into the error message.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_links_container, "field 'linearLayout'", LinearLayout.class);
    target.cardImageView = Utils.findRequiredViewAsType(source, R.id.cardImageView, "field 'cardImageView'", ImageView.class);
    target.cardTitleTextView = Utils.findRequiredViewAsType(source, R.id.cardTitleTextView, "field 'cardTitleTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
  }

  @Override public void unbind() {
    LinksContainerItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.cardImageView = null;
    target.cardTitleTextView = null;
    target.categoryTextView = null;
  }
}
