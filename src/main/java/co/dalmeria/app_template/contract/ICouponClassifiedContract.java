/*
 * Declares a combined coupon-and-classified listing. The repository loads a single coupon or
 * classified by id, or by slug and id, and a mixed page of both as a ClassifiedSectionResult. The
 * list presenter takes no page argument, and the list view receives both lists at once with a
 * hasMore flag.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.ClassifiedSectionResult;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.util.ICallback;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface ICouponClassifiedContract {

    interface IRepository extends IBaseRepository {
        void loadCoupon(int couponId, @NonNull ICallback<Coupon> callback);
        /**
         * Slug overloads still take the numeric id alongside the slug.
         */
        void loadCoupon(String slug, int couponId, @NonNull ICallback<Coupon> callback);
        void loadClassified(int classifiedId, @NonNull ICallback<Classified> callback);
        void loadClassified(String slug, int classifiedId, @NonNull ICallback<Classified> callback);
        /**
         * Same parameter shape as IClassifiedContract.IRepository.loadClassifiedsAndCoupons, with
         * boxed Double coordinates that can be null.
         */
        void loadCouponsAndClassifieds(String search, int page, int distance, Double latitude, Double longitude, ICallback<ClassifiedSectionResult> callback);
    }

    interface IListPresenter extends IBasePresenter {
        /**
         * filter has no counterpart in the repository call, and location arrives as a nullable
         * LatLng rather than separate latitude and longitude.
         */
        void loadCouponsAndClassifieds(@Nullable String query, @Nullable String filter, int distance, @Nullable LatLng currentLocation);
    }

    interface IListView extends IBaseView {
        void showCouponsAndClassifieds(@NonNull List<Classified> classifieds, @NonNull List<Coupon> coupons, boolean hasMore);
        void openClassified(@NonNull Classified classified);
        void openCoupon(@NonNull Coupon coupon);
        /**
         * Separate from openCoupon, so the view offers both opening and redeeming a coupon.
         */
        void redeemCoupon(@NonNull Coupon coupon);
        void refresh();
    }

    interface IView extends IBaseView {
        void openCompany();
    }
}
