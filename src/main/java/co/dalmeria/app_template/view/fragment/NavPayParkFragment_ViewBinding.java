/*
 * Connects the fragment's annotated fields and click handlers to views in its inflated layout, and
 * releases them again. The constructor looks up each required view by id, casts it to the field's
 * type, and wires the login and sign-up buttons through debouncing listeners that call doLogin and
 * doSignUp. Those two button views are kept in fields so that unbind can detach their listeners.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.textfield.TextInputEditText;

public class NavPayParkFragment_ViewBinding implements Unbinder {
  private NavPayParkFragment target;

  /**
   * Button view kept only so that unbind can clear its click listener.
   */
  private View view2131296406;

  private View view2131296411;

  public NavPayParkFragment_ViewBinding(final NavPayParkFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.userEmailEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_user, "field 'userEmailEditText'", TextInputEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'passwordEditText'", TextInputEditText.class);
    target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'vProgressBar'", ProgressBar.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.text_view_forgot_password, "field 'forgotPassword'", TextView.class);
    target.autoLoginCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_auto_login, "field 'autoLoginCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'doLogin'");
    view2131296406 = view;
    // The debouncing listener drops clicks that come too close together, so one tap cannot start
    // two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doLogin(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sign_up, "method 'doSignUp'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doSignUp(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NavPayParkFragment target = this.target;
    // A second unbind throws. Clearing target first is what lets this check catch the repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEmailEditText = null;
    target.passwordEditText = null;
    target.vProgressBar = null;
    target.forgotPassword = null;
    target.autoLoginCheckbox = null;

    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
