/*
 * Handles two actions on the event screen: bookmarking an event and posting a comment on it.
 * Bookmarking is refused for anonymous users with a sign-in prompt. Otherwise it goes through the
 * post repository's bookmark call and, on success, is logged to analytics, posted as a sticky
 * BookmarkEventEvent and shown by the view. Comments go to ScheduleRepository, and the saved
 * Comment it returns is passed to the view.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IScheduleContract;
import co.dalmeria.app_template.event.BookmarkEventEvent;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.model.repository.ScheduleRepository;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ICallback;

import org.greenrobot.eventbus.EventBus;

public class ScheduleActivityPresenter implements IScheduleContract.IActivityPresenter
{

    private final IScheduleContract.IActivityView view;

    public ScheduleActivityPresenter(IScheduleContract.IActivityView view)
    {
        this.view = view;
    }

    @Override
    public void toggleBookmarkState(final Event event)
    {
        if (AuthRepository.getInstance().isAnonymousUser())
        {
            view.showInfo(App.context.getString(R.string.signin_to_bookmark));
        }
        else
        {
            // The Event is bookmarked with the same repository call and analytics event used for
            // posts, but the sticky event is a BookmarkEventEvent. Subscribers listening only for
            // BookmarkPostEvent will not see it.
            PostRepository.getInstance().bookmarkPost(event, new ICallback<Boolean>()
            {
                @Override
                public void onSuccess(Boolean success)
                {
                    AnalyticsUtil.eventBookmarkPost(event, success);
                    EventBus.getDefault().postSticky(new BookmarkEventEvent(event, success));
                    view.setBookmarkState(success);
                }

                @Override
                public void onError(Throwable e)
                {
                    view.showError(e.getMessage());
                }
            });
        }
    }

    @Override
    public void postComment(final int postId, final int parentId, final String comment)
    {
        // No anonymous check guards commenting here, and parentId is forwarded as given. Inside
        // onSuccess the name comment refers to the returned Comment, which shadows the String
        // parameter.
        ScheduleRepository.getInstance().postComment(postId, parentId, comment, new ICallback<Comment>()
        {
            @Override
            public void onSuccess(Comment comment)
            {
                view.showComment(comment);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }

    @Override
    public void onAfterCreate()
    {
    }
}
