/*
 * Puts a ClassifiedFragment for one classified into the content area, either straight from the
 * parcelled extra or after searching a station's list fetched through ClassifiedRepository. When
 * opened from a notification it first reports that notification as seen and ignores the reply.
 * While started it is registered on the default EventBus, takes sticky rating and reply events,
 * sends them through ClassifiedRepository and posts the results as new sticky events. The fragment
 * is added only in showClassified, under the activity's class name as tag, and the rating handler
 * finds it again by that tag.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.RateClassifiedEvent;
import co.dalmeria.app_template.event.RateClassifiedListEvent;
import co.dalmeria.app_template.event.RateRepliedClassifiedEvent;
import co.dalmeria.app_template.event.ReplyRateClassifiedEvent;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.ClassifiedRepository;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.ClassifiedFragment;
import co.dalmeria.trix.api.v2.request.MessageFCM;

import com.google.firebase.iid.FirebaseInstanceId;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows one classified. It arrives parcelled in the "classified" extra, or is looked up by the
 * "classifiedId" extra among the classifieds of the "stationId" extra. Ratings and replies sent
 * from the classified screen are posted to the server here.
 */
public class ClassifiedActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar vToolbar;

    /**
     * Assigned from the intent or from the search result, and it must be set before showClassified
     * runs because the fragment is built from it.
     */
    private Classified classified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified);

        initBars();
        tintBars();
        // Binding must follow setContentView, otherwise no toolbar view is found and the
        // required-view lookup throws.
        ButterKnife.bind(this);

        setSupportActionBar(vToolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.details));
        // The up arrow, title colour and background all take theme colours so the bar matches the
        // current theme.
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());

        Intent intent = getIntent();
        // Without an intent the screen keeps only its toolbar and shows no classified.
        if (intent == null) {
            return;
        }

        if (intent.hasExtra("notificationId")) {
            // Reports the notification as seen with this device's FCM token. Both callbacks are
            // empty, so a failure does not stop the classified from showing.
            MessageFCM messageFCM = new MessageFCM(intent.getStringExtra("notificationId"), FirebaseInstanceId.getInstance().getToken());
            ApiRepository.getApi().putNotificationSeen(messageFCM, new Callback<Response>() {
                @Override
                public void success(Response response, Response response2) {

                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }

        // When both extras are present, the parcelled classified wins over the id.
        if (intent.hasExtra("classified")) {
            classified = intent.getParcelableExtra("classified");
            // If the extra is present but reads as null, an error toast is shown and the screen
            // closes.
            if (classified == null) {
                showError(getString(R.string.error));
                finish();
                return;
            }
            showClassified();
        } else if (intent.hasExtra("classifiedId")) {
            // Missing ids default to 0. With neither extra present, no fragment is added and the
            // screen stays blank.
            loadClassified(intent.getIntExtra("classifiedId", 0), intent.getIntExtra("stationId", 0));
        }
    }

    /**
     * There is no lookup by id, so the station's classifieds are listed and searched for it.
     */
    private void loadClassified(final int classifiedId, int stationId) {
        // Only the classifieds returned by this single call are searched, so the wanted one must
        // be among them.
        ClassifiedRepository.getInstance().loadClassifieds(stationId, null, new ArrayList<>(), new ArrayList<>(), null, 0, 100, null, new ICallback<List<Classified>>() {
            @Override
            public void onSuccess(List<Classified> classifieds) {
                if (classifieds != null) {
                    for (Classified c : classifieds) {
                        // The first id match wins, and any later duplicates are ignored.
                        if (c.id == classifiedId) {
                            classified = c;
                            showClassified();
                            return;
                        }
                    }
                }
                // Reached for a null list or when no id matched. The screen closes rather than
                // staying empty.
                showError(getString(R.string.error));
                finish();
            }

            @Override
            public void onError(Throwable error) {
                // A null message falls back to the generic error text inside showError.
                showError(error.getMessage());
                finish();
            }
        });
    }

    private void showClassified() {
        // The search answers asynchronously, so the activity may already be closing, and adding a
        // fragment then is skipped.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // commitAllowingStateLoss lets the commit go through even when the callback arrives after
        // the state was saved. The tag must match the lookup in the rating handler.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, ClassifiedFragment.newInstance(classified), getClass().getName())
                .commitAllowingStateLoss();
    }

    private void showError(String message) {
        // Uses the generic error string when the throwable had no message.
        Toasty.error(this, message == null ? getString(R.string.error) : message).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any sticky rating or reply event that was posted while the
        // screen was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering in onStop keeps events from reaching a screen that is no longer visible.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the rating, then shows the rating the server returns here and in the classified lists.
     */
    @Subscribe(sticky = true)
    public void onEvent(final RateClassifiedEvent event) {
        // The event is removed first so the next onStart registration does not deliver it again
        // and send the same rating twice.
        EventBus.getDefault().removeStickyEvent(event);

        ClassifiedRepository.getInstance().rateClassified(event.classified, event.rating, event.comment, new ICallback<Float>() {
            @Override
            public void onSuccess(Float rating) {
                // The fragment may be null. In that case only the list event below is posted.
                ClassifiedFragment fragment = (ClassifiedFragment) getSupportFragmentManager().findFragmentByTag(ClassifiedActivity.this.getClass().getName());
                if (fragment != null) {
                    fragment.updateRating(rating);
                }
                // Posted sticky so list screens that register later still receive the rating the
                // server returned.
                EventBus.getDefault().postSticky(new RateClassifiedListEvent(event.classified, rating));
            }

            @Override
            public void onError(Throwable error) {
                showError(error.getMessage());
            }
        });
    }

    /**
     * Asks for the reply text, sends it, then adds the reply under its rating.
     */
    @Subscribe(sticky = true)
    public void onEvent(final ReplyRateClassifiedEvent event) {
        // Removed for the same reason as the rating event, so one reply request opens only one
        // dialog.
        EventBus.getDefault().removeStickyEvent(event);

        // The reply text comes from this bare field, and whatever it holds, empty text included,
        // is sent on Send. Cancel sends nothing.
        final EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.reply)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.send, (dialog, which) -> ClassifiedRepository.getInstance().replyRate(event.classified, event.rate, input.getText().toString(), new ICallback<Rate>() {
                    @Override
                    public void onSuccess(Rate reply) {
                        // Carries the original rate together with the server's reply so listeners
                        // can place the reply under that rate.
                        EventBus.getDefault().postSticky(new RateRepliedClassifiedEvent(event.classified, event.rate, reply));
                    }

                    @Override
                    public void onError(Throwable error) {
                        showError(error.getMessage());
                    }
                }))
                .show();
    }
}
