/*
 * Connects a comment list view to CommentRepository for the one post fixed at construction.
 * Loading starts with page 0 after creation, and loading, adding and deleting all pass that post
 * with the request. Loaded pages and added comments go to the view, and any failure shows the
 * error's message.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.contract.ICommentContract;
import co.dalmeria.app_template.model.entity.BasePost;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.repository.CommentRepository;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public class CommentListPresenter implements ICommentContract.IListPresenter {
    private final ICommentContract.IListView view;
    private final BasePost post;

    public CommentListPresenter(final ICommentContract.IListView view, BasePost post) {
        this.view = view;
        this.post = post;
    }

    @Override
    public void onAfterCreate() {
        loadComments(0);
    }

    @Override
    public void loadComments(int page) {
        CommentRepository.getInstance().loadComments(post, page, new ICallback<List<Comment>>() {
            @Override
            public void onSuccess(List<Comment> result) {
                view.showComments(result);
            }

            @Override
            public void onError(Throwable throwable) {
                view.showError(throwable.getMessage());
            }
        });
    }

    @Override
    public void addComment(Comment comment) {
        CommentRepository.getInstance().addComment(post, comment, new ICallback<Comment>() {
            @Override
            public void onSuccess(Comment result) {
                // The view shows the comment returned by the repository, not the argument, so it
                // carries whatever the repository filled in.
                view.showComment(result);
            }

            @Override
            public void onError(Throwable throwable) {
                view.showError(throwable.getMessage());
            }
        });
    }

    @Override
    public void deleteComment(Comment comment) {
        CommentRepository.getInstance().deleteComment(post, comment, new ICallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onError(Throwable throwable) {
                view.showError(throwable.getMessage());
            }
        });
    }
}
