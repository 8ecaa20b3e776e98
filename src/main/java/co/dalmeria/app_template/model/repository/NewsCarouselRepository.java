/*
 * The first getInstance call builds one Retrofit client, and every getNews call reuses it to
 * enqueue a GET of the news path that Gson reads as a JsonArray. Non-2xx replies become an
 * Exception with the code and status message, while transport and conversion failures pass their
 * Throwable to the same onError.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.Config;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import co.dalmeria.app_template.contract.INewsCarouselContract;
import co.dalmeria.app_template.util.ICallback;

import com.google.gson.JsonArray;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Reads the news carousel as a raw JsonArray through its own Retrofit 2 client; callbacks run on
 * the main thread.
 */
public class NewsCarouselRepository implements INewsCarouselContract.IRepository {

    private static final String TAG = NewsCarouselRepository.class.getName();

    private static volatile NewsCarouselRepository instance;

    private final IService service;

    private NewsCarouselRepository() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full body of every request and response to logcat.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();

        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit 2 resolves the relative path news against Config.BLOG_URL and rejects a base
        // URL whose path lacks a trailing slash; the Handler executor is what puts both callbacks
        // on the main thread.
        service = new Retrofit.Builder()
                .baseUrl(Config.BLOG_URL)
                .client(httpClient)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IService.class);
    }

    public static NewsCarouselRepository getInstance() {
        if (instance == null) {
            synchronized (NewsCarouselRepository.class) {
                if (instance == null) {
                    instance = new NewsCarouselRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void getNews(ICallback<JsonArray> result) {
        service.getNews().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (!response.isSuccessful()) {
                    Log.e(TAG, "Error when trying getNews: HTTP " + response.code());
                    // A 404, for example, reaches onError as an Exception whose message is HTTP
                    // 404 followed by the reply's status text.
                    result.onError(new Exception("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                Log.d(TAG, "getNews successfully");
                // Retrofit skips the converter for 204 and 205 replies, so those arrive here with
                // a null body.
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                Log.e(TAG, "Error when trying getNews");
                t.printStackTrace();
                // Reached for I/O errors and for bodies Gson cannot read as a JSON array, not for
                // HTTP error codes.
                result.onError(t);
            }
        });
    }

    private interface IService {
        @GET("news")
        Call<JsonArray> getNews();
    }
}
