/*
 * Loads pages of alerts from the shared AlertRepository and hands each page to the view, starting
 * with page 0 right after creation.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.contract.IAlertContract;
import co.dalmeria.app_template.model.entity.Alert;
import co.dalmeria.app_template.model.repository.AlertRepository;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public class AlertListPresenter implements IAlertContract.IListPresenter {
    private final IAlertContract.IListView view;

    public AlertListPresenter(final IAlertContract.IListView view) {
        this.view = view;
    }

    @Override
    public void onAfterCreate() {
        loadAlerts(0);
    }

    @Override
    public void loadAlerts(int page) {
        AlertRepository.getInstance().loadAlerts(page, new ICallback<List<Alert>>() {
            @Override
            public void onSuccess(List<Alert> result) {
                view.showAlerts(result);
            }

            @Override
            public void onError(Throwable throwable) {
                // Only the message text reaches the view, and getMessage may be null for
                // exceptions built without one.
                view.showError(throwable.getMessage());
            }
        });
    }
}
