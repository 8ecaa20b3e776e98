/*
 * Finds the inner links RecyclerView and the more-links button of a links section and stores them
 * on a LinksContainerListAdapter.ViewHolder. unbind clears them again.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class LinksContainerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinksContainerListAdapter.ViewHolder target;

  public LinksContainerListAdapter$ViewHolder_ViewBinding(LinksContainerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail at once with the field name in
    // the message.
    target.linksList = Utils.findRequiredViewAsType(source, R.id.linksList, "field 'linksList'", RecyclerView.class);
    target.moreLinksButton = Utils.findRequiredViewAsType(source, R.id.more_links_button, "field 'moreLinksButton'", Button.class);
  }

  @Override public void unbind() {
    LinksContainerListAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linksList = null;
    target.moreLinksButton = null;
  }
}
