/*
 * Adds headers to every Retrofit request: a fixed user agent, the username ("*" when anonymous),
 * the JSESSIONID session cookie and a Cache-Control chosen by connectivity. The logIn variants
 * post either a password or social credentials to /persons/login through a shared OkHttp client.
 * They then copy the JSESSIONID from its cookie store into the cookie field and the default
 * SharedPreferences, so intercept can attach it and it survives restarts. logOut calls the logout
 * endpoint and clears the cookie in both places. All instance methods are synchronized, so header
 * injection never sees a half-finished login or logout.
 */
package co.dalmeria.trix.api;

import android.content.Context;
import android.preference.PreferenceManager;

import co.dalmeria.trix.api.v2.ErrorData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.util.Date;

import retrofit.Callback;
import retrofit.RequestInterceptor;
import retrofit.RetrofitError;

/**
 * Interceptor responsible for injecting the authentication header in every request
 */
class AuthenticationRequestInterceptor implements RequestInterceptor {

    private static final String PREF_TRIX_COOKIE = "TRIX_COOKIE";
    /**
     * Static, so the cookie store is shared by every instance and may still hold cookies from
     * earlier logins.
     */
    private static final CookieManager COOKIE_MANAGER = new CookieManager();
    private static final OkHttpClient OK_HTTP = new OkHttpClient().setCookieHandler(COOKIE_MANAGER);

    /**
     * Must be non-null before the first request, because intercept queries it on every call.
     */
    IConnectivityManager manager;
    Context context;
    /**
     * Null means either not yet loaded from preferences or cleared by logOut.
     */
    String cookie;

    String baseUrl;
    String username;
    String password;
    String provider;
    /**
     * Selects the login form: social-userId and social-token when true, password when false.
     */
    boolean isSocialLogin;
    String userId;
    String accessToken;

    @Override
    public synchronized void intercept(RequestFacade request) {
        request.addHeader("User-Agent", "android3");
        request.addHeader("x-username", isAnonymous() ? "*" : username);
        // Lazy load from preferences on first use; after logOut the preference is removed too, so
        // the cookie stays null until the next successful login.
        if (cookie == null && context != null) {
            cookie = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_TRIX_COOKIE, null);
        }
        if (cookie != null) {
            request.addHeader("Cookie", "JSESSIONID=" + cookie);
        }
        // Online, max-age=0 makes cached responses revalidate; offline, only-if-cached with the
        // largest max-stale accepts a cached response of any age.
        if (manager.isConnectedOrConnecting()) {
            request.addHeader("Cache-Control", "public, max-age=" + 0);
        } else {
            request.addHeader("Cache-Control", "public, only-if-cached, max-stale=" + Integer.MAX_VALUE);
        }
    }

    synchronized void setUsername(String username) {
        this.username = username;
    }

    synchronized void logIn() {
        // Anonymous users have no credentials, so the existing cookie, if any, is left as it is.
        if (isAnonymous()) {
            return;
        }
        String url = baseUrl + "/persons/login";
        RequestBody body = null;
        if (isSocialLogin) {
            body = new FormEncodingBuilder().add("username", username).add("social-userId", userId).add("social-token", accessToken).build();
        } else {
            body = new FormEncodingBuilder().add("username", username).add("password", password).build();
        }
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (provider != null) {
            builder.addHeader("provider", provider);
        }
        final Request request = builder.build();
        try {
            // A blocking call on the calling thread; the invocation handler calls this both from
            // its own thread and inline on sync retries.
            Response response = OK_HTTP.newCall(request).execute();
            // On a non-success status the stored cookie is kept unchanged, so a following retry
            // reuses the old session.
            if (response.isSuccessful()) {
                // The first JSESSIONID found in the shared store wins.
                for (HttpCookie cookie : COOKIE_MANAGER.getCookieStore().getCookies()) {
                    if (cookie.getName().equals("JSESSIONID")) {
                        this.cookie = cookie.getValue();
                        if (context != null) {
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_TRIX_COOKIE, this.cookie).apply();
                        }
                        break;
                    }
                }
            }
            // Closing releases the connection; a close failure is only logged because the cookie
            // is already saved.
            try {
                response.body().close();
            } catch (Exception eClose) {
                eClose.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Login that also registers the device. The device name is URL-encoded; a null lat or
     * lng is sent as "null". For anonymous users the callback is never invoked; when the request
     * throws, failure is called.
     */
    synchronized void logIn(String deviceCode, String deviceName, String device, Double lat, Double lng, final Callback<PersonData> callback) {
        if (isAnonymous()) {
            return;
        }
        // deviceName "My Phone" becomes "My+Phone" through URLEncoder, while deviceCode and device
        // are inserted exactly as given.
        String url = baseUrl + "/persons/login?deviceCode=" + deviceCode + "&deviceName=" + encode(deviceName) + "&device=" + device + "&lat=" + lat + "&lng=" + lng;
        RequestBody body = null;
        if (isSocialLogin) {
            body = new FormEncodingBuilder().add("username", username).add("social-userId", userId).add("social-token", accessToken).build();
        } else {
            body = new FormEncodingBuilder().add("username", username).add("password", password).build();
        }
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (provider != null) {
            builder.addHeader("provider", provider);
        }
        final Request request = builder.build();
        // The same Gson parses both the success body (PersonData) and the error body (ErrorData),
        // with custom Date handling.
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateJsonSerializer()).registerTypeAdapter(Date.class, new DateJsonDeserializer()).create();
        try {
            Response response = OK_HTTP.newCall(request).execute();
            if (response.isSuccessful()) {
                for (HttpCookie cookie : COOKIE_MANAGER.getCookieStore().getCookies()) {
                    if (cookie.getName().equals("JSESSIONID")) {
                        this.cookie = cookie.getValue();
                        if (context != null) {
                            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_TRIX_COOKIE, this.cookie).apply();
                        }
                        break;
                    }
                }
                String json = response.body().string();
                PersonData personData = gson.fromJson(json, PersonData.class);
                // No Retrofit Response exists for this raw OkHttp call, so null is passed.
                callback.success(personData, null);
            } else {
                String json = response.body().string();
                // An empty body makes fromJson return null, and the resulting NullPointerException
                // reaches the outer catch, which still reports failure.
                ErrorData errorData = gson.fromJson(json, ErrorData.class);
                // The server's message is wrapped in a RuntimeException so the callback receives a
                // RetrofitError like other failures.
                callback.failure(RetrofitError.unexpectedError(null, new RuntimeException(errorData.getMessage())));
            }
            try {
                response.body().close();
            } catch (Exception eClose) {
                eClose.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.failure(RetrofitError.unexpectedError(null, e));
        }
    }

    synchronized void logOut() {
        final Request request;
        if (cookie != null) {
            // The known session cookie is sent explicitly so the server can end that session.
            request = new Request.Builder().url(baseUrl + "/j_spring_security_logout").get()
                    .addHeader("Cookie", "JSESSIONID=" + cookie).build();
        } else {
            request = new Request.Builder().url(baseUrl + "/j_spring_security_logout").get().build();
        }
        try {
            Response response = OK_HTTP.newCall(request).execute();
            response.body().close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when the request fails, so the local session is always forgotten on
            // logout.
            cookie = null;
            if (context != null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().remove(PREF_TRIX_COOKIE).apply();
            }
        }
    }

    private synchronized boolean isAnonymous() {
        // The username "wordrails" is treated the same as no username.
        return username == null || username.equals("wordrails");
    }

    private static String encode(String value) {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below only
            // satisfies the checked exception.
            return value == null ? null : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

}
