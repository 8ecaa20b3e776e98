/*
 * Declares the authentication repository: sign-in, sign-up, sign-out, password recovery and
 * update, and user loading and editing. Every operation except getUser() and isAnonymousUser()
 * runs through an ICallback, and the Void callbacks carry no result.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.util.ICallback;

import java.io.File;

public interface IAuthContract {

    interface IRepository extends IBaseRepository {

        /**
         * Synchronous getter; the overload below with a userId delivers a User through a callback
         * instead.
         */
        User getUser();

        /**
         * Takes only a callback, so no credentials are passed as arguments.
         */
        void signIn(@NonNull ICallback<Void> callback);
        void getUser(@NonNull String userId, @NonNull ICallback<User> callback);

        void recoveryPassword(@NonNull String email, @NonNull ICallback<Void> callback);

        /**
         * Overloads differ in what they carry: this one adds name and nullable coordinates, the
         * next keeps a nullable device token and platform, and the last takes only email and
         * password.
         */
        void signIn(@NonNull String name, @NonNull String email, @NonNull String password, @Nullable Double latitude, @Nullable Double longitude, @Nullable String deviceToken, @NonNull String platform, @NonNull ICallback<Void> callback);
        void signIn(@NonNull String email, @NonNull String password, @Nullable String deviceToken, @NonNull String platform, @NonNull ICallback<Void> callback);
        void signIn(@NonNull String email, @NonNull String password, @NonNull ICallback<Void> callback);
        /**
         * Unlike signIn, signUp hands back a User through its callback.
         */
        void signUp(@NonNull String name, @NonNull String email, @NonNull String password, @Nullable String deviceToken, @NonNull String platform, @NonNull ICallback<User> callback);
        void signOut(@NonNull ICallback<Void> callback);
        void updatePassword(@NonNull User user, @NonNull String oldPassword, @NonNull String newPassword, @NonNull ICallback<Void> callback);
        /**
         * The file is nullable, so a user update can be sent without one.
         */
        void updateUser(@NonNull User user, @Nullable File file, @NonNull ICallback<Void> callback);

        boolean isAnonymousUser();
    }
}
