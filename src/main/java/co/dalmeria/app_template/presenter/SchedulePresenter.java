/*
 * Drives a single-event schedule screen: on creation it asks the view to show its event, and for
 * signed-in users it toggles that event's bookmark, sending the new state to analytics, a sticky
 * bus event and the view.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IScheduleContract;
import co.dalmeria.app_template.event.BookmarkEventEvent;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ICallback;

import org.greenrobot.eventbus.EventBus;

public class SchedulePresenter implements IScheduleContract.IPresenter {
    private final IScheduleContract.IView view;

    public SchedulePresenter(IScheduleContract.IView view) {
        this.view = view;
    }

    @Override
    public void onAfterCreate() {
        view.showEvent();
    }

    @Override
    public void toggleBookmarkState(final Event event) {
        // Anonymous users only see a sign-in prompt; no bookmark request is made.
        if (AuthRepository.getInstance().isAnonymousUser()) {
            view.showInfo(App.context.getString(R.string.signin_to_bookmark));
        } else {
            PostRepository.getInstance().bookmarkPost(event, new ICallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    AnalyticsUtil.eventBookmarkPost(event, result);
                    EventBus.getDefault().postSticky(new BookmarkEventEvent(event, result));
                    // The view holds one event, so only the new state is passed, unlike the list
                    // presenter.
                    view.setBookmarkState(result);
                }

                @Override
                public void onError(Throwable e) {
                    view.showError(e.getMessage());
                }
            });
        }
    }
}
