/*
 * Fetches one page of notifications through the shared API from ApiRepository and hands them to
 * the caller's ICallback as Notification entities. A single instance is shared through
 * getInstance. loadNotifications returns at once, and the result arrives later in the Retrofit
 * callback.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.contract.INotificationContract;
import co.dalmeria.app_template.model.entity.Notification;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.trix.api.NotificationData;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationRepository implements INotificationContract.IRepository {
    /**
     * Volatile so that the double-checked lock in getInstance never gives another thread a
     * half-built instance.
     */
    private static volatile NotificationRepository instance;

    private NotificationRepository() {

    }

    public static NotificationRepository getInstance() {
        if (instance == null) {
            synchronized (NotificationRepository.class) {
                if (instance == null) {
                    instance = new NotificationRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadNotifications(int page, final ICallback<List<Notification>> result) {
        // The page size is fixed at 10 whatever page is asked for.
        int count = 10;
        ApiRepository.getApi()
                .getNotifications(page, count, new Callback<List<NotificationData>>() {
                    @Override
                    public void success(List<NotificationData> data, Response response) {
                        result.onSuccess(ConverterUtil.toNotification(data));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Util.getException turns the Retrofit error into an Exception, so the
                        // callback never sees RetrofitError itself.
                        result.onError(Util.getException(error));
                    }
                });
    }
}
