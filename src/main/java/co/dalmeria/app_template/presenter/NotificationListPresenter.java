/*
 * Loads pages of notifications from the shared NotificationRepository and hands each page to the
 * view. Page 0 is requested once the screen is created. Any other page is loaded only when
 * loadNotifications is called again with that number, and failures reach showError with the
 * throwable's message.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.contract.INotificationContract;
import co.dalmeria.app_template.model.entity.Notification;
import co.dalmeria.app_template.model.repository.NotificationRepository;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public class NotificationListPresenter implements INotificationContract.IListPresenter
{
    private final INotificationContract.IListView view;

    public NotificationListPresenter(INotificationContract.IListView view)
    {
        this.view = view;
    }

    @Override
    public void onAfterCreate()
    {
        loadNotifications(0);
    }

    @Override
    public void loadNotifications(int page)
    {
        // Each page is passed on as it arrives; no list is kept here, so merging pages is left to
        // the view.
        NotificationRepository.getInstance().loadNotifications(page, new ICallback<List<Notification>>()
        {
            @Override
            public void onSuccess(List<Notification> notifications)
            {
                view.showNotifications(notifications);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }
}
