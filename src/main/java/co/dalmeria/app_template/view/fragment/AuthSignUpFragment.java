/*
 * Shows the sign-up form and handles a click on the signup button. It reads the six text fields
 * and checks them in a fixed order. If every check passes, it posts a SignUpEvent on the default
 * EventBus; otherwise it shows an info toast for the first failed check and posts nothing. Views
 * are bound when the view is created, and the Unbinder is kept for later release. The
 * confirm-password text is only compared and is not part of the event.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.SignUpEvent;
import co.dalmeria.app_template.util.Util;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class AuthSignUpFragment extends BaseFragment {

    @BindView(R.id.first_name)
    AppCompatEditText vFirstName;
    @BindView(R.id.last_name)
    AppCompatEditText vLastName;
    @BindView(R.id.email)
    AppCompatEditText vEmail;
    @BindView(R.id.username)
    AppCompatEditText vUsername;
    @BindView(R.id.password)
    AppCompatEditText vPassword;
    @BindView(R.id.confirm_password)
    AppCompatEditText vConfirmPassword;
    @BindView(R.id.signup)
    AppCompatButton vSignUp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_auth_signup, container, false);
        // Fills the @BindView fields and wires signUp as the click handler; the returned Unbinder
        // is what clears them again.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Called through a debouncing listener, so a fast double tap normally posts at most one event.
     */
    @OnClick(R.id.signup)
    public void signUp() {

        String firstName = vFirstName.getText().toString();
        String lastName = vLastName.getText().toString();
        String email = vEmail.getText().toString();
        String username = vUsername.getText().toString();
        String password = vPassword.getText().toString();
        String confirm = vConfirmPassword.getText().toString();

        // The event carries five values; confirm is left out once it has matched password.
        if (isValid(firstName, lastName, email, username, password, confirm))
            EventBus.getDefault().post(new SignUpEvent(firstName, lastName, email, username, password));
    }

    /**
     * Returns at the first failing check, so only one toast appears and the order decides which
     * message wins.
     */
    private boolean isValid(String firstName, String lastName, String email, String username, String password, String confirm) {

        // Only null or zero-length text counts as empty, so a field holding just spaces passes
        // this check.
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(email) || TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm)) {

            Toasty.info(getContext(), getString(R.string.fill_all_fields)).show();
            return false;
        } else if (!Util.isValidEmail(email)) {

            Toasty.info(getContext(), getString(R.string.invalid_email)).show();
            return false;
        } else if (username.length() < 1) {

            Toasty.info(getContext(), getString(R.string.username_must_have_1_chars)).show();
            return false;
        } else if (password.length() < 6) {

            Toasty.info(getContext(), getString(R.string.password_must_have_6_chars)).show();
            return false;
        } else if (!password.equals(confirm)) {

            Toasty.info(getContext(), getString(R.string.invalid_confirm_password)).show();
            return false;
        } else if (!Util.validateSpecialCharacters(username)) {

            Toasty.info(getContext(), getString(R.string.invalid_characters)).show();
            return false;
        }

        return true;
    }
}
