/*
 * Loads classifieds for the args bundle's "stationId" and shows them on the map view. On creation
 * it reuses the category and payment selections cached by CacheUtil, together with the location
 * given to the constructor. Later calls use whatever filters and location they are passed.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import co.dalmeria.app_template.contract.IClassifiedContract;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.repository.ClassifiedRepository;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ICallback;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class ClassifiedMapPresenter implements IClassifiedContract.IMapPresenter {

    private final IClassifiedContract.IMapView view;

    private final Bundle args;
    private final LatLng location;

    public ClassifiedMapPresenter(final IClassifiedContract.IMapView view, Bundle args, LatLng location) {
        this.view = view;
        this.args = args;
        this.location = location;
    }

    @Override
    public void onAfterCreate() {
        List<String> categoryIds = CacheUtil.getSelectClassifiedCategories();
        // The cached payment list is copied into a new ArrayList, or replaced by an empty one when
        // absent. The category list is passed as returned, possibly null.
        List<PaymentMethod> paymentMethodList = CacheUtil.getSelectClassifiedPayments() != null? new ArrayList<>(CacheUtil.getSelectClassifiedPayments()): new ArrayList<PaymentMethod>();
        loadClassifieds(null, categoryIds, paymentMethodList, null, 0, location);
    }

    @Override
    public void loadClassifieds(String query, List<String> categoryIds, List<PaymentMethod> paymentMethods, String sort, final int page, LatLng location) {
        int stationId = args.getInt("stationId");
        // The page size is fixed at 100, as in the list presenter, and results go straight to the
        // view.
        ClassifiedRepository.getInstance().loadClassifieds(stationId, query, categoryIds, paymentMethods, sort, page, 100, location, new ICallback<List<Classified>>() {
            @Override
            public void onSuccess(List<Classified> result) {
                view.showClassifieds(result);
            }

            @Override
            public void onError(Throwable throwable) {
                view.showError(throwable.getMessage());
            }
        });
    }
}
