/*
 * Declares coupon listing, lookup and redemption across a repository, three presenters and four
 * views. Redemption has its own presenter and view: redeemCoupon takes a coupon and a code, the
 * repository reports a ServerResponse, and the view's couponRedeemed takes a success flag and a
 * nullable message.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.ServerResponse;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public interface ICouponContract {

    interface IRepository extends IBaseRepository {
        void loadCoupons(int page, @NonNull ICallback<List<Coupon>> callback);
        /**
         * Used coupons are loaded by page through a separate call with the same shape as
         * loadCoupons.
         */
        void loadUsedCoupons(int page, @NonNull ICallback<List<Coupon>> callback);
        void loadCoupon(int couponId, @NonNull ICallback<Coupon> callback);
        /**
         * Slug overload names its id postId, unlike the couponId of the overload above.
         */
        void loadCoupon(String slug, int postId, @NonNull ICallback<Coupon> callback);

        /**
         * Result is a ServerResponse rather than Void, so a reply body reaches the caller.
         */
        void redeemCoupon(@NonNull Coupon coupon, @NonNull String code, @NonNull ICallback<ServerResponse> callback);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * The presenter takes the Classified, while IView.openCompany takes no arguments.
         */
        void openCompany(@NonNull Classified classified);
    }

    interface IListPresenter extends IBasePresenter {
        void loadCoupons(int page);
    }

    interface IRedeemPresenter extends IBasePresenter {
        void redeemCoupon(@NonNull Coupon coupon, @NonNull String code);
    }

    interface IListView extends IBaseView {
        void showCoupons(@NonNull List<Coupon> coupons, boolean hasMore);
        void openCoupon(@NonNull Coupon coupon);
        void redeemCoupon(@NonNull Coupon coupon);
        void setCouponRedeemed(@NonNull Coupon coupon, @NonNull Boolean redeemed);
        void refresh();
        void search();
    }

    interface IView extends IBaseView {
        void openCompany();
    }

    interface IRedeemView extends IBaseView {
        /**
         * message is nullable, so a view must handle a result with a flag but no text.
         */
        void couponRedeemed(boolean success, @Nullable String message);
        void redeemCoupon();
    }

    interface IActivityView extends IBaseView {
        void showCoupon();
    }
}
