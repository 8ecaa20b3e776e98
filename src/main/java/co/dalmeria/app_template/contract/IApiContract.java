/*
 * Declares one repository that exposes shared session data: network, stations, user, rated
 * classifieds, recommended and bookmarked posts, and MobPark. Getters return values directly,
 * while init reports through a callback that may be null.
 */
package co.dalmeria.app_template.contract;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.model.entity.AuthCredentials;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.entity.mobpark.MobPark;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;
import java.util.Set;

public interface IApiContract {

    interface IRepository extends IBaseRepository {
        /**
         * Two create overloads, one without arguments and one taking AuthCredentials.
         */
        void create();
        void create(@NonNull AuthCredentials authCredentials);
        void init(@Nullable ICallback<Void> callback);

        Network getNetwork();
        List<Station> getStations();
        List<Station> getFollowingStations();
        List<Station> getNotFollowingStations();
        /**
         * Raw SparseArray with no element type, unlike the typed ones below, so callers must cast
         * its values.
         */
        SparseArray getRatedClassifieds();
        User getUser();

        /**
         * Both key an int to a Set of Integer.
         */
        SparseArray<Set<Integer>> getRecommendedPosts();
        SparseArray<Set<Integer>> getBookmarkedPosts();
        MobPark getMobPark();
    }
}
