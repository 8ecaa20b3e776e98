package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.contract.IProfileContract;
import co.dalmeria.app_template.model.entity.AuthCredentials;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;

import java.io.File;

/**
 * Saves the profile and the password through AuthRepository. The views show loading and results
 * themselves, so the view is not called back here.
 */
public class ProfilePresenter implements IProfileContract.IPresenter {

    public ProfilePresenter(IProfileContract.IView view) {
    }

    @Override
    public void onAfterCreate() {
    }

    @Override
    public void saveProfile(User user, File avatar, final ICallback<Boolean> callback) {
        AuthRepository.getInstance().updateUser(user, avatar, new ICallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess(true);
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * On success the stored credentials take the new password, so the API client built from
     * them later still signs in.
     */
    @Override
    public void savePassword(User user, String oldPassword, final String newPassword, final ICallback<Boolean> callback) {
        AuthRepository.getInstance().updatePassword(user, oldPassword, newPassword, new ICallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                AuthCredentials credentials = Util.jsonToObject(Util.getPreferences().getString("authCredentials", null), AuthCredentials.class);
                if (credentials != null && !credentials.isSocial) {
                    credentials.password = newPassword;
                    ApiRepository.getInstance().create(credentials);
                }
                callback.onSuccess(true);
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        });
    }
}
