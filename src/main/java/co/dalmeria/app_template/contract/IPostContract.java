/*
 * Declares posts across home, station, profile, tag, search, bookmark and related lists, plus
 * single-post loading, body loading, view tracking, recommending and bookmarking. The repository
 * mixes synchronous reads of counts and recommended or bookmarked state with asynchronous loads
 * through ICallback. Separate presenter and view pairs exist for an activity, a single post and a
 * list; the list view also exposes fragment access and callbacks for carousel, links-container,
 * banner and classified sections.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.filter.PostListProfileFilter;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public interface IPostContract {

    interface IRepository extends IBaseRepository {
        /**
         * Count getter and setter are synchronous; setRecommendsCount takes only the post, with no
         * count argument.
         */
        int getRecommendsCount(@NonNull Post post);
        void setRecommendsCount(@NonNull Post post);

        /**
         * State checks return booleans directly, without a callback.
         */
        boolean isPostRecommended(@NonNull Post post);
        boolean isPostBookmarked(@NonNull Post post);

        void loadHomePosts(int page, @NonNull ICallback<List<Post>> callback);
        void loadStationHomePosts(int stationId, int page, int categoryId, @NonNull ICallback<List<Post>> callback);
        /**
         * filter is a PostListProfileFilter with no nullness annotation.
         */
        void loadProfilePosts(int userId, PostListProfileFilter filter, int page, @NonNull ICallback<List<Post>> callback);
        void loadTagPosts(@NonNull String tag, int page, @NonNull ICallback<List<Post>> callback);
        void searchPosts(@NonNull String query, int page, ICallback<List<Post>> callback);
        void loadBookmarkPosts(int page, @NonNull ICallback<List<Post>> callback);

        /**
         * Order is stationId, categoryId, type, page, whereas loadStationHomePosts takes
         * stationId, page, categoryId; since all are ints, swapping them compiles without error.
         */
        void loadStationPosts(int stationId, int categoryId, int type, int page, @NonNull ICallback<List<Post>> callback);
        /**
         * count is an int passed with the post, and the callback receives a List of Post.
         */
        void loadRelatedPosts(@NonNull Post post, int count, @NonNull ICallback<List<Post>> callback);

        /**
         * Two lookups: by id with a categoryId, or by slug with the id as well.
         */
        void loadPost(int postId, int categoryId, @NonNull ICallback<Post> callback);
        void loadPost(String slug, int postId, @NonNull ICallback<Post> callback);
        /**
         * Body arrives as a String, the type IView.showPostBody takes.
         */
        void loadPostBody(@NonNull Post post, @NonNull ICallback<String> callback);

        /**
         * Same parameters as IPresenter.postSeen; it returns nothing and has no callback to report
         * failure.
         */
        void postSeen(int postId, int type, int stationId, String referrer);
        void recommendPost(@NonNull Post post, boolean value, ICallback<Boolean> callback);
        /**
         * bookmarkPost reports a Boolean without a value argument, and toggleBookmark takes
         * neither a value nor a callback.
         */
        void bookmarkPost(@NonNull Post post, ICallback<Boolean> callback);
        void toggleBookmark(@NonNull Post post);
    }

    interface IActivityView extends IBaseView {
        void setRecommendState(boolean recommended);
    }

    interface IActivityPresenter extends IBasePresenter {
        void toggleRecommendState(Post post);
    }

    /**
     * Single-post view: of the navigation methods, only openCategory and openTag take arguments.
     */
    interface IView extends IBaseView {
        void setRecommendState(boolean recommended);
        void setBookmarkState(boolean bookmarked);
        void showPost();
        void showPostBody(@NonNull String body);
        void openCategory(@NonNull Station station, @NonNull Category category);
        void openStation();
        void openUser();
        void openComments();
        void openTag(@NonNull String tag);
        void refresh();
        void openFeaturedImage();
        void openVideo();
        void setPostSeen();
    }

    interface IListView extends IBaseView {
        /**
         * State setters take the Post they apply to, unlike the single-post view's.
         */
        void setRecommendState(@NonNull Post post, boolean recommended);
        void setBookmarkState(@NonNull Post post, boolean bookmarked);

        void bookmarkPost(@NonNull Post post);
        void unBookmarkPost(@NonNull Post post);

        void showPosts(@NonNull List<Post> posts, boolean hasMore);
        void openStation(Station station);
        void openUser(User user);
        void openComments(Post post);
        void addComment(@NonNull Post post);
        void openPost(@NonNull Post post, boolean scrollToComments);
        void refresh();

        /**
         * Give callers the list's Fragment and its FragmentManager.
         */
        Fragment getSupportFragment();
        FragmentManager getSupportFragmentManager();

        void showTopClassifieds();
        void hideTopClassifieds();
        void showBottomClassifieds();
        void hideBottomClassifieds();
        /**
         * Each receives a count of items for its section, while the show and hide pairs above take
         * no arguments.
         */
        void gotCarouselItems(int numberOfItems);
        void gotLinksContainerItems(int numberOfItems);
        void gotPromotionalBanner(int numberOfItems);
        void hideAlerts();
    }

    interface IPresenter extends IBasePresenter {
        /**
         * Both toggles take the post, and postSeen repeats the repository's four-argument
         * signature.
         */
        void toggleRecommendState(@NonNull Post post);
        void toggleBookmarkState(@NonNull Post post);
        void loadPostBody(@NonNull Post post);
        void postSeen(int postId, int type, int stationId, String referrer);
    }

    interface IListPresenter extends IBasePresenter {
        void loadPosts(int page);
        void toggleRecommendState(@NonNull Post post);
        void toggleBookmarkState(@NonNull Post post);
    }
}
