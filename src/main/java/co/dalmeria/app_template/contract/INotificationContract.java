/*
 * Declares paged notification loading: the repository reports a List of Notification through
 * ICallback for a given page, the list presenter takes only the page, and the list view shows
 * notifications and opens one.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Notification;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public interface INotificationContract {

    interface IRepository extends IBaseRepository {
        void loadNotifications(int page, @NonNull ICallback<List<Notification>> callback);
    }

    interface IListPresenter extends IBasePresenter {
        void loadNotifications(int page);
    }

    interface IListView extends IBaseView {
        /**
         * Unlike the post and coupon list views, showNotifications takes no hasMore flag.
         */
        void showNotifications(@NonNull List<Notification> notifications);
        void openNotification(@NonNull Notification notification);
    }
}
