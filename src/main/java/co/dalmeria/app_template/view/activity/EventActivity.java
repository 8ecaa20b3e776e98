/*
 * Shows one event and lets signed-in users comment on it. The event arrives either as a Parcelable
 * "event" extra or, given only an "eventId", from an API lookup. In both cases `configureToolbar`
 * and then `showEvent` run once it is known, and `showEvent` places an `EventFragment` in the
 * content container. A send click goes to `postComment`, which trims, encodes and checks the text,
 * disables the button and forwards it to the presenter. `showComment` and `showError` are the
 * methods that enable the button again. The public `event` field is the one the companion Icepick
 * class writes to and reads from a `Bundle`.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IScheduleContract;
import co.dalmeria.app_template.event.CommentPostEvent;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.presenter.ScheduleActivityPresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.EventFragment;
import co.dalmeria.trix.api.EventView;
import co.dalmeria.trix.api.v2.request.MessageFCM;

import com.google.firebase.iid.FirebaseInstanceId;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.joanzapata.iconify.widget.IconButton;

import es.dmoral.toasty.Toasty;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EventActivity extends BaseActivity implements IScheduleContract.IActivityView {

    /**
     * Null until the intent extra or the API lookup fills it. The send click handler tests for
     * null because the lookup may still be running when the user taps.
     */
    public Event event;

    private MenuItem shareMenuItem;
    private MenuItem bookmarkMenuItem;
    private ScheduleActivityPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar vToolbar;

    @BindView(R.id.comment)
    EditText vComment;

    @BindView(R.id.send_comment)
    IconButton vSendComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        initBars();
        tintBars();
        // Must follow `setContentView`: the bound views are looked up in the inflated layout, and
        // `vComment` and `vSendComment` are used further down this method.
        ButterKnife.bind(this);

        // Created before any click handler is attached, so `postComment` always has a presenter to
        // forward to.
        presenter = new ScheduleActivityPresenter(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("event")) {
                // A present but null extra counts as a missing event. The user sees an error, the
                // activity finishes, and the return skips the comment setup below.
                event = getIntent().getParcelableExtra("event");

                if (event != null) {
                    configureToolbar();
                    showEvent();
                } else {
                    Toasty.error(this, getString(R.string.event_not_found)).show();
                    finish();
                    return;
                }
            } else if (intent.hasExtra("eventId")) {
                // Defaults to 0 if the extra is not an int; "stationId" in the lookup below falls
                // back the same way.
                int eventId = intent.getIntExtra("eventId", 0);

                if (intent.hasExtra("notificationId")) {
                    // When opened from a notification, the notification id and this device's FCM
                    // token are reported as seen.
                    MessageFCM notification = new MessageFCM(intent.getStringExtra("notificationId"), FirebaseInstanceId.getInstance().getToken());

                    // Both callbacks are empty, so neither success nor failure of the seen report
                    // changes the screen.
                    ApiRepository.getApi().putNotificationSeen(notification, new Callback<Response>() {
                        @Override
                        public void success(Response o, Response response) {

                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });
                }

                // The toolbar and fragment are set up once the event arrives.
                ApiRepository.getApi().searchEventById(eventId, intent.getIntExtra("stationId", 0), new Callback<EventView>() {
                    @Override
                    public void success(EventView eventView, Response response) {
                        // Runs after `onCreate` has returned, so the comment views are already set
                        // up. `event` is assigned before `showEvent` reads it.
                        event = ConverterUtil.toEvent(eventView);
                        configureToolbar();
                        showEvent();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any failure, whether a network error or a bad id, is shown as
                        // event-not-found and closes the screen.
                        Toasty.error(EventActivity.this, getString(R.string.event_not_found)).show();
                        finish();
                    }
                });
            }

            // This block also runs when the intent has neither extra. Then `event` stays null and
            // the click handler below ignores taps.
            if (AuthRepository.getInstance().isAnonymousUser()) {
                vComment.setEnabled(false);
                vSendComment.setEnabled(false);
                vComment.setHint(R.string.signin_to_comment);
            } else {
                vComment.setEnabled(true);
                vSendComment.setEnabled(true);
                vComment.setHint(R.string.comment);
            }

            vSendComment.setTextColor(ThemeUtil.getToolbarTextColor());
            vSendComment.setBackgroundColor(ThemeUtil.getPrimaryColor());

            vSendComment.setOnClickListener(v -> {
                // The check uses the raw text, so whitespace-only input still reaches
                // `postComment`, where trimming empties it and the empty-comment warning is shown.
                if (event != null && !vComment.getText().toString().isEmpty()) {
                    postComment(event.id, event.stationId, vComment.getText().toString());
                }
            });
        }
    }

    /**
     * Called only once the event is known. The title is blanked and the up indicator is an arrow
     * drawn in the toolbar text colour.
     */
    private void configureToolbar() {
        setSupportActionBar(vToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar's up arrow behaves like the back key and returns to whatever screen
            // opened this one.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showEvent() {
        // Guards the asynchronous path: the lookup's success callback can arrive after the
        // activity has begun finishing.
        if (!isFinishing() && !isDestroyed()) {
            EventFragment fragment = EventFragment.newInstance(event);
            // `commitAllowingStateLoss` lets a late callback commit even after state was saved.
            // `replace` keeps exactly one `EventFragment` in `R.id.content`, tagged with this
            // class's name.
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, getClass().getName()).commitAllowingStateLoss();
        }
    }

    @SuppressWarnings("PointlessBooleanExpression")
    private void configureBookmarkButton() {
        // A null event falls to the else branch and shows the outlined star.
        if (event != null && event.bookmarked == true) {
            ViewUtil.configMenuItem(bookmarkMenuItem, MaterialIcons.md_star, ThemeUtil.getToolbarTextColor());
        } else {
            ViewUtil.configMenuItem(bookmarkMenuItem, MaterialIcons.md_star_border, ThemeUtil.getToolbarTextColor());
        }
    }

    @Override
    public void showError(String message) {
        // Re-enables the button that `postComment` disabled, so the user can retry the same text.
        vSendComment.setEnabled(true);
        Toasty.error(this, message).show();
    }

    @Override
    public void showInfo(String message) {
        Toasty.info(this, message).show();
    }

    @Override
    public void setBookmarkState(boolean bookmarked) {
        // Written straight into the shared event object, so the star icon reflects the new state.
        event.bookmarked = bookmarked;

        // The go-to-profile hint appears only when turning a bookmark on while `ActivityUtil`
        // reports it unseen. The "msgEventBookmarkSeen" preference is then set to true.
        if (bookmarked && !ActivityUtil.hasEventBookmarkMessageSeen()) {
            ActivityUtil.showMessage(this, getResources().getString(R.string.go_to_profile_message));
            Util.getPreferencesEditor().putBoolean("msgEventBookmarkSeen", true).apply();
        }

        // The menu item may still be null, in which case the icon refresh is skipped.
        if (bookmarkMenuItem != null) {
            configureBookmarkButton();
        }
    }

    @Override
    public void postComment(int eventId, int stationId, String input) {
        // Example: "   " trims to "", encodes to "", and then hits the empty-comment warning
        // below.
        String comment = input.trim();

        try {
            // The text is URL-encoded before sending; for example "a b" becomes "a+b". If UTF-8
            // were unsupported, the trimmed text would go out unencoded.
            comment = URLEncoder.encode(comment, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Connectivity is checked first, so offline users get the connection warning even for
        // empty input.
        if (!Util.isConnected(this)) {
            Toasty.warning(this, getString(R.string.connect_to_the_internet)).show();
        } else if (TextUtils.isEmpty(comment)) {
            Toasty.warning(this, getString(R.string.comment_cant_by_empty)).show();
        } else {
            Comment newComment = new Comment();
            newComment.stationId = event.stationId;
            newComment.body = comment;
            newComment.date = Calendar.getInstance().getTime();
            newComment.user = AuthRepository.getInstance().getUser();

            // The button is disabled so the same comment cannot be sent twice while the request
            // runs; the answer enables it again.
            vSendComment.setEnabled(false);
            // The ids come from `event`, which the click handler has already checked is non-null.
            presenter.postComment(event.id, event.stationId, comment);
            ActivityUtil.hideKeyboard(this, vComment);
        }
    }

    @Override
    public void showComment(Comment comment) {
        // A sticky post keeps the latest `CommentPostEvent` on the bus, so subscribers that
        // register afterwards still receive it. The field is then cleared and the button enabled
        // for the next comment.
        EventBus.getDefault().postSticky(new CommentPostEvent(comment));
        vComment.setText(null);
        vSendComment.setEnabled(true);
    }
}
