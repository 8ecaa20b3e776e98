/*
 * Toggles the recommended state of a post from the post screen. Anonymous users get only a sign-in
 * prompt. For signed-in users the repository records the opposite of what it currently holds for
 * the post. On success the result is logged to analytics, posted as a sticky RecommendPostEvent so
 * other screens can follow, and passed to the view.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IPostContract;
import co.dalmeria.app_template.event.RecommendPostEvent;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ICallback;

import org.greenrobot.eventbus.EventBus;

public class PostActivityPresenter implements IPostContract.IActivityPresenter
{
    private final IPostContract.IActivityView view;

    public PostActivityPresenter(IPostContract.IActivityView view)
    {
        this.view = view;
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
            // The target state comes from the repository's record rather than the post's own
            // recommended field, so a Post object with an outdated field still flips the stored
            // value.
            final boolean recommend = !PostRepository.getInstance().isPostRecommended(post);

            PostRepository.getInstance().recommendPost(post, recommend, new ICallback<Boolean>()
            {
                @Override
                public void onSuccess(Boolean success)
                {
                    // The same success value feeds analytics, the event and the view, in that
                    // order. EventBus keeps the sticky event, so subscribers that register later
                    // still receive it.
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
    public void onAfterCreate()
    {

    }
}
