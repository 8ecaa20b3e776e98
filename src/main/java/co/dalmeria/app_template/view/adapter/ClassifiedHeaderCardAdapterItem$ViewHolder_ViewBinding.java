/*
 * Looks up the title, see-all and frame views of a ClassifiedHeaderCardAdapterItem row by id and
 * stores them in its ViewHolder fields; unbind later nulls those fields. The constructor is marked
 * to run on the UI thread. unbind works once only, since a second call finds target null and
 * throws.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class ClassifiedHeaderCardAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private ClassifiedHeaderCardAdapterItem.ViewHolder target;

  @UiThread
  public ClassifiedHeaderCardAdapterItem$ViewHolder_ViewBinding(ClassifiedHeaderCardAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vSeeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'vSeeAll'", AppCompatTextView.class);
    target.vFrameLayout = Utils.findRequiredViewAsType(source, R.id.replace_classifieds, "field 'vFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedHeaderCardAdapterItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes it the bound flag that the check above reads.
    this.target = null;

    target.vTitle = null;
    target.vSeeAll = null;
    target.vFrameLayout = null;
  }
}
