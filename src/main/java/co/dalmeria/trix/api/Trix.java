package co.dalmeria.trix.api;

import android.content.Context;

import co.dalmeria.trix.api.v2.CategoryData;
import co.dalmeria.trix.api.v2.EventCategory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * This is the client entry point. It wraps the Retrofit facade and turns the server's
 * ContentResponse envelope into plain values and lists for callers.
 */
public class Trix {

    ///////////////////////////////////////////////////////////////////////////
    // Attributes
    ///////////////////////////////////////////////////////////////////////////

    AuthenticationRequestInterceptor _interceptor;

    private ITrix _facade;

    private String _url;

    ///////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////

    public Trix(Context context, IConnectivityManager _manager, File _cacheDir, long cacheSize, String baseURL, String username, String password, RestAdapter.LogLevel logLevel) throws IOException {
        // Password login: isSocialLogin is false and no social token or provider is set.
        _interceptor = new AuthenticationRequestInterceptor();
        _interceptor.context = context;
        _interceptor.manager = _manager;
        // This matches the endpoint set in initWordRails. Keep the two in step.
        _interceptor.baseUrl = baseURL + "/api";
        _interceptor.username = username;
        _interceptor.password = password;
        _interceptor.isSocialLogin = false;
        initWordRails(_manager, _cacheDir, cacheSize, baseURL, logLevel);
    }



    /**
     * Social login: isSocialLogin is true, and the interceptor keeps the user id, access token and
     * provider instead of a password.
     */
    public Trix(Context context, IConnectivityManager _manager, File _cacheDir, long cacheSize, String baseURL, String userId, String username, String accessToken, String provider, RestAdapter.LogLevel logLevel) throws IOException {
        _interceptor = new AuthenticationRequestInterceptor();
        _interceptor.context = context;
        _interceptor.manager = _manager;
        _interceptor.baseUrl = baseURL + "/api";
        _interceptor.userId = userId;
        _interceptor.username = username;
        _interceptor.accessToken = accessToken;
        _interceptor.provider = provider;
        _interceptor.isSocialLogin = true;

        initWordRails(_manager, _cacheDir, cacheSize, baseURL, logLevel);
    }

    /**
     * The order matters: build the converter, then the HTTP client with its interceptors and
     * optional cache, then the adapter, then the authenticating proxy. The proxy needs the
     * finished facade, and the facade needs the finished client.
     */
    private void initWordRails(final IConnectivityManager _manager, File _cacheDir, long cacheSize, String baseURL, RestAdapter.LogLevel logLevel) throws IOException {
        // Each adapter handles one direction, serializing or deserializing, so registering both
        // for Date combines them rather than letting the second replace the first.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateJsonSerializer())
                .registerTypeAdapter(Date.class, new DateJsonDeserializer())
                .create();

        GsonConverter gsonConverter = new GsonConverter(gson);
        // All three timeouts are one minute, so a stalled call can block the calling thread for up
        // to that long per phase.
        final OkHttpClient okClient = new OkHttpClient();
        okClient.setReadTimeout(1, TimeUnit.MINUTES);
        okClient.setWriteTimeout(1, TimeUnit.MINUTES);
        okClient.setConnectTimeout(1, TimeUnit.MINUTES);
        // Make responses cacheable unless the server already allows caching
        okClient.networkInterceptors().add(new Interceptor() {
            @Override
            public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());

                String cacheControl = originalResponse.header("Cache-Control");
                // This is a plain substring test on the whole header, so any value holding one of
                // these words counts, and a missing header counts the same as "no-store". Other
                // headers, such as "private" or a positive max-age, pass through untouched.
                if (cacheControl == null || (cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
                        cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0"))) {

                    return originalResponse.newBuilder().removeHeader("Pragma")
                            .header("Cache-Control", "public, max-age=" + Integer.MAX_VALUE)
                            .build();
                }
                else {
                    return originalResponse;
                }
            }
        });

        // Answer from the cache only while offline
        okClient.interceptors().add(new Interceptor() {
            @Override
            public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Connectivity is checked again on every request, not once at setup, so a change
                // in network state applies to the very next call.
                if (!_manager.isConnectedOrConnecting()) {
                    request = request.newBuilder().removeHeader("Pragma")
                            .header("Cache-Control", "public, only-if-cached")
                            .build();

                }
                return chain.proceed(request);
            }

        });

        // With a cache size of zero or less, no cache is installed. The rewritten Cache-Control
        // headers then have no effect, and every offline request ends in the only-if-cached 504.
        if (cacheSize > 0) {
            okClient.setCache(new Cache(_cacheDir, cacheSize));
        }

        OkClient client = new OkClient(okClient);
        RestAdapter adapter = new RestAdapter.Builder()
                .setClient(client)
                .setConverter(gsonConverter)
                .setRequestInterceptor(_interceptor)
                .setEndpoint(baseURL + "/api")
                .build();

        // The log level is set after build(), so it only affects calls made through this adapter.
        adapter.setLogLevel(logLevel);

        ITrix facade = adapter.create(ITrix.class);

        // Each call on _facade goes through this handler, which holds the same interceptor that
        // signs requests. The raw Retrofit facade is kept only inside the handler, so no call can
        // skip it.
        AuthenticationInvocationHandler handler = new AuthenticationInvocationHandler();
        handler.target = facade;
        handler.interceptor = _interceptor;

        _facade = (ITrix) Proxy.newProxyInstance(
                ITrix.class.getClassLoader(),
                new Class[]{ITrix.class},
                handler);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Batch methods
    ///////////////////////////////////////////////////////////////////////////

    public Batch createBatch() {
        // The batch gets the proxied facade, so its calls use the same authentication and cache
        // rules as direct calls.
        return new Batch(_facade);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utility methods
    ///////////////////////////////////////////////////////////////////////////

    public void setUsername(String username) {
        // Login state lives only in the shared interceptor, so this change and the login and
        // logout calls below apply to every later request, including those from batches already
        // created.
        _interceptor.setUsername(username);
    }

    public void login() {
        _interceptor.logIn();
    }

    /**
     * The result goes to cb. This call does not update the constructor's credentials itself.
     */
    public void login(String socialId, String name, String accessToken, Double lat, Double lon, Callback<PersonData> cb) {
        _interceptor.logIn(socialId, name, accessToken, lat, lon, cb);
    }

    public void logout() {
        _interceptor.logOut();
    }
    ///////////////////////////////////////////////////////////////////////////
    // Navigation methods
    ///////////////////////////////////////////////////////////////////////////

    public String getSelf(AudioDto audio) {
        // The path already starts with "/api", so _url must be the bare server base. A base that
        // already ends in "/api" would double the segment.
        return _url + "/api/audios/" + audio.id;
    }

    public String getSelf(AudioProjectionDto audio) {
        return _url + "/api/audios/" + audio.id;
    }

    public String getSelf(AuthCredentialDto authCredential) {
        return _url + "/api/authCredentials/" + authCredential.id;
    }

    public String getSelf(CellDto cell) {
        return _url + "/api/cells/" + cell.id;
    }

    public String getSelf(CommentDto comment) {
        return _url + "/api/comments/" + comment.id;
    }

    public String getSelf(CommentProjectionDto comment) {
        return _url + "/api/comments/" + comment.id;
    }

    public String getSelf(ContainerSectionDto containerSection) {
        return _url + "/api/containerSections/" + containerSection.id;
    }

    public String getSelf(DocumentDto document) {
        return _url + "/api/documents/" + document.id;
    }

    public String getSelf(ImageDto image) {
        return _url + "/api/images/" + image.id;
    }

    public String getSelf(ImageProjectionDto image) {
        return _url + "/api/images/" + image.id;
    }

    public String getSelf(MenuEntryDto menu) {
        return _url + "/api/menuEntries/" + menu.id;
    }

    public String getSelf(NetworkDto network) {
        return _url + "/api/networks/" + network.id;
    }

    public String getSelf(NetworkProjectionDto network) {
        return _url + "/api/networks/" + network.id;
    }

    public String getSelf(NetworkCreateDto network) {
        return _url + "/api/networkCreates/" + network.id;
    }

    public String getSelf(PageDto page) {
        return _url + "/api/pages/" + page.id;
    }

    public String getSelf(PasswordResetDto passwordReset) {
        return _url + "/api/passwordResets/" + passwordReset.id;
    }

    public String getSelf(PersonDto person) {
        return _url + "/api/persons/" + person.id;
    }

    public String getSelf(PersonProjectionDto person) {
        return _url + "/api/persons/" + person.id;
    }

    public String getSelf(PostDto post) {
        return _url + "/api/posts/" + post.id;
    }

    public String getSelf(PostProjectionDto post) {
        return _url + "/api/posts/" + post.id;
    }

    public String getSelf(RowDto row) {
        return _url + "/api/rows/" + row.id;
    }

    public String getSelf(StationDto station) {
        return _url + "/api/stations/" + station.id;
    }

    public String getSelf(StationPerspectiveDto stationPerspective) {
        return _url + "/api/stationPerspectives/" + stationPerspective.id;
    }

    public String getSelf(StationPerspectiveProjectionDto stationPerspective) {
        return _url + "/api/stationPerspectives/" + stationPerspective.id;
    }

    public String getSelf(TaxonomyDto taxonomy) {
        return _url + "/api/taxonomies/" + taxonomy.id;
    }

    public String getSelf(TaxonomyProjectionDto taxonomy) {
        return _url + "/api/taxonomies/" + taxonomy.id;
    }

    public String getSelf(TermDto term) {
        return _url + "/api/terms/" + term.id;
    }

    public String getSelf(TermProjectionDto term) {
        return _url + "/api/terms/" + term.id;
    }

    public String getSelf(TermPerspectiveDto termPerspective) {
        return _url + "/api/termPerspectives/" + termPerspective.id;
    }

    public String getSelf(UserDto user) {
        return _url + "/api/users/" + user.id;
    }

    public String getSelf(VideoDto video) {
        return _url + "/api/videos/" + video.id;
    }

    public String getSelf(VideoProjectionDto video) {
        return _url + "/api/videos/" + video.id;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Custom methods
    ///////////////////////////////////////////////////////////////////////////

    public List<PostView> findPostsByTagAndStationId(String slug, Integer stationId, int offset, int limit) {
        // This is a synchronous call for a worker thread. It returns only the envelope's content,
        // and Retrofit errors come out as a thrown RetrofitError.
        return _facade.findPostsByTagAndStationId(slug, stationId, offset, limit).content;
    }

    public void findPostsByTagAndStationId(String slug, Integer stationId, int offset, int limit, final Callback<List<PostView>> _callback) {
        // This adapter unwraps the envelope before calling the caller's callback. Failures are
        // passed on unchanged.
        _facade.findPostsByTagAndStationId(slug, stationId, offset, limit, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostView> findPostsByTerm(Integer slug, int offset, int limit) {
        return _facade.findPostsByTerm(slug, offset, limit).content;
    }

    public void findPostsByTerm(Integer slug, int offset, int limit, final Callback<List<PostView>> _callback) {
        _facade.findPostsByTerm(slug, offset, limit, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostView> findStationPostsByTags(String tags, Integer stationId, int offset, int limit) {
        return _facade.findStationPostsByTags(tags, stationId, offset, limit).content;
    }

    public void findStationPostsByTags(String tags, Integer stationId, int offset, int limit, final Callback<List<PostView>> _callback) {
        _facade.findStationPostsByTags(tags, stationId, offset, limit, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostView> findPostsAndPostsPromotedByBody(Integer stationId, String q, int offset, int limit) {
        return _facade.findPostsAndPostsPromotedByBody(stationId, q, offset, limit).content;
    }

    public void findPostsAndPostsPromotedByBody(Integer stationId, String q, int offset, int limit, final Callback<List<PostView>> _callback) {
        _facade.findPostsAndPostsPromotedByBody(stationId, q, offset, limit, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostView> findPostsAndPostsPromotedByTermId(Integer stationId, Integer q, int offset, int limit) {
        return _facade.findPostsAndPostsPromotedByTermId(stationId, q, offset, limit).content;
    }

    public void findPostsAndPostsPromotedByTermId(Integer stationId, Integer q, int offset, int limit, final Callback<List<PostView>> _callback) {
        _facade.findPostsAndPostsPromotedByTermId(stationId, q, offset, limit, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }


    public List<TermDto> getTermTree(Integer stationId) {
        return _facade.getTermTree(stationId).content;
    }

    public void getTermTree(Integer stationId, final Callback<List<TermDto>> _callback) {
        _facade.getTermTree(stationId, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }


    public List<TermView> getAllTerms(Integer stationId, Integer taxonomyId, Integer parentId) {
        return _facade.getAllTerms(stationId, taxonomyId, parentId).content;
    }

    public void getAllTerms(Integer stationId, Integer taxonomyId, Integer parentId, final Callback<List<TermView>> _callback) {
        _facade.getAllTerms(stationId, taxonomyId, parentId, new Callback<ContentResponse<List<TermView>>>() {
            @Override
            public void success(ContentResponse<List<TermView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostView> findRecentPosts(Integer stationId, int offset, int size) {
        return _facade.findRecentPosts(stationId, offset, size).content;
    }

    public void findRecentPosts(Integer stationId, int offset, int size, final Callback<List<PostView>> _callback) {
        _facade.findRecentPosts(stationId, offset, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostView> findPopularPosts(Integer stationId, int offset, int size) {
        return _facade.findPopularPosts(stationId, offset, size).content;
    }

    public void findPopularPosts(Integer stationId, int offset, int size, final Callback<List<PostView>> _callback) {
        _facade.findPopularPosts(stationId, offset, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostView> findPostsByStationIdAndAuthorIdAndState(Integer stationId, Integer authorId, String state, int offset, int size) {
        return _facade.findPostsByStationIdAndAuthorIdAndState(stationId, authorId, state, offset, size).content;
    }

    public void findPostsByStationIdAndAuthorIdAndState(Integer stationId, Integer authorId, String state, int offset, int size, final Callback<List<PostView>> _callback) {
        _facade.findPostsByStationIdAndAuthorIdAndState(stationId, authorId, state, offset, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostView> findPostsAndPostsPromotedByAuthorId(Integer stationId, Integer authorId, int offset, int size) {
        return _facade.findPostsAndPostsPromotedByAuthorId(stationId, authorId, offset, size).content;
    }

    public void findPostsAndPostsPromotedByAuthorId(Integer stationId, Integer authorId, int offset, int size, final Callback<List<PostView>> _callback) {
        _facade.findPostsAndPostsPromotedByAuthorId(stationId, authorId, offset, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

	/**
	 * The raw HTTP response is returned unconverted, so the caller must read the status and body
	 * itself.
	 */
	public retrofit.client.Response socialLogin(String socialId, String accessToken, String provider) {
		return _facade.socialLogin(socialId, accessToken, provider);
	}

	public void socialLogin(String socialId, String accessToken, String provider, Callback<retrofit.client.Response> callback) {
		 _facade.socialLogin(socialId, accessToken, provider, callback);
	}

    /**
     * The body is sent as given, and the converted post comes back inside the envelope's content.
     */
    public PostView convertPost(Integer postId, String body) {
        return _facade.convertPost(postId, body).content;
    }

    public void convertPost(Integer postId, String body, final Callback<PostView> _callback) {
        _facade.convertPost(postId, body, new Callback<ContentResponse<PostView>>() {
            @Override
            public void success(ContentResponse<PostView> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Every filter is handed to the facade in the same order. An argument added or moved here must
     * move in the facade signature too.
     */
    public List<PostView> searchPosts(String query, List<Integer> geographicScope, Integer allowedNetworks, List<Integer> taxonomyId, String type, String language, String author, List<Integer> authorId, List<String> group,  List<Integer> trialId, Integer startDate, Integer endDate, List<String> showFields, List<String> withFields, String site) {
        return _facade.searchPosts(query, geographicScope, allowedNetworks, taxonomyId, type, language, author, authorId, group, trialId, startDate, endDate, showFields, withFields, site).content;
    }

    public void searchPosts(String query, List<Integer> geographicScope, Integer allowedNetworks, List<Integer> taxonomyId, String type, String language, String author, List<Integer> authorId, List<String> group,  List<Integer> trialId, Integer startDate, Integer endDate, List<String> showFields, List<String> withFields, String site, final Callback<List<PostView>> _callback) {
        _facade.searchPosts(query, geographicScope, allowedNetworks, taxonomyId, type, language, author, authorId, group, trialId, startDate, endDate, showFields, withFields, site, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> response, retrofit.client.Response response2) {
                _callback.success(response.content, response2);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Event, category, segment, movie and store endpoints return bare lists with no
     * ContentResponse envelope, so nothing is unwrapped here.
     */
    public List<EventView> searchEventHighlights(Integer city, Integer taxonomyId, Integer size) {
        return _facade.searchEventHighlights(city, taxonomyId, size);
    }

    public void searchEventHighlights(Integer city, Integer taxonomyId, Integer size, final Callback<List<EventView>> _callback) {
        // This wrapper only forwards. It keeps the same shape as the envelope methods so callers
        // treat both kinds alike.
        _facade.searchEventHighlights(city, taxonomyId, size, new Callback<List<EventView>>() {
            @Override
            public void success(List<EventView> list, retrofit.client.Response response) {
                _callback.success(list, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<EventView> searchEvents(String city, String query, String site, Integer taxonomyId, Integer stationId, Integer offset, Integer size) {
        return _facade.searchEvents(city, query, site, taxonomyId, stationId, offset, size);
    }

    public void searchEvents(String city, String query, String site, Integer taxonomyId, Integer stationId, Integer offset, Integer size, final Callback<List<EventView>> _callback) {
        _facade.searchEvents(city, query, site, taxonomyId, stationId, offset, size, new Callback<List<EventView>>() {
            @Override
            public void success(List<EventView> list, retrofit.client.Response response) {
                _callback.success(list, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<EventCategory> getCategories() {
        return _facade.getCategories();
    }

    public void getCategories(final Callback<List<EventCategory>> _callback) {
        _facade.getCategories(new Callback<List<EventCategory>>() {
            @Override
            public void success(List<EventCategory> list, retrofit.client.Response response) {
                _callback.success(list, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<CategoryData> getSegments() {
        return _facade.getSegments();
    }

    public void getSegments(final Callback<List<CategoryData>> _callback) {
        _facade.getSegments(new Callback<List<CategoryData>>() {
            @Override
            public void success(List<CategoryData> list, retrofit.client.Response response) {
                _callback.success(list, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<MovieView> getMovieSessions() {
        return _facade.getMovieSessions();
    }

    public void getMovieSessions(final Callback<List<MovieView>> _callback) {
        _facade.getMovieSessions(new Callback<List<MovieView>>() {
            @Override
            public void success(List<MovieView> list, retrofit.client.Response response) {
                _callback.success(list, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<ClassifiedView> searchStore(String query, Integer type, Integer city, Integer size) {
        return _facade.searchStore(query, type, city, size);
    }

    public void searchStore(String query, Integer type, Integer city, Integer size, final Callback<List<ClassifiedView>> _callback) {
        _facade.searchStore(query, type, city, size, new Callback<List<ClassifiedView>>() {
            @Override
            public void success(List<ClassifiedView> list, retrofit.client.Response response) {
                _callback.success(list, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public EventView getEventBySlug(String slug, Integer stationId) {
        return _facade.getEventBySlug(slug, stationId);
    }

    public void getEventBySlug(String slug, Integer stationId, final Callback<EventView> _callback) {
        _facade.getEventBySlug(slug, stationId, new Callback<EventView>() {
            @Override
            public void success(EventView eventView, retrofit.client.Response response) {
                _callback.success(eventView, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * There is only a synchronous form, so call it off the main thread.
     */
    public EventView searchEventById(Integer eventId, Integer stationId) {
        return _facade.searchEventById(eventId, stationId);
    }


}
