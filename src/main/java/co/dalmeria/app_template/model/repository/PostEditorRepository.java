/*
 * Reads a post, lists categories, creates a post and uploads a media file against a blog REST API,
 * and returns the raw Gson JSON to an ICallback. One shared instance, built lazily in getInstance,
 * owns a Retrofit 2 service whose OkHttp client puts a basic-auth header on every request and logs
 * full bodies. Each public method enqueues a call and returns at once. The callback later gets the
 * parsed body, an Exception built from the status for a non-2xx reply, or the network Throwable.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.contract.IPostEditorContract;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.util.ICallback;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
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
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public class PostEditorRepository implements IPostEditorContract.IRepository {
    private final static String BASE_URL = "https://blog.example/wp-json/wp/v2/";
    /**
     * Volatile so that the double-checked lock in getInstance publishes only a fully built
     * instance with its service ready.
     */
    private static volatile PostEditorRepository instance;

    /**
     * Computed once when the class loads, so every request from any instance carries the same
     * Authorization value.
     */
    private static final String CREDENTIALS = Credentials.basic("USERNAME", "PASSWORD");

    /**
     * Retrofit-generated implementation of IService, created once in the constructor and reused by
     * all four calls.
     */
    private final IService service;

    private PostEditorRepository() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // keep the basic-auth credentials out of the request log
        interceptor.redactHeader("Authorization");

        // OkHttp runs interceptors in the order they are added, so the auth header is attached
        // before the logging interceptor sees the request; that is why the header has to be
        // redacted there.
        final OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    final Request request = chain.request().newBuilder()
                            .addHeader("Authorization", CREDENTIALS)
                            .build();

                    return chain.proceed(request);
                })
                .addInterceptor(interceptor)
                .build();

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        this.service = retrofit.create(IService.class);
    }

    /**
     * The unlocked check skips locking once the instance exists, and the second check inside the
     * lock stops two racing threads from each building a client.
     */
    public static PostEditorRepository getInstance() {
        if (instance == null) {
            synchronized (PostEditorRepository.class) {
                if (instance == null) {
                    instance = new PostEditorRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void getPost(int postId, final ICallback<JsonObject> result) {
        // Retrofit 2 calls onResponse for every HTTP status; a non-2xx reply is passed to
        // onError instead of onSuccess. The same holds in the methods below.
        this.service.getPost(postId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful()) {
                    result.onError(new Exception("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                // A 2xx reply with no body yields a null body here, which is still passed on as a
                // success.
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                result.onError(t);
            }
        });
    }

    @Override
    public void getCategories(final ICallback<List<JsonObject>> result) {
        this.service.getCategories().enqueue(new Callback<List<JsonObject>>() {
            @Override
            public void onResponse(Call<List<JsonObject>> call, Response<List<JsonObject>> response) {
                if (!response.isSuccessful()) {
                    result.onError(new Exception("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<JsonObject>> call, Throwable t) {
                result.onError(t);
            }
        });
    }

    @Override
    public void postPost(Post post, ICallback<JsonObject> result) {
        // The Gson converter turns the Post entity into the JSON request body, so the entity's
        // Gson field names become the keys the server reads.
        this.service.postPost(post).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful()) {
                    result.onError(new Exception("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                result.onError(t);
            }
        });
    }

    @Override
    public void postMedia(File file, ICallback<JsonObject> result) {
        // The whole file becomes one part named "file" that carries the file's own name, so
        // photo.jpg is sent with filename "photo.jpg"; the declared media type is
        // multipart/form-data, not the file's own type.
        final RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        this.service.postMedia(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!response.isSuccessful()) {
                    result.onError(new Exception("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                result.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                result.onError(t);
            }
        });
    }

    /**
     * Paths are relative to BASE_URL, so getPost(42) requests posts/42 under it. Every reply is
     * kept as loose Gson JSON rather than a typed model.
     */
    private interface IService {
        @GET("posts/{postId}")
        Call<JsonObject> getPost(@Path("postId") int postId);

        @GET("categories")
        Call<List<JsonObject>> getCategories();

        @POST("posts")
        Call<JsonObject> postPost(@Body Post post);

        @Multipart
        @POST("media")
        Call<JsonObject> postMedia(@Part MultipartBody.Part file);
    }
}
