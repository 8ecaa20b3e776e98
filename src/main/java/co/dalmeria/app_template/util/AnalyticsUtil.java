/*
 * Sends app usage events to Firebase Analytics through static helpers. Each helper packs a few
 * fields of an entity or string into an Android Bundle and logs it under a fixed event name. All
 * helpers share one FirebaseAnalytics instance, which the class obtains from App.context when it
 * is first loaded, so that context has to be set before any method here runs. Each helper first
 * checks its key input (a non-null entity, or a non-empty tag, query or user email); if the check
 * fails, it logs nothing and reports nothing to the caller. Ids are sent as strings built with ""
 * + id, and toggle states are sent as booleans under the active key.
 */
package co.dalmeria.app_template.util;

import android.os.Bundle;
import android.text.TextUtils;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.model.entity.BasePost;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.entity.User;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Every member is static, so callers reach the helpers through the class name and never need an
 * instance.
 */
public class AnalyticsUtil {

    //region - Constants | Events

    public static final String SOURCE_NOTIFICATION    = "notification";
    /**
     * Together with SOURCE_NOTIFICATION, these are public values callers can pass as eventPost's
     * subEvent. That argument is logged unchanged under the source key, so analytics reports see
     * these exact strings.
     */
    public static final String SOURCE_INTERNAL        = "internal";
    public static final String SOURCE_EXTERNAL_LINK   = "external_link";

    /**
     * These strings are the names handed to logEvent, so changing one changes the name the event
     * is reported under. Reports already collected under the old name are not joined with the new
     * one.
     */
    private static final String EVENT_STATION         = "station";
    private static final String EVENT_POST            = "post";
    private static final String EVENT_SHARE_POST      = "share_post";
    private static final String EVENT_SHARE_COUPON    = "share_coupon";
    private static final String EVENT_BOOKMARK_POST   = "bookmark_post";
    private static final String EVENT_CATEGORY        = "category";
    private static final String EVENT_COMMENT_POST    = "comment_post";
    private static final String EVENT_RECOMMEND_POST  = "recommend_post";
    private static final String EVENT_SHARE_CLASSIFIED= "share_classified";
    private static final String EVENT_SHARE_STATION   = "share_station";
    private static final String EVENT_FOLLOW_STATION  = "follow_station";
    private static final String EVENT_TAG             = "tag";
    private static final String EVENT_SEARCH          = "searchOnDemand";

    // PayPark events
    private static final String EVENT_PAY_PARK_BUTTON_SELECTED          = "payParkButtonSelected";
    private static final String EVENT_PAY_PARK_LOGGED_IN                = "payParkLoggedIn";
    private static final String EVENT_PAY_PARK_FORGOTTEN_BUTTON_SELECTED= "payParkForgottenSelected";
    private static final String EVENT_PAY_PARK_FORGOTTEN_REQUESTED      = "payParkForgottenPasswordRequested";
    private static final String EVENT_PAY_PARK_REGISTER_BUTTON_SELECTED = "payParkRegisterSelected";
    private static final String EVENT_PAY_PARK_REGISTER_REQUESTED       = "payParkRegisterRequested";
    private static final String EVENT_PAY_PARK_TICKET_CONSULT           = "payParkTicketConsult";
    private static final String EVENT_PAY_PARK_SUCCESS_PAYMENT          = "payParkSuccessPayment";
    private static final String EVENT_PAY_PARK_SUPPORT_CALL             = "payParkSupportCall";
    private static final String EVENT_PAY_PARK_TERMS_OF_USE_VIEWED      = "payParkTermsOfUseViewed";
    private static final String EVENT_PAY_PARK_FINISH_SESSION            = "payParkFinishSession";
    private static final String EVENT_PAY_PARK_HISTORY_REQUESTED        = "payParkHistoryRequested";
    private static final String EVENT_PAY_PARK_HISTORY_RPS_REQUESTED    = "payParkHistoryRpsRequested";
    private static final String EVENT_PAY_PARK_SUCCESS_RPS_REQUESTED    = "payParkSuccessRpsRequested";
    private static final String EVENT_PAY_PARK_CREDIT_CARD_ADDED        = "payParkCreditCardAdded";
    private static final String EVENT_PAY_PARK_CREDIT_CARD_DELETED      = "payParkCreditCardDeleted";
    private static final String EVENT_PAY_PARK_SERVER_NOT_AVAILABLE     = "payParkServerNotAvailable";

    // Other events
    private static final String EVENT_PROMOTIONAL_BANNER_CLICKED        = "promotionalBannerClicked";
    /**
     * The events below also require a user email; the carousel and link container ones add item
     * counts and positions under keys written inline instead of as PARAM constants.
     */
    private static final String EVENT_NEWS_CAROUSEL_CLICKED             = "newsCarouselClicked";
    private static final String EVENT_SEE_MORE_BUTTON_CLICKED           = "seeMoreButtonClicked";
    private static final String EVENT_LINK_CONTAINER_CLICKED            = "linkContainerClicked";

    //endregion

    //region - Constants | Parameters

    private static final String PARAM_ID                = "id";
    /**
     * Parameter keys are shared across events. So id and name hold a station's, post's, coupon's,
     * classified's or category's values, or a tag or search query, depending on which event
     * carries them.
     */
    private static final String PARAM_NAME              = "name";
    private static final String PARAM_STATION_ID        = "station_id";
    private static final String PARAM_ACTIVE            = "active";
    private static final String PARAM_SOURCE            = "source";
    /**
     * user_email is the guard for every PayPark and other-region helper: a null or empty email
     * suppresses the whole event.
     */
    private static final String PARAM_USER_EMAIL        = "user_email";
    /**
     * Used only as a user property by setUser, never as an event parameter.
     */
    private static final String PARAM_USER_NAME         = "user_name";
    private static final String PARAM_TICKET_NUMBER     = "ticketNumber";
    /**
     * Values for this key are passed through unchecked, so a null or empty second email is stored
     * in the bundle as given.
     */
    private static final String PARAM_MOBPARK_USER_EMAIL= "mobParkUserEmail";
    private static final String PARAM_RPS_NUMBER        = "rpsNumber";
    private static final String PARAM_CARD_FLAG         = "cardFlag";

    //endregion

    //region ( Analytics instance )

    private static final FirebaseAnalytics FB_ANALYTICS = FirebaseAnalytics.getInstance(App.context);

    //endregion

    //region ( USER Methods )

    public static void setUser(User user) {
        // A null user makes no call, so an id and name set by an earlier call stay in effect.
        if (user != null) {
            // Firebase user ids are strings, so the id is turned into its string form by
            // concatenation; for example, 42 becomes "42".
            FB_ANALYTICS.setUserId("" + user.id);
            FB_ANALYTICS.setUserProperty(PARAM_USER_NAME, user.name);
        }
    }

    //endregion

    //region ( STATION Methods )

    public static void eventStation(Station station) {
        // The payload is just the station's id and name. eventShareStation below sends the same
        // pair under a different event name.
        if (station != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_ID, "" + station.id);
            bundle.putString(PARAM_NAME, station.name);
            FB_ANALYTICS.logEvent(EVENT_STATION, bundle);
        }
    }

    public static void eventFollowStation(Station station, boolean active) {
        if (station != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_ID, "" + station.id);
            bundle.putString(PARAM_NAME, station.name);
            // The caller's toggle value goes in as a boolean, so following and unfollowing share
            // one event name and differ only in this parameter.
            bundle.putBoolean(PARAM_ACTIVE, active);
            FB_ANALYTICS.logEvent(EVENT_FOLLOW_STATION, bundle);
        }
    }

    /**
     * Same id and name payload as eventStation; only the event name differs.
     */
    public static void eventShareStation(Station station) {
        if (station != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_ID, "" + station.id);
            bundle.putString(PARAM_NAME, station.name);
            FB_ANALYTICS.logEvent(EVENT_SHARE_STATION, bundle);
        }
    }

    //endregion

    //region ( POST Methods )

    public static void eventPost(Post post, String subEvent) {
        // Besides station_id, id and the title under name, the caller's subEvent string is stored
        // under source. It is not checked, so a null or unexpected value is logged as given.
        if (post != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_STATION_ID, "" + post.stationId);
            bundle.putString(PARAM_ID, "" + post.id);
            bundle.putString(PARAM_NAME, post.title);
            bundle.putString(PARAM_SOURCE, subEvent);
            FB_ANALYTICS.logEvent(EVENT_POST, bundle);
        }
    }

    /**
     * Accepts any BasePost rather than only a Post; it reads the same three fields (stationId, id
     * and title) as the other post events.
     */
    public static void eventCommentPost(BasePost post) {
        if (post != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_STATION_ID, "" + post.stationId);
            bundle.putString(PARAM_ID, "" + post.id);
            bundle.putString(PARAM_NAME, post.title);
            FB_ANALYTICS.logEvent(EVENT_COMMENT_POST, bundle);
        }
    }

    /**
     * Like eventPost, but instead of a source it records the caller's recommendation toggle under
     * active.
     */
    public static void eventRecommendPost(Post post, boolean active) {
        if (post != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_STATION_ID, "" + post.stationId);
            bundle.putString(PARAM_ID, "" + post.id);
            bundle.putString(PARAM_NAME, post.title);
            bundle.putBoolean(PARAM_ACTIVE, active);
            FB_ANALYTICS.logEvent(EVENT_RECOMMEND_POST, bundle);
        }
    }

    /**
     * Same three-field payload as eventCommentPost, logged as share_post and limited to Post
     * arguments.
     */
    public static void eventSharePost(Post post) {
        if (post != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_STATION_ID, "" + post.stationId);
            bundle.putString(PARAM_ID, "" + post.id);
            bundle.putString(PARAM_NAME, post.title);
            FB_ANALYTICS.logEvent(EVENT_SHARE_POST, bundle);
        }
    }

    //endregion

    //region ( COUPON Methods )

    public static void eventShareCoupon(Coupon coupon) {
        // Coupons carry no station_id here; only the coupon's id and its title under name are
        // sent.
        if (coupon != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_ID, "" + coupon.id);
            bundle.putString(PARAM_NAME, coupon.title);
            FB_ANALYTICS.logEvent(EVENT_SHARE_COUPON, bundle);
        }
    }

    //endregion

    //region ( CLASSIFIED Methods )

    public static void eventShareClassified(Classified classified) {
        // Mirrors eventShareCoupon: the classified's id and title under name, with no station.
        if (classified != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_ID, "" + classified.id);
            bundle.putString(PARAM_NAME, classified.title);
            FB_ANALYTICS.logEvent(EVENT_SHARE_CLASSIFIED, bundle);
        }
    }

    //endregion

    //region ( GENERIC Methods )

    public static void eventBookmarkPost(Post post, boolean active) {
        // Same post payload as eventRecommendPost, with the bookmark toggle under active; the two
        // differ only in event name.
        if (post != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_STATION_ID, "" + post.stationId);
            bundle.putString(PARAM_ID, "" + post.id);
            bundle.putString(PARAM_NAME, post.title);
            bundle.putBoolean(PARAM_ACTIVE, active);
            FB_ANALYTICS.logEvent(EVENT_BOOKMARK_POST, bundle);
        }
    }

    public static void eventCategory(Station station, Category category) {
        // Both arguments are required, and if either is null nothing is logged. The station's id
        // goes under station_id, while id and name describe the category.
        if (station != null && category != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_STATION_ID, "" + station.id);
            bundle.putString(PARAM_ID, "" + category.id);
            bundle.putString(PARAM_NAME, category.name);
            FB_ANALYTICS.logEvent(EVENT_CATEGORY, bundle);
        }
    }

    public static void eventTag(String tag) {
        // TextUtils.isEmpty treats null and "" alike, so either skips the event. A whitespace-only
        // tag such as " " has length 1 and is still logged.
        if (!TextUtils.isEmpty(tag)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_NAME, tag);
            FB_ANALYTICS.logEvent(EVENT_TAG, bundle);
        }
    }

    public static void eventSearch(String query) {
        // The raw query text is logged under name, with the same null and empty rule as eventTag.
        if (!TextUtils.isEmpty(query)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_NAME, query);
            FB_ANALYTICS.logEvent(EVENT_SEARCH, bundle);
        }
    }

    //endregion

    //region ( PayPark Methods )

    public static void eventPayParkButtonSelected(String userEmail) {
        // In every PayPark helper only userEmail is checked. The other strings (second email,
        // ticket, RPS number, card flag) are stored as given, even when null or empty. This one
        // and the other two button-selected helpers log user_email alone.
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_BUTTON_SELECTED, bundle);
        }
    }

    /**
     * Logs both emails, so a report can tie the app account to the account given here.
     */
    public static void eventPayParkLoggedIn(String userEmail, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_LOGGED_IN, bundle);
        }
    }

    public static void eventPayParkForgottenButtonSelected(String userEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_FORGOTTEN_BUTTON_SELECTED, bundle);
        }
    }

    public static void eventPayParkForgottenRequested(String userEmail, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_FORGOTTEN_REQUESTED, bundle);
        }
    }

    public static void eventPayParkRegisterButtonSelected(String userEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_REGISTER_BUTTON_SELECTED, bundle);
        }
    }

    public static void eventPayParkRegisterRequested(String userEmail, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_REGISTER_REQUESTED, bundle);
        }
    }

    /**
     * Adds the caller's ticket number next to both emails; eventPayParkSuccessPayment below sends
     * the same three keys under its own event name.
     */
    public static void eventPayParkTicketConsult(String userEmail, String ticketNumber, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_TICKET_NUMBER, ticketNumber);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_TICKET_CONSULT, bundle);
        }
    }

    public static void eventPayParkSuccessPayment(String userEmail, String ticketNumber, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_TICKET_NUMBER, ticketNumber);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_SUCCESS_PAYMENT, bundle);
        }
    }

    public static void eventPayParkSupportCall(String userEmail, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_SUPPORT_CALL, bundle);
        }
    }

    public static void eventPayParkTermsOfUseViewed(String userEmail, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_TERMS_OF_USE_VIEWED, bundle);
        }
    }

    public static void eventPayParkFinishSession(String userEmail, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_FINISH_SESSION, bundle);
        }
    }

    public static void eventPayParkHistoryRequested(String userEmail, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_HISTORY_REQUESTED, bundle);
        }
    }

    /**
     * Carries the RPS number alongside both emails; eventPayParkSuccessRpsRequested uses the same
     * three keys.
     */
    public static void eventPayParkHistoryRpsRequested(String userEmail, String mobParkUserEmail, String rpsNumber) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            bundle.putString(PARAM_RPS_NUMBER, rpsNumber);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_HISTORY_RPS_REQUESTED, bundle);
        }
    }

    public static void eventPayParkSuccessRpsRequested(String userEmail, String mobParkUserEmail, String rpsNumber) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            bundle.putString(PARAM_RPS_NUMBER, rpsNumber);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_SUCCESS_RPS_REQUESTED, bundle);
        }
    }

    /**
     * The only PayPark event with cardFlag; the matching delete event below logs just the two
     * emails.
     */
    public static void eventPayParkCreditCardAdded(String userEmail, String mobParkUserEmail, String cardFlag) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            bundle.putString(PARAM_CARD_FLAG, cardFlag);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_CREDIT_CARD_ADDED, bundle);
        }
    }

    public static void eventPayParkCreditCardDeleted(String userEmail, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_CREDIT_CARD_DELETED, bundle);
        }
    }

    /**
     * Same two-email payload as the other session-level PayPark events, under its own event name.
     */
    public static void eventPayParkServerNotAvailable(String userEmail, String mobParkUserEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString(PARAM_MOBPARK_USER_EMAIL, mobParkUserEmail);
            FB_ANALYTICS.logEvent(EVENT_PAY_PARK_SERVER_NOT_AVAILABLE, bundle);
        }
    }

    //endregion

    //region ( OTHER Methods )

    public static void eventPromotionalBannerClicked(String userEmail) {
        // Only the user email is sent; eventSeeMoreButtonClicked at the end has the same shape.
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            FB_ANALYTICS.logEvent(EVENT_PROMOTIONAL_BANNER_CLICKED, bundle);
        }
    }

    /**
     * The ints go in as strings through String.valueOf; for example, 5 items with position 2
     * clicked are logged as "5" and "2". Their keys are literal strings, not PARAM constants.
     */
    public static void eventNewsCarouselClicked(String userEmail, int totalNewsCarouselItems, int itemClickedPosition) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString("newsCarouselTotalItems", String.valueOf(totalNewsCarouselItems));
            bundle.putString("newsCarouselClickedPosition", String.valueOf(itemClickedPosition));
            FB_ANALYTICS.logEvent(EVENT_NEWS_CAROUSEL_CLICKED, bundle);
        }
    }

    /**
     * Same shape as eventNewsCarouselClicked, with keys prefixed linkContainer instead.
     */
    public static void eventLinkContainerClicked(String userEmail, int totalLinkContainerItems, int itemClickedPosition) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            bundle.putString("linkContainerTotalItems", String.valueOf(totalLinkContainerItems));
            bundle.putString("linkContainerClickedPosition", String.valueOf(itemClickedPosition));
            FB_ANALYTICS.logEvent(EVENT_LINK_CONTAINER_CLICKED, bundle);
        }
    }

    /**
     * Like eventPromotionalBannerClicked, this logs nothing unless the email is non-empty.
     */
    public static void eventSeeMoreButtonClicked(String userEmail) {
        if (!TextUtils.isEmpty(userEmail)) {
            Bundle bundle = new Bundle();
            bundle.putString(PARAM_USER_EMAIL, userEmail);
            FB_ANALYTICS.logEvent(EVENT_SEE_MORE_BUTTON_CLICKED, bundle);
        }
    }

    //endregion
}
