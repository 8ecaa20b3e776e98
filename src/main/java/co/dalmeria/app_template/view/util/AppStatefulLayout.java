/*
 * Wraps screen content in a StatefulLayout that can swap it for one of several prebuilt
 * placeholder views: sign-in prompts, empty messages, loading placeholders and a
 * location-permission prompt. Every constructor runs init. It inflates each placeholder once,
 * registers it under a string key from State, and wires the sign-in and location buttons to
 * onClick. Callers switch views through the show methods, which go through the overridden setState
 * so each swap is animated. The loading variants first start a FiftyShadesOf effect on their view.
 * When the base class sets up its content state, the layout switches to the content straight away.
 */
package co.dalmeria.app_template.view.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.transition.TransitionManager;

import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.view.activity.AuthActivity;

import com.github.florent37.fiftyshadesof.FiftyShadesOf;

import cz.kinst.jakub.view.StatefulLayout;

public class AppStatefulLayout extends StatefulLayout implements View.OnClickListener {

    /**
     * String keys under which init registers each placeholder view. Any key passed to setState or
     * getStateView here must already have been registered.
     */
    static class State extends StatefulLayout.State {
        static final String STATION_LOGIN = "stationLogin";
        static final String STATION_EMPTY = "stationEmpty";
        static final String STATION_LOADING = "stationLoading";
        static final String POST_LOGIN = "postLogin";
        static final String POST_EMPTY = "postEmpty";
        static final String POST_LOADING = "postLoading";
        static final String POST_BODY_LOADING = "postBodyLoading";
        static final String EVENT_EMPTY = "eventEmpty";
        static final String MOVIES_EMPTY = "moviesEmpty";


        static final String SEARCH_LOADING = "searchLoading";
        static final String PROFILE_LOGIN = "profileLogin";

        static final String NOTIFICATION_EMPTY = "notificationEmpty";
        static final String NOTIFICATION_LOADING = "notificationLoading";
        static final String COMMENT_EMPTY = "commentEmpty";
        static final String COMMENT_LOADING = "commentLoading";
        static final String CLASSIFIED_SMALL_LOADING = "classifiedSmallLoading";
        static final String CLASSIFIED_LOCATION_DENIED = "classifiedLocationDenied";
        static final String COUPON_EMPTY = "couponEmpty";
        static final String REDEEMED_COUPON_EMPTY = "redeemedCouponEmpty";

    }

    public AppStatefulLayout(Context context) {
        super(context);
        init(context);
    }

    public AppStatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppStatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onSetupContentState() {
        // Runs the base setup first, then switches to the content state so the wrapped content
        // shows instead of a placeholder.
        super.onSetupContentState();
        showContent();
    }

    @Override
    public void setState(String state) {
        // Must run before the state change: it captures the current scene so the view swap done by
        // super.setState is animated rather than instant.
        TransitionManager.beginDelayedTransition(this);
        super.setState(state);
    }

    @Override
    public void onClick(View v) {
        // Only the signin buttons of the three login placeholders and the location button of the
        // location-denied placeholder get this listener, so these are the only ids that reach
        // here.
        int id = v.getId();
        if (id == R.id.signin) {
            getContext().startActivity(new Intent(getContext(), AuthActivity.class));
        } else if (id == R.id.request_location_button) {
            // Casts the button's context, so the layout must be inflated with an Activity context
            // or this throws ClassCastException. The request code 100 is passed on to ActivityUtil
            // unchanged.
            ActivityUtil.askForPermissions((Activity) v.getContext(), Constant.PERMISSIONS_LOCATION, 100);
        }
    }

    /**
     * Inflates each placeholder with a null parent, so root layout attributes in those XML files
     * are not applied. Listener wiring must follow registration because getStateView looks views
     * up by key. The login layouts must contain a signin view and the location layout a
     * request_location_button, or findViewById returns null and setOnClickListener throws.
     */
    private void init(Context context) {
        setStateView(State.STATION_LOGIN, LayoutInflater.from(context).inflate(R.layout.state_station_login, null));
        setStateView(State.STATION_EMPTY, LayoutInflater.from(context).inflate(R.layout.state_station_empty, null));
        setStateView(State.STATION_LOADING, LayoutInflater.from(context).inflate(R.layout.state_station_loading, null));

        setStateView(State.POST_LOGIN, LayoutInflater.from(context).inflate(R.layout.state_post_login, null));
        setStateView(State.POST_EMPTY, LayoutInflater.from(context).inflate(R.layout.state_post_empty, null));
        setStateView(State.POST_LOADING, LayoutInflater.from(context).inflate(R.layout.state_post_loading, null));
        setStateView(State.POST_BODY_LOADING, LayoutInflater.from(context).inflate(R.layout.state_post_body_loading, null));

        setStateView(State.SEARCH_LOADING, LayoutInflater.from(context).inflate(R.layout.state_search_loading, null));

        setStateView(State.PROFILE_LOGIN, LayoutInflater.from(context).inflate(R.layout.state_profile_login, null));

        setStateView(State.NOTIFICATION_EMPTY, LayoutInflater.from(context).inflate(R.layout.state_notification_empty, null));
        setStateView(State.NOTIFICATION_LOADING, LayoutInflater.from(context).inflate(R.layout.state_notification_loading, null));

        setStateView(State.COMMENT_EMPTY, LayoutInflater.from(context).inflate(R.layout.state_comment_empty, null));
        setStateView(State.COMMENT_LOADING, LayoutInflater.from(context).inflate(R.layout.state_comment_loading, null));

        setStateView(State.CLASSIFIED_SMALL_LOADING, LayoutInflater.from(context).inflate(R.layout.state_classified_small_loading, null));
        setStateView(State.CLASSIFIED_LOCATION_DENIED, LayoutInflater.from(context).inflate(R.layout.state_classified_location_denied, null));

        setStateView(State.COUPON_EMPTY, LayoutInflater.from(context).inflate(R.layout.state_coupon_empty, null));
        setStateView(State.REDEEMED_COUPON_EMPTY, LayoutInflater.from(context).inflate(R.layout.state_redeemed_coupon_empty, null));


        getStateView(State.STATION_LOGIN).findViewById(R.id.signin).setOnClickListener(this);
        getStateView(State.POST_LOGIN).findViewById(R.id.signin).setOnClickListener(this);
        getStateView(State.PROFILE_LOGIN).findViewById(R.id.signin).setOnClickListener(this);

        getStateView(State.CLASSIFIED_LOCATION_DENIED).findViewById(R.id.request_location_button).setOnClickListener(this);

        // The event and movie empty views get no click listener, so registering them after the
        // wiring is harmless.
        setStateView(State.EVENT_EMPTY, LayoutInflater.from(context).inflate(R.layout.state_event_empty, null));
        setStateView(State.MOVIES_EMPTY, LayoutInflater.from(context).inflate(R.layout.state_movies_empty, null));
    }

    public void showContent() {
        // Uses the literal "content" key instead of a State constant; it must match the key the
        // base class uses for the wrapped content.
        setState("content");
    }

    public void showStationLogin() {
        setState(State.STATION_LOGIN);
    }

    public void showStationEmpty() {
        setState(State.STATION_EMPTY);
    }

    public void showStationLoading() {
        // The effect is started before the swap, so the placeholder is already running it when it
        // becomes visible; the other loading methods keep the same order.
        FiftyShadesOf.with(getContext())
                .on(getStateView(State.STATION_LOADING))
                .start();
        setState(State.STATION_LOADING);
    }

    public void showPostLogin() {
        setState(State.POST_LOGIN);
    }

    public void showPostEmpty() {
        setState(State.POST_EMPTY);
    }

    public void showPostLoading() {
        FiftyShadesOf.with(getContext())
                .on(getStateView(State.POST_LOADING))
                .start();
        setState(State.POST_LOADING);
    }

    public void showPostBodyLoading() {
        FiftyShadesOf.with(getContext())
                .on(getStateView(State.POST_BODY_LOADING))
                .start();
        setState(State.POST_BODY_LOADING);
    }

    public void showEventEmpty() {
        setState(State.EVENT_EMPTY);
    }

    public void showMoviesEmpty() {
        setState(State.MOVIES_EMPTY);
    }

    public void showSearchLoading() {
        FiftyShadesOf.with(getContext())
                .on(getStateView(State.SEARCH_LOADING))
                .start();
        setState(State.SEARCH_LOADING);
    }

    public void showProfileLogin() {
        setState(State.PROFILE_LOGIN);
    }

    public void showNotificationLogin() {
        // Reuses the post sign-in placeholder, so notification screens show the POST_LOGIN view
        // and there is no separate notification login key.
        this.showPostLogin();
    }

    public void showNotificationEmpty() {
        setState(State.NOTIFICATION_EMPTY);
    }

    public void showNotificationLoading() {
        FiftyShadesOf.with(getContext())
                .on(getStateView(State.NOTIFICATION_LOADING))
                .start();
        setState(State.NOTIFICATION_LOADING);
    }

    public void showCommentEmpty() {
        setState(State.COMMENT_EMPTY);
    }

    public void showCommentLoading() {
        FiftyShadesOf.with(getContext())
                .on(getStateView(State.COMMENT_LOADING))
                .start();
        setState(State.COMMENT_LOADING);
    }

    public void showClassifiedSmallLoading() {
        FiftyShadesOf.with(getContext())
                .on(getStateView(State.CLASSIFIED_SMALL_LOADING))
                .start();
        setState(State.CLASSIFIED_SMALL_LOADING);
    }

    public void showClassifiedLocationDenied() {
        setState(State.CLASSIFIED_LOCATION_DENIED);
    }

    public void showCouponEmpty() {
        setState(State.COUPON_EMPTY);
    }

    public void showRedeemedCouponEmpty() {
        setState(State.REDEEMED_COUPON_EMPTY);
    }
}
