/*
 * Binds the time and type text views of a session cell into MovieSessionAdapterItem.ViewHolder by
 * id, and nulls them again on unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class MovieSessionAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  private MovieSessionAdapterItem.ViewHolder target;

  public MovieSessionAdapterItem$ViewHolder_ViewBinding(MovieSessionAdapterItem.ViewHolder target, View source) {
    this.target = target;

    target.vSessionTime = Utils.findRequiredViewAsType(source, R.id.session_time, "field 'vSessionTime'", AppCompatTextView.class);
    target.vType = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'vType'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MovieSessionAdapterItem.ViewHolder target = this.target;
    // unbind works once only. With target already cleared, a second call throws rather than
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSessionTime = null;
    target.vType = null;
  }
}
