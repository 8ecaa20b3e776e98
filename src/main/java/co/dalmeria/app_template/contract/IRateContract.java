/*
 * Declares rating lists: the repository loads pages of Classified through ICallback using many
 * filters, while the list view's showRates takes a List of Rate, not Classified, with a hasMore
 * flag.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.util.ICallback;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface IRateContract {

    interface IRepository extends IBaseRepository {
        /**
         * No parameter carries a nullness annotation; categories and paymentMethods are lists, and
         * sort, distance and limit follow them.
         */
        void loadRates(int page, int type, String search, List<String> categories, List<PaymentMethod> paymentMethods, String sort, int distance, int limit, LatLng currentLocation, ICallback<List<Classified>> callback);
    }

    interface IListPresenter extends IBasePresenter{
        /**
         * Takes a single category String, while the repository wants a List of categories plus
         * payment methods, sort and limit, which this signature lacks.
         */
        void loadRates(int page, int type, String search, String category, int distance, LatLng currentLocation);
    }

    interface IView extends IBaseView{}

    interface IListView extends IBaseView{
        void showRates(@NonNull List<Rate> rates, boolean hasMore);
        void refresh();
    }
}
