/*
 * Wraps the remote API's event calls in one shared repository. Each load method forwards its
 * filters to ApiRepository.getApi() and answers through the caller's ICallback from Retrofit's
 * success or failure callback, converting EventView results to Event with ConverterUtil. Bookmark
 * state is read from ApiRepository's rated classifieds, keyed by event id. Bookmarking and comment
 * posting read the current network or user from NetworkRepository and AuthRepository, so those
 * must be set up first. The load, bookmark and post methods do not block, and their results arrive
 * later through the callback.
 */
package co.dalmeria.app_template.model.repository;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;

import co.dalmeria.app_template.contract.IScheduleContract;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.trix.api.CommentDto;
import co.dalmeria.trix.api.EventView;
import co.dalmeria.trix.api.RateClassifiedView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Contains methods to Load data about Schedule
 *
 * @see ApiRepository for all API data
 */
public class ScheduleRepository implements IScheduleContract.IRepository {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile ScheduleRepository instance;

    private ScheduleRepository() {
        // Empty
    }

    /**
     * @return current instance
     */
    public static ScheduleRepository getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ScheduleRepository.class) {
                if (instance == null) {
                    instance = new ScheduleRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Load Event's list filtered by keyword and date range while giving the user a paged result
     *
     * @param page   paged result index.
     * @param result paged result callback
     */
    @Override
    public void loadEvents(int stationId, String keyword, String di, String df, String categoryString, int page, final int quantityPerPage, final ICallback<List<Event>> result) {
        // The keyword and the dates di and df are sent as given. An empty or null categoryString
        // sends no category filter. Any other value must be a whole number, since Integer.valueOf
        // throws NumberFormatException for text such as "news" before any request is made.
        ApiRepository.getApi().searchEvents(
                keyword,
                di,
                df,
                TextUtils.isEmpty(categoryString) ? null : Integer.valueOf(categoryString),
                page,
                quantityPerPage,
                stationId,
                new Callback<List<EventView>>() {
                    @Override
                    public void success(List<EventView> eventViews, Response response) {
                        result.onSuccess(ConverterUtil.toEvent(eventViews));
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // The failure is logged and the raw RetrofitError is passed on unchanged,
                        // unlike loadEvent, which maps it through Util.getException first.
                        retrofitError.printStackTrace();
                        result.onError(retrofitError);
                    }
                }
        );
    }

    @Override
    public void bookmarkEvent(Event event,
                              final ICallback<Float> result) {
        // The rating request names the event by its id as post id and the current network's id as
        // site id, and goes to the event's own station.
        RateClassifiedView rateClassifiedView = new RateClassifiedView();
        rateClassifiedView.siteId = NetworkRepository.getInstance().getNetwork().id;
        rateClassifiedView.postId = event.id;
        ApiRepository.getApi().putRateClassified(event.stationId, rateClassifiedView, new Callback<RateClassifiedView>() {
            @Override
            public void success(RateClassifiedView s, Response response) {
                result.onSuccess(s.rating);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                result.onError(retrofitError);
            }
        });
    }

    @Override
    public SparseArray getBookmarkedEvents() {
        return ApiRepository.getInstance().getRatedClassifieds();
    }

    @Override
    public boolean isEventBookmarked(Event article) {
        // Anonymous users short-circuit to false. Otherwise an event counts as bookmarked when its
        // id is a key of the map, e.g. id 42 only if indexOfKey(42) is 0 or more.
        return !AuthRepository.getInstance().isAnonymousUser() && (
                getBookmarkedEvents().indexOfKey(article.id) >= 0);
    }

    @Override
    public void loadBookmarkedEvents(int page, int stationId,
                                     final ICallback<List<Event>> result) {
        // The page size is fixed at 10, unlike loadEvents, where the caller picks it.
        ApiRepository.getApi().searchEventBookmarks(page, 10, stationId, new Callback<List<EventView>>() {
            @Override
            public void success(List<EventView> eventViews, Response response) {
                result.onSuccess(ConverterUtil.toEvent(eventViews));
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                result.onError(retrofitError);
            }
        });
    }

    /**
     * Loads the highlighted events of the network's schedule station
     *
     * @param result highlighted events callback
     */
    @Override
    public void loadHighlights(final ICallback<List<Event>> result) {
        // Always asks for page 0 with up to 10 items, on the station whose id is the current
        // network's stationScheduleId converted with Integer.valueOf.
        ApiRepository.getApi().searchEventHighlights(
                0,
                10,
                Integer.valueOf(NetworkRepository.getInstance().getNetwork().stationScheduleId),
                new Callback<List<EventView>>() {
                    @Override
                    public void success(List<EventView> eventViews, Response response) {
                        result.onSuccess(ConverterUtil.toEvent(eventViews));
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        result.onError(retrofitError);
                    }
                }
        );
    }

    /**
     * Loads the event of the schedule
     *
     * @param postSlug  The event's slug
     * @param stationId
     * @param result    The event's object callback
     */
    @Override
    public void loadEvent(String postSlug, int stationId, final ICallback<Event> result) {
        ApiRepository.getApi().getEventBySlug(
                postSlug,
                stationId,
                new Callback<EventView>() {
                    @Override
                    public void success(EventView eventView, Response response) {
                        result.onSuccess(ConverterUtil.toEvent(eventView));
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        result.onError(Util.getException(retrofitError));
                    }
                }
        );
    }

    /**
     * Sends the Comment composed to the API and returns the posted comment
     *
     * @param postId    The article's id
     * @param stationId
     * @param body      The comment's body
     * @param result    Callback for the data loaded
     */
    @Override
    public void postComment(int postId, final int stationId, String body, final ICallback<Comment> result) {
        CommentDto commentDto = new CommentDto();
        commentDto.body = body;
        ApiRepository.getApi().postComment(postId, commentDto, stationId, new Callback<CommentDto>() {
            @Override
            public void success(CommentDto commentView, Response response) {
                // The Comment is assembled locally. Only the id and body come from the response,
                // while the station comes from the argument, the author is the signed-in user and
                // the date is the device clock when the response arrives.
                Comment comment = new Comment();
                comment.id = commentView.id;
                comment.stationId = stationId;
                comment.date = Calendar.getInstance().getTime();
                comment.user = AuthRepository.getInstance().getUser();
                try {
                    // The body is first turned from HTML into plain text and then URL-decoded as
                    // UTF-8, so an escaped "%20" becomes a space.
                    comment.body = URLDecoder.decode(Html.fromHtml(commentView.body).toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // If decoding throws this exception, the comment is still delivered, with its
                    // body left unset.
                    e.printStackTrace();
                }
                result.onSuccess(comment);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                result.onError(retrofitError);
            }
        });
    }

}
