/*
 * Serves post data for the app: single posts by id or slug, post bodies, paged lists for home,
 * station, bookmarks, profile, tags, related posts and search, recommend and bookmark toggles, and
 * view hits. Every network method calls ApiRepository's API with a Retrofit 1 callback, converts
 * the result with ConverterUtil and reports to an ICallback, with failures mapped by
 * Util.getException. Recommend and bookmark state lives in ApiRepository's per-station sets.
 * isPostRecommended and isPostBookmarked read them, and the private add and remove helpers change
 * them. Recommend counts are kept in a static map, so later reads through getRecommendsCount see
 * the updated number.
 */
package co.dalmeria.app_template.model.repository;

import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IPostContract;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.filter.PostListProfileFilter;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.trix.api.BooleanResponse;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RowView;
import co.dalmeria.trix.api.StringResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PostRepository implements IPostContract.IRepository {
    /**
     * Maps (stationId, postId) to a recommend count, so the same post id under two stations keeps
     * two counts. setRecommendsCount fills it and getRecommendsCount reads it first; being static,
     * it lasts as long as the process.
     */
    private static final Map<Pair<Integer, Integer>, Integer> RECOMMENDS_COUNT = new HashMap<>();
    private static volatile PostRepository instance;

    private PostRepository() {

    }

    public static PostRepository getInstance() {
        if (instance == null) {
            synchronized (PostRepository.class) {
                if (instance == null) {
                    instance = new PostRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void recommendPost(final Post post, final boolean isRecommended, final ICallback<Boolean> result) {
        ApiRepository.getApi().toggleRecommend(post.id, post.stationId, new Callback<BooleanResponse>() {
            @Override
            public void success(BooleanResponse response, Response response2) {
                if (response.response) {
                    addRecommend(post.id, post.stationId);
                    post.recommendCount++;
                } else {
                    removeRecommend(post.id, post.stationId);
                    post.recommendCount--;
                }

                // Keeps the count from going negative when the local count was already 0 and the
                // server reports a removal: 0 - 1 = -1 becomes 0.
                if (post.recommendCount < 0) {
                    post.recommendCount = 0;
                }

                // Caching the new count lets getRecommendsCount return it for any other Post
                // object with the same station and id.
                PostRepository.getInstance().setRecommendsCount(post);
                result.onSuccess(response.response);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void bookmarkPost(final Post post, final ICallback<Boolean> result) {
        // Only reports the server's new bookmark state; the local bookmark set is left as it was,
        // and toggleBookmark is what changes it.
        ApiRepository.getApi().toggleBookmark(post.id, post.stationId, new Callback<BooleanResponse>() {
            @Override
            public void success(BooleanResponse response, Response response2) {
                result.onSuccess(response.response);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void toggleBookmark(Post post) {
        if (!isPostBookmarked(post)) {
            addBookmark(post.id, post.stationId);
        } else {
            removeBookmark(post.id, post.stationId);
        }
    }

    @Override
    public boolean isPostRecommended(Post post) {
        // Anonymous users count as having no recommends, whatever the sets hold.
        if (!AuthRepository.getInstance().isAnonymousUser()) {
            Set<Integer> postIds = ApiRepository.getInstance().getRecommendedPosts().get(post.stationId);
            // A station with no set, or with an empty one, means not recommended.
            if (postIds != null && !postIds.isEmpty()) {
                for (int postId : postIds) {
                    if (post.id == postId) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public boolean isPostBookmarked(Post post) {
        // Same lookup as isPostRecommended, over the bookmark sets instead.
        if (!AuthRepository.getInstance().isAnonymousUser()) {
            Set<Integer> postIds = ApiRepository.getInstance().getBookmarkedPosts().get(post.stationId);
            if (postIds != null && !postIds.isEmpty()) {
                for (int postId : postIds) {
                    if (post.id == postId) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void setRecommendsCount(Post post) {
        // Negative counts are not stored, so every cached value is zero or more.
        if (post != null && post.recommendCount >= 0) {
            RECOMMENDS_COUNT.put(Pair.create(post.stationId, post.id), post.recommendCount);
        }
    }

    @Override
    public int getRecommendsCount(Post post) {
        // Order of choice: cached count, then the post's own count if it is non-negative, else 0.
        // Example: a post carrying 5 with 6 cached returns 6; no cache and -1 returns 0; a null
        // post returns 0.
        if (post != null) {
            Pair<Integer, Integer> pair = Pair.create(post.stationId, post.id);
            if (RECOMMENDS_COUNT.containsKey(pair)) {
                return RECOMMENDS_COUNT.get(pair);
            } else if (post.recommendCount >= 0) {
                return post.recommendCount;
            }
        }
        return 0;
    }

    @Override
    public void loadPost(int postId, int stationId, final ICallback<Post> result) {
        ApiRepository.getApi().getPostViewById(postId, true, stationId, new Callback<PostView>() {
            @Override
            public void success(PostView data, Response response) {
                result.onSuccess(ConverterUtil.toPost(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void loadPost(String slug, int stationId, final ICallback<Post> result) {
        ApiRepository.getApi().getPostViewBySlug(slug, true, stationId, new Callback<PostView>() {
            @Override
            public void success(PostView data, Response response) {
                result.onSuccess(ConverterUtil.toPost(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void loadPostBody(final Post post, final ICallback<String> result) {
        ApiRepository.getApi().getPostBody(post.id, post.stationId, new Callback<StringResponse>() {
            @Override
            public void success(StringResponse data, Response response) {
                // A successful reply with no body is reported as an error with the localized
                // post-not-found text, so a missing body never reaches onSuccess.
                if(data != null) {
                    result.onSuccess(data.response);
                } else {
                    result.onError(new Exception(App.context.getString(R.string.post_not_found)));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void loadHomePosts(int page, final ICallback<List<Post>> result) {
        // Home settings come from the network held by ApiRepository; if none is loaded, no request
        // is sent and result is not called at all.
        final Network network = ApiRepository.getInstance().getNetwork();

        if (network != null) {
            // Uses the network's home perspective and home station; loadStationHomePosts sends the
            // same request with the caller's station and perspective instead.
            ApiRepository.getApi().getRowView(network.homePerspectiveId, null, null, network.homeStationId, 1, page, 10, new Callback<RowView>() {
                @Override
                public void success(RowView data, Response response) {
                    result.onSuccess(ConverterUtil.toPost(data));
                }

                @Override
                public void failure(RetrofitError error) {
                    result.onError(Util.getException(error));
                }
            });
        }
    }

    @Override
    public void loadStationHomePosts(int stationId, int prefPerspectiveId, int page, final ICallback<List<Post>> result) {
        ApiRepository.getApi().getRowView(prefPerspectiveId, null, null, stationId, 1, page, 10, new Callback<RowView>() {
            @Override
            public void success(RowView data, Response response) {
                result.onSuccess(ConverterUtil.toPost(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void loadStationPosts(int stationId, int spaceId, int categoryId, int page, ICallback<List<Post>> result) {
        // spaceId goes where the other row loaders pass a perspective id, and categoryId fills the
        // third slot, which they leave null.
        ApiRepository.getApi().getRowView(spaceId, null, categoryId, stationId, 1, page, 10, new Callback<RowView>() {
            @Override
            public void success(RowView data, Response response) {
                result.onSuccess(ConverterUtil.toPost(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void loadBookmarkPosts(int page, final ICallback<List<Post>> result) {
        // No user id is passed here, unlike the BOOKMARKED profile filter, which passes profileId.
        ApiRepository.getApi().searchBookmarks(null, "", page, 10, new Callback<List<PostView>>() {
            @Override
            public void success(List<PostView> data, Response response) {
                result.onSuccess(ConverterUtil.toPost(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void loadProfilePosts(int profileId, PostListProfileFilter filter, int page, final ICallback<List<Post>> result) {
        // The author id list and the extra "categories" field are used only by the DRAFT and
        // PUBLICATIONS searches; RECOMMENDED and BOOKMARKED pass profileId directly.
        final List<Integer> userIds = new ArrayList<>();
        userIds.add(profileId);
        final List<String> showField = new ArrayList<>();
        showField.add("categories");

        // Each filter value leads to exactly one request; a value with no case here sends nothing
        // and never calls result.
        switch (filter) {
            case DRAFT:
                final List<String> orders3 = new ArrayList<>();
                orders3.add("-date");
                // Status "DRAFT" limits the search to the profile's drafts, ordered by "-date", 10
                // per page.
                ApiRepository.getApi().searchPosts(null, userIds, null, null, "DRAFT", null, null, null, null, null, page, 10, orders3, showField, null, new Callback<List<PostView>>() {
                    @Override
                    public void success(List<PostView> data, Response response) {
                        result.onSuccess(ConverterUtil.toPost(data));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        result.onError(Util.getException(error));
                    }
                });
                break;
            case PUBLICATIONS:
                final List<String> orders = new ArrayList<>();
                orders.add("-date");
                // Same search as DRAFT but with status "PUBLISHED".
                ApiRepository.getApi().searchPosts(null, userIds, null, null, "PUBLISHED", null, null, null, null, null, page, 10, orders, showField, null, new Callback<List<PostView>>() {
                    @Override
                    public void success(List<PostView> data, Response response) {
                        result.onSuccess(ConverterUtil.toPost(data));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        result.onError(Util.getException(error));
                    }
                });
                break;
            case RECOMMENDED:
                ApiRepository.getApi().searchRecommends(profileId, null, page, 10, new Callback<List<PostView>>() {
                    @Override
                    public void success(List<PostView> data, Response response) {
                        result.onSuccess(ConverterUtil.toPost(data));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        result.onError(Util.getException(error));
                    }
                });
                break;
            case BOOKMARKED:
                ApiRepository.getApi().searchBookmarks(profileId, null, page, 10, new Callback<List<PostView>>() {
                    @Override
                    public void success(List<PostView> data, Response response) {
                        result.onSuccess(ConverterUtil.toPost(data));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        result.onError(Util.getException(error));
                    }
                });
                break;
        }
    }

    @Override
    public void loadTagPosts(String tag, int page, final ICallback<List<Post>> result) {
        final List<String> orders = new ArrayList<>();
        orders.add("-date");
        final List<String> showField = new ArrayList<>();
        showField.add("categories");
        final List<String> tags = new ArrayList<>();
        tags.add(tag);

        // The search takes a list of tags, so the single tag is wrapped in one; only published
        // posts are asked for.
        ApiRepository.getApi().searchPosts(null, null, null, null, "PUBLISHED", null, null, null, tags, null, page, 10, orders, showField, null, new Callback<List<PostView>>() {
            @Override
            public void success(List<PostView> data, Response response) {
                result.onSuccess(ConverterUtil.toPost(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void loadRelatedPosts(final Post post, final int count, final ICallback<List<Post>> result) {
        // Searches the post's own station by its category ids and tags, and excludes the post
        // itself through ignoredPostIds. It always asks for page 0 with the caller's count instead
        // of the usual 10.
        final List<Integer> stationIds = new ArrayList<>();
        stationIds.add(post.stationId);
        final List<Integer> ignoredPostIds = new ArrayList<>();
        ignoredPostIds.add(post.id);
        final List<String> orders = new ArrayList<>();
        orders.add("-date");
        final List<String> showField = new ArrayList<>();
        showField.add("categories");

        final List<Integer> categoryIds = new ArrayList<>();
        // Only ids are sent, so the post's Category list is reduced to its ids.
        for (Category category : post.categories) {
            categoryIds.add(category.id);
        }
        ApiRepository.getApi().searchPosts(null, null, post.stationId, stationIds, "PUBLISHED", null, null, categoryIds, post.tags, ignoredPostIds, 0, count, orders, showField, null, new Callback<List<PostView>>() {
            @Override
            public void success(List<PostView> data, Response response) {
                result.onSuccess(ConverterUtil.toPost(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void searchPosts(String query, int page, final ICallback<List<Post>> result) {
        final List<String> orders = new ArrayList<>();
        orders.add("-date");
        final List<String> showField = new ArrayList<>();
        showField.add("categories");
        // Wraps the query in asterisks as a wildcard on both sides, so "news" becomes "*news*".
        final String searchQuery = String.format("*%s*", query);
        ApiRepository.getApi().searchPosts(searchQuery, null, null, null, "PUBLISHED", null, null, null, null, null, page, 10, orders, showField, null, new Callback<List<PostView>>() {
            @Override
            public void success(List<PostView> data, Response response) {
                result.onSuccess(ConverterUtil.toPost(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void postSeen(int r, int originSiteId, int postId, String resource) {
        ApiRepository.getApi().updatePostHit(r, originSiteId, postId, resource, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                Log.i("OK", "Hit post");
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e("ERROR", "Hit error");
            }
        });
    }

    /**
     * Creates the station's set on first use so later lookups by isPostRecommended find it; does
     * nothing if ApiRepository has no recommend map.
     */
    private void addRecommend(int postId, int stationId) {
        SparseArray<Set<Integer>> recommendPosts = ApiRepository.getInstance().getRecommendedPosts();
        if (recommendPosts != null) {
            Set<Integer> postIds = recommendPosts.get(stationId);
            if (postIds == null) {
                postIds = new HashSet<>();
                recommendPosts.put(stationId, postIds);
            }
            postIds.add(postId);
        }
    }

    /**
     * Removing can leave an empty set behind, which isPostRecommended treats as not recommended.
     */
    private void removeRecommend(int postId, int stationId) {
        SparseArray<Set<Integer>> recommendPosts = ApiRepository.getInstance().getRecommendedPosts();
        if (recommendPosts != null) {
            Set<Integer> postIds = recommendPosts.get(stationId);
            if (postIds != null) {
                postIds.remove(postId);
            }
        }
    }

    /**
     * Same as addRecommend, for the bookmark sets read by isPostBookmarked.
     */
    private void addBookmark(int postId, int stationId) {
        SparseArray<Set<Integer>> bookmarkedPosts = ApiRepository.getInstance().getBookmarkedPosts();
        if (bookmarkedPosts != null) {
            Set<Integer> postIds = bookmarkedPosts.get(stationId);
            if (postIds == null) {
                postIds = new HashSet<>();
                bookmarkedPosts.put(stationId, postIds);
            }
            postIds.add(postId);
        }
    }

    /**
     * An id missing from the set, or a station with no set, leaves everything unchanged.
     */
    private void removeBookmark(int postId, int stationId) {
        SparseArray<Set<Integer>> bookmarkedPosts = ApiRepository.getInstance().getBookmarkedPosts();
        if (bookmarkedPosts != null) {
            Set<Integer> postIds = bookmarkedPosts.get(stationId);
            if (postIds != null) {
                postIds.remove(postId);
            }
        }
    }
}
