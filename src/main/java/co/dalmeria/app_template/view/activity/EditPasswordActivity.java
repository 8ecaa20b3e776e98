/*
 * Lets the signed-in user change their password. The screen checks three text fields locally, then
 * passes the change to a ProfilePresenter. onCreate reads two intent extras: a boolean under
 * "autoPlayVideo" and an optional "password" string. When the boolean is true, the up arrow is
 * removed and back navigation is blocked. When the string is present, it replaces the
 * current-password field, which is hidden. The toolbar save item and the button both call save(),
 * which fills the string fields that isValid() checks. On a true result the activity posts a
 * sticky event if goToMain is set, shows a success toast and finishes.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IProfileContract;
import co.dalmeria.app_template.event.EditPasswordFinishedEvent;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.presenter.ProfilePresenter;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;

import com.joanzapata.iconify.fonts.MaterialIcons;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class EditPasswordActivity extends BaseActivity implements IProfileContract.IView {

    @BindView(R.id.toolbar)
    Toolbar vToolbar;
    @BindView(R.id.current_password)
    AppCompatEditText vCurrentPassword;
    @BindView(R.id.new_password)
    AppCompatEditText vNewPassword;
    @BindView(R.id.confirm_new_password)
    AppCompatEditText vConfirmNewPassword;
    @BindView(R.id.edit_password)
    AppCompatButton vButtonEditPassword;

    private IProfileContract.IPresenter presenter;
    /**
     * Snapshot of the three inputs, taken by save() and read by isValid(); they hold nothing
     * useful until save() has run.
     */
    private String currentPassword, newPassword, confirmNewPassword;
    private AlertDialog dProgress;
    /**
     * Taken from the "autoPlayVideo" extra. When true, back and up cannot leave this screen, and a
     * successful save posts EditPasswordFinishedEvent before finishing.
     */
    private boolean goToMain = false;
    /**
     * Current password passed in the intent; when non-null it is used in place of the hidden
     * current-password field.
     */
    private String userPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);

        initBars();
        tintBars();

        // Binding must follow setContentView so the views exist; the vCurrentPassword access below
        // depends on it.
        ButterKnife.bind(this);

        presenter = new ProfilePresenter(this);

        Intent i = getIntent();
        if (i.hasExtra("autoPlayVideo")) {
            goToMain = i.getBooleanExtra("autoPlayVideo", false);
        }

        userPassword = null;
        if (i.hasExtra("password")) {
            userPassword = i.getStringExtra("password");
        }

        if (userPassword != null) {
            vCurrentPassword.setVisibility(View.GONE);
        }

        setSupportActionBar(vToolbar);

        // With goToMain set there is no up arrow to press, which matches onBackPressed ignoring
        // back in the same case.
        if (!goToMain) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));
        }

        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());

        vButtonEditPassword.setOnClickListener(view -> save());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        MenuItem save = menu.findItem(R.id.action_save);
        if (ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())) {
            save.setIcon(ViewUtil.getIcon(MaterialIcons.md_check, Color.WHITE));
        } else {
            save.setIcon(ViewUtil.getIcon(MaterialIcons.md_check, ThemeUtil.getToolbarTextColor()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                save();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void save() {
        // When a password was passed in, the hidden field is ignored, so validation below runs
        // against the passed value.
        currentPassword = userPassword == null ? vCurrentPassword.getText().toString() : userPassword;
        newPassword = vNewPassword.getText().toString();
        confirmNewPassword = vConfirmNewPassword.getText().toString();
        if(isValid()) {
            // Disabling the button and showing the non-cancelable progress dialog stop a second
            // submission while the request runs; both callbacks undo this.
            vButtonEditPassword.setEnabled(false);
            setLoading(true);
            presenter.savePassword(AuthRepository.getInstance().getUser(), currentPassword, newPassword, new ICallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    vButtonEditPassword.setEnabled(true);
                    setLoading(false);
                    if (result) {
                        if (goToMain) {
                            // A sticky post is kept by EventBus, so subscribers that register
                            // after this activity finishes still receive it.
                            EventBus.getDefault().postSticky(new EditPasswordFinishedEvent());
                        }
                        showSuccess(getString(R.string.success));
                        finish();
                    } else {
                        // A false result is reported as a generic failure, and the activity stays
                        // open so the user can try again.
                        showError(getString(R.string.something_went_wrong));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    vButtonEditPassword.setEnabled(true);
                    setLoading(false);
                    showError(e.getMessage());
                }
            });
        }
    }

    @Override
    public boolean isValid() {
        // Checks run in order and stop at the first failure, showing one info toast. Example:
        // current "abc123", new "abc12", confirm "abc12" passes the empty check but fails the
        // length rule, since "abc12" has 5 characters. Only current and new are length-checked;
        // confirm only has to equal new.
        if (TextUtils.isEmpty(currentPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmNewPassword)) {
            showInfo(getString(R.string.fill_all_fields));
            return false;
        } else if (currentPassword.length() < 6 || newPassword.length() < 6) {
            showInfo(getString(R.string.password_must_have_6_chars));
            return false;
        } else if (!newPassword.equals(confirmNewPassword)) {
            showInfo(getString(R.string.invalid_confirm_password));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showSuccess(String message) {
        Toasty.success(this, message).show();
    }

    @Override
    public void showInfo(String message) {
        Toasty.info(this, message).show();
    }

    @Override
    public void showError(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void setLoading(boolean loading) {
        // The dialog is built on first use and reused afterwards; the transparent window
        // background leaves only the dialog_progress layout visible.
        if (dProgress == null) {
            dProgress = new AlertDialog.Builder(EditPasswordActivity.this)
                    .setView(R.layout.dialog_progress)
                    .setCancelable(false)
                    .create();
            dProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (loading) {
            dProgress.show();
        } else {
            dProgress.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // While goToMain is true, back is swallowed, so a successful save is the only way out.
        if(!goToMain){
            super.onBackPressed();
        }
    }
}
