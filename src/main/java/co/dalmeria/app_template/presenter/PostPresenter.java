/*
 * Backs the screen for a single post. On creation the view is asked to show its post, the body is
 * fetched separately, and the user can recommend or bookmark the post. Recommending is refused for
 * anonymous users with a sign-in prompt; bookmarking is not. Both report success to analytics, to
 * a sticky EventBus event and to the view, in that order. postSeen forwards a view record to the
 * repository without waiting for a result.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IPostContract;
import co.dalmeria.app_template.event.BookmarkPostEvent;
import co.dalmeria.app_template.event.RecommendPostEvent;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ICallback;

import org.greenrobot.eventbus.EventBus;

public class PostPresenter implements IPostContract.IPresenter
{
    private final IPostContract.IView view;

    public PostPresenter(IPostContract.IView view)
    {
        this.view = view;
    }

    @Override
    public void onAfterCreate()
    {
        // Drawing the post itself is left to the view; the body arrives later through
        // loadPostBody.
        view.showPost();
    }

    @Override
    public void loadPostBody(final Post post)
    {
        PostRepository.getInstance().loadPostBody(post, new ICallback<String>()
        {
            @Override
            public void onSuccess(String body)
            {
                // The body is the String the repository returns, passed on unchanged.
                view.showPostBody(body);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }

    @Override
    public void toggleRecommendState(final Post post)
    {
        if (AuthRepository.getInstance().isAnonymousUser())
        {
            view.showInfo(App.context.getString(R.string.signin_to_recommend));
        }
        else
        {
            // The new state is the inverse of post.recommended, so the post object must hold the
            // current state. The repository's success value, not the requested state, is what the
            // view shows.
            PostRepository.getInstance().recommendPost(post, !post.recommended, new ICallback<Boolean>()
            {
                @Override
                public void onSuccess(Boolean success)
                {
                    AnalyticsUtil.eventRecommendPost(post, success);
                    EventBus.getDefault().postSticky(new RecommendPostEvent(post, success));
                    view.setRecommendState(success);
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
    public void toggleBookmarkState(final Post post)
    {
        // The boolean from the repository is taken as the new bookmarked state for analytics, the
        // sticky BookmarkPostEvent and the view.
        PostRepository.getInstance().bookmarkPost(post, new ICallback<Boolean>()
        {
            @Override
            public void onSuccess(Boolean bookmarked)
            {
                AnalyticsUtil.eventBookmarkPost(post, bookmarked);
                EventBus.getDefault().postSticky(new BookmarkPostEvent(post, bookmarked));
                view.setBookmarkState(bookmarked);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }

    @Override
    public void postSeen(int postId, int postType, int postCategoryId, String cardType)
    {
        // No callback is given, so a failure to record the view never reaches the screen.
        PostRepository.getInstance().postSeen(postId, postType, postCategoryId, cardType);
    }
}
