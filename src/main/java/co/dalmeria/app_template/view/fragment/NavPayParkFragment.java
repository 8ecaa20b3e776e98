/*
 * Runs a pay-park login screen. When the page becomes visible it shows a connecting dialog and
 * gets an access token. If auto login is on, it renews the saved user token and opens the parking
 * activity on a clean reply; otherwise it fetches a client-credentials token. Failed token calls
 * retry every two seconds through validateMobParkAccessToken, which counts attempts in a field
 * shared with the callbacks and gives up after four. The login, renewal and recovery calls each
 * send a form-style body that is encrypted first, and each shows a reply's error code through
 * handleMobParkMessage.
 */
package co.dalmeria.app_template.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.AuthUserData;
import co.dalmeria.app_template.model.entity.mobpark.ResponseData;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.EncryptionUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.mobpark.MobParkActivity;
import co.dalmeria.app_template.view.activity.mobpark.SignUpActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class NavPayParkFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = NavPayParkFragment.class.getName();

    /**
     * Sent as the appKey field of the login, renewal and recovery request bodies.
     */
    private static final String MOBPARK_APP_KEY = "YOUR_MOBPARK_APP_KEY";

    @BindView(R.id.edit_text_user)
    TextInputEditText userEmailEditText;

    @BindView(R.id.edit_text_password)
    TextInputEditText passwordEditText;

    @BindView(R.id.loading_bar)
    ProgressBar vProgressBar;

    @BindView(R.id.text_view_forgot_password)
    TextView forgotPassword;

    @BindView(R.id.checkbox_auto_login)
    CheckBox autoLoginCheckbox;

    /**
     * Set in onAttach only when the context is an Activity; the connectivity checks treat null as
     * no connection and return early.
     */
    private Activity mActivity;
    /**
     * Modal dialog shown while a token is being obtained. It is replaced on each retry and
     * dismissed on token success, on renewal success or when the attempt limit is reached.
     */
    private ProgressDialog progressBar;

    private TextInputEditText mForgotUserEmail;
    /**
     * Written by the email text watcher and read by the send button. It is reset to false on
     * cancel and after sending, so a reopened dialog starts out invalid.
     */
    private boolean isValidFormatForgottenEmail = false;

    /**
     * Counts token requests in the current retry chain. It is reset to zero on any token success
     * and when the limit is hit.
     */
    private int attemptsToGetToken = 0;

    //<editor-fold desc="LifeCycle methods">

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the attempt counter and dialog reference, across
        // configuration changes such as rotation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_pay_park, container, false);
        // The bindings are stored in the inherited unbinder field so they can be released later.
        unbinder = ButterKnife.bind(this, view);
        // The forgot-password link goes through this class's onClick instead of an @OnClick
        // binding.
        forgotPassword.setOnClickListener(this);
        forgotPassword.getPaint().setUnderlineText(true);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The checkbox mirrors the stored auto-login flag on every resume. When it is off, both
        // fields are cleared so earlier input does not stay on screen.
        autoLoginCheckbox.setChecked(MobParkRepository.getInstance().getMobParkAutoLoginOnSharedPrefs());
        if (!autoLoginCheckbox.isChecked()) {
            userEmailEditText.setText("");
            passwordEditText.setText("");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the page becomes visible, so every switch to it starts a new token check
        // with its own dialog.
        if (isVisibleToUser) {
            progressBar = ProgressDialog.show(getContext(), "", getString(R.string.connecting));

            validateMobParkAccessToken();

            AnalyticsUtil.eventPayParkButtonSelected(ActivityUtil.getUserEmail());
        }
    }

    //</editor-fold>

    //<editor-fold desc="MobPark Access Token">

    /**
     * Renews the user token when auto login is enabled, otherwise requests a client access token.
     * Gives up and shows a message after too many attempts.
     */
    private void validateMobParkAccessToken() {
        if (mActivity == null || !Util.isConnected(mActivity)) {
            ActivityUtil.showNoInternetConnectionDialog(mActivity);
            return;
        }

        // The counter is checked before it is incremented. Starting at 0, calls one to four raise
        // it to 1 through 4 and each sends a request. A fifth call finds 4 > 3, dismisses the
        // dialog, resets the counter and shows the give-up message instead.
        if (attemptsToGetToken > 3) {
            if (progressBar != null && progressBar.isShowing()) {
                progressBar.dismiss();
            }

            attemptsToGetToken = 0;
            ActivityUtil.handleMobParkMessage(90000, mActivity);
            return;
        }
        attemptsToGetToken++;

        // Check if the auto login check is checked
        if (MobParkRepository.getInstance().getMobParkAutoLoginOnSharedPrefs()) {
            renewMobParkUserToken();
        } else {
            getMobParkAccessToken();
        }
    }

    private void getMobParkAccessToken() {
        // On success only the counter and the dialog are touched; the response body is not read
        // here.
        MobParkRepository.getInstance().getToken("client_credentials", new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                Log.d(TAG, "Get MobPark access token successfully!");
                attemptsToGetToken = 0;
                if (progressBar != null && progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.i(TAG, "Error trying to get the MobPark access token: " + throwable.getMessage());
                // On failure the inline bar is hidden and a delayed retry is scheduled. The retry
                // runs back through validateMobParkAccessToken and its attempt limit.
                ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);
                showMobParkAccessTokenProgressDialog();
            }
        });
    }

    /**
     * This method validate the renew of the MobPark access token
     */
    private void renewMobParkUserToken() {
        if (mActivity == null || !Util.isConnected(mActivity)) {
            ActivityUtil.showNoInternetConnectionDialog(mActivity);
            return;
        }
        ActivityUtil.showLoadingProgressBar(vProgressBar, mActivity);

        // Form-style body carrying the stored refresh token, encrypted before it is handed to the
        // repository.
        String REQUEST_BODY = "appKey=" + MOBPARK_APP_KEY +
                "&refreshToken=" + MobParkRepository.getInstance().getMobParkRefreshTokenOnSharedPrefs();

        MobParkRepository.getInstance().doTokenRenew(EncryptionUtil.processEncrypt(REQUEST_BODY), new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);

                if (progressBar != null && progressBar.isShowing()) {
                    progressBar.dismiss();
                }

                // Any successful reply ends the retry chain, even one whose body reports an error.
                attemptsToGetToken = 0;
                if (response != null) {
                    AuthUserData authUserData = new Gson().fromJson(response.toString(), AuthUserData.class);

                    // A body with its error flag set shows the returned error code; only a clean
                    // reply opens the parking activity.
                    if (authUserData == null
                            || authUserData.getUserResponseData().getError()) {
                        ActivityUtil.handleMobParkMessage(authUserData.getUserResponseData().getCodeError(), getActivity());
                    } else {
                        goToMobParkActivity();
                    }

                } else {
                    // A null body is handled like a failed call, with a fixed message code.
                    ActivityUtil.handleMobParkMessage(10038, getActivity());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.i(TAG, "Error trying to renew the MobPark access token: " + throwable.getMessage());
                ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);
                showMobParkAccessTokenProgressDialog();
            }
        });
    }

    /**
     * This method try to reconnect after some second, and show a dialog message for better UX
     */
    private void showMobParkAccessTokenProgressDialog() {

        // Posted to the main looper, so the dialog swap and the retry run on the UI thread after a
        // 2000 ms pause.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                    // The screen may have been left during the wait.
                    if (getContext() == null) {
                        return;
                    }
                    if (progressBar != null && progressBar.isShowing()) {
                        progressBar.dismiss();
                    }

                    // The old dialog is replaced by a reconnecting one before the next attempt
                    // starts.
                    progressBar = ProgressDialog.show(getContext(), "", getString(R.string.trying_to_reconnect));
                    validateMobParkAccessToken();
                },
                2000L);
    }

    //</editor-fold>

    //<editor-fold desc="Login & SignUp">

    @OnClick(R.id.bt_login)
    public void doLogin(View v) {
        if (mActivity == null || !Util.isConnected(mActivity)) {
            ActivityUtil.showNoInternetConnectionDialog(mActivity);
            return;
        }

        ActivityUtil.showLoadingProgressBar(vProgressBar, mActivity);
        // The typed email and password are appended as they are, and then the whole body is
        // encrypted.
        String REQUEST_BODY = "appKey=" + MOBPARK_APP_KEY +
                "&email=" + userEmailEditText.getText() +
                "&password=" + passwordEditText.getText() +
                "&versionApp=1.0.0";

        MobParkRepository.getInstance().doAuthUser(EncryptionUtil.processEncrypt(REQUEST_BODY), new ICallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                // Both preferences are written as soon as the call returns, before the body is
                // checked. A rejected login therefore still updates the auto-login flag and the
                // stored email.
                ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);

                // Update auto login status
                MobParkRepository.getInstance().saveMobParkAutoLoginOnSharedPrefs(autoLoginCheckbox.isChecked());
                // Save user email on shared prefs
                MobParkRepository.getInstance().saveMobParkUserLoggedEmailOnSharedPrefs(userEmailEditText.getText().toString());

                if (response != null) {
                    AuthUserData authUserData = new Gson().fromJson(response.toString(), AuthUserData.class);

                    // An error flag in the body shows the returned error code; otherwise the
                    // parking activity opens.
                    if (authUserData == null
                            || authUserData.getUserResponseData().getError()) {
                        if (authUserData.getUserResponseData().getCodeError() == 10031) {
                            ActivityUtil.handleMobParkMessage(10031, getActivity());
                        } else {
                            ActivityUtil.handleMobParkMessage(authUserData.getUserResponseData().getCodeError(), getActivity());
                        }
                    } else {
                        goToMobParkActivity();
                    }
                } else {
                    ActivityUtil.handleMobParkMessage(10038, getActivity());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);
                // A transport failure shows a fixed message code. Unlike the token calls, login is
                // not retried.
                ActivityUtil.handleMobParkMessage(10002, mActivity);

                Log.i(TAG, String.valueOf(throwable.getMessage()));
            }
        });
    }

    @OnClick(R.id.bt_sign_up)
    public void doSignUp(View v) {
        AnalyticsUtil.eventPayParkRegisterButtonSelected(ActivityUtil.getUserEmail());
        goToMobParkSignUp();
    }

    private void goToMobParkSignUp() {
        startActivity(new Intent(getActivity(), SignUpActivity.class));
    }

    /**
     * Also reached from token renewal, where the email sent to analytics is whatever the field
     * holds at that moment.
     */
    private void goToMobParkActivity() {
        //Send eventPayParkLoggedIn to analytics
        AnalyticsUtil.eventPayParkLoggedIn(ActivityUtil.getUserEmail(), userEmailEditText.getText().toString());

        startActivity(new Intent(getActivity(), MobParkActivity.class));
    }

    //</editor-fold>

    //<editor-fold desc="Forgot Password">

    @Override
    public void onClick(View v) {
        // Only the forgot-password link is registered with this listener, so any click here opens
        // the recovery dialog.
        recoverPassword();

        AnalyticsUtil.eventPayParkForgottenButtonSelected(ActivityUtil.getUserEmail());
    }

    private void recoverPassword() {
        AlertDialog.Builder forgetPasswordBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        forgetPasswordBuilder.setTitle(getResources().getString(R.string.recover_password));
        forgetPasswordBuilder.setPositiveButton(getResources().getString(R.string.send), (dialogInterface, i) -> {
            // do nothing, the listener is replaced once the dialog is shown
        });

        // A fresh layout and email field are inflated on every call, and the watcher is attached
        // to that new field.
        View progressView = getLayoutInflater().inflate(R.layout.forgot_password_dialog_layout, null);
        mForgotUserEmail = progressView.findViewById(R.id.user_email);
        setEmailTextWatcher();

        forgetPasswordBuilder.setView(progressView);

        forgetPasswordBuilder.setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, i) -> {
            isValidFormatForgottenEmail = false;
            dialogInterface.dismiss();
        });

        final AlertDialog dialog = forgetPasswordBuilder.create();

        dialog.show();
        // getButton returns the button only after show(). Replacing its listener here keeps the
        // dialog open when the email is invalid, because the builder's listener would dismiss it
        // on any press.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onPositive -> {
            if (mActivity == null || !Util.isConnected(mActivity)) {
                ActivityUtil.showNoInternetConnectionDialog(mActivity);
                return;
            }

            if (isValidFormatForgottenEmail) {
                ActivityUtil.showLoadingProgressBar(vProgressBar, mActivity);
                AnalyticsUtil.eventPayParkForgottenRequested(ActivityUtil.getUserEmail(), mForgotUserEmail.getText().toString());
                doRecoverPassword(mForgotUserEmail.getText().toString());

                isValidFormatForgottenEmail = false;
                dialog.dismiss();
            } else {
                mForgotUserEmail.setError(getString(R.string.invalid_email));
            }
        });
    }

    private void setEmailTextWatcher() {
        mForgotUserEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text fails first; otherwise the whole text must match the platform email
                // pattern. Any failure puts the error on the field straight away, on every edit.
                if (!mForgotUserEmail.getText().toString().isEmpty()
                        && Patterns.EMAIL_ADDRESS.matcher(editable).matches()) {
                    isValidFormatForgottenEmail = true;
                } else {
                    isValidFormatForgottenEmail = false;
                    mForgotUserEmail.setError(getString(R.string.invalid_email));
                }
            }
        });
    }

    private void doRecoverPassword(String email) {
        // Same form-style, encrypted body as login, carrying only the email to recover.
        String REQUEST_BODY = "appKey=" + MOBPARK_APP_KEY +
                "&email=" + email +
                "&versionApp=1.0.0";

        MobParkRepository.getInstance().doRecoveryPassword(
                EncryptionUtil.processEncrypt(REQUEST_BODY),
                new ICallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);

                        if (response != null) {
                            // The reply is parsed as a plain ResponseData. A clear error flag
                            // shows a fixed success message code; a set flag shows the returned
                            // error code.
                            ResponseData forgotPasswordData = new Gson().fromJson(response.toString(), ResponseData.class);

                            if (!forgotPasswordData.getError()) {
                                ActivityUtil.handleMobParkMessage(60000, getActivity());
                            } else {
                                if (forgotPasswordData.getCodeError() == 10031) {
                                    ActivityUtil.handleMobParkMessage(10031, getActivity());
                                } else {
                                    ActivityUtil.handleMobParkMessage(forgotPasswordData.getCodeError(), getActivity());
                                }
                            }
                        } else {
                            ActivityUtil.handleMobParkMessage(10038, getActivity());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ActivityUtil.hideLoadingProgressBar(vProgressBar, mActivity);
                        // A transport failure shows a fixed message code and hides the inline bar
                        // that the send button showed.
                        ActivityUtil.handleMobParkMessage(10002, mActivity);

                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }

    //</editor-fold>
}
