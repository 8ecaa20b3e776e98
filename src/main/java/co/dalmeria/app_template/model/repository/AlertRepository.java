/*
 * Marks a single alert as seen and fetches pages of alerts through the shared client from
 * ApiRepository.getApi(). Each request sends the device's Firebase instance-ID token. Both
 * operations are asynchronous: the Retrofit callback passes the outcome to the caller's ICallback.
 * Alert pages are converted to Alert entities, and every RetrofitError becomes an exception
 * through Util.getException. getInstance hands out one lazily created instance.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.contract.IAlertContract;
import co.dalmeria.app_template.model.entity.Alert;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.trix.api.ContentResponse;
import co.dalmeria.trix.api.TrixAlertView;
import co.dalmeria.trix.api.TrixSeenAlertview;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlertRepository implements IAlertContract.IRepository {
    /**
     * Volatile so that a thread which skips the lock in getInstance still sees a fully constructed
     * object.
     */
    private static volatile AlertRepository instance;

    /**
     * Double-checked locking: the second null test inside the lock stops two racing threads from
     * each creating an instance.
     */
    public static AlertRepository getInstance() {
        if (instance == null) {
            synchronized (AlertRepository.class) {
                if (instance == null) {
                    instance = new AlertRepository();
                }
            }
        }

        return instance;
    }

    @Override
    public void setAlertSeen(final Alert alert, final ICallback<Response> result) {
        TrixSeenAlertview trixSeenAlertview = new TrixSeenAlertview();
        // siteId is unboxed here, so a null siteId throws NullPointerException before any request
        // is sent.
        trixSeenAlertview.siteId= alert.siteId.intValue();
        trixSeenAlertview.stationId = alert.stationId;
        trixSeenAlertview.deviceCode = FirebaseInstanceId.getInstance().getToken();
        trixSeenAlertview.postId = alert.id;

        ApiRepository.getApi().putSeenTrixAlert(trixSeenAlertview, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                result.onSuccess(response);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void loadAlerts (int page, final ICallback<List<Alert>> result) {
        // Alerts are requested in pages of 10
        ApiRepository.getApi().getTrixAlerts(page, 10, FirebaseInstanceId.getInstance().getToken(), new Callback<ContentResponse<List<TrixAlertView>>>() {
            @Override
            public void success(ContentResponse<List<TrixAlertView>> listContentResponse, Response response) {
                // Only the page's content list is converted; the response wrapper's other fields
                // are dropped.
                result.onSuccess(ConverterUtil.toAlert(listContentResponse.content));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

}
