/*
 * Declares the Now feed: the repository loads feed pages or pages of one thread and records
 * recommendations, each through ICallback. The list view shows posts with a hasMore flag and can
 * open a thread.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Now;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public interface INowContract {

    interface IRepository extends IBaseRepository {
        void loadNowFeedPosts(int page, @NonNull ICallback<List<Now>> callback);
        /**
         * Thread loads take a threadId and a page, while the list presenter's loadPosts takes only
         * a page.
         */
        void loadNowThreadPosts(int threadId, int page, @NonNull ICallback<List<Now>> callback);

        void recommendNowPost(@NonNull Now now, boolean value, ICallback<Boolean> callback);
    }

    interface IListPresenter extends IBasePresenter {
        void loadPosts(int page);
    }

    interface IListView extends IBaseView {
        void showNowPosts(@NonNull List<Now> posts, boolean hasMore);
        void openThread(@NonNull Now now);
        void refresh();
    }
}
