/*
 * Presents stations chosen by the filter and creation Bundle: all stations, only followed
 * stations, or search results for a query. Loads go through the station repository and end in
 * view.showStations or view.showError. Following and reordering first change the repository's
 * followed list and then persist it; a follow change is then read back, logged and posted as a
 * sticky bus event.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import co.dalmeria.app_template.contract.IStationContract;
import co.dalmeria.app_template.event.FollowStationEvent;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.filter.StationsFilter;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StationListPresenter implements IStationContract.IListPresenter {
    private final IStationContract.IListView view;
    private final StationsFilter filter;
    private final Bundle args;

    public StationListPresenter(IStationContract.IListView view, StationsFilter filter, Bundle args) {
        this.view = view;
        this.filter = filter;
        this.args = args;
        // Missing keys for the filter are reported as an error, but the presenter is still built.
        if (!isArgsValid()) {
            view.showError("Wrong arguments for " + filter.name() + "'s stations:\n" + Util.getGson().toJson(args));
        }
    }

    @Override
    public void onAfterCreate() {
        loadStations();
    }

    @Override
    public void toggleFollowedStation(final Station station) {
        // The toggle is made in the repository before saving, so the success callback can read the
        // new state back with isFollowingStation instead of tracking it here.
        StationRepository.getInstance().toggleFollowedStations(station);
        StationRepository.getInstance().saveFollowedStations(new ICallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                boolean following = StationRepository.getInstance().isFollowingStation(station);
                AnalyticsUtil.eventFollowStation(station, following);
                EventBus.getDefault().postSticky(new FollowStationEvent(station, following));
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }

    @Override
    public void swapFollowedStationPosition(int fromPosition, int toPosition) {
        // Reorders the followed list in memory, then persists the whole list; nothing is shown on
        // success.
        StationRepository.getInstance().swapFollowedStationPosition(fromPosition, toPosition);
        StationRepository.getInstance().saveFollowedStations(new ICallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }

    @Override
    public void loadStations() {
        // Filter values without a case here load nothing.
        switch (filter) {
            case NAV_STATION:
                // Followed stations come straight from the repository with no request; otherwise
                // all stations are fetched.
                if (args.getBoolean("onlyFollowing")) {
                    loadFollowedStations();
                } else {
                    loadAllStations();
                }
                break;

            case ACT_SEARCH:
                loadSearchStations();
                break;
        }
    }

    private void loadAllStations() {
        StationRepository.getInstance().loadAllStations(new ICallback<List<Station>>() {
            @Override
            public void onSuccess(List<Station> result) {
                view.showStations(result);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }

    private void loadFollowedStations() {
        view.showStations(StationRepository.getInstance().getFollowedStations());
    }

    private void loadSearchStations() {
        String query = args.getString("query");
        StationRepository.getInstance().searchStations(query, new ICallback<List<Station>>() {
            @Override
            public void onSuccess(List<Station> result) {
                view.showStations(result);
            }

            @Override
            public void onError(Throwable e) {
                view.showError(e.getMessage());
            }
        });
    }

    /**
     * NAV_STATION needs both canDragDrop and onlyFollowing, though only onlyFollowing is read
     * here; ACT_SEARCH needs query. Any other filter passes, even with a null Bundle.
     */
    private boolean isArgsValid() {
        switch (filter) {
            case NAV_STATION:
                return args != null && args.containsKey("canDragDrop") && args.containsKey("onlyFollowing");

            case ACT_SEARCH:
                return args != null && args.containsKey("query");

            default:
                return true;
        }
    }
}
