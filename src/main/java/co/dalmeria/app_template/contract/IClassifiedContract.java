/*
 * Declares the classified feature's repository, three presenters and three views. The repository
 * mixes loading and rating, which report through ICallback, with synchronous rating lookups and
 * updates. The map and list presenters share one loadClassifieds signature, while the map view
 * receives classifieds only and the list view receives classifieds and coupons together.
 */
package co.dalmeria.app_template.contract;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.ClassifiedSectionResult;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.util.ICallback;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface IClassifiedContract {

    interface IRepository extends IBaseRepository {

        /**
         * Categories and payment methods are non-null lists, possibly empty by type, while sort,
         * objectName and location may be null; distance and stationId are plain ints with no null
         * case.
         */
        void loadClassifieds(int page, @Nullable String sort, @NonNull List<String> categories, @NonNull List<PaymentMethod> paymentMethods, @Nullable String objectName, int distance, int stationId, @Nullable LatLng location, @NonNull ICallback<List<Classified>> callback);
        /**
         * Only comment lacks a nullness annotation; the callback receives a Float, matching the
         * float that IView.updateRating takes.
         */
        void rateClassified(@NonNull Classified classified, int value, String comment, @NonNull ICallback<Float> callback);
        SparseArray getRatedClassifieds();
        /**
         * Rating lookup, rated check and update all work on a Classified synchronously, without a
         * callback.
         */
        Rate getClassifiedRating(@NonNull Classified classified);
        boolean isClassifiedRated(@NonNull Classified classified);
        void updateRatedClassified(@NonNull Classified classified, int value);

        /**
         * No parameter is annotated; latitude and longitude are boxed Doubles, so they can be
         * null.
         */
        void loadClassifiedsAndCoupons(String search, int page, int distance, Double latitude, Double longitude, ICallback<ClassifiedSectionResult> callback);
    }

    interface IPresenter extends IBasePresenter {
        void rateClassified(@NonNull Classified classified, int value);
    }

    interface IMapPresenter extends IBasePresenter {
        /**
         * Unlike the repository call, it has no page or stationId and takes a query instead of
         * objectName.
         */
        void loadClassifieds(@Nullable String query, @NonNull List<String> categories, @NonNull List<PaymentMethod> paymentMethod, @Nullable String filter, int distance, @Nullable LatLng currentLocation);
    }

    interface IListPresenter extends IBasePresenter {
        void loadClassifieds(@Nullable String query, @NonNull List<String> categories, @NonNull List<PaymentMethod> paymentMethod, @Nullable String filter, int distance, @Nullable LatLng currentLocation);
    }

    interface IView extends IBaseView {
        void updateRating(float rating);
        void showClassified();
    }

    interface IMapView extends IBaseView {
        void showClassifieds(@NonNull List<Classified> classifieds);
        void openClassified(@NonNull Classified classified);
        void searchOnDemand(@Nullable String query);
        void search(@Nullable List<String> categories, @NonNull List<PaymentMethod> paymentMethods, @Nullable String filter);
    }

    interface IListView extends IBaseView {
        /**
         * Receives classifieds and coupons in one call plus hasMore, unlike
         * IMapView.showClassifieds.
         */
        void showClassifieds(@NonNull List<Classified> classifieds, @NonNull List<Coupon> coupons, boolean hasMore);
        void openClassified(@NonNull Classified classified);
        void search(@Nullable List<String> categories, @NonNull List<PaymentMethod> paymentMethods, @Nullable String filter);
        void refresh();
        void searchOnDemand(@Nullable String query);
    }
}
