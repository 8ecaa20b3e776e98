/*
 * Wraps the Retrofit 1 coupon API behind the coupon contract's repository interface and turns each
 * asynchronous server reply into app-level Coupon or ServerResponse objects. Every method builds a
 * request and gives Retrofit an anonymous Callback. That callback passes converted data to the
 * caller's ICallback.onSuccess, or passes the RetrofitError unchanged to onError. ConverterUtil
 * turns CouponView into Coupon, and the used-coupon query needs AuthRepository to already hold a
 * user.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.contract.ICouponContract;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.ServerResponse;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.trix.api.ConsumeCoupon;
import co.dalmeria.trix.api.ContentResponse;
import co.dalmeria.trix.api.CouponView;
import co.dalmeria.trix.api.ResponseRequest;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CouponRepository implements ICouponContract.IRepository {

    private static volatile CouponRepository instance = null;

    /**
     * Returns the shared repository and creates it on first use; the object carries no
     * per-instance state, so callers may keep it or fetch it again as they like.
     */
    public static CouponRepository getInstance() {

        if (instance == null) {
            synchronized (CouponRepository.class) {
                instance = new CouponRepository();
            }
        }
        return instance;
    }

    @Override
    public void loadCoupons(int page, final ICallback<List<Coupon>> result) {

        // Requests one page with a fixed 10 passed right after the page number. The other filter
        // arguments are the same constants loadCoupon(int) sends, so the two calls differ only in
        // the page and the slot where that method puts the id.
        ApiRepository.getApi().getCoupons(-1, "", null, "", null, page, 10, null, null, null, null, null, new Callback<ContentResponse<List<CouponView>>>() {
            @Override
            public void success(ContentResponse<List<CouponView>> response, Response response2) {
                result.onSuccess(ConverterUtil.toCoupon(response.content));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void loadUsedCoupons(int page, final ICallback<List<Coupon>> result) {

        // The user id is read before the request is enqueued. If getUser() returns null, a
        // NullPointerException is thrown here and never reaches onError.
        ApiRepository.getApi().getConsumedCoupons(page, 10, AuthRepository.getInstance().getUser().id, new Callback<List<CouponView>>() {
            @Override
            public void success(List<CouponView> coupons, Response response) {
                result.onSuccess(ConverterUtil.toCoupon(coupons));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void redeemCoupon(final Coupon coupon, String code, final ICallback<ServerResponse> result) {

        ConsumeCoupon consumeCoupon = new ConsumeCoupon();
        consumeCoupon.code = code;
        consumeCoupon.id = coupon.id;
        consumeCoupon.stationId = coupon.stationId;

        ApiRepository.getApi().consumeCoupon(consumeCoupon, new Callback<ResponseRequest>() {
            @Override
            public void success(ResponseRequest responseRequest, Response response) {
                // The passed coupon is changed in place. When the reply has a body, its useDate
                // and userName are overwritten and the same object becomes the payload. Without a
                // body, the coupon is returned unchanged alongside the server message.
                ServerResponse serverResponse = new ServerResponse();
                serverResponse.msg = responseRequest.msg;
                if(responseRequest.body != null) {
                    coupon.useDate = responseRequest.body.useDate;
                    coupon.userName = responseRequest.body.user;
                }
                serverResponse.obj = coupon;
                result.onSuccess(serverResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void loadCoupon(String slug, int appId, final ICallback<Coupon> result) {
        ApiRepository.getApi().findCouponBySlug(slug, new Callback<CouponView>() {
            @Override
            public void success(CouponView couponView, Response response) {
                result.onSuccess(ConverterUtil.toCoupon(couponView));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void loadCoupon(int id, final ICallback<Coupon> result) {
        // Reuses the list endpoint to fetch a single coupon: it asks for page 0, puts the id in
        // the slot loadCoupons leaves null, and takes the first converted element.
        ApiRepository.getApi().getCoupons(-1, "", null, "", null, 0, 10, id, null, null, null, null, new Callback<ContentResponse<List<CouponView>>>() {
            @Override
            public void success(ContentResponse<List<CouponView>> couponViewList, Response response) {
                // A null or empty list is reported as onSuccess(null) rather than onError, so
                // callers must treat a null result as a missing coupon.
                Coupon coupon = (couponViewList.content != null && couponViewList.content.size() > 0) ? ConverterUtil.toCoupon(couponViewList.content).get(0) : null;
                result.onSuccess(coupon);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }
}
