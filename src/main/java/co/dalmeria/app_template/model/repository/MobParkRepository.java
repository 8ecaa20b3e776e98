/*
 * Sends the MobPark requests and remembers the state that later requests depend on. Every contract
 * method hands its method name and body to post, which asks getService for a client built lazily
 * from the base URL held by ApiRepository. post then enqueues the call and, on a reply, runs
 * keepState before passing the body on. keepState stores the access token from getToken, the user
 * and refresh tokens from login, renewal and sign-up, and the first card hash; the interceptor and
 * the preference getters read these back. Until getToken has stored an access token, requests go
 * out without an Authorization header.
 */
package co.dalmeria.app_template.model.repository;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import co.dalmeria.app_template.contract.IMobParkContract;
import co.dalmeria.app_template.model.entity.mobpark.AuthUserData;
import co.dalmeria.app_template.model.entity.mobpark.CreditCard;
import co.dalmeria.app_template.model.entity.mobpark.MobPark;
import co.dalmeria.app_template.model.entity.mobpark.UserResponseData;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * MobPark parking payments through their own Retrofit 2 client. Each contract method is a POST to
 * the MobPark base URL plus the method name, e.g. ".../doAuthUser", whose text body is the
 * caller's request string as given. The reply reaches the caller as a JsonObject, null for a non-2xx
 * answer; callbacks run on the main thread. Tokens, the logged e-mail, the auto-login flag and
 * the first card hash are kept in the app preferences, so signing out of the app clears them.
 */
public class MobParkRepository implements IMobParkContract.IRepository {

    private static final String TAG = MobParkRepository.class.getName();

    /**
     * Preference keys; the access token key is shared by keepState, which writes it, and the
     * interceptor, which reads it for every request.
     */
    private static final String KEY_ACCESS_TOKEN = "mobParkAccessToken";
    private static final String KEY_USER_TOKEN = "mobParkUserToken";
    private static final String KEY_REFRESH_TOKEN = "mobParkRefreshToken";
    private static final String KEY_USER_LOGGED_EMAIL = "mobParkUserLoggedEmail";
    private static final String KEY_AUTO_LOGIN = "mobParkAutoLogin";
    private static final String KEY_FIRST_HASH_CREDIT_CARD = "mobParkFirstHashCreditCard";

    /**
     * The caller's string is sent unchanged under this content type.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile MobParkRepository instance;

    private final Gson gson = new Gson();
    /**
     * service and serviceBaseUrl are replaced together inside the synchronized getService, so
     * service always belongs to serviceBaseUrl.
     */
    private IService service;
    private String serviceBaseUrl;
    private IUpdateCreditCardList creditCardListListener;

    /**
     * Told when a card was saved, so that a shown card list can reload itself.
     */
    public interface IUpdateCreditCardList {
        void refreshCreditCardList();
    }

    private MobParkRepository() {
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from each creating one.
     */
    public static MobParkRepository getInstance() {
        if (instance == null) {
            synchronized (MobParkRepository.class) {
                if (instance == null) {
                    instance = new MobParkRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Only the last registered listener is kept.
     */
    public void registerCreditCardListListener(IUpdateCreditCardList listener) {
        this.creditCardListListener = listener;
    }

    @Override
    public void getToken(String requestBody, ICallback<JsonObject> callback) {
        post("getToken", requestBody, callback);
    }

    @Override
    public void doPayTicketSavedCard(String requestBody, ICallback<JsonObject> callback) {
        post("doPayTicketSavedCard", requestBody, callback);
    }

    @Override
    public void doCheckTicket(String requestBody, ICallback<JsonObject> callback) {
        post("doCheckTicket", requestBody, callback);
    }

    @Override
    public void doAuthUser(String requestBody, ICallback<JsonObject> callback) {
        post("doAuthUser", requestBody, callback);
    }

    @Override
    public void doSaveCreditCard(String requestBody, ICallback<JsonObject> callback) {
        // On success, keepState may store the card's hash as the first card and asks the
        // registered listener to reload its card list.
        post("doSaveCreditCard", requestBody, callback);
    }

    @Override
    public void doRemoveCard(String requestBody, ICallback<JsonObject> callback) {
        post("doRemoveCard", requestBody, callback);
    }

    @Override
    public void doSendVoucher(String requestBody, ICallback<JsonObject> callback) {
        post("doSendVoucher", requestBody, callback);
    }

    @Override
    public void doRegisterUser(String requestBody, ICallback<JsonObject> callback) {
        post("doRegisterUser", requestBody, callback);
    }

    @Override
    public void doTokenRenew(String requestBody, ICallback<JsonObject> callback) {
        post("doTokenRenew", requestBody, callback);
    }

    @Override
    public void doRecoveryPassword(String requestBody, ICallback<JsonObject> callback) {
        post("doRecoveryPassword", requestBody, callback);
    }

    @Override
    public void doRecoverCard(String requestBody, ICallback<JsonObject> callback) {
        post("doRecoverCard", requestBody, callback);
    }

    @Override
    public void doGetCardFlagList(String requestBody, ICallback<JsonObject> callback) {
        post("doGetCardFlagList", requestBody, callback);
    }

    @Override
    public void doPaymentHistory(String requestBody, ICallback<JsonObject> callback) {
        post("doPaymentHistory", requestBody, callback);
    }

    public String getMobParkUserTokenOnSharedPrefs() {
        // Returns "" until a successful login, renewal or sign-up has stored a token.
        return Util.getPreferences().getString(KEY_USER_TOKEN, "");
    }

    public String getMobParkRefreshTokenOnSharedPrefs() {
        return Util.getPreferences().getString(KEY_REFRESH_TOKEN, "");
    }

    /**
     * Null until a login or a sign-up has saved one.
     */
    public String getMobParkUserLoggedEmailOnSharedPrefs() {
        return Util.getPreferences().getString(KEY_USER_LOGGED_EMAIL, null);
    }

    public void saveMobParkUserLoggedEmailOnSharedPrefs(String email) {
        Util.getPreferencesEditor().putString(KEY_USER_LOGGED_EMAIL, email).apply();
    }

    public boolean getMobParkAutoLoginOnSharedPrefs() {
        return Util.getPreferences().getBoolean(KEY_AUTO_LOGIN, false);
    }

    public void saveMobParkAutoLoginOnSharedPrefs(boolean autoLogin) {
        Util.getPreferencesEditor().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }

    /**
     * "" when no card is known.
     */
    public String getFirstHashCreditCardOnSharedPrefs() {
        return Util.getPreferences().getString(KEY_FIRST_HASH_CREDIT_CARD, "");
    }

    /**
     * Shared by every contract method: the method name becomes the last URL path segment, and the
     * callback gets either the reply body or an error.
     */
    private void post(final String method, String requestBody, final ICallback<JsonObject> callback) {
        IService service = getService();
        if (service == null) {
            // This error reaches the callback at once on the calling thread, not through the
            // main-thread executor.
            callback.onError(new IllegalStateException("MobPark is not configured"));
            return;
        }

        // enqueue runs the call in the background; Retrofit then calls back through the executor
        // set in getService.
        service.post(method, RequestBody.create(TEXT, requestBody)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // State is saved before the caller sees the reply, so a caller reading the
                // preferences in onSuccess already finds the new token.
                keepState(method, response.body());
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Reached when no response arrives or the reply cannot be converted to a
                // JsonObject; the caller gets the Throwable.
                Log.e(TAG, "Error when trying " + method, t);
                callback.onError(t);
            }
        });
    }

    /**
     * Saves what later requests need from a successful reply.
     */
    private void keepState(String method, JsonObject body) {
        if (body == null) {
            return;
        }
        // A reply of an unexpected shape, e.g. access_token holding an object so that getAsString
        // throws, is only logged, and the caller's onSuccess still runs.
        try {
            switch (method) {
                case "getToken":
                    if (body.has("access_token")) {
                        putString(KEY_ACCESS_TOKEN, body.get("access_token").getAsString());
                    }
                    break;
                case "doAuthUser":
                case "doTokenRenew":
                case "doRegisterUser":
                    UserResponseData user = gson.fromJson(body, AuthUserData.class).getUserResponseData();
                    // Boolean.FALSE.equals treats a null error flag as failure, so tokens are
                    // stored only on an explicit error false.
                    if (user != null && Boolean.FALSE.equals(user.getError())) {
                        putString(KEY_USER_TOKEN, user.getUserToken());
                        putString(KEY_REFRESH_TOKEN, user.getRefreshToken());
                    }
                    break;
                case "doRecoverCard":
                    CreditCard cards = gson.fromJson(body, CreditCard.class);
                    if (cards.getResponseData() != null && Boolean.FALSE.equals(cards.getResponseData().getError())) {
                        // Example: a list of two cards stores the first card's hash, while an
                        // empty or missing list stores "", which
                        // getFirstHashCreditCardOnSharedPrefs reports as no card.
                        boolean hasCard = cards.getListCreditCardContent() != null && !cards.getListCreditCardContent().isEmpty();
                        putString(KEY_FIRST_HASH_CREDIT_CARD, hasCard ? cards.getListCreditCardContent().get(0).getHashCreditCard() : "");
                    }
                    break;
                case "doSaveCreditCard":
                    CreditCard card = gson.fromJson(body, CreditCard.class);
                    if (card.getResponseData() != null && Boolean.FALSE.equals(card.getResponseData().getError())) {
                        // An already stored first hash is kept; the new card's hash becomes the
                        // first only when none is stored.
                        if (TextUtils.isEmpty(getFirstHashCreditCardOnSharedPrefs()) && card.getCreditCardContent() != null) {
                            putString(KEY_FIRST_HASH_CREDIT_CARD, card.getCreditCardContent().getHashCreditCard());
                        }
                        // The listener is told only after a successful save, and this runs on the
                        // main thread.
                        if (creditCardListListener != null) {
                            creditCardListListener.refreshCreditCardList();
                        }
                    }
                    break;
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Unexpected reply to " + method, e);
        }
    }

    private void putString(String key, String value) {
        // apply writes asynchronously but updates the in-memory preferences at once, so the next
        // read already sees the value.
        Util.getPreferencesEditor().putString(key, value).apply();
    }

    /**
     * Built for the base URL ApiRepository holds, and again whenever that URL changes. Null while
     * no base URL is known.
     */
    private synchronized IService getService() {
        // Synchronized so that two concurrent posts cannot both build a client; the base URL is
        // read afresh on every call.
        MobPark mobPark = ApiRepository.getInstance().getMobPark();
        String baseUrl = mobPark != null ? mobPark.getUrlBase() : null;
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }
        // Comparing with serviceBaseUrl, not just checking service for null, is what triggers the
        // rebuild; e.g. a URL change from …/a to …/b discards the old client.
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // HEADERS logs request and response headers without bodies, and redactHeader keeps the
            // bearer token out of the log.
            interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            interceptor.redactHeader("Authorization");

            // Interceptors run in the order added, so the logger sees each request after the
            // Authorization header is set.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String accessToken = Util.getPreferences().getString(KEY_ACCESS_TOKEN, null);
                        if (accessToken != null) {
                            request.header("Authorization", "Bearer " + accessToken);
                        }
                        return chain.proceed(request.build());
                    })
                    .addInterceptor(interceptor)
                    .build();

            // This executor is what puts every onResponse and onFailure on the main looper.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Retrofit requires a base URL ending in "/", so one is appended when missing: "…/api"
            // becomes "…/api/" and doAuthUser resolves to "…/api/doAuthUser".
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(IService.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }

    private interface IService {
        /**
         * The method name fills a relative path, so each call posts to the base URL plus that
         * name, with the body sent as given.
         */
        @POST("{method}")
        Call<JsonObject> post(@Path("method") String method, @Body RequestBody body);
    }
}
