/*
 * Assigns the header title and station list views of a RightMenuAdapterItem.ViewHolder from its
 * item view, and nulls both in unbind so the holder stops referencing them.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class RightMenuAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private RightMenuAdapterItem.ViewHolder target;

  public RightMenuAdapterItem$ViewHolder_ViewBinding(RightMenuAdapterItem.ViewHolder target, View source) {
    this.target = target;

    target.vHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'vHeaderTitle'", AppCompatTextView.class);
    // The lookup throws if R.id.stations_list is missing or is not a RecyclerView, and the quoted
    // field name appears in the error message.
    target.vList = Utils.findRequiredViewAsType(source, R.id.stations_list, "field 'vList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RightMenuAdapterItem.ViewHolder target = this.target;
    // Because target is set to null just below, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHeaderTitle = null;
    target.vList = null;
  }
}
