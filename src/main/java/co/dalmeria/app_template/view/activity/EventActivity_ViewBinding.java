/*
 * Connects `EventActivity`'s toolbar, comment field and send button to their views by id, then
 * nulls those fields again on `unbind`.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconButton;

public class EventActivity_ViewBinding implements Unbinder {
  private EventActivity target;

  @UiThread
  public EventActivity_ViewBinding(EventActivity target) {
    // Searches the window's whole decor view, so it only works after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventActivity_ViewBinding(EventActivity target, View source) {
    this.target = target;

    // ButterKnife's lookup throws if an id is absent or its view has another type, and it names
    // the field in the message.
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.vComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'vComment'", EditText.class);
    target.vSendComment = Utils.findRequiredViewAsType(source, R.id.send_comment, "field 'vSendComment'", IconButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventActivity target = this.target;
    // A second `unbind` throws, because `target` is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vComment = null;
    target.vSendComment = null;
  }
}
