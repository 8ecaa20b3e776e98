/*
 * Groups the alert feature's MVP roles as nested interfaces: a repository whose two operations
 * report through ICallback, two presenters and two views. Presenter methods return void and take
 * no callback, unlike the repository ones, while the views expose showAlerts, openAlert and
 * alertSeen.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Alert;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

import retrofit.client.Response;

public interface IAlertContract {

    interface IRepository extends IBaseRepository {
        void loadAlerts(int page, @NonNull ICallback<List<Alert>> callback);
        /**
         * Completion is reported as a raw Retrofit Response rather than a parsed entity.
         */
        void setAlertSeen(@NonNull Alert alert, @NonNull ICallback<Response> callback);
    }

    interface IListPresenter extends IBasePresenter {
        void loadAlerts(int page);
    }

    interface IPresenter extends IBasePresenter {
        void setAlertSeen(@NonNull Alert alert);
    }

    interface IListView extends IBaseView {
        void showAlerts(@NonNull List<Alert> alerts);
        void refreshAlerts();
        void openAlert(@NonNull Alert alert);
    }

    interface IView extends IBaseView {
        void alertSeen(@NonNull Alert alert);
    }
}
