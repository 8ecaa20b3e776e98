/*
 * Connects an inflated sign-up layout to an AuthSignUpFragment. It assigns the six text inputs and
 * the signup button to the fragment's fields. It also sends signup clicks to signUp through a
 * debouncing listener. unbind clears all seven fields and removes the listener, and it throws if
 * called a second time.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class AuthSignUpFragment_ViewBinding implements Unbinder {
  private AuthSignUpFragment target;

  /**
   * Kept only so unbind can remove the click listener from the signup button.
   */
  private View signUpView;

  public AuthSignUpFragment_ViewBinding(final AuthSignUpFragment target, View source) {
    this.target = target;

    View view;
    target.vFirstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'vFirstName'", AppCompatEditText.class);
    target.vLastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'vLastName'", AppCompatEditText.class);
    target.vEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'vEmail'", AppCompatEditText.class);
    target.vUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'vUsername'", AppCompatEditText.class);
    target.vPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'vPassword'", AppCompatEditText.class);
    target.vConfirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'vConfirmPassword'", AppCompatEditText.class);
    // A single lookup supplies both the vSignUp field and the click source.
    view = Utils.findRequiredView(source, R.id.signup, "field 'vSignUp' and method 'signUp'");
    target.vSignUp = Utils.castView(view, R.id.signup, "field 'vSignUp'", AppCompatButton.class);
    signUpView = view;
    // The listener holds the fragment and ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
  }

  @Override
  public void unbind() {
    AuthSignUpFragment target = this.target;
    // target is set to null below, so reaching here with null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFirstName = null;
    target.vLastName = null;
    target.vEmail = null;
    target.vUsername = null;
    target.vPassword = null;
    target.vConfirmPassword = null;
    target.vSignUp = null;

    // Detaching the listener releases the button's hold on the fragment.
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
