/*
 * Marks an alert as seen through AlertRepository. Once the server answers, it posts a sticky
 * AlertSeenEvent carrying that alert on the default EventBus, so subscribers that register later
 * still receive the last such event.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.contract.IAlertContract;
import co.dalmeria.app_template.event.AlertSeenEvent;
import co.dalmeria.app_template.model.entity.Alert;
import co.dalmeria.app_template.model.repository.AlertRepository;
import co.dalmeria.app_template.util.ICallback;

import org.greenrobot.eventbus.EventBus;

import retrofit.client.Response;

public class AlertPresenter implements IAlertContract.IPresenter {

    public AlertPresenter(IAlertContract.IView view){


    }

    @Override
    public void onAfterCreate() {

    }

    @Override
    public void setAlertSeen(final Alert alert) {

        AlertRepository.getInstance().setAlertSeen(alert,  new ICallback<Response>(){

            @Override
            public void onSuccess(Response result) {
                EventBus.getDefault().postSticky(new AlertSeenEvent(alert));
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures are only printed: no event is posted and nothing is shown.
                throwable.printStackTrace();
            }
        });

    }
}
