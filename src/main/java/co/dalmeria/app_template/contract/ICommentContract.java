/*
 * Declares comment loading, adding and deleting for a BasePost, plus a per-post comment count held
 * by the repository. Every repository method takes the BasePost, whereas the presenter's methods
 * take only a page or a Comment and name no post.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.BasePost;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public interface ICommentContract {

    interface IRepository extends IBaseRepository {
        void loadComments(@NonNull BasePost basePost, int page, @NonNull ICallback<List<Comment>> callback);
        /**
         * addComment hands back a Comment through its callback, while deleteComment reports only
         * completion.
         */
        void addComment(@NonNull BasePost basePost, @NonNull Comment comment, @NonNull ICallback<Comment> callback);
        void deleteComment(@NonNull BasePost basePost, @NonNull Comment comment, @NonNull ICallback<Void> callback);
        /**
         * setCommentsCount takes only the post, with no count argument, and getCommentsCount reads
         * a count back synchronously.
         */
        void setCommentsCount(@NonNull BasePost basePost);
        int getCommentsCount(@NonNull BasePost basePost);
    }

    interface IListPresenter extends IBasePresenter {
        void loadComments(int page);
        void addComment(@NonNull Comment comment);
        void deleteComment(@NonNull Comment comment);
    }

    interface IListView extends IBaseView {
        void showComments(@NonNull List<Comment> comments);
        void showComment(@NonNull Comment comment);
        void sendComment();
        void removeComment(@NonNull Comment comment);
    }
}
