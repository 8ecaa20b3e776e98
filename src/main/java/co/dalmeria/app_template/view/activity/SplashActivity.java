/*
 * Startup screen that shows branding from the stored Network settings, compares the store version
 * with the installed one off the UI thread, and then initializes the API and sends the user on.
 * Routing in load checks notification extras first, then a private app with an anonymous user,
 * then whether the password must be renewed, and finally chooses the intro or the main screen. An
 * update dialog or the password dialog pauses the flow. Declining the update resumes it, and a
 * sticky EditPasswordFinishedEvent reruns load after the password is edited. Every route except
 * goToEditPassword finishes this activity.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.EditPasswordFinishedEvent;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.push.FcmUtil;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SplashActivity extends AppCompatActivity {

	@BindView(R.id.logo)
	AppCompatImageView vLogo;
	@BindView(R.id.version)
	AppCompatTextView vVersion;
	@BindView(R.id.bg)
	LinearLayoutCompat vBg;
	@BindView(R.id.progress_bar)
	ProgressBar vProgressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Immersive full-screen flags are set before super.onCreate so the splash covers the
		// status and navigation bars.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ButterKnife.bind(this);

		Network network = NetworkRepository.getInstance().getNetwork();

		// With no stored network, no branding is applied and the layout's defaults remain.
		if (network != null) {
			// getIdentifier returns 0 when the package has no drawable with this name, which sends
			// the logo choice below to its last branch.
			int resourceId = getResources().getIdentifier("logo_splash", "drawable", getPackageName());
			// A remote background image takes priority over splashBgColor; it is applied to the
			// layout's background, not to an image view.
			if (!TextUtils.isEmpty(network.bgSplashLogo)) {
				Glide.with(this)
						.load(network.bgSplashLogo)
						.transition(DrawableTransitionOptions.withCrossFade())
						.into(new SimpleTarget<Drawable>() {
							@Override
							public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
								vBg.setBackground(resource);
							}
						});
			} else {
				vBg.setBackgroundColor(network.splashBgColor);
			}

			// Padding is 100 for a remote logo and 50 for the bundled drawable; with neither, the
			// logo is made INVISIBLE, which keeps its space in the layout.
			vLogo.setPadding(100, 100, 100, 100);
			if (!TextUtils.isEmpty(network.splashLogoUrl)) {
				Glide.with(this)
						.load(network.splashLogoUrl)
						.transition(DrawableTransitionOptions.withCrossFade())
						.error(R.mipmap.ic_launcher)
						.into(vLogo);
			} else if (resourceId > 0) {
				vLogo.setPadding(50, 50, 50, 50);
				Glide.with(this)
						.load(resourceId)
						.transition(DrawableTransitionOptions.withCrossFade())
						.into(vLogo);
			} else {
				vLogo.setVisibility(View.INVISIBLE);
			}
		}
		String version = "v" + Util.getAppVersionName();
		vVersion.setText(version);

		// Runs on a background thread so the version lookup does not block the UI; the dialog and
		// view changes are sent back with runOnUiThread.
		AsyncTask.execute(() -> {
			long serverVersion = Util.getPlayAppVersion();
			// For example, a store version of 12 against an installed 11 shows the update dialog;
			// an equal or lower store version goes straight to load.
			if (serverVersion > Util.getAppVersionCode()) {
				showUpdateDialog();
				runOnUiThread(() -> vProgressBar.setVisibility(View.INVISIBLE));
			} else {
				load();
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering here delivers any sticky EditPasswordFinishedEvent posted while this screen
		// was stopped.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * Every routing decision waits until ApiRepository.init succeeds; on failure the error message
	 * is shown in a toast and the screen closes.
	 */
	private void load() {
		ApiRepository.getInstance().init(new ICallback<Void>() {
			@Override
			public void onSuccess(Void result) {
				FcmUtil.sendTokenToBackend(); // Make sure FCM token is sent
				// All three checks must pass before notification extras are used; otherwise
				// routing falls through to the normal startup checks.
				if (getIntent().getExtras() != null && getIntent().hasExtra("entityId") && getIntent().hasExtra("entityType")) {
					int headerId = -1; // -1 means that there is no station
					if (getIntent().hasExtra("stationId")) {
						headerId = Integer.parseInt(getIntent().getStringExtra("stationId"));
					}

					// An unknown entity type closes the splash without opening any screen.
					switch (getIntent().getStringExtra("entityType")) {
						case "POST":
							int postId = Integer.parseInt(getIntent().getStringExtra("entityId"));
							goToPost(postId, headerId);
							break;
						case "STATION":
							int stationId = Integer.parseInt(getIntent().getStringExtra("entityId"));
							goToStation(stationId);
							break;
						case "CLASSIFIED":
							int classifiedId = Integer.parseInt(getIntent().getStringExtra("entityId"));
							goToClassified(classifiedId, headerId);
							break;
						default:
							finish();
							break;
					}
				} else if (NetworkRepository.getInstance().getNetwork().privateApp && AuthRepository.getInstance().isAnonymousUser()) {
					// CASE: Private app and anonymous user
					goToAuth();
				} else if (ActivityUtil.isIntroSeen()) {
					if (AuthRepository.getInstance().getUser().renewPassword) {
						showChangePasswordDialog();
					} else {
						goToMain();
					}
				} else {
					if (AuthRepository.getInstance().getUser().renewPassword) {
						showChangePasswordDialog();
					} else if (ApiRepository.getInstance().getNetwork().showTutorial) {
						goToIntro();
					} else {
						goToMain();
					}
				}
			}

			@Override
			public void onError(Throwable error) {
				Toasty.error(SplashActivity.this, error.getMessage()).show();
				finish();
			}
		});
	}

	private void goToAuth() {
		Intent intent = new Intent(this, AuthActivity.class);
		startActivity(intent);
		finish();
	}

	private void goToIntro() {
		Intent intent = new Intent(this, IntroActivity.class);
		startActivity(intent);
		finish();
	}

	private void goToMain() {
		Intent intent = new Intent(this, MainDrawerActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * The station is looked up from what StationRepository already holds, not fetched, and passed
	 * as an extra.
	 */
	private void goToStation(int stationId) {
		Station station = StationRepository.getInstance().getStationById(stationId);

		Intent intent = new Intent(this, StationActivity.class);
		intent.putExtra("station", station);
		startActivity(intent);
		finish();
	}

	/**
	 * Unlike the other routes, this one does not finish, so the splash stays underneath and
	 * resumes through the sticky event when the user returns.
	 */
	private void goToEditPassword() {
		Intent intent = new Intent(this, EditPasswordActivity.class);
		intent.putExtra("autoPlayVideo", true);
		startActivity(intent);
	}

	/**
	 * The post is loaded asynchronously before PostActivity opens; if loading fails, the splash
	 * closes silently.
	 */
	private void goToPost(int postId, int stationId) {
		PostRepository.getInstance()
				.loadPost(postId, stationId, new ICallback<Post>() {
					@Override
					public void onSuccess(Post result) {
						Intent intent = new Intent(SplashActivity.this, PostActivity.class);
						intent.putExtra("post", result);

						startActivity(intent);
						finish();
					}

					@Override
					public void onError(Throwable error) {
						finish();
					}
				});
	}

	private void goToClassified(int classifiedId, int stationId) {
		Intent intent = new Intent(SplashActivity.this, ClassifiedActivity.class);
		// stationId may be -1 when the notification carried no stationId.
		intent.putExtra("stationId", stationId);
		intent.putExtra("classifiedId", classifiedId);
		startActivity(intent);
		finish();
	}

	/**
	 * Can be called from the background thread because it posts to the UI thread; the isFinishing
	 * check keeps a dialog from opening on a closing activity.
	 */
	private void showUpdateDialog() {
		runOnUiThread(() -> {
			if (!isFinishing()) {
				new AlertDialog.Builder(this)
						.setTitle(R.string.new_version_available)
						.setMessage(R.string.update_your_app)
						.setCancelable(false)
						.setPositiveButton(R.string.go_to_store, (dialog, which) -> {
							Util.openAppOnPlay(SplashActivity.this);
							finish();
						})
						.setNegativeButton(R.string.not_now, (dialog, which) -> {
							// "Not now" shows the progress bar again and continues the same load
							// path that a current version takes.
							vProgressBar.setVisibility(View.VISIBLE);
							load();
						})
						.show();
			}
		});
	}

	/**
	 * Not cancelable, so the user must choose: yes opens password editing, and no closes the
	 * splash.
	 */
	private void showChangePasswordDialog() {
		runOnUiThread(() -> {
			if (!isFinishing()) {
				new AlertDialog.Builder(this)
						.setTitle(R.string.warning)
						.setMessage(R.string.renew_password_message)
						.setCancelable(false)
						.setPositiveButton(R.string.yes, (dialog, which) -> goToEditPassword())
						.setNegativeButton(R.string.no, (dialog, which) -> finish())
						.show();
			}
		});
	}

	@Subscribe(sticky = true)
	public void onEvent(EditPasswordFinishedEvent event) {
		// The sticky event is removed so it is handled once and not delivered again on the next
		// onStart.
		EventBus.getDefault().removeStickyEvent(event);
		load();
	}
}
