/*
 * Declares profile editing through a presenter and a view, with no repository in this contract.
 * Both presenter saves report a Boolean through ICallback; the avatar file is nullable, and
 * savePassword's callback carries no @NonNull.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.util.ICallback;

import java.io.File;

public interface IProfileContract {

    interface IPresenter extends IBasePresenter{
        void saveProfile(@NonNull User user, @Nullable File avatar, @NonNull ICallback<Boolean> callback);
        void savePassword(@NonNull User user, @NonNull String oldPassword, @NonNull String newPassword, ICallback<Boolean> callback);
    }

    interface IView extends IBaseView {
        void save();
        void setLoading(boolean show);
        void showSuccess(@NonNull String message);
        /**
         * isValid returns a boolean synchronously, unlike the callback-based saves.
         */
        boolean isValid();
    }
}
