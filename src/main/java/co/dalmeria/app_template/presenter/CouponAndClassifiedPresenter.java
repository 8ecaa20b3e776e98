/*
 * Loads classifieds and coupons together for the args bundle's "stationId", optionally near a
 * location, and shows both lists of the returned section result, flagging page 0. As in the
 * classified list presenter, a null bundle is reported once from the constructor and makes every
 * later load return without a request.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import co.dalmeria.app_template.contract.ICouponClassifiedContract;
import co.dalmeria.app_template.model.entity.ClassifiedSectionResult;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.model.repository.ClassifiedRepository;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;

import com.google.android.gms.maps.model.LatLng;

public class CouponAndClassifiedPresenter implements ICouponClassifiedContract.IListPresenter {

    private final ICouponClassifiedContract.IListView view;

    private final Bundle args;

    public CouponAndClassifiedPresenter(
            final ICouponClassifiedContract.IListView view,
            ClassifiedListFilter filter,
            Bundle args) {
        this.view = view;
        this.args = args;

        if (!isArgsValid()) {
            view.showError(
                    "Wrong arguments for " +
                            filter.name() +
                            "'s stations:\n" +
                            Util.getGson().toJson(args));
        }
    }

    @Override
    public void loadCouponsAndClassifieds(final String query, String sort, final int page, LatLng location) {
        // Null args were already reported to the view at construction.
        if (!isArgsValid()) {
            return;
        }
        int stationId = args.getInt("stationId");
        // A missing location becomes 0, and any coordinate equal to 0 is then sent as null. No
        // location sends null for both, while (0, -46.6) sends a null latitude and a longitude of
        // -46.6.
        double latitude = location != null ? location.latitude : 0;
        double longitude = location != null ? location.longitude : 0;
        ClassifiedRepository.getInstance().loadClassifiedsAndCoupons(query, page, stationId,
                latitude == 0 ? null : latitude, longitude == 0 ? null: longitude, new ICallback<ClassifiedSectionResult>() {
            @Override
            public void onSuccess(ClassifiedSectionResult result) {
                // Both lists come from one response, so they arrive and refresh the view together.
                view.showCouponsAndClassifieds(result.classifieds, result.coupons, page == 0);
            }

            @Override
            public void onError(Throwable throwable) {
                view.showError(throwable.getMessage());
            }
        });
    }

    private boolean isArgsValid() {
        return args != null;
    }

    @Override
    public void onAfterCreate() {
    }
}
