/*
 * Hosts a sign-in page and, when the network allows it, a sign-up page in a tabbed pager, then
 * carries out the requests those pages post on EventBus. Each request shows a blocking progress
 * dialog, calls a repository and hides the dialog in its callback. Sign-in and social sign-in
 * first fetch the device location and messaging token, then pass the result to SignInCallback or
 * SocialSignInCallback. Events arrive only between onStart and onStop. A completed sign-in ends in
 * goToMain or its inline copy in SocialSignInCallback.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.AuthFinishedEvent;
import co.dalmeria.app_template.event.EditPasswordFinishedEvent;
import co.dalmeria.app_template.event.RecoveryPasswordEvent;
import co.dalmeria.app_template.event.SignInEvent;
import co.dalmeria.app_template.event.SignUpEvent;
import co.dalmeria.app_template.event.SocialSignInEvent;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.view.fragment.AuthSignInFragment;
import co.dalmeria.app_template.view.fragment.AuthSignUpFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;

import es.dmoral.toasty.Toasty;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AuthActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar vToolbar;
    @BindView(R.id.pager)
    ViewPager vPager;
    @BindView(R.id.tab_layout)
    TabLayout vTabLayout;
    @BindView(R.id.name)
    AppCompatTextView vName;
    @BindView(R.id.logo)
    AppCompatImageView vLogo;

    /**
     * Starts from the repository's current network. BaseActivity's onCreate replaces it with the
     * saved copy when saved state holds one, and the pager, tabs, title and back handling all read
     * it.
     */
    @State public Network network = NetworkRepository.getInstance().getNetwork();
    private AlertDialog dProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run first because it restores network before the null check below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        initBars();
        tintBars();
        // Binding comes after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // With no network there is nothing to build the screen from, so it closes before any view
        // is configured.
        if (network == null) {
            finish();
            return;
        }
        boolean showSignUpTab = getIntent().getBooleanExtra("showSignUpTab", false);
        vToolbar.setVisibility(View.VISIBLE);
        vToolbar.setNavigationIcon(R.drawable.ic_back);
        vToolbar.setNavigationOnClickListener(view -> onBackPressed());
        vPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // Keeps the neighbouring page alive, so with at most two pages both fragments stay in
        // memory.
        vPager.setOffscreenPageLimit(1);
        vPager.setCurrentItem(0, false);
        vTabLayout.setupWithViewPager(vPager);
        vName.setText(network.name);
        // A logo URL replaces the text name with the loaded image. An empty or null URL leaves the
        // name showing.
        if (!TextUtils.isEmpty(network.loginLogoUrl)) {
            vName.setVisibility(View.GONE);
            vLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(network.loginLogoUrl).transition(DrawableTransitionOptions.withCrossFade()).into(vLogo);
        }

        // With sign-up disallowed, the pager holds only the sign-in page. A private app hides the
        // tabs even if two pages exist. The showSignUpTab extra is honoured only when the tabs
        // stay visible.
        if (!network.allowSignUp || network.privateApp) {
            vTabLayout.setVisibility(View.GONE);
        }
        else if (showSignUpTab) {
                vPager.setCurrentItem(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits delivery to the visible screen. A
        // sticky EditPasswordFinishedEvent posted in between arrives on the next registration.
        EventBus.getDefault().register(this);
        tintBars();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Dismisses a dialog that is still showing, so its window does not outlive the activity.
        if (dProgress != null && dProgress.isShowing())
            dProgress.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // In a private app Back does nothing, so the user cannot leave this screen. Otherwise the
        // activity closes and the main screen opens.
        if (!NetworkRepository.getInstance().getNetwork().privateApp) {
            super.onBackPressed();
            startActivity(new Intent(this, MainDrawerActivity.class));
        }
    }

    @Subscribe
    public void onEvent(SignInEvent params) {
        setLoading(true);
        // The location lookup is asynchronous. The request is sent from its completion callback
        // whether or not a location was found.
        GeoUtil.getCurrentLocation(task -> {
            // Without a known location the coordinates stay at zero and are sent as null
            Location location;
            if (task.isSuccessful() && task.getResult() != null) {
                location = task.getResult();
            } else {
                location = new Location("ServiceProvider");
                location.setLatitude(0.0);
                location.setLongitude(0.0);
            }
            // A missing or empty messaging token is sent as an empty string instead of null.
            String token = FirebaseInstanceId.getInstance().getToken();
            if (TextUtils.isEmpty(token))
                token = "";
            // Double.valueOf boxes the coordinate so the ternary can yield null. For example, the
            // fallback's 0.0 latitude and 0.0 longitude both go out as null.
            AuthRepository.getInstance().signIn(token, Build.MODEL, "android3",
                    location.getLatitude() != 0.0 ? Double.valueOf(location.getLatitude()) : null,
                    location.getLongitude() != 0.0 ? Double.valueOf(location.getLongitude()) : null,
                    params.username, params.password, new SignInCallback(this, params));
        });
    }

    @Subscribe
    public void onEvent(SocialSignInEvent params) {
        setLoading(true);
        // Uses the same location and token steps as password sign-in; only the credential fields
        // and the callback differ.
        GeoUtil.getCurrentLocation(task -> {
            // Without a known location the coordinates stay at zero and are sent as null
            Location location;
            if (task.isSuccessful() && task.getResult() != null) {
                location = task.getResult();
            } else {
                location = new Location("ServiceProvider");
                location.setLatitude(0.0);
                location.setLongitude(0.0);
            }
            String token = FirebaseInstanceId.getInstance().getToken();
            if (TextUtils.isEmpty(token))
                token = "";
            AuthRepository.getInstance().signIn(token, Build.MODEL, "android3",
                    location.getLatitude() != 0.0 ? Double.valueOf(location.getLatitude()) : null,
                    location.getLongitude() != 0.0 ? Double.valueOf(location.getLongitude()) : null,
                    params.userId, params.email, params.token, params.provider,
                    new SocialSignInCallback(this, params));
        });
    }

    @Subscribe
    public void onEvent(SignUpEvent evt) {
        setLoading(true);
        // On success the activity posts a SignInEvent with the same username and password, and its
        // own handler above receives it, so a new user is signed in straight away. The dialog
        // hidden here is shown again by that handler.
        AuthRepository.getInstance().signUp(evt.firstName, evt.lastName, evt.email, evt.username, evt.password, new ICallback<User>() {
            @Override
            public void onSuccess(User user) {
                setLoading(false);
                EventBus.getDefault().post(new SignInEvent(evt.username, evt.password));
            }

            @Override
            public void onError(Throwable t) {
                setLoading(false);
                Toasty.error(AuthActivity.this, t.getMessage()).show();
            }
        });
    }

    @Subscribe
    public void onEvent(RecoveryPasswordEvent params) {
        setLoading(true);
        AuthRepository.getInstance().recoveryPassword(params.email, new ICallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                setLoading(false);
                Toasty.success(AuthActivity.this, getString(R.string.recovery_password)).show();
            }

            @Override
            public void onError(Throwable t) {
                setLoading(false);
                Toasty.error(AuthActivity.this, t.getMessage()).show();
            }
        });
    }

    @Subscribe(sticky = true)
    public void onEvent(EditPasswordFinishedEvent params) {
        // Removing the sticky event first stops it from being delivered again each time the
        // activity re-registers in onStart.
        EventBus.getDefault().removeStickyEvent(params);
        setLoading(true);
        // Re-initialises the API repository after the password change, and only then moves to the
        // main screen.
        ApiRepository.getInstance().init(new ICallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                setLoading(false);
                goToMain();
            }

            @Override
            public void onError(Throwable t) {
                setLoading(false);
                Toasty.error(AuthActivity.this, t.getMessage()).show();
            }
        });
    }

    /**
     * The dialog is created once and reused. It cannot be cancelled, so it stays up until a
     * callback hides it or the activity is destroyed. Its transparent window background shows only the layout.
     */
    final void setLoading(boolean isLoading) {
        if (dProgress == null) {
            dProgress = new AlertDialog.Builder(AuthActivity.this).setView(R.layout.dialog_progress)
                    .setCancelable(false).create();
            dProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (isLoading)
            dProgress.show();
        else
            dProgress.dismiss();
    }

    /**
     * The sticky post lets a subscriber that registers after this point still receive the event.
     */
    final void goToMain() {
        EventBus.getDefault().postSticky(new AuthFinishedEvent());
        startActivity(new Intent(this, MainDrawerActivity.class));
        finish();
    }

    /**
     * Page 0 is sign-in and page 1 is sign-up, and titles is indexed by the same positions.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        private final int[] titles = { R.string.signin, R.string.signup };

        private PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new AuthSignInFragment();
                case 1:
                    // Position 1 is requested only when getCount returns 2, which needs
                    // allowSignUp, so the pager never reaches the null branch.
                    return network.allowSignUp?
                            new AuthSignUpFragment() : null;
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }

        @Override
        public int getCount() {
            // Returns two pages when sign-up is allowed and otherwise one (2 - 1), so the sign-up
            // page and its title are never requested.
            return network.allowSignUp? titles.length : titles.length - 1;
        }
    }
}
