/*
 * Declares the station-list view, presenter and repository interfaces. The view shows and opens
 * stations, and the presenter loads, follows and reorders them. The repository exposes followed
 * stations, which can be toggled, swapped by position and stored with saveFollowedStations.
 * Lookups by slug or id, isFollowingStation, getFollowedStations and getFollowersCount return
 * directly. Loading, searching, fetching categories and saving report through ICallback.
 */
package co.dalmeria.app_template.contract;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public interface IStationContract {

    interface IListView extends IBaseView {

        void showStations(List<Station> stations);

        void refresh();

        void openStation(Station station);
    }

    interface IListPresenter extends IBasePresenter {

        void loadStations();

        void toggleFollowedStation(Station station);

        void swapFollowedStationPosition(int originalPosition, int newPosition);
    }

    interface IRepository extends IBaseRepository {

        void loadAllStations(ICallback<List<Station>> loadAllStationsCallback);

        void searchStations(String searchQuery, ICallback<List<Station>> searchStationsCallback);

        boolean isFollowingStation(Station station);

        void toggleFollowedStations(Station station);

        void swapFollowedStationPosition(int originalPosition, int newPosition);

        void getStationCategories(Station station, ICallback<List<Category>> getStationCategoriesCallback);

        void saveFollowedStations(ICallback<Void> saveFollowedStationCallback);

        Station getStationBySlug(String siteSlug);

        Station getStationById(int siteId);

        List<Station> getFollowedStations();

        int getFollowersCount(Station station);

        /**
         * Takes only the station and no count value, unlike getFollowersCount, which returns one.
         */
        void setFollowersCount(Station station);
    }
}
