/*
 * Collects a registration form, masks and checks its fields as the user types, and sends the
 * values to the repository as one encrypted query string. onCreate binds the views, sets up the
 * toolbar, and then attaches the input watchers. A sign-up tap checks connectivity, shows the
 * progress bar, records an analytics event and calls doRegisterUser. The callback of that call
 * hides the bar, then either shows a message for the returned error code or saves the email and
 * opens MobParkActivity.
 */
package co.dalmeria.app_template.view.activity.mobpark;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.mobpark.AuthUserData;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.BrPhoneNumberFormatter;
import co.dalmeria.app_template.util.EncryptionUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.MaskFormatter;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.activity.BaseActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

public class SignUpActivity extends BaseActivity {

    private static final String TAG = SignUpActivity.class.getName();
    /**
     * The birth date is sent with this mask still in place, because doRegisterUser reads the field
     * text unchanged, whereas the CPF mask is removed before sending.
     */
    private static final String BIRTH_DATE_MASK_FORMAT = "##/##/####";
    @BindView(R.id.toolbar)
    Toolbar vToolbar;
    @BindView(R.id.appbar)
    AppBarLayout vAppBarLayout;
    @BindView(R.id.edit_text_user_password)
    TextInputEditText passwordEditText;
    @BindView(R.id.edit_text_user_birth_date)
    TextInputEditText userBirthDate;
    @BindView(R.id.edit_text_user_mobile)
    TextInputEditText userCellphoneNumber;
    @BindView(R.id.edit_text_user_cpf)
    TextInputEditText userCpf;
    @BindView(R.id.edit_text_user_email)
    TextInputEditText userEmail;
    @BindView(R.id.edit_text_user_name)
    TextInputEditText userName;
    @BindView(R.id.edit_text_user_surname)
    TextInputEditText userSurname;
    @BindView(R.id.loading_bar)
    ProgressBar vProgressBar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        configureToolBar();
        // The toolbar and the watchers are set up after binding, because both use the bound
        // fields.
        initFields();
    }

    private void initFields() {
        setCellPhoneNumberTextWatcher();
        setCpfMaskTextWatcher();
        setEmailTextWatcher();
        setBirthDateTextWatcher();

    }

    private void setBirthDateTextWatcher() {
        TextWatcher textWatcher = MaskFormatter.insert(BIRTH_DATE_MASK_FORMAT, userBirthDate);
        userBirthDate.addTextChangedListener(textWatcher);
    }

    private void setEmailTextWatcher() {
        userEmail.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                // After every change, an error is set if the text is empty or does not match the
                // platform email pattern; this watcher never sets or clears anything for a
                // matching address.
                if (userEmail.getText().toString().isEmpty() || (!Patterns.EMAIL_ADDRESS.matcher(s).matches())) {
                    userEmail.setError(getString(R.string.invalid_email));
                }
            }
        });
    }

    private void setCellPhoneNumberTextWatcher() {
        // The formatter holds the field through a weak reference, so it does not keep the view
        // alive by itself.
        WeakReference<android.widget.EditText> field = new WeakReference<>(userCellphoneNumber);
        BrPhoneNumberFormatter addLineNumberFormatter = new BrPhoneNumberFormatter(field);
        userCellphoneNumber.addTextChangedListener(addLineNumberFormatter);
    }

    private void setCpfMaskTextWatcher() {
        // The CPF is shown with this mask but sent without it, through
        // removeAllCharactersFromCpfField.
        String CPF_TEMPLATE = "###.###.###-##";
        TextWatcher textWatcher = MaskFormatter.insert(CPF_TEMPLATE, userCpf);
        userCpf.addTextChangedListener(textWatcher);
    }

    private void configureToolBar() {
        setSupportActionBar(vToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));
        }

    }

    @OnClick(R.id.bt_sign_up)
    public void signUpButtonClicked(View view) {
        // With no connection, only a dialog is shown and no request is sent.
        if (Util.isConnected(this)) {
            ActivityUtil.showLoadingProgressBar(vProgressBar, this);
            // The analytics event receives both the stored user email and the email typed into the
            // form.
            AnalyticsUtil.eventPayParkRegisterRequested(ActivityUtil.getUserEmail(), userEmail.getText().toString());
            doRegisterUser();
        } else {
            ActivityUtil.showNoInternetConnectionDialog(this);
        }
    }

    private void doRegisterUser() {
        // Name and surname are joined with a space into one name parameter. The phone and birth
        // date are sent as typed, formatting included, and only the CPF is unmasked.
        StringBuilder plainText = new StringBuilder();
        plainText.append("appKey=YOUR_APP_KEY")
                .append("&name=").append(userName.getText()).append(" ").append(userSurname.getText())
                .append("&email=").append(userEmail.getText())
                .append("&userCpf=").append(removeAllCharactersFromCpfField())
                .append("&phone=").append(userCellphoneNumber.getText().toString())
                .append("&password=").append(passwordEditText.getText())
                .append("&idDevice=").append("3")
                .append("&datebirth=").append(userBirthDate.getText().toString())
                .append("&versionApp=").append("3.9.1");

        // Only the encrypted form of the whole query string is passed on; the repository never
        // receives the fields one by one.
        String encryptedParams = EncryptionUtil.processEncrypt(plainText.toString());

        MobParkRepository.getInstance().doRegisterUser(encryptedParams, new ICallback<JsonObject>() {
            @Override public void onSuccess(JsonObject response) {
                // The bar is hidden first, whatever the response contains.
                ActivityUtil.hideLoadingProgressBar(vProgressBar, SignUpActivity.this);
                if (response != null) {
                    // The JSON is mapped to AuthUserData. The error flag in its response data
                    // decides between showing the coded message and completing sign-up.
                    AuthUserData user = new Gson().fromJson(response.toString(), AuthUserData.class);
                    if (user.getUserResponseData().getError()) {
                        ActivityUtil.handleMobParkMessage(user.getUserResponseData().getCodeError(), SignUpActivity.this);
                    } else {
                        // The typed email is stored before MobParkActivity starts. This activity
                        // is not finished, so backing out of MobParkActivity returns to the form.
                        MobParkRepository.getInstance().saveMobParkUserLoggedEmailOnSharedPrefs(userEmail.getText().toString());
                        Intent intent = new Intent(SignUpActivity.this, MobParkActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // A null body is reported with the fixed code 10038, and a failed request
                    // below with 10002. Both go to the same handler that shows server error codes.
                    ActivityUtil.handleMobParkMessage(10038, SignUpActivity.this);
                }
            }

            @Override public void onError(Throwable e) {
                ActivityUtil.hideLoadingProgressBar(vProgressBar, SignUpActivity.this);
                ActivityUtil.handleMobParkMessage(10002, SignUpActivity.this);
                // String.valueOf turns a null exception message into the text "null" before it is
                // logged.
                Log.i(TAG, String.valueOf(e.getMessage()));
            }
        });

    }

    private String removeAllCharactersFromCpfField() {
        return MaskFormatter.unmask(userCpf.getText().toString());
    }

}
