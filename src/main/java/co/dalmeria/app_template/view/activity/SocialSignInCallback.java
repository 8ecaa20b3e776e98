/*
 * Finishes a social sign-in for AuthActivity the same way SignInCallback does, but checks the user
 * against the event's email and skips the password-renewal step.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.AuthFinishedEvent;
import co.dalmeria.app_template.event.SocialSignInEvent;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.util.ICallback;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

class SocialSignInCallback implements ICallback<Void> {
    final SocialSignInEvent event;
    final AuthActivity authActivity;

    SocialSignInCallback(AuthActivity authActivity, SocialSignInEvent event) {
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
        // The user must not be anonymous, and the event's email must equal its username or email.
        // Otherwise a warning toast appears and the screen stays open.
        if (AuthRepository.getInstance().isAnonymousUser() ||
                (!AuthRepository.getInstance().getUser().username.equals(event.email) &&
                        !AuthRepository.getInstance().getUser().email.equals(event.email)))
            Toasty.warning(authActivity, authActivity.getString(R.string.invalid_username_password)).show();
        else {
            // Repeats goToMain's steps inline: post the sticky AuthFinishedEvent, open the main
            // screen, then finish.
            EventBus.getDefault().postSticky(new AuthFinishedEvent());
            authActivity.startActivity(new Intent(authActivity, MainDrawerActivity.class));
            authActivity.finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Errors also switch to the UI thread before hiding the dialog and showing the throwable's
        // message.
        authActivity.runOnUiThread(() -> {
            authActivity.setLoading(false);
            Toasty.error(authActivity, t.getMessage()).show();
        });
    }
}
