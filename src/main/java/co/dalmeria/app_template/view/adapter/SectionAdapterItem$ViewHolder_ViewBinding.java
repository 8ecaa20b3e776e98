/*
 * Binds the AppCompatTextView with id name to the holder's vName field and nulls it on unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.adapter.SectionAdapterItem.ViewHolder;

public class SectionAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public SectionAdapterItem$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has another type, and names the
    // field in its error.
    target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vName = null;
  }
}
