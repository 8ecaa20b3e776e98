/*
 * Loads classifieds for the station whose id is stored under "stationId" in the args bundle and
 * passes each page to the list view. The bundle is checked in the constructor, where a null bundle
 * is reported to the view with the filter name and the bundle as JSON. It is checked again before
 * every load, which then does nothing.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import co.dalmeria.app_template.contract.IClassifiedContract;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.model.repository.ClassifiedRepository;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class ClassifiedListPresenter implements IClassifiedContract.IListPresenter {

    private final IClassifiedContract.IListView view;

    private final Bundle args;

    public ClassifiedListPresenter(
            final IClassifiedContract.IListView view,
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
    public void loadClassifieds(final String query, List<String> categoryIds, List<PaymentMethod> paymentMethods, String sort, final int page,
                                LatLng location) {
        // Null args were already reported to the view at construction.
        if (!isArgsValid()) {
            return;
        }
        // Bundle.getInt gives 0 when the key is absent, so a bundle without "stationId" loads for
        // station 0.
        int stationId = args.getInt("stationId");
        // The page size is fixed at 100.
        ClassifiedRepository.getInstance().loadClassifieds(stationId, query, categoryIds, paymentMethods, sort, page, 100, location, new ICallback<List<Classified>>() {
            @Override
            public void onSuccess(List<Classified> result) {
                // The second argument is always null here, and the last is true only for page 0.
                view.showClassifieds(result, null, page == 0);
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
