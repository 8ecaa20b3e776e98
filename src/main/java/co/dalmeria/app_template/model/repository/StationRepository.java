/*
 * Looks up, searches and follows stations using lists held by ApiRepository. Lookups and search
 * scan the station list synchronously, while category loading and saving the followed list go
 * through the remote API and answer via ICallback. Following is edited locally with
 * toggleFollowedStations and swapFollowedStationPosition, and reaches the server only when
 * saveFollowedStations is called. Follower counts are cached per station id in a static map, so a
 * count changed by toggling is read back through getFollowersCount for any Station object with
 * that id.
 */
package co.dalmeria.app_template.model.repository;

import android.util.SparseIntArray;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IStationContract;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermPerspectiveView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StationRepository implements IStationContract.IRepository {
    /**
     * Created lazily by getInstance with the same double-checked locking as ScheduleRepository,
     * and volatile for safe publication across threads.
     */
    private static volatile StationRepository instance;
    // Followers count per station id
    private static final SparseIntArray FOLLOWERS_COUNT = new SparseIntArray();

    private StationRepository() {
    }

    /**
     * @return current instance
     */
    public static StationRepository getInstance() {
        if (instance == null) {
            synchronized (StationRepository.class) {
                if (instance == null)
                    instance = new StationRepository();
            }
        }
        return instance;
    }

    /**
     * @param stationId
     * @return Station
     * @see Station
     */
    @Override
    public Station getStationById(int stationId) {
        // A linear scan returns the first station with a matching id. It returns null when the
        // station list is not loaded yet or nothing matches.
        if (ApiRepository.getInstance().getStations() != null)
            for (Station s : ApiRepository.getInstance().getStations())
                if (s.id == stationId) return s;
        return null;
    }

    @Override
    public Station getStationBySlug(String slug) {
        // Stations without a slug are skipped, so a null slug argument never matches and yields
        // null.
        if (ApiRepository.getInstance().getStations() != null)
            for (Station s : ApiRepository.getInstance().getStations())
                if (s.slug != null && s.slug.equals(slug)) return s;
        return null;
    }

    /**
     * Loads the categories of a station
     *
     * @param station
     * @param result
     * @see Station
     */
    @Override
    public void getStationCategories(Station station, final ICallback<List<Category>> result) {
        ApiRepository.getApi().getTermPerspectiveView(
                null,
                null,
                station.perspectiveId,
                0,
                0,
                false,
                station.id,
                new Callback<TermPerspectiveView>() {
                    @Override
                    public void success(TermPerspectiveView termPerspectiveView, Response response) {
                        // A missing view or missing ordinaryRows is reported as an error with the
                        // no_post_found message, not as an empty list.
                        if (termPerspectiveView != null && termPerspectiveView.ordinaryRows != null) {
                            List<Category> categories = ConverterUtil.toCategory(termPerspectiveView.ordinaryRows);
                            result.onSuccess(categories);
                        } else {
                            result.onError(new Exception(App.context.getString(R.string.no_post_found)));
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        result.onError(Util.getException(retrofitError));
                    }
                }
        );
    }

    /**
     * Loads all stations
     *
     * @param callback
     * @see Station
     */
    @Override
    public void loadAllStations(ICallback<List<Station>> callback) {
        if (ApiRepository.getInstance().getStations() != null) {
            // Hands out a new ArrayList, so callers can reorder or trim it without changing the
            // stored list. The callback runs before this method returns.
            callback.onSuccess(new ArrayList<>(ApiRepository.getInstance().getStations()));
        } else {
            callback.onError(new Exception(App.context.getResources().getString(R.string.no_station_found)));
        }
    }

    /**
     * @return a list of followed stations by user
     * @see Station
     */
    @Override
    public List<Station> getFollowedStations() {
        return ApiRepository.getInstance().getFollowingStations();
    }

    /**
     * @param station
     * @return boolean
     * @see Station
     */
    @Override
    public boolean isFollowingStation(Station station) {
        // Membership uses the list's contains, which relies on Station.equals, while
        // toggleFollowedStations removes by matching id.
        return !AuthRepository.getInstance().isAnonymousUser() &&
                station != null &&
                getFollowedStations().contains(station);
    }

    @Override
    public void setFollowersCount(Station station) {
        if (station != null && station.followersCount >= 0) {
            FOLLOWERS_COUNT.put(station.id, station.followersCount);
        }
    }

    @Override
    public int getFollowersCount(Station station) {
        if (station != null) {
            // The cached count wins over the station's own field. For example, a station with id 7
            // and followersCount 12 returns 15 if 15 was cached for id 7, and 12 with no cache
            // entry. It would return 0 if its field were -1 and uncached.
            if (FOLLOWERS_COUNT.indexOfKey(station.id) >= 0) {
                return FOLLOWERS_COUNT.get(station.id);
            }
            if (station.followersCount >= 0) {
                return station.followersCount;
            }
        }
        return 0;
    }

    /**
     * @param station
     * @see Station
     */
    @Override
    public void toggleFollowedStations(Station station) {
        List<Station> followedStations = getFollowedStations();
        // For an anonymous user isFollowingStation is false, so the add branch runs. Unfollowing
        // removes only the first entry with the same id and lowers the count, clamped at 0: 1
        // becomes 0 and 0 stays 0.
        if (isFollowingStation(station)) {
            for (Iterator<Station> it = followedStations.iterator(); it.hasNext(); ) {
                if (it.next().id == station.id) {
                    station.followersCount--;
                    if (station.followersCount < 0)
                        station.followersCount = 0;
                    it.remove();
                    break;
                }
            }
        } else {
            // A negative count is reset to 0 before adding one, so a station at -1 ends at 1.
            if (station.followersCount < 0)
                station.followersCount = 0;
            station.followersCount++;
            followedStations.add(station);
        }
        // Negative counts are never cached, but after the clamping above this always stores the
        // adjusted count.
        setFollowersCount(station);
    }

    @Override
    public void swapFollowedStationPosition(int fromPosition, int toPosition) {
        // Reorders the followed list in place. Both positions must be valid indexes or
        // Collections.swap throws IndexOutOfBoundsException, and the new order reaches the server
        // only through saveFollowedStations.
        Collections.swap(ApiRepository.getInstance().getFollowingStations(), fromPosition, toPosition);
    }

    /**
     * Save followed stations for user
     */
    @Override
    public void saveFollowedStations(final ICallback<Void> result) {
        // Station id 1 is never sent, and a null list sends an empty id list.
        List<Station> stationList = getFollowedStations();
        List<Integer> siteIds = new ArrayList<>();
        if (stationList != null) {
            for (Station station : stationList) {
                if (station.id != 1) {
                    siteIds.add(station.id);
                }
            }
        }

        ApiRepository.getApi().postFollowingStations(siteIds, new Callback<List<StationView>>() {
            @Override
            public void success(List<StationView> stationViews, Response response) {
                result.onSuccess(null);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                result.onError(Util.getException(retrofitError));
            }
        });
    }

    @Override
    public void searchStations(String term, ICallback<List<Station>> callback) {
        if (ApiRepository.getInstance().getStations() != null) {
            List<Station> searchResults = new ArrayList<>();
            for (Station station : ApiRepository.getInstance().getStations()) {
                // The station name and the term both pass through Util.toSlug, and a station
                // matches when the converted term is a substring of the converted name. No matches
                // still reports success with an empty list.
                if (Util.toSlug(station.name).contains(Util.toSlug(term))) {
                    searchResults.add(station);
                }
            }
            callback.onSuccess(searchResults);
        } else {
            callback.onError(new Exception(App.context.getResources().getString(R.string.no_station_found)));
        }
    }
}
