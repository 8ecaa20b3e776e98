/*
 * Declares a post-editor repository that fetches a post or the categories and uploads media or a
 * post, with each reply delivered as a raw Gson JsonObject, or a List of them, through ICallback.
 * The presenter and view interfaces add nothing beyond their base interfaces.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.util.ICallback;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

public interface IPostEditorContract {

    interface IRepository extends IBaseRepository {
        void getPost(int postId, @NonNull ICallback<JsonObject> callback);
        void getCategories(@NonNull ICallback<List<JsonObject>> callback);

        void postMedia(@NonNull File file, @NonNull ICallback<JsonObject> callback);
        void postPost(@NonNull Post post, @NonNull ICallback<JsonObject> callback);
    }

    interface IPresenter extends IBasePresenter{}

    interface IView extends IBaseView{}
}
