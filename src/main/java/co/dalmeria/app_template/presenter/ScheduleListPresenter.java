/*
 * Presents a list of schedule events whose source depends on the filter given at construction:
 * bookmarked events, paged schedule events, or highlights. The view calls onAfterCreate for the
 * first page and loadEvents for later pages or new search terms, and each load ends in
 * view.showEvents or view.showError. Bookmark toggling checks sign-in, saves through the post
 * repository, then updates analytics, a sticky bus event and the view.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IScheduleContract;
import co.dalmeria.app_template.event.BookmarkEventEvent;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.filter.ScheduleListFilter;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.model.repository.ScheduleRepository;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleListPresenter implements IScheduleContract.IListPresenter {
    private final IScheduleContract.IListView view;
    private final ScheduleListFilter filter;
    /**
     * Creation arguments; of the loads, only the schedule filter reads from them, for eventPeriod.
     */
    private final Bundle args;

    public ScheduleListPresenter(IScheduleContract.IListView view, ScheduleListFilter filter, Bundle args) {
        this.view = view;
        this.filter = filter;
        this.args = args;
        // A null Bundle is reported to the view as an error, but construction still completes.
        if (!isArgsValid()) {
            view.showError("Wrong arguments for " + filter.name() + "'s stations:\n" + Util.getGson().toJson(args));
        }
    }

    @Override
    public void onAfterCreate() {
        // Loads page 0 with no name, category or date, so the first load replaces anything already
        // shown.
        loadEvents(null, null, null, 0);
    }

    @Override
    public void loadEvents(@Nullable String name, @Nullable String category, @Nullable String eventDate, int page) {
        // Filter values without a case here load nothing. NAV_PROFILE uses only the page, and
        // ACT_HIGHLIGHTS ignores all four arguments.
        switch (filter) {
            case NAV_PROFILE:
                getBookmarkedEvents(page);
                break;

            case NAV_SCHEDULE:
                // The period comes from the creation args, not the caller.
                getEvents(eventDate, args.getString("eventPeriod"), category, name, page);
                break;

            case ACT_HIGHLIGHTS:
                getHighlights();
                break;
        }
    }


    @Override
    public void toggleBookmarkState(final Event event) {
        // Anonymous users get a sign-in prompt and no bookmark request is sent.
        if (AuthRepository.getInstance().isAnonymousUser()) {
            view.showInfo(App.context.getString(R.string.signin_to_bookmark));
        } else {
            PostRepository.getInstance().bookmarkPost(event, new ICallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // result is the bookmark state after the toggle; it goes to analytics, is
                    // posted sticky so subscribers that register later still get the latest state,
                    // and is shown on this event's row.
                    AnalyticsUtil.eventBookmarkPost(event, result);
                    EventBus.getDefault().postSticky(new BookmarkEventEvent(event, result));
                    view.setBookmarkState(event, result);
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e.getMessage());
                }
            });
        }
    }


    private void getEvents(@Nullable String eventDate, String eventPeriod, @Nullable String eventCategory, String name, int page) {
        int scheduleId = CacheUtil.getNetwork().stationScheduleId;
        // Requests up to 100 events per page for the schedule id of the cached network.
        ScheduleRepository.getInstance().loadEvents(scheduleId, name, eventPeriod,
                eventDate, eventCategory, page, 100, new ICallback<List<Event>>() {
            @Override
            public void onSuccess(List<Event> result) {
                // Page 0 passes true, as the highlights load does, so a first page replaces the
                // list; page 2, for example, passes false.
                view.showEvents(result, page == 0);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }

    private void getBookmarkedEvents(int page) {
        int stationId = CacheUtil.getNetwork().stationScheduleId;
        // Uses the same cached schedule id as getEvents, but this repository call takes the page
        // first.
        ScheduleRepository.getInstance().loadBookmarkedEvents(page, stationId, new ICallback<List<Event>>() {
            @Override
            public void onSuccess(List<Event> result) {
                view.showEvents(result, page == 0);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }

    private void getHighlights() {
        ScheduleRepository.getInstance().loadHighlights(new ICallback<List<Event>>() {
            @Override
            public void onSuccess(List<Event> result) {
                // Highlights are not paged, so each load replaces the list.
                view.showEvents(result, true);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }


    /**
     * Only checks that a Bundle exists; the keys read later are not checked.
     */
    private boolean isArgsValid() {
        return args != null;
    }
}
