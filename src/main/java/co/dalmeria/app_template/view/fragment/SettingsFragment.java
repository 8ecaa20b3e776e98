/*
 * Builds the settings screen from a preference XML resource and routes each preference tap, by its
 * key, to an action: starting sign-in, signing out, opening the intro, sending feedback, opening
 * the store listing, sharing a store link or requesting location permission. Which account entry
 * is visible is decided once in onCreate from the current anonymous state. Sign-out chains two
 * asynchronous callbacks, AuthRepository.signOut and then ApiRepository.init, and shows a shared
 * progress dialog while they run. The location entry's text is set from the permission state at
 * creation and again whenever a sticky UpdateLocationPermissionStatusEvent arrives while the
 * fragment is started and registered on the EventBus.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.AuthFinishedEvent;
import co.dalmeria.app_template.event.UpdateLocationPermissionStatusEvent;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.AuthActivity;
import co.dalmeria.app_template.view.activity.IntroActivity;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {

    /**
     * Location permission entry, kept in a field so its title and summary can be rewritten
     * whenever the permission state changes.
     */
    private Preference pAllowLocation;
    /**
     * Progress dialog that setLoading builds on first use and reuses for every later show or
     * dismiss.
     */
    private AlertDialog dProgress;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because it calls onCreatePreferences, which inflates the settings
        // resource; without it, the findPreference lookups below would find no entries.
        super.onCreate(savedInstanceState);

        Preference pAccountSignIn = findPreference("account_signin");
        Preference pAccountSignOut = findPreference("account_signout");

        // Exactly one of the two account entries is visible. A signed-in user sees the sign-out
        // entry, titled with their email address.
        if (AuthRepository.getInstance().isAnonymousUser()) {
            pAccountSignIn.setVisible(true);
            pAccountSignOut.setVisible(false);
        } else {
            pAccountSignIn.setVisible(false);
            pAccountSignOut.setVisible(true);
            pAccountSignOut.setTitle(AuthRepository.getInstance().getUser().email);
        }

        pAllowLocation = findPreference("allow_location");
        pAllowLocation.setOnPreferenceClickListener(this);
        // Sets the initial text. Later permission changes reach the entry through onEvent.
        updateLocationMessage();

        pAccountSignIn.setOnPreferenceClickListener(this);
        pAccountSignOut.setOnPreferenceClickListener(this);
        findPreference("about_intro").setOnPreferenceClickListener(this);
        // The intro entry gets a listener but is then hidden, so it cannot be tapped from this
        // screen as things stand.
        findPreference("about_intro").setVisible(false);
        findPreference("about_feedback").setOnPreferenceClickListener(this);
        findPreference("about_rate").setOnPreferenceClickListener(this);
        findPreference("about_share").setOnPreferenceClickListener(this);

        // Prefixes the version name with "v", so a version name of 1.2 is shown as "v1.2".
        findPreference("about_version").setSummary("v" + Util.getAppVersionName());
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Keys match the ones looked up in onCreate. An unknown key runs no action but is still
        // reported as handled.
        switch (preference.getKey()) {
            case "account_signin":
                signIn();
                break;
            case "account_signout":
                signOut();
                break;
            case "about_intro":
                showIntro();
                break;
            case "about_feedback":
                sendFeedback();
                break;
            case "about_rate":
                rateApp();
                break;
            case "about_share":
                shareApp();
                break;
            case "allow_location":
                allowDisallowLocation();
                break;
        }
        // Returning true marks every click as consumed.
        return true;
    }

    private void signIn() {
        startActivity(new Intent(getActivity(), AuthActivity.class));
        // Finishes the hosting activity after launching sign-in, so it does not stay open
        // underneath.
        getActivity().finish();
    }

    private void signOut() {
        // The dialog cannot be cancelled, so it blocks input until one of the callbacks below
        // hides it, on either success or error.
        setLoading(true);
        AuthRepository.getInstance().signOut(new ICallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // After signing out, the API layer is reinitialised before the new auth state is
                // checked. A failure here is reported the same way as a sign-out failure.
                ApiRepository.getInstance().init(new ICallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        setLoading(false);

                        // Sign-out counts as successful only if the user is anonymous after
                        // reinitialising. Otherwise a generic error toast is posted on the UI
                        // thread.
                        if (AuthRepository.getInstance().isAnonymousUser()) {
                            // Posted as sticky so that subscribers which register later still
                            // receive the finished-auth notification.
                            EventBus.getDefault().postSticky(new AuthFinishedEvent());

                            // When the network is flagged as a private app, the now-anonymous user
                            // is sent to the sign-in screen before the current activity closes.
                            if (NetworkRepository.getInstance().getNetwork().privateApp) {
                                goToAuth();
                            }

                            getActivity().finish();
                        } else {
                            getActivity().runOnUiThread(() -> Toasty.error(getContext(), getString(R.string.error)).show());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        setLoading(false);
                        Toasty.error(getContext(), throwable.getMessage()).show();
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                setLoading(false);
                Toasty.error(getContext(), throwable.getMessage()).show();
            }
        });
    }

    /**
     * Unlike signIn, this does not finish the activity. signOut finishes it itself after calling
     * this.
     */
    private void goToAuth() {
        startActivity(new Intent(getActivity(), AuthActivity.class));
    }

    private void showIntro() {
        startActivity(new Intent(getActivity(), IntroActivity.class));
    }

    private void sendFeedback() {
        Util.sendFeedback(getActivity(), "feedback@mail.example");
    }

    private void rateApp() {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.stations")));
    }

    private void shareApp() {
        Util.shareText(getActivity(),
            null, getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=com.example.stations");
    }

    private void allowDisallowLocation() {
        // Only the first permission in the location set is checked here, while
        // updateLocationMessage requires both. If the first is already granted, tapping the entry
        // does nothing.
        boolean granted = ActivityUtil.isPermissionGranted(getActivity(), Constant.PERMISSIONS_LOCATION[0]);
        if (!granted) {
            ActivityUtil.askForPermissions(getActivity(),
                Constant.PERMISSIONS_LOCATION, 100);
        }
    }

    private void updateLocationMessage() {
        boolean granted0 = ActivityUtil.isPermissionGranted(getActivity(), Constant.PERMISSIONS_LOCATION[0]);
        boolean granted1 = ActivityUtil.isPermissionGranted(getActivity(), Constant.PERMISSIONS_LOCATION[1]);

        // The "disallow" summary appears only when both location permissions are granted. If
        // either is missing, the entry shows the "allow" title instead, and the other field is
        // cleared.
        if (granted0 && granted1) {
            pAllowLocation.setTitle("");
            pAllowLocation.setSummary(getActivity().getString(R.string.disallow_location));
        } else {
            pAllowLocation.setTitle(getActivity().getString(R.string.allow_location));
            pAllowLocation.setSummary("");
        }
    }

    private void setLoading(boolean loading) {
        // Creates the dialog lazily, with the progress layout, no cancelling and a transparent
        // window background, so only the layout's own content is drawn.
        if (dProgress == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(R.layout.dialog_progress)
                .setCancelable(false);
            dProgress = builder.create();

            dProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (loading) {
            dProgress.show();
        } else {
            dProgress.dismiss();
        }
    }

    /**
     * Because this subscriber is sticky, an event posted while the fragment was stopped is
     * delivered on the next register in onStart.
     */
    @Subscribe(sticky = true)
    public void onEvent(UpdateLocationPermissionStatusEvent event) {
        updateLocationMessage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so events reach the fragment only while it
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before calling super.onStop, the reverse of the order used in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
