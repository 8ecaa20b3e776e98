/*
 * Connects EditPasswordActivity's five view fields to views in its layout by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root. Utils.findRequiredViewAsType fails, naming the quoted
 * field, when a view is missing or of the wrong type. unbind() works once only.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class EditPasswordActivity_ViewBinding implements Unbinder {
  private EditPasswordActivity target;

  @UiThread
  public EditPasswordActivity_ViewBinding(EditPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPasswordActivity_ViewBinding(EditPasswordActivity target, View source) {
    this.target = target;

    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.vCurrentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'vCurrentPassword'", AppCompatEditText.class);
    target.vNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'vNewPassword'", AppCompatEditText.class);
    target.vConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.confirm_new_password, "field 'vConfirmNewPassword'", AppCompatEditText.class);
    target.vButtonEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'vButtonEditPassword'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPasswordActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind() reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vCurrentPassword = null;
    target.vNewPassword = null;
    target.vConfirmNewPassword = null;
    target.vButtonEditPassword = null;
  }
}
