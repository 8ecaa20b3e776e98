/*
 * Sign-in screen that collects a username or email and a password and turns user actions into
 * EventBus events for subscribers elsewhere. Local sign-in, password recovery, and Facebook and
 * Google sign-in post a SignInEvent, RecoveryPasswordEvent or SocialSignInEvent. The Facebook and
 * Google flows are set up in onCreateView only when the network settings from NetworkRepository
 * enable them, and their buttons are hidden otherwise. Both flows report back through
 * onActivityResult: the Google request code is handled here, and every other code goes to the
 * Facebook callback manager. The Google client is auto-managed by the host activity and released
 * in onDestroyView.
 */
package co.dalmeria.app_template.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.RecoveryPasswordEvent;
import co.dalmeria.app_template.event.SignInEvent;
import co.dalmeria.app_template.event.SocialSignInEvent;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.joanzapata.iconify.fonts.MaterialIcons;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class AuthSignInFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener {
    // region CONSTANTS
    private static final int RC_GOOGLE_SIGN_IN = 0;
    // endregion

    //region VARIABLES
    private CallbackManager facebookCallbackManager;
    /**
     * Built only by initGoogleSignIn, so it stays null when the network disables Google sign-in
     * and the Google button is hidden.
     */
    private GoogleApiClient googleApiClient;
    //endregion

    //region VIEWS
    @BindView(R.id.username) AppCompatEditText vUsernameEmail;
    @BindView(R.id.password) AppCompatEditText vPassword;
    @BindView(R.id.facebook_signin) AppCompatImageButton vFacebookSignIn;
    @BindView(R.id.google_signin) AppCompatImageButton vGoogleSignIn;
    @BindView(R.id.lost_password) AppCompatTextView vLostPassword;
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_auth_signin, container, false);
        unbinder = ButterKnife.bind(this, v);

        //region AUTH
        vUsernameEmail.setCompoundDrawables(ViewUtil.getIcon(MaterialIcons.md_person, ThemeUtil.getBlackColor()), null, null, null);
        // The password field gets a lock icon in the left drawable slot, matching the person icon
        // on the username field.
        vPassword.setCompoundDrawables(ViewUtil.getIcon(MaterialIcons.md_lock, ThemeUtil.getBlackColor()), null, null, null);

        // signin with external networks
        if(NetworkRepository.getInstance().getNetwork().facebookSignIn) {
            // Only when the network enables Facebook is the callback registered; otherwise
            // facebookCallbackManager stays null and onActivityResult skips it.
            initFacebookSignIn();
            vFacebookSignIn.setVisibility(View.VISIBLE);
        }
        else
            vFacebookSignIn.setVisibility(View.GONE);

        // Google sign-in follows the same pattern; initGoogleSignIn ties the client to the hosting
        // activity.
        if(NetworkRepository.getInstance().getNetwork().googleSignIn) {
            initGoogleSignIn();
            vGoogleSignIn.setVisibility(View.VISIBLE);
        }
        else
            vGoogleSignIn.setVisibility(View.GONE);
        //endregion

        return v;
    }

    @Override
    public void onDestroyView() {
        // The auto-managed client is released with the view, and onCreateView builds it again.
        if(googleApiClient != null && getActivity() != null)
            googleApiClient.stopAutoManage(getActivity());

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 belongs to the Google intent started in googleSignIn; every other code is
        // handed to Facebook's callback manager.
        if(requestCode == RC_GOOGLE_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            // A failed or cancelled Google sign-in yields no successful result, and nothing is
            // posted.
            if(result != null && result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();

                // The event carries the Google account id, email and the server auth code
                // requested in initGoogleSignIn, tagged with the provider name google.
                if(account != null)
                    EventBus.getDefault().post(new SocialSignInEvent(account.getId(), account.getEmail(), account.getServerAuthCode(), "google"));
            }
        }
        else {
            if(facebookCallbackManager != null)
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    // region METHODS
    @OnClick(R.id.signin)
    public void signIn() {
        String username = vUsernameEmail.getText().toString();
        String password = vPassword.getText().toString();

        // isValid shows its own toast when the input is rejected, so only accepted input is
        // posted.
        if(isValid(username, password))
            EventBus.getDefault().post(new SignInEvent(username, password));
    }

    @OnClick(R.id.facebook_signin)
    public void facebookSignIn() {
        // Logging out first drops any current Facebook session, so the login starts without the
        // previous account.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(this, Constant.FACEBOOK_PERMISSIONS);
    }

    @OnClick(R.id.google_signin)
    public void googleSignIn() {
        Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);

        // With a connected client, the current Google account is signed out first and the sign-in
        // intent starts in the sign-out callback; otherwise the intent starts at once.
        if(googleApiClient.isConnected())
            Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(status -> startActivityForResult(intent, RC_GOOGLE_SIGN_IN));
        else
            startActivityForResult(intent, RC_GOOGLE_SIGN_IN);
    }

    @OnClick(R.id.lost_password)
    public void lostPassword() {
        String username = vUsernameEmail.getText().toString();

        // With recovery allowed, the username field must hold a valid email before a
        // RecoveryPasswordEvent is posted; with recovery disabled, a warning dialog shows the
        // contact_administrator_password message with a single OK button that dismisses it.
        if(NetworkRepository.getInstance().getNetwork().allowPasswordRecovery) {
            if(Util.isValidEmail(username))
                EventBus.getDefault().post(new RecoveryPasswordEvent(username));
            else
                Toasty.info(getContext(), getString(R.string.inform_email)).show();
        }
        else {
            AlertDialog alertDialog = ActivityUtil.createAlertDialog(getActivity(), R.string.contact_administrator_password, getResources().getString(R.string.warning));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.button_label_ok), (dialog, which) -> alertDialog.dismiss());
            alertDialog.show();
        }
    }

    private void initFacebookSignIn() {
        // The CallbackManager links LoginManager's callback to onActivityResult, which forwards
        // every non-Google result to it.
        facebookCallbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(facebookCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AccessToken accessToken = loginResult.getAccessToken();
                        Bundle params = new Bundle();
                        // Only the email field is requested from the Graph me request.
                        params.putString("fields", "email");

                        GraphRequest request = GraphRequest.newMeRequest(
                                accessToken,
                                (object, response) -> {
                                    // A response with no email, or an email that cannot be read,
                                    // shows invalid_email and logs out of Facebook; a readable
                                    // email posts a SocialSignInEvent with the Facebook user id
                                    // and access token.
                                    if (object != null && object.has("email")) {
                                        try {
                                            String userEmail = object.getString("email");

                                            EventBus.getDefault().post(new SocialSignInEvent(accessToken.getUserId(), userEmail, accessToken.getToken(), "facebook"));
                                        }
                                        catch (Exception e) {
                                            e.printStackTrace();

                                            // The Graph callback arrives asynchronously, so the
                                            // fragment may be detached by then; the toast and
                                            // logout are skipped in that case.
                                            if(getContext() != null && isAdded()) {
                                                Toasty.error(getContext(), getString(R.string.invalid_email)).show();

                                                LoginManager.getInstance().logOut();
                                            }
                                        }
                                    }
                                    else {
                                        if(getContext() != null && isAdded()) {
                                            Toasty.error(getContext(), getString(R.string.invalid_email)).show();

                                            LoginManager.getInstance().logOut();
                                        }
                                    }
                                });

                        request.setParameters(params);
                        // executeAsync returns at once; the callback above runs when the response
                        // arrives.
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled login is logged out so no partial Facebook session is left
                        // behind.
                        LoginManager.getInstance().logOut();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        // Errors are shown only while the fragment is still attached.
                        if(getContext() != null && isAdded())
                            Toasty.error(getContext(), e.getMessage()).show();
                    }
                });
    }

    private void initGoogleSignIn() {
        // Requests the account id, email and a server auth code; false means a new refresh token
        // is not forced on each request.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestEmail()
                .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com", false)
                .build();

        // enableAutoManage needs the context cast to AppCompatActivity, so the host must be one;
        // the activity then connects and disconnects the client with its own lifecycle and reports
        // connection failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .enableAutoManage((AppCompatActivity) getContext(), this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                .build();
    }
    // endregion

    private boolean isValid(String username, String password) {
        // Empty username or password is rejected first with the inform_username_password message.
        if(TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            Toasty.info(getContext(), getString(R.string.inform_username_password)).show();

            return false;
        }

        // The username must then pass validateSpecialCharacters or isValidEmail; a value that
        // fails both shows invalid_login.
        if(!Util.validateSpecialCharacters(username) && !Util.isValidEmail(username)) {
            Toasty.info(getContext(), getString(R.string.invalid_login)).show();

            return false;
        }

        return true;
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }
}
