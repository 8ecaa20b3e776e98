/*
 * Finishes a password sign-in for AuthActivity. Both outcomes switch to the UI thread and hide the
 * progress dialog, then either show the error or check the signed-in user against the name that
 * was typed. A confirmed user who must renew the password goes to EditPasswordActivity, and any
 * other confirmed user goes to the main screen.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.SignInEvent;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.util.ICallback;

import es.dmoral.toasty.Toasty;

class SignInCallback implements ICallback<Void> {
    final SignInEvent event;
    final AuthActivity authActivity;

    SignInCallback(AuthActivity authActivity, SignInEvent event) {
        this.authActivity = authActivity;
        this.event = event;
    }

    @Override
    public void onSuccess(Void aVoid) {
        // The result arrives on the sign-in thread; the dialog, the toast and the screens need the
        // UI thread.
        authActivity.runOnUiThread(this::onSignedIn);
    }

    private void onSignedIn() {
        authActivity.setLoading(false);
        if (AuthRepository.getInstance().isAnonymousUser() ||
                (!AuthRepository.getInstance().getUser().username.equals(event.username) &&
                        !AuthRepository.getInstance().getUser().email.equals(event.username)))
            Toasty.warning(authActivity, authActivity.getString(R.string.invalid_username_password)).show();
        else {
            if (AuthRepository.getInstance().getUser().renewPassword) {
                // The typed password is passed as an extra. This activity is not finished here, so
                // it can still receive EditPasswordFinishedEvent.
                Intent intent = new Intent(authActivity, EditPasswordActivity.class);
                intent.putExtra("password", event.password);
                intent.putExtra("autoPlayVideo", true);
                authActivity.startActivity(intent);
            }

            else
                authActivity.goToMain();
        }

    }

    @Override
    public void onError(Throwable t) {
        authActivity.runOnUiThread(() -> {
            // The dialog is hidden before the message shows, so the user can retry.
            authActivity.setLoading(false);
            Toasty.error(authActivity, t.getMessage()).show();
        });
    }
};
