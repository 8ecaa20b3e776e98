/*
 * Fills the close-button field of a RequestLocationAdapterItem.ViewHolder from its item view, then
 * clears it in unbind. The constructor does the lookup, and unbind may run only once.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class RequestLocationAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private RequestLocationAdapterItem.ViewHolder target;

  public RequestLocationAdapterItem$ViewHolder_ViewBinding(RequestLocationAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the inflated layout has no R.id.close_button or that view is not an
    // AppCompatImageButton, so a layout mismatch fails when the holder is built.
    target.vCloseButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'vCloseButton'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    RequestLocationAdapterItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCloseButton = null;
  }
}
