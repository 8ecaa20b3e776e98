/*
 * Static helpers shared by the app's screens: showing dialog fragments, reading onboarding flags,
 * requesting runtime permissions, routing links, keyboard and progress-bar handling, and turning
 * MobPark result codes into alert dialogs. openUrl is the central dispatcher. It tries playlist,
 * video, image, PDF and post-link handling in that order and falls back to openUrlInChromeTab in
 * every other case. The only mutable state is a static profile-tab flag written by its setter and
 * read by its getter. Several helpers cast the given Context to Activity, so they expect an
 * activity.
 */
package co.dalmeria.app_template.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.NavigateToHomeTabEvent;
import co.dalmeria.app_template.model.entity.BasePost;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.MobParkRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.view.activity.ImageFullScreenActivity;
import co.dalmeria.app_template.view.activity.MediaPlayerActivity;
import co.dalmeria.app_template.view.activity.PostActivity;
import co.dalmeria.app_template.view.fragment.CommentsListFragment;
import co.dalmeria.app_template.view.fragment.FilterClassifiedFragment;
import co.dalmeria.app_template.view.fragment.FilterScheduleFragment;
import co.dalmeria.app_template.view.fragment.NotificationListFragment;
import co.dalmeria.app_template.view.fragment.RateClassifiedFragment;

import com.google.android.youtube.player.YouTubeIntents;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public final class ActivityUtil {
    /**
     * Static, so every caller in the process shares this value; it starts false and changes only
     * through setProfileTabVisibility.
     */
    private static boolean isProfileTabVisible = false;

    /**
     * Each dialog fragment is shown with its class name as the tag, so a FragmentManager can look
     * it up by that name.
     */
    public static void showNotifications(FragmentManager fragmentManager) {
        new NotificationListFragment().show(fragmentManager, NotificationListFragment.class.getName());
    }

    public static void showRateClassified(FragmentManager fragmentManager, Classified classified) {
        RateClassifiedFragment.newInstance(classified).show(fragmentManager, RateClassifiedFragment.class.getName());
    }

    public static void showFilterClassified(FragmentManager fragmentManager) {
        new FilterClassifiedFragment().show(fragmentManager, FilterClassifiedFragment.class.getName());
    }

    public static void showFilterSchedule(FragmentManager fragmentManager) {
        new FilterScheduleFragment().show(fragmentManager, FilterScheduleFragment.class.getName());
    }


    public static void showComments(FragmentManager fragmentManager, BasePost post) {
        CommentsListFragment commentsListFragment = CommentsListFragment.newInstance(post);
        commentsListFragment.show(fragmentManager, CommentsListFragment.class.getName());
    }

    /**
     * Both onboarding flags are read from the app preferences with a default of false, so a fresh
     * install reports them as not seen.
     */
    public static boolean isIntroSeen() {
        return Util.getPreferences().getBoolean("introSeen", false);
    }

    public static boolean hasEventBookmarkMessageSeen() {
        return Util.getPreferences().getBoolean("msgEventBookmarkSeen", false);
    }

    /**
     * Only permissions not yet granted are requested, with the fixed request code 0. For example,
     * passing camera and fine location with camera already granted requests only fine location. If
     * all are already granted, no request is made and no result callback follows.
     */
    public static void askForPermissions(final Activity activity, String[] permissions) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(activity, permission)) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[0]), 0);
        }
    }

    /**
     * Same filtering as the overload above, but the caller picks the request code so the result
     * callback can tell requests apart.
     */
    public static void askForPermissions(final Activity activity, String[] permissions, int requestCode) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionGranted(activity, permission)) {
                permissionList.add(permission);
            }
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(activity, permissionList.toArray(new String[0]), requestCode);
        }
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // A null context yields false instead of throwing.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermissions(final Context context) {
        // Both fine and coarse location must be granted; if either is missing, the result is
        // false.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
    }

    public static void openUrl(final Context context, final String url) {
        // A null or empty url does nothing. The branches below are tried in order, so a url that
        // matches an earlier check never reaches a later one.
        if (!TextUtils.isEmpty(url)) {
            // A playlist link opens in the YouTube app only when some app can resolve that intent;
            // otherwise the url goes on to the next checks.
            if (VideoUtil.isYoutubePlaylist(url) && YouTubeIntents.canResolvePlayPlaylistIntent(context)) {
                context.startActivity(YouTubeIntents.createPlayPlaylistIntent(context, VideoUtil.getYoutubePlaylistId(url)));
            } else if (VideoUtil.isYoutubeVideo(url) || VideoUtil.isVimeoVideo(url)) {
                Intent intent = new Intent(context, MediaPlayerActivity.class);
                intent.putExtra("videoUrl", url);
                context.startActivity(intent);
            } else if (url.matches("(http(s?):/)(/[^/]+)+\\.(?:jpg|jpeg|gif|png|webp)") || url.contains("cdn.example")) {
                Intent intent = new Intent(context, ImageFullScreenActivity.class);
                intent.putExtra("image", url);
                context.startActivity(intent);
            } else if (url.contains(".pdf")) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else if (!TextUtils.isEmpty(PostUtil.getPostSlug(url, false))) {
                Station station = StationRepository.getInstance().getStationBySlug(StationUtil.getStationSlug(url));
                String postSlug = PostUtil.getPostSlug(url, false);
                if (!TextUtils.isEmpty(postSlug) && station != null) {
                    // The callback runs after the load finishes, so the activity is started later
                    // using the context captured here.
                    PostRepository.getInstance().loadPost(postSlug, station.id, new ICallback<Post>() {
                        @Override
                        public void onError(Throwable e) {
                            ActivityUtil.openUrlInChromeTab(context, url);
                        }

                        @Override
                        public void onSuccess(Post post) {
                            if (post != null) {
                                final Intent intentPost = new Intent(context, PostActivity.class);
                                intentPost.putExtra("post", post);
                                context.startActivity(intentPost);
                            } else {
                                ActivityUtil.openUrlInChromeTab(context, url);
                            }
                        }
                    });
                } else {
                    ActivityUtil.openUrlInChromeTab(context, url);
                }
            } else {
                ActivityUtil.openUrlInChromeTab(context, url);
            }
        }


    }

    public static void openUrlInChromeTab(final Context context, final String url) {
        // Builds a custom tab with the theme's primary color as the toolbar color, a visible
        // title, and slide animations for entering and leaving.
        final CustomTabsIntent intent = new CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(ThemeUtil.getPrimaryColor())
                .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(context, R.anim.slide_in_left, R.anim.slide_out_right)
                .build();
        // The flag is set on the wrapped Intent the custom tab will launch.
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The cast means a non-Activity context throws ClassCastException here.
        ChromeTabUtil.openCustomTab((Activity) context, intent, Uri.parse(url));
    }

    public static boolean hasNavBar(final Activity activity) {
        // Compares the full physical display size with the size available to the app. A difference
        // in either dimension, e.g. 2340 real against 2214 usable height, counts as a navigation
        // bar.
        Display display = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        final int displayHeight = displayMetrics.heightPixels;
        final int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    public static void hideKeyboard(final Context context, final View view) {
        // A null view is a no-op; otherwise the keyboard tied to that view's window is hidden.
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hide soft keyboard from context
     **/
    public static void hideKeyboard(final Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context is cast to Activity. When no view has focus there is no window token to use,
        // so the method returns without acting.
        View viewCurrent = ((Activity) context).getCurrentFocus();
        if (viewCurrent == null) {
            return;
        }
        inputManager.hideSoftInputFromWindow(viewCurrent.getWindowToken(), 0);
    }

    public static void showMessage(Activity activity, String msg) {
        // The dialog is created first and then configured directly; its only button is a neutral
        // one that just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final AlertDialog dialog = builder.create();

        String titleText = activity.getResources().getString(R.string.warning);
        String OKButtonTitle = activity.getResources().getString(R.string.button_label_ok);

        dialog.setTitle(titleText);
        dialog.setMessage(msg);
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, OKButtonTitle, (dialog1, which) -> {
            dialog1.dismiss();
        });

        dialog.show();
    }

    public static void makeCall(Context context, final String tel_number) {
        Intent dialIntent;
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // it needs no call permission.
        dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + tel_number));
        context.startActivity(dialIntent);
    }

    public static void openWhatsApp(Context context, final String tel_number) {
        // The number is appended as given after a fixed prefix, without stripping spaces or
        // symbols, and the link is opened with ACTION_VIEW.
        String url = "https://api.whatsapp.com/send?phone=55" + tel_number;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }

    // get id message string and text title
    public static AlertDialog createAlertDialog(Activity activity, int message, String title) {
        // The dialog is returned without buttons and without being shown; callers add their own
        // buttons and call show().
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        final AlertDialog dialog = builder.create();
        dialog.setTitle(title);
        dialog.setMessage(activity.getResources().getString(message));

        return dialog;
    }

    public static void handleMobParkMessage(int message_id, Activity activity) {

        // Analytics event - Mob Park API server is not available
        if (message_id == 10038) {
            AnalyticsUtil.eventPayParkServerNotAvailable(getUserEmail(), MobParkRepository.getInstance().getMobParkUserLoggedEmailOnSharedPrefs());
        }

        if (activity != null) {
            // The original code is kept here because message_id is reused below to hold a string
            // resource id.
            final int _id_message = message_id;
            switch (message_id) {
                case 10001: {
                    message_id = R.string.mobpark_code_error_10001;
                    break;
                }
                case 10002: {
                    message_id = R.string.mobpark_code_error_10002;
                    break;
                }
                case 10003: {
                    message_id = R.string.mobpark_code_error_10003;
                    break;
                }
                case 10004: {
                    message_id = R.string.mobpark_code_error_10004;
                    break;
                }
                case 10006: {
                    message_id = R.string.mobpark_code_error_10006;
                    break;
                }
                case 10008: {
                    message_id = R.string.mobpark_code_error_10008;
                    break;
                }
                case 10009: {
                    message_id = R.string.mobpark_code_error_10009;
                    break;
                }
                case 10010: {
                    message_id = R.string.mobpark_code_error_10010;
                    break;
                }
                case 10011: {
                    message_id = R.string.mobpark_code_error_10011;
                    break;
                }
                case 10012: {
                    message_id = R.string.mobpark_code_error_10012;
                    break;
                }
                case 10014: {
                    message_id = R.string.mobpark_code_error_10014;
                    break;
                }
                case 10015: {
                    message_id = R.string.mobpark_code_error_10015;
                    break;
                }
                case 10017: {
                    message_id = R.string.mobpark_code_error_10017;
                    break;
                }
                case 10018: {
                    message_id = R.string.mobpark_code_error_10018;
                    break;
                }
                case 10019: {
                    message_id = R.string.mobpark_code_error_10019;
                    break;
                }
                case 10020: {
                    message_id = R.string.mobpark_code_error_10020;
                    break;
                }
                case 10021: {
                    message_id = R.string.mobpark_code_error_10021;
                    break;
                }
                case 10023: {
                    message_id = R.string.mobpark_code_error_10023;
                    break;
                }
                case 10025: {
                    message_id = R.string.mobpark_code_error_10025;
                    break;
                }
                case 10026: {
                    message_id = R.string.mobpark_code_error_10026;
                    break;
                }
                case 10030: {
                    message_id = R.string.mobpark_code_error_10030;
                    break;
                }
                case 10031: {
                    message_id = R.string.mobpark_code_error_10031;
                    break;
                }
                case 10033: {
                    message_id = R.string.mobpark_code_error_10033;
                    break;
                }
                case 10034: {
                    message_id = R.string.mobpark_code_error_10034;
                    break;
                }
                case 10035: {
                    message_id = R.string.mobpark_code_error_10035;
                    break;
                }
                case 10036: {
                    message_id = R.string.mobpark_code_error_10036;
                    break;
                }
                case 10037: {
                    message_id = R.string.mobpark_code_error_10037;
                    break;
                }
                case 10038: {
                    message_id = R.string.mobpark_code_error_10038;
                    break;
                }

                // The codes from 40000 to 90000 are not from the 100xx series; each is mapped to
                // its own resource, and some are confirmations rather than errors.
                case 50000: {
                    message_id = R.string.mobpark_code_error_card_flag;
                    break;
                }

                case 40000: {
                    message_id = R.string.mobpark_code_error_send_rps;
                    break;
                }

                case 60000: {
                    message_id = R.string.mobpark_email_sent;
                    break;
                }

                case 70000: {
                    message_id = R.string.card_deletion_done;
                    break;
                }

                case 80000: {
                    message_id = R.string.rps_sent;
                    break;
                }

                // Code 90000 shows the same text as 10002, but its OK button also triggers
                // navigation to the home tab.
                case 90000: {
                    message_id = R.string.mobpark_code_error_10002;
                    break;
                }

                // Any unlisted code, including unlisted 100xx codes, gets the generic message.
                default:
                    message_id = R.string.mobpark_code_error_generic;
            }

            final AlertDialog dialog = createAlertDialog(activity, message_id, activity.getResources().getString(R.string.oops));
            // Touching outside the dialog does not close it; only the OK handler below posts the
            // navigation event.
            dialog.setCanceledOnTouchOutside(false);
            final int bt_ok = AlertDialog.BUTTON_POSITIVE;
            dialog.setButton(bt_ok, activity.getResources().getString(R.string.button_label_ok), (listener, which) -> {
                if (_id_message == 90000) {
                    // The event is posted as sticky, so a subscriber that registers after this
                    // point still receives it.
                    EventBus.getDefault().postSticky((new NavigateToHomeTabEvent()));
                }

                dialog.dismiss();
            });

            dialog.show();
        }

    }

    /**
     * Returns the flag last written by setProfileTabVisibility, or false if it was never set.
     */
    public static boolean getProfileTabVisibility() {
        return isProfileTabVisible;
    }

    public static void setProfileTabVisibility(boolean isProfileTabVisible) {
        ActivityUtil.isProfileTabVisible = isProfileTabVisible;
    }

    /**
     * @param pb       ProgressBar view to be shown
     * @param activity Activity where the progress bar will be shown
     */
    public static void showLoadingProgressBar(final ProgressBar pb, final Activity activity) {
        // Nothing happens if either the view or the activity is null.
        if (pb != null && activity != null) {
            // show progress bar
            // runOnUiThread makes these view changes safe to call from a background thread.
            activity.runOnUiThread(() -> {
                // bringToFront raises the bar above its sibling views, so it draws over content
                // that was added after it.
                pb.bringToFront(); // put the ProgressBar in front
                pb.setVisibility(View.VISIBLE);
            });
        }
    }

    /**
     * @param pb       ProgressBar view to be hidden
     * @param activity Activity where the progress bar will be hidden
     */
    public static void hideLoadingProgressBar(final ProgressBar pb, final Activity activity) {
        // GONE takes the bar out of the layout entirely, not just out of sight; both arguments
        // must be non-null, as in showLoadingProgressBar.
        if (pb != null && activity != null)
            activity.runOnUiThread(() -> pb.setVisibility(View.GONE));
    }

    public static String getUserEmail() {
        String email = null;
        // Anonymous users are reported as the literal "anonymous"; other users as their account
        // email.
        if (!AuthRepository.getInstance().isAnonymousUser()) {
            email = AuthRepository.getInstance().getUser().email;
        } else {
            email = "anonymous";
        }
        return email;
    }

    public static void showNoInternetConnectionDialog(Activity activity) {
        // With an activity, an alert with one OK button is shown. Without one, a warning toast is
        // shown through the app-wide context, and nothing happens if that context is null too.
        if (activity != null) {

            // build the message and show it
            final AlertDialog dialog = createAlertDialog(activity, R.string.connect_to_the_internet_msg, activity.getResources().getString(R.string.attention));
            final int bt_ok = AlertDialog.BUTTON_POSITIVE;
            dialog.setButton(bt_ok, activity.getResources().getString(R.string.button_label_ok), (listener, which) -> dialog.dismiss());

            dialog.show();

        } else {
            if (App.context != null) {
                Toasty.warning(App.context, App.context.getString(R.string.connect_to_the_internet)).show();
            }
        }
    }

}
