/*
 * Binds SignUpActivity's toolbar, app bar, form fields and progress bar from a view hierarchy, and
 * routes the sign-up button to signUpButtonClicked. The one-argument constructor uses the
 * activity's decor view. Every lookup is required, so binding fails if the layout is missing any
 * of these ids or holds a view of another type there. unbind clears each field and detaches the
 * button's listener. It works once; a second call throws IllegalStateException.
 */
package co.dalmeria.app_template.view.activity.mobpark;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the button.
   */
  private View view7f09009b;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // Each assignment stands alone, so binding in a different order than the activity declares its
    // fields has no effect.
    target.vAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'vAppBarLayout'", AppBarLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_user_password, "field 'passwordEditText'", TextInputEditText.class);
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.userCellphoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_user_mobile, "field 'userCellphoneNumber'", TextInputEditText.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_user_email, "field 'userEmail'", TextInputEditText.class);
    target.userCpf = Utils.findRequiredViewAsType(source, R.id.edit_text_user_cpf, "field 'userCpf'", TextInputEditText.class);
    target.userBirthDate = Utils.findRequiredViewAsType(source, R.id.edit_text_user_birth_date, "field 'userBirthDate'", TextInputEditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.edit_text_user_name, "field 'userName'", TextInputEditText.class);
    target.userSurname = Utils.findRequiredViewAsType(source, R.id.edit_text_user_surname, "field 'userSurname'", TextInputEditText.class);
    target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'vProgressBar'", ProgressBar.class);
    // The button is not stored on the activity; it only receives a click listener.
    view = Utils.findRequiredView(source, R.id.bt_sign_up, "method 'signUpButtonClicked'");
    view7f09009b = view;
    // Debouncing filters rapid repeat taps, so a double tap is less likely to start two
    // registration requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the fields below are still reached
    // through it.
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAppBarLayout = null;
    target.passwordEditText = null;
    target.vToolbar = null;
    target.userCellphoneNumber = null;
    target.userEmail = null;
    target.userCpf = null;
    target.userBirthDate = null;
    target.userName = null;
    target.userSurname = null;
    target.vProgressBar = null;

    // Removing the listener drops the button's link to the activity, which the click callback
    // holds.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
