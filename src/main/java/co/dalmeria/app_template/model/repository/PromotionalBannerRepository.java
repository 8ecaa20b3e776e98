/*
 * Fetches the promotional banners as a raw JSON array from the banners endpoint under
 * Config.BLOG_URL and passes it to an ICallback. A single lazily built instance holds a Retrofit 2
 * service over an OkHttp client that logs full request and response bodies. getPromotionalBanner
 * enqueues the call and returns at once. The callback later gets the array, an Exception for a
 * non-2xx status, or the network Throwable, and each outcome is also logged under TAG.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.Config;
import android.util.Log;

import co.dalmeria.app_template.contract.IPromotionalBannerContract;
import co.dalmeria.app_template.util.ICallback;

import com.google.gson.JsonArray;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class PromotionalBannerRepository implements IPromotionalBannerContract.IRepository {
    /**
     * The fully qualified class name, used as the log tag for every message here.
     */
    private static final String TAG = PromotionalBannerRepository.class.getName();
    private static volatile PromotionalBannerRepository instance;

    private final IService service;
    private PromotionalBannerRepository() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    final Request request = chain.request().newBuilder()
                            .build();

                    return chain.proceed(request);
                })
                .addInterceptor(interceptor)
                .build();

        // Config.BLOG_URL is the base for the relative "banners" path, and Retrofit 2 rejects a
        // base URL that does not end with a slash.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Config.BLOG_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        this.service = retrofit.create(IService.class);
    }

    /**
     * Double-checked locking on the class, backed by the volatile field, so racing callers share
     * one client and service.
     */
    public static PromotionalBannerRepository getInstance() {
        if (instance == null) {
            synchronized (PromotionalBannerRepository.class) {
                if (instance == null) {
                    instance = new PromotionalBannerRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void getPromotionalBanner(final ICallback<JsonArray> result) {
        this.service.getBanner().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // onResponse also runs for non-2xx replies, so those are passed to onError.
                if (!response.isSuccessful()) {
                    Log.e(TAG, "Error when trying getPromotionalBanner: HTTP " + response.code());
                    result.onError(new Exception("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                Log.d(TAG, "getPromotionalBanner successfully");
                // A 2xx reply with no body passes null to onSuccess.
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                Log.e(TAG,"Error when trying getPromotionalBanner");
                // The stack trace goes to standard error in addition to the log line above, before
                // the error is handed on.
                t.printStackTrace();
                result.onError(t);
            }
        });
    }

    /**
     * A single endpoint; the reply stays an untyped Gson JsonArray for the caller to read.
     */
    private interface IService {
        @GET("banners")
        Call<JsonArray> getBanner();
    }
}
