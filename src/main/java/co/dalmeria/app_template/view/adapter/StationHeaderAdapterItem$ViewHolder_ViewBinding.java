/*
 * Binds the AppCompatTextView with id title to the holder's vTitle field and nulls it on unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.adapter.StationHeaderAdapterItem.ViewHolder;

public class StationHeaderAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public StationHeaderAdapterItem$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // This fails if the header layout has no title view of this type.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitle = null;
  }
}
