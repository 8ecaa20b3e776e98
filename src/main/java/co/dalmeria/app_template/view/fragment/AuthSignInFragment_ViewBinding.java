/*
 * Connects an inflated sign-in layout to an AuthSignInFragment. The constructor fills the
 * fragment's username, password, Facebook, Google and lost-password fields. It also sends clicks
 * on the Facebook, Google, lost-password and signin views to the fragment's matching methods
 * through debouncing listeners. unbind undoes all of this exactly once. It clears the fragment's
 * fields and removes each listener, using the four View fields kept here.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class AuthSignInFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set to null by the first unbind, which is how a second unbind
   * is detected.
   */
  private AuthSignInFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View facebookSignInView;

  private View googleSignInView;

  private View lostPasswordView;

  private View signInView;

  public AuthSignInFragment_ViewBinding(final AuthSignInFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the id is absent or the view has another type; the quoted string names the
    // field in that error.
    target.vUsernameEmail = Utils.findRequiredViewAsType(source, R.id.username, "field 'vUsernameEmail'", AppCompatEditText.class);
    target.vPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'vPassword'", AppCompatEditText.class);
    // One lookup serves both the fragment field and the click handler, then the view is cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.facebook_signin, "field 'vFacebookSignIn' and method 'facebookSignIn'");
    target.vFacebookSignIn = Utils.castView(view, R.id.facebook_signin, "field 'vFacebookSignIn'", AppCompatImageButton.class);
    facebookSignInView = view;
    // The anonymous listener holds the fragment, and repeat clicks in quick succession are
    // suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebookSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_signin, "field 'vGoogleSignIn' and method 'googleSignIn'");
    target.vGoogleSignIn = Utils.castView(view, R.id.google_signin, "field 'vGoogleSignIn'", AppCompatImageButton.class);
    googleSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.lost_password, "field 'vLostPassword' and method 'lostPassword'");
    target.vLostPassword = Utils.castView(view, R.id.lost_password, "field 'vLostPassword'", AppCompatTextView.class);
    lostPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lostPassword();
      }
    });
    // signin has a handler but no fragment field, so this reference is the only one kept for it.
    view = Utils.findRequiredView(source, R.id.signin, "method 'signIn'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
  }

  @Override
  public void unbind() {
    AuthSignInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so a later unbind fails on the check above.
    this.target = null;

    target.vUsernameEmail = null;
    target.vPassword = null;
    target.vFacebookSignIn = null;
    target.vGoogleSignIn = null;
    target.vLostPassword = null;

    // Removing listeners drops the views' hold on the fragment through the anonymous classes.
    facebookSignInView.setOnClickListener(null);
    facebookSignInView = null;
    googleSignInView.setOnClickListener(null);
    googleSignInView = null;
    lostPasswordView.setOnClickListener(null);
    lostPasswordView = null;
    signInView.setOnClickListener(null);
    signInView = null;
  }
}
