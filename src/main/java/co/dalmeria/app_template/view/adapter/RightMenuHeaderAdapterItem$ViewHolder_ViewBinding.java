/*
 * Binds the title text view of a RightMenuHeaderAdapterItem.ViewHolder from its item view and
 * releases it in unbind, which may be called only once.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class RightMenuHeaderAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private RightMenuHeaderAdapterItem.ViewHolder target;

  public RightMenuHeaderAdapterItem$ViewHolder_ViewBinding(RightMenuHeaderAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // Throws when the holder is built if R.id.title is missing or is not an AppCompatTextView.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RightMenuHeaderAdapterItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
  }
}
