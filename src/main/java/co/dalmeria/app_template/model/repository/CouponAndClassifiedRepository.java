/*
 * Loads the combined classifieds and coupons section around a point from the remote API and
 * converts both lists into one ClassifiedSectionResult for the caller.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.contract.ICouponClassifiedContract;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.ClassifiedSectionResult;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.trix.api.ClassifiedSectionView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CouponAndClassifiedRepository implements ICouponClassifiedContract.IRepository {

    private static volatile CouponAndClassifiedRepository instance = null;

    private CouponAndClassifiedRepository() {
    }

    /**
     * Lazy singleton; the second null check inside the lock stops two threads from each creating
     * an instance.
     */
    public static CouponAndClassifiedRepository getInstance() {

        if (instance == null) {
            synchronized (CouponAndClassifiedRepository.class) {
                if (instance == null) {
                    instance = new CouponAndClassifiedRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadCouponsAndClassifieds(String categorieIds, int limitClassifieds, int limitCoupons, Double latitude, Double longitude, final ICallback<ClassifiedSectionResult> result) {
        // Same request as ClassifiedRepository.loadClassifiedsAndCoupons: longitude before
        // latitude, a fixed range of 20.0, and null and 5 passed as given.
        ApiRepository.getApi().getSections(longitude, latitude, 20.0, null, 5, new Callback<ClassifiedSectionView>() {
            @Override
            public void success(ClassifiedSectionView data, Response response) {
                // Classifieds and coupons are converted separately with ConverterUtil; a failure
                // passes the RetrofitError itself to the caller.
                ClassifiedSectionResult sectionResult = new ClassifiedSectionResult();
                sectionResult.classifieds = ConverterUtil.toClassified(data.classifieds);
                sectionResult.coupons = ConverterUtil.toCoupon(data.coupons);
                result.onSuccess(sectionResult);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void loadClassified(int page, ICallback<Classified> callback) {

    }

    @Override
    public void loadClassified(String slug, int page, ICallback<Classified> callback) {

    }

    @Override
    public void loadCoupon(int page, ICallback<Coupon> callback) {

    }

    @Override
    public void loadCoupon(String slug, int page, ICallback<Coupon> callback) {

    }
}
