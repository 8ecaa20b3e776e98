/*
 * Loads, adds and deletes post comments through the remote API and keeps a process-wide cache of
 * comment counts keyed by station id and post id. addComment and deleteComment adjust the post's
 * own commentCount, then write it to the cache through setCommentsCount. getCommentsCount prefers
 * the cached value over the post's field.
 */
package co.dalmeria.app_template.model.repository;

import android.text.Html;
import android.util.Pair;

import co.dalmeria.app_template.contract.ICommentContract;
import co.dalmeria.app_template.event.CommentPostEvent;
import co.dalmeria.app_template.model.entity.BasePost;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.trix.api.CommentDto;
import co.dalmeria.trix.api.CommentProjectionDto;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentRepository implements ICommentContract.IRepository {

    private static volatile CommentRepository instance = null;
    /**
     * Keyed by (stationId, postId) so that equal post ids on different stations stay apart;
     * static, so counts last as long as the process.
     */
    private static final Map<Pair<Integer, Integer>, Integer> COMMENTS_COUNT = new HashMap<>();

    private CommentRepository() {
    }

    public static CommentRepository getInstance() {

        if (instance == null) {
            synchronized (CommentRepository.class) {
                if (instance == null) {
                    instance = new CommentRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadComments(final BasePost post, int page, final ICallback<List<Comment>> result) {
        // Fetches one page of ten comments by date; the converter also receives the post's station
        // id.
        ApiRepository.getApi().findPostCommentsOrderByDate_CommentProjection(post.id, post.stationId, page, 10, null, new Callback<List<CommentProjectionDto>>() {
            @Override
            public void success(List<CommentProjectionDto> commentProjectionDtos, Response response) {
                result.onSuccess(ConverterUtil.toComment(post.stationId, commentProjectionDtos));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void addComment(final BasePost post, final Comment comment, final ICallback<Comment> result) {
        CommentDto dto = new CommentDto();
        dto.body = comment.body;
        ApiRepository.getApi().postComment(post.id, dto, post.stationId, new Callback<CommentDto>() {
            @Override
            public void success(CommentDto commentDto, Response response) {
                AnalyticsUtil.eventCommentPost(post);
                comment.id = commentDto.id;
                try {
                    // The server body is HTML, so it is made plain text and then URL-decoded; if
                    // decoding throws, the comment keeps the body the caller sent.
                    comment.body = URLDecoder.decode(Html.fromHtml(commentDto.body).toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // A negative count is reset first, so -1 becomes 1 after the increment.
                if (post.commentCount < 0) {
                    post.commentCount = 0;
                }
                post.commentCount++;
                // The cast requires post to be a Post; any other BasePost subtype would throw
                // ClassCastException.
                EventBus.getDefault().postSticky(new CommentPostEvent((Post) post));
                CommentRepository.getInstance().setCommentsCount(post);
                result.onSuccess(comment);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void deleteComment(final BasePost post, Comment comment, final ICallback<Void> result) {

        ApiRepository.getApi().deleteComment(comment.id, comment.stationId, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                // Decrement and then clamp, so a count already at 0 stays 0.
                post.commentCount--;
                if (post.commentCount < 0) {
                    post.commentCount = 0;
                }
                CommentRepository.getInstance().setCommentsCount(post);
                result.onSuccess(null);
            }
            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void setCommentsCount(BasePost post) {
        // Negative counts are never cached, so an unknown count cannot overwrite a known one.
        if(post != null && post.commentCount >= 0) {
            COMMENTS_COUNT.put(Pair.create(post.stationId, post.id), post.commentCount);
        }
    }

    @Override
    public int getCommentsCount(BasePost post) {
        // Cached count first, then the post's own non-negative count, else 0; a post with count -1
        // and no cache entry yields 0.
        if(post != null) {
            final Pair<Integer, Integer> id = Pair.create(post.stationId, post.id);
            if(COMMENTS_COUNT.containsKey(id)) {
                return COMMENTS_COUNT.get(id);
            } else if(post.commentCount >= 0) {
                return post.commentCount;
            }
        }
        return 0;
    }
}
