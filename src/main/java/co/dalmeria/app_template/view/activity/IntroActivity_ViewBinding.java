/*
 * Connects `IntroActivity`'s sign-in and sign-up buttons to their views by id, and nulls both
 * fields when `unbind` is called.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // The decor view covers the whole window, so the buttons are found wherever the layout places
    // them.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not an `AppCompatButton`, naming the field in
    // the message.
    target.signInView = Utils.findRequiredViewAsType(source, R.id.signin, "field 'signInView'", AppCompatButton.class);
    target.signUpView = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signUpView'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // Unbinding twice throws; `target` is cleared first so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInView = null;
    target.signUpView = null;
  }
}
