/*
 * Drives the post lists. The PostListFilter chosen at construction picks which repository query
 * loadPosts runs, and the Bundle supplies that query's inputs, such as a user id, station, search
 * text, tag or source post. Arguments are checked once in the constructor, and a mismatch is shown
 * as an error without stopping construction. Each page goes to view.showPosts with a flag that is
 * true only for the first page. Recommend and bookmark toggles report success to analytics, to a
 * sticky EventBus event and to the view, in that order.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IPostContract;
import co.dalmeria.app_template.event.BookmarkPostEvent;
import co.dalmeria.app_template.event.RecommendPostEvent;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.filter.PostListFilter;
import co.dalmeria.app_template.model.filter.PostListProfileFilter;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostListPresenter implements IPostContract.IListPresenter
{

    private final IPostContract.IListView view;
    /**
     * Fixed for the presenter's life; it selects both the loader in loadPosts and the argument
     * rule in isArgsValid.
     */
    private final PostListFilter filter;
    /**
     * May be null; only filters with no case in isArgsValid work without it.
     */
    private final Bundle args;

    public PostListPresenter(IPostContract.IListView view, PostListFilter filter, Bundle args)
    {
        this.view = view;
        this.filter = filter;
        this.args = args;
        // The check runs before any load. On failure the view gets the filter name and the
        // arguments serialized with Gson, but the presenter is still built. A later load can
        // therefore read absent keys, where getInt gives 0 and getString gives null.
        if (!isArgsValid())
        {
            view.showError("Wrong arguments for " + filter.name() + "'s posts:\n" + Util.getGson().toJson(args));
        }
    }

    @Override
    public void onAfterCreate()
    {
        loadPosts(0);

        // Classified banners are requested after the first page. When both keys are present,
        // showTopClassifieds wins because of the else-if.
        if (args != null && args.containsKey("showTopClassifieds"))
        {
            view.showTopClassifieds();
        }
        else if (args != null && args.containsKey("showBottomClassifieds"))
        {
            view.showBottomClassifieds();
        }
    }

    @Override
    public void toggleRecommendState(final Post post)
    {
        // For an anonymous user no request is made, and the row's control is set back to not
        // recommended as well as showing the sign-in prompt.
        if (AuthRepository.getInstance().isAnonymousUser())
        {
            view.showInfo(App.context.getString(R.string.signin_to_recommend));
            view.setRecommendState(post, false);
        }
        else
        {
            // The requested state is the inverse of the post's own recommended field, so that
            // field must hold the current state. The repository's returned value, not the
            // requested one, is what the row shows.
            PostRepository.getInstance().recommendPost(post, !post.recommended, new ICallback<Boolean>()
            {
                @Override
                public void onSuccess(Boolean success)
                {
                    AnalyticsUtil.eventRecommendPost(post, success);
                    EventBus.getDefault().postSticky(new RecommendPostEvent(post, success));
                    view.setRecommendState(post, success);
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
        // Bookmarking has no anonymous-user check here. The boolean the repository returns is used
        // as the new state for analytics, the sticky BookmarkPostEvent and the row.
        PostRepository.getInstance().bookmarkPost(post, new ICallback<Boolean>()
        {
            @Override
            public void onSuccess(Boolean success)
            {
                AnalyticsUtil.eventBookmarkPost(post, success);
                EventBus.getDefault().postSticky(new BookmarkPostEvent(post, success));
                view.setBookmarkState(post, success);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }

    @Override
    public void loadPosts(final int page)
    {
        // A filter with no case here loads nothing and the view gets no callback. Both profile
        // filters share one loader.
        switch (filter)
        {
            case NAV_HOME:
                loadHomePosts(page);
                break;

            case NAV_BOOKMARK:
                loadBookmarkPosts(page);
                break;

            case NAV_PROFILE:
            case ACT_PROFILE:
                loadProfilePosts(page);
                break;

            case ACT_STATION:
                loadStationPosts(page);
                break;

            case ACT_SEARCH:
                loadSearchPosts(page);
                break;

            case ACT_TAG:
                loadTagPosts(page);
                break;

            case ACT_POST_RELATED:
                loadRelatedPosts();
                break;
        }
    }

    private void loadHomePosts(final int page)
    {
        PostRepository.getInstance().loadHomePosts(page, new ICallback<List<Post>>()
        {
            @Override
            public void onSuccess(List<Post> data)
            {
                // page == 0 tells the view this is the first page; for example, loadPosts(2)
                // passes false.
                view.showPosts(data, page == 0);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }

    private void loadBookmarkPosts(final int page)
    {
        PostRepository.getInstance().loadBookmarkPosts(page, new ICallback<List<Post>>()
        {
            @Override
            public void onSuccess(List<Post> data)
            {
                view.showPosts(data, page == 0);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }

    private void loadProfilePosts(final int page)
    {
        // userId is read with getInt, so a missing key gives 0. publicationType must be a
        // serialized PostListProfileFilter; when it is absent nothing is requested and the view is
        // never called back.
        int userId = args.getInt("userId");
        PostListProfileFilter type = (PostListProfileFilter) args.getSerializable("publicationType");
        if (type != null)
        {
            PostRepository.getInstance().loadProfilePosts(userId, type, page, new ICallback<List<Post>>()
            {
                @Override
                public void onSuccess(List<Post> data)
                {
                    view.showPosts(data, page == 0);
                }

                @Override
                public void onError(Throwable e)
                {
                    view.showError(e.getMessage());
                }
            });
        }
    }

    private void loadStationPosts(final int page)
    {
        // stationId takes precedence over categoryId. A home tab keeps its station id under
        // categoryId next to stationPerspectiveId; categoryId alone names a category.
        int stationId = 0;
        int categoryId = 0;

        if(args.containsKey("stationId"))
            stationId = args.getInt("stationId");
        else if (args.containsKey("stationPerspectiveId"))
            stationId = args.getInt("categoryId");
        else if (args.containsKey("categoryId"))
            categoryId = args.getInt("categoryId");

        // A missing key gives 0.
        int perspectiveId = args.getInt("stationPerspectiveId");

        ICallback<List<Post>> callback = new ICallback<List<Post>>()
        {
            @Override
            public void onSuccess(List<Post> data)
            {
                view.showPosts(data, page == 0);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        };

        // Example: args {stationPerspectiveId=3, categoryId=7} set stationId to 7 and leave
        // categoryId at 0, so loadStationHomePosts(7, 3, page) runs. Args {categoryId=7} alone
        // give categoryId 7 with stationId and perspectiveId 0, so loadStationPosts(0, 0, 7, page)
        // runs.
        if (categoryId > 0)
            PostRepository.getInstance().loadStationPosts(stationId, perspectiveId, categoryId, page, callback);
        else
            PostRepository.getInstance().loadStationHomePosts(stationId, perspectiveId, page, callback);
    }

    private void loadSearchPosts(final int page)
    {
        // getString gives null for a missing key, and that null is passed to searchPosts
        // unchanged.
        String query = args.getString("query");
        PostRepository.getInstance().searchPosts(query, page, new ICallback<List<Post>>()
        {
            @Override
            public void onSuccess(List<Post> data)
            {
                view.showPosts(data, page == 0);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }

    private void loadTagPosts(final int page)
    {
        String tag = args.getString("tag");
        PostRepository.getInstance().loadTagPosts(tag, page, new ICallback<List<Post>>()
        {
            @Override
            public void onSuccess(List<Post> data)
            {
                view.showPosts(data, page == 0);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }

    /**
     * Related posts are not paged. The source post comes from the "post" parcelable, the request
     * always asks for 5, and the result is always shown as a first page. Without a post nothing is
     * requested.
     */
    private void loadRelatedPosts()
    {
        Post post = args.getParcelable("post");
        if (post != null)
        {
            PostRepository.getInstance().loadRelatedPosts(post, 5, new ICallback<List<Post>>()
            {
                @Override
                public void onSuccess(List<Post> data)
                {
                    view.showPosts(data, true);
                }

                @Override
                public void onError(Throwable e)
                {
                    view.showError(e.getMessage());
                }
            });
        }
    }

    /**
     * Each filter that needs inputs lists the Bundle keys it reads. A station list needs stationId
     * together with stationPerspectiveId, or categoryId. Filters with no case, such as NAV_HOME
     * and NAV_BOOKMARK, need no arguments and pass.
     */
    private boolean isArgsValid()
    {
        switch (filter)
        {
            case NAV_PROFILE:
            case ACT_PROFILE:
                return args != null && args.containsKey("userId") && args.containsKey("publicationType");

            case ACT_STATION:
                return args != null && ((args.containsKey("stationId") && args.containsKey("stationPerspectiveId")) || args.containsKey("categoryId"));

            case ACT_SEARCH:
                return args != null && args.containsKey("query");

            case ACT_TAG:
                return args != null && args.containsKey("tag");

            case ACT_POST_RELATED:
                return args != null && args.containsKey("post");
        }

        return true;
    }
}
