/*
 * Signs the user in and out against the remote API through the shared ApiRepository and its API
 * interface, and handles sign-up, profile changes and password changes. Every sign-in path
 * installs credentials with ApiRepository.create before logging in, so the login request carries
 * them. Password and social sign-ins share the AuthCredentials holder, told apart by isSocial, and
 * the stored-credentials entry point picks a path by that flag. Results reach callers through
 * ICallback, either from a background task or from a Retrofit callback.
 */
package co.dalmeria.app_template.model.repository;

import android.os.AsyncTask;
import android.text.TextUtils;

import co.dalmeria.app_template.contract.IAuthContract;
import co.dalmeria.app_template.model.entity.AuthCredentials;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.trix.api.PasswordRecoveryDto;
import co.dalmeria.trix.api.PersonCreateDto;
import co.dalmeria.trix.api.PersonData;
import co.dalmeria.trix.api.PersonDto;

import com.facebook.login.LoginManager;
import com.google.gson.JsonObject;

import java.io.File;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class AuthRepository implements IAuthContract.IRepository {

    /**
     * Volatile so that the double-checked locking in getInstance shows other threads a fully built
     * object.
     */
    private static volatile AuthRepository instance = null;

    private AuthRepository() {
    }

    public static AuthRepository getInstance() {

        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (instance == null) {
            synchronized (AuthRepository.class) {
                if (instance == null) {
                    instance = new AuthRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the user ApiRepository already holds, with no network call; isAnonymousUser treats
     * null as anonymous.
     */
    @Override
    public User getUser() {
        return ApiRepository.getInstance().getUser();
    }

    @Override
    public void getUser(String username, final ICallback<User> result) {
        // Remote lookup by username: the PersonDto is converted with ConverterUtil, and failures
        // are wrapped by Util.getException.
        ApiRepository.getApi().findByUsername(username, new Callback<PersonDto>() {
            @Override
            public void success(PersonDto personDto, Response response) {
                result.onSuccess(ConverterUtil.toUser(personDto));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public boolean isAnonymousUser() {
        // Anonymous means no held user, an empty username, or the one fixed username literal
        // compared here; any other name counts as signed in.
        return getUser() == null || TextUtils.isEmpty(getUser().username) || getUser().username.equals("wordrails");
    }

    /**
     * Restores a session from the JSON under the authCredentials preference key. With nothing
     * stored, the API client is created without credentials and success is reported at once on the
     * calling thread.
     */
    @Override
    public void signIn(final ICallback<Void> callback) {
        AuthCredentials credentials = Util.jsonToObject(Util.getPreferences().getString("authCredentials", null), AuthCredentials.class);
        if(credentials != null) {
            if (credentials.isSocial) {
                signIn(credentials.userId, credentials.username, credentials.accessToken, credentials.provider, callback);
            } else {
                signIn(credentials.username, credentials.password, callback);
            }
        } else {
            ApiRepository.getInstance().create();
            callback.onSuccess(null);
        }
    }

    @Override
    public void signIn(String username, String password, final ICallback<Void> callback) {
        AuthCredentials credentials = new AuthCredentials();
        credentials.username = username;
        credentials.password = password;
        credentials.isSocial = false;
        // Blocking create-then-login on a background task; any exception from either step is
        // printed and sent to onError, and both outcomes arrive on that background thread.
        AsyncTask.execute(() -> {
            try {
                ApiRepository.getInstance().create(credentials);
                ApiRepository.getApi().login();
                callback.onSuccess(null);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(e);
            }
        });
    }

    /**
     * Login that also sends client id, secret, grant type and an optional position; on success the
     * server's PersonData and the caller's callback both go to ApiRepository.init.
     */
    @Override
    public void signIn(String clientId, String clientSecret, String grantType, final Double latitude, final Double longitude, String username, String password, final ICallback<Void> callback) {
        AsyncTask.execute(() -> {
            AuthCredentials credentials = new AuthCredentials();
            credentials.username = username;
            credentials.password = password;
            credentials.isSocial = false;
            ApiRepository.getInstance().create(credentials);
            ApiRepository.getApi().login(clientId, clientSecret, grantType, latitude, longitude, new Callback<PersonData>() {
                @Override
                public void success(PersonData data, Response response) {
                    ApiRepository.getInstance().init(data, callback);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.onError(Util.getException(error));
                }
            });
        });
    }

    @Override
    public void signIn(String userId, String username, String accessToken, String provider, final ICallback<Void> callback) {
        AuthCredentials credentials = new AuthCredentials();
        credentials.userId = userId;
        credentials.username = username;
        credentials.accessToken = accessToken;
        credentials.provider = provider;
        // This flag is what signIn(callback) checks to choose the social path for stored
        // credentials.
        credentials.isSocial = true;
        AsyncTask.execute(() -> {
            try {
                ApiRepository.getInstance().create(credentials);
                ApiRepository.getApi().login();
                callback.onSuccess(null);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(e);
            }
        });
    }

    public void signIn(String clientId, String clientSecret, String grantType, final Double latitude, final Double longitude, String userId, String username, String accessToken, String provider, final ICallback<Void> callback) {
        AsyncTask.execute(() -> {
            AuthCredentials credentials = new AuthCredentials();
            credentials.userId = userId;
            credentials.username = username;
            credentials.accessToken = accessToken;
            credentials.provider = provider;
            credentials.isSocial = true;
            ApiRepository.getInstance().create(credentials);

            ApiRepository.getApi().login(clientId, clientSecret, grantType, latitude, longitude, new Callback<PersonData>() {
                @Override
                public void success(PersonData data, Response response) {
                    // The social token is cached only once the server accepts the login and is set
                    // to null on failure, so a rejected token does not stay cached.
                    CacheUtil.putUserSocialToken(accessToken);
                    ApiRepository.getInstance().init(data, callback);
                }

                @Override
                public void failure(RetrofitError error) {
                    CacheUtil.putUserSocialToken(null);
                    callback.onError(Util.getException(error));
                }
            });
        });
    }

    /**
     * Creates the account and returns the converted new user; no credentials are installed, so
     * this does not sign the user in.
     */
    @Override
    public void signUp(String firstName, String lastName,String email,  String user_login, String password, final ICallback<User> result) {
        PersonCreateDto dto = new PersonCreateDto();
        dto.firstName = firstName;
        dto.lastName = lastName;
        dto.user_login = user_login;
        dto.email = email;
        dto.password = password;
        ApiRepository.getApi().postCreatePerson(dto, new Callback<PersonDto>() {
            @Override
            public void success(PersonDto data, Response response) {
                result.onSuccess(ConverterUtil.toUser(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void signOut(final ICallback<Void> callback) {
        // Runs in order: social logout, server logout, API client reset, cache clear, preference
        // clear. All steps share one try block, so if one throws, the later ones are skipped and
        // onError gets the exception.
        AsyncTask.execute(() -> {
            try {
                LoginManager.getInstance().logOut();
                ApiRepository.getApi().logout();
                ApiRepository.resetApi(true);
                CacheUtil.clear();
                Util.clearPreferences();
                callback.onSuccess(null);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(e);
            }
        });
    }

    @Override
    public void updateUser(final User user, File image, final ICallback<Void> result) {
        // The avatar is attached as image/jpg only when a file is given; otherwise null is passed.
        // Failures pass the RetrofitError itself, not a Util.getException result.
        TypedFile avatar = image == null ? null : new TypedFile("image/jpg", image);
        ApiRepository.getApi().postPersonUpdate(user.id, user.username, user.name, user.bio, avatar, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                result.onSuccess(null);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void updatePassword(User user, String oldPassword, String newPassword, final ICallback<Void> result) {
        // JSON body carries user id and username, with the old password under "password" and the
        // new one under "newPassword".
        JsonObject object = new JsonObject();
        object.addProperty("user_id", user.id);
        object.addProperty("username", user.username);
        object.addProperty("password", oldPassword);
        object.addProperty("newPassword", newPassword);
        ApiRepository.getApi().postPasswordUpdate(object, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                result.onSuccess(null);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void recoveryPassword(String email, final ICallback<Void> result) {
        PasswordRecoveryDto dto = new PasswordRecoveryDto();
        dto.email = email;
        ApiRepository.getApi().postPasswordRecovery(dto, new Callback<Response>() {
            @Override
            public void success(Response response, Response response2) {
                result.onSuccess(null);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }
}
