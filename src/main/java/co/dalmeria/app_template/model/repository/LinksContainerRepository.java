/*
 * Fetches a JSON array of marketplace links with Retrofit 2 and hands it, unparsed, to the
 * caller's ICallback. The private constructor builds the OkHttp client, with full body logging,
 * and a Gson-backed service rooted at Config.MARKETPLACE_URL. Each getLinksContainerItems call
 * reuses that service. Requests run asynchronously, and both HTTP error statuses and transport
 * failures end in onError.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.Config;
import android.util.Log;

import co.dalmeria.app_template.contract.ILinksContainerContract;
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

public class LinksContainerRepository implements ILinksContainerContract.IRepository {

    private static final String TAG = LinksContainerRepository.class.getName();

    private static volatile LinksContainerRepository instance = null;

    private final IService service;


    private LinksContainerRepository() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    Request request = requestBuilder.build();
                    return chain.proceed(request);
                })
                .addInterceptor(interceptor)
                .build();

        service = new Retrofit.Builder()
                .baseUrl(Config.MARKETPLACE_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IService.class);
    }

    public static LinksContainerRepository getInstance() {
        if (instance == null) {
            synchronized (LinksContainerRepository.class) {
                // The second null check inside the lock keeps two threads that both saw null from
                // each building a client; the volatile field publishes the finished instance to
                // other threads.
                if (instance == null) {
                    instance = new LinksContainerRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void getLinksContainerItems(ICallback<JsonArray> result) {
        service.getLinksContainer().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // Retrofit calls onResponse for any HTTP reply, 4xx and 5xx included, so the
                // status is checked here; a 404, for example, becomes an Exception with the
                // message "HTTP 404".
                if (!response.isSuccessful()) {
                    Log.e(TAG, "Error when trying getLinksContainerItems: HTTP " + response.code());
                    result.onError(new Exception("HTTP " + response.code()));
                    return;
                }
                Log.d(TAG, "getLinksContainerItems successfully");
                result.onSuccess(response.body());

            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                Log.e(TAG, "Error when trying getLinksContainerItems");
                t.printStackTrace();
                result.onError(t);
            }
        });
    }

    private interface IService {
        @GET("mktplace")
        Call<JsonArray> getLinksContainer();
    }

}
