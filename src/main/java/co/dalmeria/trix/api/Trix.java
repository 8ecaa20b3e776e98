package co.dalmeria.trix.api;

import android.content.Context;

import co.dalmeria.trix.api.v2.CategoryData;
import co.dalmeria.trix.api.v2.EventCategory;
import co.dalmeria.trix.api.v2.PersonalNotificationData;
import co.dalmeria.trix.api.v2.request.MessageFCM;
import co.dalmeria.trix.api.v2.response.FileUpload;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedString;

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
        _url = baseURL;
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
                com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());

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
     * Blocking form, so call it off the main thread; the Callback form follows.
     */
    public EventView searchEventById(Integer eventId, Integer stationId) {
        return _facade.searchEventById(eventId, stationId);
    }



    //~ Methods ======================================================================================================

        // ---------------------------------------------------------------------------------------------------------
        // Event  CRUD
        // ---------------------------------------------------------------------------------------------------------

    /**
     * Search Event by ID
     *
     * @param eventId The Event ID
     * @param languageId LanguageID for the view
     */
    public void searchEventById(final Integer eventId, final Integer languageId, final Callback<EventView> callback) {
        // Unlike the post searches, the event result arrives without an envelope and is forwarded
        // exactly as received.
        _facade.searchEventById(eventId, languageId, new Callback<EventView>() {
            @Override
            public void success(EventView event, retrofit.client.Response response) {
                callback.success(event, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * This synchronous variant returns the list directly, with no envelope. As with other Retrofit
     * synchronous calls, errors surface as a thrown RetrofitError.
     */
    public List<EventView> searchEventBookmarks(Integer personId, Integer page, Integer size) {
        return _facade.searchEventBookmarks(personId, page, size);
    }

    public void searchEventBookmarks(Integer personId, Integer page, Integer size,
            final Callback<List<EventView>> callback) {
        _facade.searchEventBookmarks(personId, page, size, new Callback<List<EventView>>() {
            @Override
            public void success(List<EventView> event, retrofit.client.Response response) {
                callback.success(event, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    // ---------------------------------------------------------------------------------------------------------
    // Post CRUD
    // ---------------------------------------------------------------------------------------------------------
    public List<PostView> searchBookmarks(Integer personId, String languageId, int page, int size) {
        // Only the content list of the ContentResponse envelope is returned. Any other fields on
        // the envelope are discarded.
        return _facade.searchBookmarks(personId, languageId, page, size).content;
    }

    public void searchBookmarks(Integer personId, String languageId, int page, int size,
            final Callback<List<PostView>> callback) {
        // The envelope is unwrapped inside success, and only its content list reaches the caller.
        // Failures pass through unchanged.
        _facade.searchBookmarks(personId, languageId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> posts,
                retrofit.client.Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<PostView> searchRecommends(Integer personId, String languageId, int page, int size) {
        return _facade.searchRecommends(personId, languageId, page, size).content;
    }

    public void searchRecommends(Integer personId, String languageId, int page, int size,
            final Callback<List<PostView>> callback) {
        // Same unwrapping as searchBookmarks: only the content list is delivered.
        _facade.searchRecommends(personId, languageId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> posts,
                retrofit.client.Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<PersonalNotificationData> searchNotifications(String languageId, int page, int size) {
        return _facade.searchNotifications(languageId, page, size).content;
    }

    public void searchNotifications(String languageId, int page, int size,
            final Callback<List<PersonalNotificationData>> callback) {
        // Only the content list of notification data is delivered; the rest of the envelope is
        // dropped.
        _facade.searchNotifications(languageId, page, size, new Callback<ContentResponse<List<PersonalNotificationData>>>() {
            @Override
            public void success(ContentResponse<List<PersonalNotificationData>> data,
                    retrofit.client.Response response) {
                callback.success(data.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<PostView> getPostReadPosts(Integer personId, Integer postId) {
        return _facade.getPostReadPosts(personId, postId).content;
    }

    public void getPostReadPosts(Integer personId, Integer postId,
        final Callback<List<PostView>> callback) {
        // Unwraps the envelope, so the callback sees only the list.
        _facade.getPostReadPosts(personId, postId, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> posts,
                retrofit.client.Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<PostView> getAllPostReadPosts(Integer personId, Integer postId, int page, int size) {
        return _facade.getAllPostReadPosts(personId, postId, page, size).content;
    }

    public void getAllPostReadPosts(Integer personId, Integer postId, int page, int size,
        final Callback<List<PostView>> callback) {
        _facade.getAllPostReadPosts(personId, postId, page, size, new Callback<ContentResponse<List<PostView>>>() {
            @Override
            public void success(ContentResponse<List<PostView>> posts,
                retrofit.client.Response response) {
                callback.success(posts.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    // ---------------------------------------------------------------------------------------------------------
    // File CRUD
    // ---------------------------------------------------------------------------------------------------------
    public Response getFileContents(Integer fileId) {
        // Returns the raw Response, so the file body is read from it rather than converted to an
        // object.
        return _facade.getFileContents(fileId);
    }

    public void getFileContents(Integer fileId,
        final Callback<Response> callback) {
        _facade.getFileContents(fileId, callback);
    }

    /**
     * No status check is made here. The caller receives the raw Response and must inspect it.
     */
    public Response putFileContents(Integer fileId, TypedInput file) {
        return _facade.putFileContents(fileId, file);
    }

    public void putFileContents(Integer fileId, TypedInput file,
        final Callback<Void> callback) {
        _facade.putFileContents(fileId, file, callback);
    }

    // ---------------------------------------------------------------------------------------------------------
    // Search Term
    // ---------------------------------------------------------------------------------------------------------
    public TermPerspectiveView getTermPerspectiveView(
        Integer termId, Integer perspectiveId, Integer personId, int tagsPage, int tagsSize,
        boolean includeLastRead, Integer lastReadId) {
        return _facade.getTermPerspectiveView(termId, perspectiveId, personId, tagsPage, tagsSize,
            includeLastRead, lastReadId);
    }

    public void getTermPerspectiveView(
        Integer termId, Integer perspectiveId, Integer personId, int tagsPage, int tagsSize,
        boolean includeLastRead, Integer lastReadId, final Callback<TermPerspectiveView> callback) {
        _facade.getTermPerspectiveView(termId, perspectiveId, personId, tagsPage, tagsSize,
            includeLastRead, lastReadId, callback);
    }

    public TermPerspectiveView getTermPerspectiveDefinition(Integer termId) {
        return _facade.getTermPerspectiveDefinition(termId);
    }
        
    public void getTermPerspectiveDefinition(Integer termId,
        final Callback<TermPerspectiveView> callback) {
        _facade.getTermPerspectiveDefinition(termId, callback);
    }

    // ---------------------------------------------------------------------------------------------------------
    // Get Row View
    // ---------------------------------------------------------------------------------------------------------
    public RowView getRowView(
        Integer perspectiveRowId, Integer postId, Integer personId, Integer rowOffset, Integer languageId,
        int tagsPage, int tagsSize) {
        return _facade.getRowView(perspectiveRowId, postId, personId, rowOffset, languageId, tagsPage, tagsSize);
    }

    public void getRowView(
        Integer perspectiveRowId, Integer postId, Integer personId, Integer rowOffset, Integer languageId,
        int tagsPage, int tagsSize, final Callback<RowView> callback) {
        _facade.getRowView(perspectiveRowId, postId, personId, rowOffset, languageId, tagsPage, tagsSize, callback);
    }


    // ---------------------------------------------------------------------------------------------------------
    // Password resources
    // ---------------------------------------------------------------------------------------------------------
    public Response putPassword(String previousPassword, String newPassword) {
        // The raw Response is returned unchecked, and the caller decides what status counts as
        // success.
        return _facade.putPassword(previousPassword, newPassword);
    }

    public void putPassword(String previousPassword, String newPassword,
        final Callback<Response> callback) {
        _facade.putPassword(previousPassword, newPassword, callback);
    }
    
    public Response postPasswordRecovery(PasswordRecoveryDto key) {
        return _facade.postPasswordRecovery(key);
    }

    public void postPasswordRecovery(PasswordRecoveryDto key,
        final Callback<Response> callback) {
        _facade.postPasswordRecovery(key, callback);
    }

    /**
     * The JSON object is passed on as given and is not validated here.
     */
    public Response postPasswordUpdate(JsonObject update) {
        return _facade.postPasswordUpdate(update);
    }

    public void postPasswordUpdate(JsonObject update,
        final Callback<Response> callback) {
        _facade.postPasswordUpdate(update, callback);
    }


    public PostView getPostViewBySlug(String slug, Boolean addHit, Integer lastReadId) {
        return _facade.getPostViewBySlug(slug, addHit, lastReadId);
    }

    /**
     * Returns the first match, or null when the content list is empty. Any further matches are
     * dropped.
     */
    public PostDto findBySlug(String slug, Integer languageId) {
        List<PostDto> result = _facade.findBySlug(slug, languageId).content;
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * When nothing matched, success is called with null rather than failure, so callers must check
     * for null.
     */
    public void findBySlug(String slug, Integer languageId,
        final Callback<PostDto> callback) {
        _facade.findBySlug(slug, languageId, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> posts,
                retrofit.client.Response response) {
                List<PostDto> result = posts.content;
                callback.success(result.isEmpty() ? null : result.get(0), response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Asks for the "postProjection" projection and, like findBySlug, returns the first result or
     * null.
     */
    public PostProjectionDto findBySlug_PostProjection(String slug, Integer languageId) {
        List<PostProjectionDto> result = _facade.findBySlug_PostProjection(slug, languageId, "postProjection").content;
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * The async form also reports "no match" as success with a null value.
     */
    public void findBySlug_PostProjection(String slug, Integer languageId,
        final Callback<PostProjectionDto> callback) {
        _facade.findBySlug_PostProjection(slug, "postProjection", languageId, new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> posts,
                retrofit.client.Response response) {
                List<PostProjectionDto> result = posts.content;
                callback.success(result.isEmpty() ? null : result.get(0), response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public PostDto getPost(Integer postId, Integer languageId) {
        return _facade.getPost(postId, languageId);
    }

    public void getPost(Integer postId, Integer languageId,
        final Callback<PostDto> callback) {
        _facade.getPost(postId, languageId, callback);
    }

    public List<TermDto> getPostTerms(Integer postId, Integer languageId) {
        return _facade.getPostTerms(postId, languageId).content;
    }

    public void getPostTerms(Integer postId, Integer languageId,
        final Callback<List<TermDto>> callback) {
        _facade.getPostTerms(postId, languageId, new Callback<ContentResponse<List<TermDto>>>() {
            @Override
            public void success(ContentResponse<List<TermDto>> terms,
                retrofit.client.Response response) {
                callback.success(terms.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Creates a post and returns its new id. On success the passed postDto is changed in place:
     * self gets the Location URL and id gets the parsed number.
     */
    public Integer postPost(PostDto postDto, Integer languageId) {
        Response response = _facade.postPost(postDto, languageId);

        // Retrofit's synchronous calls already throw RetrofitError for non-2xx statuses. This
        // check therefore only rejects other success codes such as 200 or 204, and it does so with
        // a RuntimeException that has no message.
        if (response.getStatus() != 201) { // 201 CREATED
            throw new RuntimeException();
        }

        // the new post's id is the last path segment of the Location header
        for (Header header : response.getHeaders()) {
            // The header name match is case-sensitive, so only a header spelled exactly "Location"
            // is used. The first such header wins.
            if ("Location".equals(header.getName())) {
                String self = header.getValue();
                postDto.setSelf(self);
                // For example, ".../posts/42" gives "42". A value with no '/' is taken whole,
                // because lastIndexOf returns -1 and the substring starts at 0. A trailing '/'
                // leaves an empty string.
                String postId = self.substring(self.lastIndexOf('/') + 1);
                // new Integer throws NumberFormatException for an empty or non-numeric segment.
                // The parsed id is also written back into postDto before being returned.
                return postDto.id = new Integer(postId);
            }
        }
        // Reached only when a 201 response carries no Location header.
        throw new RuntimeException();
    }

    /**
     * Async form that follows the same 201 and Location rules. Unlike the synchronous form, it
     * leaves postDto unchanged and reports every rejection through callback.failure instead of
     * throwing.
     */
    public void postPost(final PostDto postDto, Integer languageId,
        final Callback<Integer> callback) {
        _facade.postPost(
            postDto,
            languageId,
            new Callback<Void>() {

                @Override
                public void success(Void nothing, Response response) {
                    // Non-2xx statuses already arrive in failure, so this branch only catches
                    // other 2xx codes.
                    if (response.getStatus() != 201) { // 201 CREATED
                        // The error carries a null URL and a RuntimeException with no message.
                        // Callers therefore cannot tell a wrong status apart from a missing
                        // Location header.
                        RetrofitError error = RetrofitError.unexpectedError
                            (null, new RuntimeException());
                        callback.failure(error);
                        return;
                    }

                    for (Header header : response.getHeaders()) {
                        if ("Location".equals(header.getName())) {
                            String self = header.getValue();
                            String postId = self.substring(self.lastIndexOf('/') + 1);
                            Integer postIdInteger = new Integer(postId);
                            callback.success(postIdInteger, response);
                            return;
                        }
                    }

                    // Reached when a 201 response has no Location header.
                    RetrofitError error = RetrofitError.unexpectedError
                        (null, new RuntimeException());
                    callback.failure(error);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            }
        );
    }

    public CommentDto postComment(Integer postId, CommentDto commentDto, Integer languageId) {
        return _facade.postComment(postId, commentDto, languageId);
    }

    public void postComment(Integer postId, CommentDto commentDto, Integer languageId,
        final Callback<CommentDto> callback) {
        _facade.postComment(postId, commentDto, languageId, callback);
    }

    public Response deleteComment(Integer postId, Integer commentId) {
        return _facade.deleteComment(postId, commentId);
    }

    public void deleteComment(Integer postId, Integer commentId,
        final Callback<Response> callback) {
        _facade.deleteComment(postId, commentId, callback);
    };

    /**
     * Sends the terms as a plain-text body with each term followed by '\n', so ["news", "sports"]
     * becomes "news\nsports\n". An empty list sends an empty body, and a null element is written
     * as the text "null".
     */
    public void putPostTerms(Integer postId, List<String> terms, Integer languageId) {
        StringBuilder sb = new StringBuilder();
        for (String term : terms) {
            sb.append(term).append('\n');
        }

        Response response = _facade.putPostTerms(
            postId,
            new TypedString(sb.toString()),
            languageId
        );

        // Only 204 counts as success; any other 2xx status throws here.
        if (response.getStatus() != 204) { // 204 NO CONTENT
            throw new RuntimeException();
        }
    }

    /**
     * Uses the same body encoding as the synchronous form. A 2xx status other than 204 is turned
     * into a failure instead of a success.
     */
    public void putPostTerms(Integer postId, List<String> terms, Integer languageId,
        final Callback<Void> callback) {
        StringBuilder sb = new StringBuilder();
        for (String term : terms) {
            sb.append(term).append('\n');
        }

        _facade.putPostTerms(
            postId,
            new TypedString(sb.toString()),
            languageId,
            new Callback<Void>() {
                @Override
                public void success(Void nothing, Response response) {
                    if (response.getStatus() != 204) { // 204 NO CONTENT
                        RetrofitError error = RetrofitError.unexpectedError
                            (null, new RuntimeException());
                        callback.failure(error);
                        return;
                    }
                    // A 204 response has no body, so null is passed as the result.
                    callback.success(null, response); // 204 NO CONTENT
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            }
        );
    }

    /**
     * A null content type deletes the featured image. Otherwise the content type string is sent as
     * a plain-text body. Either request must answer 204 or this method throws.
     */
    public void putPostFeaturedImage(Integer postId, String imageContentType, Integer languageId) {
        Response response = (imageContentType == null) ?
            _facade.deletePostFeaturedImage(postId, languageId) :
            _facade.putPostFeaturedImage(postId, new TypedString(imageContentType), languageId);

        if (response.getStatus() != 204) { // 204 NO CONTENT
            throw new RuntimeException();
        }
    }

    public void putPostFeaturedImage(Integer postId, String imageContentType, Integer languageId,
        final Callback<Void> callback) {
        // One callback is shared by the delete and put branches, so both apply the same 204 rule
        // and forward failures unchanged.
        final Callback<Void> featuredImageCallback = new Callback<Void>() {
            @Override
            public void success(Void nothing, Response response) {
                if (response.getStatus() != 204) { // 204 NO CONTENT
                    RetrofitError error = RetrofitError.unexpectedError
                        (null, new RuntimeException());
                    callback.failure(error);
                    return;
                }
                callback.success(null, response); // 204 NO CONTENT
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        };

        // Null selects deletion here exactly as in the synchronous form.
        if (imageContentType == null) {
            _facade.deletePostFeaturedImage(postId, languageId, featuredImageCallback);
        }
        else {
            _facade.putPostFeaturedImage(postId, new TypedString(imageContentType), languageId,
                featuredImageCallback);
        }
    }

    /**
     * Uses the same newline-terminated body encoding and the same 204 rule as putPostTerms. It
     * differs only in the request it sends.
     */
    public void patchPostTerms(Integer postId, List<String> terms, Integer languageId) {
        StringBuilder sb = new StringBuilder();
        for (String term : terms) {
            sb.append(term).append('\n');
        }

        Response response = _facade.patchPostTerms(
            postId,
            new TypedString(sb.toString()),
            languageId
        );

        if (response.getStatus() != 204) { // 204 NO CONTENT
            throw new RuntimeException();
        }
    }

    /**
     * Async form: a non-204 2xx becomes a failure, and success receives null.
     */
    public void patchPostTerms(Integer postId, List<String> terms, Integer languageId,
        final Callback<Void> callback) {
        StringBuilder sb = new StringBuilder();
        for (String term : terms) {
            sb.append(term).append('\n');
        }

        _facade.patchPostTerms(
            postId,
            new TypedString(sb.toString()),
            languageId,
            new Callback<Void>() {
                @Override
                public void success(Void nothing, Response response) {
                    if (response.getStatus() != 204) { // 204 NO CONTENT
                        RetrofitError error = RetrofitError.unexpectedError
                            (null, new RuntimeException());
                        callback.failure(error);
                        return;
                    }
                    callback.success(null, response); // 204 NO CONTENT
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(error);
                }
            }
        );
    }

    /**
     * Only a 204 counts as success; any other 2xx status throws.
     */
    public void deletePost(Integer postId, Integer languageId) {
        Response response = _facade.deletePost(postId, languageId);
        if (response.getStatus() != 204) { // 204 NO CONTENT
            throw new RuntimeException();
        }
    }

    /**
     * Async form: a non-204 2xx becomes a failure, and success receives null because 204 has no
     * body.
     */
    public void deletePost(Integer postId, Integer languageId,
        final Callback<Void> callback) {
        _facade.deletePost(postId, languageId, new Callback<Void>() {
            @Override
            public void success(Void nothing, Response response) {
                if (response.getStatus() != 204) { // 204 NO CONTENT
                    RetrofitError error = RetrofitError.unexpectedError
                        (null, new RuntimeException());
                    callback.failure(error);
                    return;
                }
                callback.success(null, response); // 204 NO CONTENT
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public void getPostViewBySlug(String slug, Boolean addHit, Integer lastReadId, Callback<PostView> callback) {
        _facade.getPostViewBySlug(slug, addHit, lastReadId, callback);
    }

    public PostView getPostViewById(Integer postId, Boolean addHit, Integer lastReadId) {
        return _facade.getPostViewById(postId, addHit, lastReadId);
    }

    public void getPostViewById(Integer postId, Boolean addHit, Integer lastReadId,
        Callback<PostView> callback) {
        _facade.getPostViewById(postId, addHit, lastReadId, callback);
    }

    public StringResponse getPostBody(Integer postId, Integer languageId) {
        return _facade.getPostBody(postId, languageId);
    }

    public void getPostBody(Integer postId, Integer languageId,
        final Callback<StringResponse> callback) {
        _facade.getPostBody(postId, languageId, callback);
    }

    public BooleanResponse toggleBookmark(Integer postId, Integer languageId) {
        // An empty string is always passed as the third argument.
        return _facade.toggleBookmark(postId, languageId, "");
    }

    public void toggleBookmark(Integer postId, Integer languageId,
        final Callback<BooleanResponse> callback) {
        _facade.toggleBookmark(postId, languageId, "", callback);
    }

    public BooleanResponse toggleRecommend(Integer postId, Integer languageId) {
        return _facade.toggleRecommend(postId, languageId, "");
    }

    public void toggleRecommend(Integer postId, Integer languageId,
        final Callback<BooleanResponse> callback) {
        _facade.toggleRecommend(postId, languageId, "", callback);
    }

    public Response putRegId(String regId, Double latitude, Double longitude, Double altitude) {
        return _facade.putRegId(regId, latitude, longitude, altitude);
    }

    public void putRegId(String regId, Double latitude, Double longitude, Double altitude,
        final Callback<Response> callback) {
        _facade.putRegId(regId, latitude, longitude, altitude, callback);
    }

    public Response putLocation(String id, String deviceKey, String id1, Double longitude, Double altitude) {
        return _facade.putLocation(id, deviceKey, id1, longitude, altitude);
    }

    public void putLocation(String id, String deviceKey, String id1, Double longitude,
        Double altitude, final Callback<Response> callback) {
        _facade.putLocation(id, deviceKey, id1, longitude, altitude, callback);
    }

    public Response updatePostHit(Integer postId, Integer lastReadId, Integer role, String id) {
        return _facade.updatePostHit(postId, lastReadId, role, id);
    }

    public void updatePostHit(Integer postId, Integer lastReadId, Integer role, String id,
        final Callback<Response> callback) {
        _facade.updatePostHit(postId, lastReadId, role, id, callback);
    }

    public PersonPermissions getNetworkPersonPermissions(Integer personId) {
        return _facade.getNetworkPersonPermissions(personId);
    }

    public void getNetworkPersonPermissions(Integer personId,
        final Callback<PersonPermissions> callback) {
        _facade.getNetworkPersonPermissions(personId, callback);
    }

    public PersonData getInitialData() {
        return _facade.getInitialData();
    }

    public void getInitialData(final Callback<PersonData> callback) {
        _facade.getInitialData(callback);
    }

    public PersonDto findByUsername(String username) {
        return _facade.findByUsername(username);
    }

    public void findByUsername(String username, final Callback<PersonDto> callback) {
        _facade.findByUsername(username, callback);
    }

    public List<NotificationData> getNotifications(Integer personId, Integer languageId) {
        return _facade.getNotifications(personId, languageId);
    }

    public void getNotifications(Integer personId, Integer languageId,
        final Callback<List<NotificationData>> callback) {
        _facade.getNotifications(personId, languageId, callback);
    }

    public PersonDto postCreatePerson(PersonCreateDto create) {
        return _facade.postCreatePerson(create);
    }

    public void postCreatePerson(PersonCreateDto create,
        final Callback<PersonDto> callback) {
        _facade.postCreatePerson(create, callback);
    }

    public Response postPersonUpdate(int networkId, String personJson, String imageContentType,
            String currentPassword, TypedInput image) {
        // The person fields travel as a JSON string alongside the image. Nothing here validates
        // them, and the raw Response is returned.
        return _facade.postPersonUpdate(
            networkId,
            personJson,
            imageContentType,
            currentPassword,
            image
        );
    }

    public void postPersonUpdate(int networkId, String personJson,
        String imageContentType, String currentPassword, TypedInput image, final Callback<Response> callback) {
        _facade.postPersonUpdate(networkId, personJson, imageContentType, currentPassword, image, callback);
    }


    //s3 objects creations
    public Response getAmazonSignedUrl(String path, String contentType) {
     // Returns the raw Response unchanged; reading any URL from it is left to the caller.
     return _facade.getAmazonSignedUrl(path, contentType);
    }

    public void getAmazonSignedUrl(String path, String contentType,
        final Callback<Response> callback) {
        _facade.getAmazonSignedUrl(path, contentType, callback);
    }

    public ImageUploadResponse postImageUpload(String networkId, TypedInput image) {
        return _facade.postImageUpload(networkId, image);
    }

    public void postImageUpload(String networkId, TypedInput image, final Callback<ImageUploadResponse> callback) {
        _facade.postImageUpload(networkId, image, callback);
    }

    public FileUpload postUploadVideo(TypedInput file) {
        return _facade.postUploadVideo(file);
    }

    public void postUploadVideo(TypedInput file, Callback<FileUpload> callback) {
        _facade.postUploadVideo(file, callback);
    }

    public FileUpload postUploadAudio(TypedInput file) {
        return _facade.postUploadAudio(file);
    }

    public void postUploadAudio(TypedInput file, Callback<FileUpload> callback) {
        _facade.postUploadAudio(file, callback);
    }

    public FileUpload postUploadDoc(TypedInput file) {
        return _facade.postUploadDoc(file);
    }

    public void postUploadDoc(TypedInput file, Callback<FileUpload> callback) {
        _facade.postUploadDoc(file, callback);
    }

    /**
     * Overload without a languageId; it forwards to a separate facade call.
     */
    public CommentDto postComment(Integer postId, CommentDto comment) {
        return _facade.postComment(postId, comment);
    }

    public void postComment(Integer postId, CommentDto comment, final Callback<CommentDto> callback) {
        _facade.postComment(postId, comment, callback);
    }

    /**
     * Returns only the content list; any other data in the ContentResponse is dropped.
     */
    public List<CommentDto> findPostCommentsOrderByDate(Integer id, Integer page, Integer size, Integer accessToken, List<String> sort) {
        ContentResponse<List<CommentDto>> result = _facade.findPostCommentsOrderByDate(id, page, size, accessToken, sort);
        return result.content;
    }

    public void findPostCommentsOrderByDate(Integer id,Integer page,Integer size,Integer accessToken,List<String> sort,final Callback<List<CommentDto>> callback) {
        // Adapter that unwraps the content before handing it on. Failures pass through unchanged.
        _facade.findPostCommentsOrderByDate(id, page, size, accessToken, sort, new Callback<ContentResponse<List<CommentDto>>>() {
            @Override
            public void success(ContentResponse<List<CommentDto>> commentDtoContentResponse, retrofit.client.Response response) {
                callback.success(commentDtoContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<CommentProjectionDto> findPostCommentsOrderByDate_CommentProjection(Integer id, Integer page, Integer size, Integer accessToken, List<String> sort) {
        // "commentProjection" is sent as the projection name, selecting the shape that maps to
        // CommentProjectionDto.
        ContentResponse<List<CommentProjectionDto>> result = _facade.findPostCommentsOrderByDate_CommentProjection(id, page, size, accessToken, sort, "commentProjection");
        return result.content;
    }

    public void findPostCommentsOrderByDate_CommentProjection(Integer id,Integer page,Integer size,Integer accessToken,List<String> sort,final Callback<List<CommentProjectionDto>> callback) {
        _facade.findPostCommentsOrderByDate_CommentProjection(id, page, size, accessToken, sort, "commentProjection", new Callback<ContentResponse<List<CommentProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<CommentProjectionDto>> commentDtoContentResponse, retrofit.client.Response response) {
                callback.success(commentDtoContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }


	/**
	 * The raw response is returned without a status check, so the caller must inspect it.
	 */
	public retrofit.client.Response putPostSeen(Integer id, Integer version, Long timestamp, Integer accessToken) {
		return _facade.putPostSeen(id, version, timestamp, accessToken, "");
	}

	public void putPostSeen(Integer id, Integer version, Long timestamp, Integer accessToken, Callback<retrofit.client.Response> callback) {
		_facade.putPostSeen(id, version, timestamp, accessToken, "", callback);
	}

	/**
	 * Passes the message straight through. No status check is made and the raw response is
	 * returned.
	 */
	public retrofit.client.Response putNotificationSeen(MessageFCM message) {
		return _facade.putNotificationSeen(message);
	}

	public void putNotificationSeen(MessageFCM message, Callback<retrofit.client.Response> callback) {
		_facade.putNotificationSeen(message, callback);
	}

	public retrofit.client.Response putTermSeen(Integer id, Integer version, Long timestamp, Integer accessToken) {
		return _facade.putTermSeen(id, version, timestamp, accessToken, "");
	}

	public void putTermSeen(Integer id, Integer version, Long timestamp, Integer accessToken, Callback<retrofit.client.Response> callback) {
		_facade.putTermSeen(id, version, timestamp, accessToken, "", callback);
	}

	/**
	 * Like putNotificationSeen, this returns the raw response unchecked.
	 */
	public retrofit.client.Response ackNotification(MessageFCM pushFWDMinimal) {
		return _facade.ackNotification(pushFWDMinimal);
	}

	public void ackNotification(MessageFCM pushFWDMinimal, Callback<retrofit.client.Response> callback) {
		_facade.ackNotification(pushFWDMinimal, callback);
	}


    public GeoAreasView getStationGeoAreas(Integer id) {
        return _facade.getStationGeoAreas(id);
    }

    public void getStationGeoAreas(Integer id, Callback<GeoAreasView> callback) {
        _facade.getStationGeoAreas(id, callback);
    }

    /**
     * Passes the station ids straight through and returns the facade's list unchanged.
     */
    public List<StationView> postFollowingStations(List<Integer> stations) {
        return _facade.postFollowingStations(stations);
    }

    public void postFollowingStations(List<Integer> stations, Callback<List<StationView>> callback) {
        _facade.postFollowingStations(stations,callback);
    }


    public List<StationView> postFollowingBlogStations(List<Integer> stations) {
        return _facade.postFollowingBlogStations(stations);
    }

    public void postFollowingBlogStations(List<Integer> stations, Callback<List<StationView>> callback) {
        _facade.postFollowingBlogStations(stations, callback);
    }
    
    /**
     * Unlike the unwrapped list calls, the ContentResponse is returned whole, so the caller keeps
     * everything beyond the content list.
     */
    public ContentResponse<List<CouponView>> getCoupons(int userId, String city, String mall, String status, List<String> hashes, int size, int page, Integer radius, Double latitude, Double longitude, Double altitude, String name) {
        return _facade.getCoupons(userId, city, mall, status, hashes, size, page, radius, latitude, longitude, altitude,name);
    }

    public void getCoupons(int userId, String city, String mall, String status, List<String> hashes, int size, int page, Integer radius, Double latitude, Double longitude, Double altitude, String name, Callback<ContentResponse<List<CouponView>>> callback) {
        _facade.getCoupons(userId, city, mall, status, hashes, size, page, radius,latitude,longitude,altitude,name, callback);
    }

    public CouponView findCouponBySlug(String slug) {
        return _facade.findCouponBySlug(slug);
    }

    public void findCouponBySlug(String slug, Callback<CouponView> callback) {
        _facade.findCouponBySlug(slug, callback);
    }

    /**
     * Returns the list as the facade gives it; there is no ContentResponse to unwrap here.
     */
    public List<CouponView> getConsumedCoupons(int size, int page, Integer radius) {
        return _facade.getConsumedCoupons(size, page, radius);
    }

    public void getConsumedCoupons(int size, int page, Integer radius, Callback<List<CouponView>> callback) {
        _facade.getConsumedCoupons(size, page, radius, callback);
    }

    public ResponseRequest consumeCoupon(ConsumeCoupon consumeCoupon) {
        return _facade.consumeCoupon(consumeCoupon);
    }

    public void consumeCoupon(ConsumeCoupon consumeCoupon,Callback<ResponseRequest> callback) {
        _facade.consumeCoupon(consumeCoupon, callback);
    }

    public ClassifiedSectionView getSections(Double latitude, Double longitude, Double altitude, String name, Integer radius) {
        return _facade.getSections(latitude, longitude, altitude,name, radius);
    }

    public void getSections(Double latitude, Double longitude, Double altitude, String name, Integer radius,Callback<ClassifiedSectionView> callback) {
        _facade.getSections(latitude, longitude, altitude, name,radius, callback);
    }

    /**
     * Returns the whole ContentResponse, as getCoupons does.
     */
    public ContentResponse<List<ClassifiedView>> getClassifieds(int userId, String city, String status, List<String> hash, List<String> type, int size, int page, Integer radius, Double latitude, Double longitude , Double altitude, String name) {
        return _facade.getClassifieds(userId, city, status, hash, type, size, page, radius, latitude, longitude, altitude, name);
    }

    public void getClassifieds(int userId, String city, String status, List<String> hash, List<String> type, int size, int page, Integer radius, Double latitude, Double longitude , Double altitude, String name, Callback<ContentResponse<List<ClassifiedView>>> callback) {
        _facade.getClassifieds(userId, city, status, hash, type, size, page, radius, latitude, longitude, altitude, name, callback);
    }

    public ClassifiedView findClassifiedBySlug(String slug) {
        return _facade.findClassifiedBySlug(slug);
    }

    public void findClassifiedBySlug(String slug, Callback<ClassifiedView> callback) {
        _facade.findClassifiedBySlug(slug, callback);
    }

    public RateClassifiedView putRateClassified(int id, RateClassifiedView rate) {
        return _facade.putRateClassified(id, rate);
    }

    public void putRateClassified(int id, RateClassifiedView rate, Callback<RateClassifiedView> callback) {
        _facade.putRateClassified(id, rate, callback);
    }

    public List<RateClassifiedView> getRatings(int userId, int size, int page, int radius){
        return _facade.getRatings(userId, size, page, radius);
    }

    public void getRatings(int userId, int size, int page, int radius, Callback<List<RateClassifiedView>> callback){
        _facade.getRatings(userId, size, page, radius, callback);
    }

    /**
     * Returns the whole ContentResponse rather than just its content.
     */
    public ContentResponse<List<TrixAlertView>> getTrixAlerts(int size, int page, String city){
        return _facade.getTrixAlerts(size, page, city);
    }

    public void getTrixAlerts(int size, int page, String city, Callback<ContentResponse<List<TrixAlertView>>> callback){
        _facade.getTrixAlerts(size, page, city, callback);
    }

    /**
     * Only a Callback form exists for this call.
     */
    public void putSeenTrixAlert(TrixSeenAlertview seenAlert, Callback<retrofit.client.Response> callback){
        _facade.putSeenTrixAlert(seenAlert, callback);
    }




    public List<AudioDto> getAudios(Integer page, Integer size, List<String> sort) {
        ContentResponse<List<AudioDto>> result = _facade.getAudios(page, size, sort);
        return result.content;
    }

    public void getAudios(Integer page,Integer size,List<String> sort,final Callback<List<AudioDto>> callback) {
        _facade.getAudios(page, size, sort, new Callback<ContentResponse<List<AudioDto>>>() {
            @Override
            public void success(ContentResponse<List<AudioDto>> audioDtoContentResponse, retrofit.client.Response response) {
                callback.success(audioDtoContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Creates the audio and returns the id the server assigned. Only a 201 counts as success. Any
     * other status throws a RuntimeException with no message, and so does a 201 without a Location
     * header. On success the DTO is updated in place: self gets the full Location value and id
     * gets the parsed number.
     */
    public Integer postAudio(AudioDto audioDto) {
        retrofit.client.Response response = _facade.postAudio(audioDto);
        if(response.getStatus() != 201) {
            throw new RuntimeException();
        }
        for(Header header : response.getHeaders()) {
            // The header name is matched case-sensitively and the first match wins. A header
            // spelled "location" is not found, and the method falls through to the throw below.
            if("Location".equals(header.getName())) {
                String value = header.getValue();
                audioDto.setSelf(value);
                // The id is whatever follows the last '/', so "/audios/42" gives 42. With no '/'
                // at all, lastIndexOf yields -1 and the whole value is parsed. A trailing '/' or a
                // non-numeric tail makes new Integer throw NumberFormatException.
                String string = value.substring(value.lastIndexOf('/') + 1);
                return audioDto.id = new Integer(string);
            }
        }
        // Reached only when the status was 201 but no Location header came back.
        throw new RuntimeException();
    }

    /**
     * Async form of postAudio. Unlike the blocking form, the DTO is left unchanged; only the
     * parsed id reaches the callback.
     */
    public void postAudio(AudioDto audioDto,final Callback<Integer> callback) {
        _facade.postAudio(audioDto, new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                if (response.getStatus() != 201) {
                    // A wrong status is reported through failure instead of being thrown, so
                    // callers handle it in the same place as transport errors. The error carries
                    // no URL.
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                    return;
                }
                for(Header header : response.getHeaders()) {
                    if("Location".equals(header.getName())) {
                        String value = header.getValue();
                        // Same parsing rule as the blocking form: "/audios/42" yields 42. A
                        // non-numeric tail throws NumberFormatException inside this callback and
                        // does not reach failure.
                        String string = value.substring(value.lastIndexOf('/') + 1);
                        Integer newInstanceId = new Integer(string);
                        callback.success(newInstanceId, response);
                        return;
                    }
                }
                // Status was 201 but no Location header was present.
                RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                callback.failure(error);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public AudioDto getAudio(Integer audioId) {
        return _facade.getAudio(audioId);
    }

    public void getAudio(Integer audioId, Callback<AudioDto> callback) {
        _facade.getAudio(audioId, callback);
    }

    /**
     * Only 204 is accepted; any other status, including 200, throws. The DTO's own id selects the
     * resource, so it must already be set, for example by postAudio.
     */
    public void putAudio(AudioDto audioDto) {
        retrofit.client.Response response = _facade.putAudio(audioDto.id, audioDto);
        if(response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putAudio(AudioDto audioDto,final Callback<Void> callback) {
        _facade.putAudio(audioDto.id, audioDto, new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                // Any status other than 204 is routed to failure, so success is only ever
                // signalled for 204.
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else
                    callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Same 204-only rule as putAudio. Any other status throws.
     */
    public void deleteAudio(Integer audioId) {
        retrofit.client.Response response = _facade.deleteAudio(audioId);
        if(response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteAudio(Integer audioId,final Callback<Void> callback) {
        _facade.deleteAudio(audioId, new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else
                    callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<AudioProjectionDto> getAudios_AudioProjection(Integer page, Integer size, List<String> sort) {
        // "audioProjection" is sent as the projection name, selecting the shape that maps to
        // AudioProjectionDto.
        ContentResponse<List<AudioProjectionDto>> result = _facade.getAudios_AudioProjection(page, size, sort, "audioProjection");
        return result.content;
    }

    public void getAudios_AudioProjection(Integer page,Integer size,List<String> sort,final Callback<List<AudioProjectionDto>> callback) {
        _facade.getAudios_AudioProjection(page, size, sort, "audioProjection", new Callback<ContentResponse<List<AudioProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<AudioProjectionDto>> audioDtoContentResponse, retrofit.client.Response response) {
                callback.success(audioDtoContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public AudioProjectionDto getAudio_AudioProjection(Integer audioId) {
        // Single-item form of the same projection, using the same name.
        return _facade.getAudio_AudioProjection(audioId, "audioProjection");
    }

    public void getAudio_AudioProjection(Integer audioId, Callback<AudioProjectionDto> callback) {
        _facade.getAudio_AudioProjection(audioId, "audioProjection", callback);
    }

    public List<AudioDto> findAudiosOrderByDate(Integer page, Integer size, List<String> sort) {
        ContentResponse<List<AudioDto>> result = _facade.findAudiosOrderByDate(page, size, sort);
        return result.content;
    }

    public void findAudiosOrderByDate(Integer page,Integer size,List<String> sort,final Callback<List<AudioDto>> callback) {
        _facade.findAudiosOrderByDate(page, size, sort, new Callback<ContentResponse<List<AudioDto>>>() {
            @Override
            public void success(ContentResponse<List<AudioDto>> audioDtoContentResponse, retrofit.client.Response response) {
                callback.success(audioDtoContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public List<AudioProjectionDto> findAudiosOrderByDate_AudioProjection(Integer page, Integer size, List<String> sort) {
        ContentResponse<List<AudioProjectionDto>> result = _facade.findAudiosOrderByDate_AudioProjection(page, size, sort, "audioProjection");
        return result.content;
    }

    public void findAudiosOrderByDate_AudioProjection(Integer page,Integer size,List<String> sort,final Callback<List<AudioProjectionDto>> callback) {
        _facade.findAudiosOrderByDate_AudioProjection(page, size, sort, "audioProjection", new Callback<ContentResponse<List<AudioProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<AudioProjectionDto>> audioDtoContentResponse, retrofit.client.Response response) {
                callback.success(audioDtoContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public ImageDto getAudioImage(Integer audioId) {
        return _facade.getAudioImage(audioId);
    }

    public void getAudioImage(Integer audioId, Callback<ImageDto> callback) {
        _facade.getAudioImage(audioId, callback);
    }

    /**
     * A null value removes the image link with the delete call. Any other value is sent as a plain
     * string body. Both paths must answer 204 or a RuntimeException is thrown.
     */
    public void putAudioImage(Integer audioId, String value) {
        retrofit.client.Response response = ((value == null) ? _facade.deleteAudioImage(audioId) : _facade.putAudioImage(audioId, new TypedString(value)));
        if(response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Same null-means-delete rule as the blocking form. Both requests share one callback, which
     * maps any status other than 204 to failure.
     */
    public void putAudioImage(Integer audioId, String value,final Callback<Void> callback) {
        Callback<Void> imageCallback = new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else
                    callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        };
        // Null selects the delete request; no body is sent in that case.
        if(value == null) {
            _facade.deleteAudioImage(audioId, imageCallback);
        } else {
            _facade.putAudioImage(audioId, new TypedString(value), imageCallback);
        }
    }

    /**
     * "imageProjection" is sent as the projection name, selecting the shape that maps to
     * ImageProjectionDto.
     */
    public ImageProjectionDto getAudioImage_ImageProjection(Integer audioId) {
        return _facade.getAudioImage_ImageProjection(audioId, "imageProjection");
    }

    public void getAudioImage_ImageProjection(Integer audioId, Callback<ImageProjectionDto> callback) {
        _facade.getAudioImage_ImageProjection(audioId, "imageProjection", callback);
    }

    public List<AuthCredentialDto> getAuthCredentials(Integer page, Integer size, List<String> sort) {
        ContentResponse<List<AuthCredentialDto>> result = _facade.getAuthCredentials(page, size, sort);
        return result.content;
    }

    public void getAuthCredentials(Integer page,Integer size,List<String> sort,final Callback<List<AuthCredentialDto>> callback) {
        _facade.getAuthCredentials(page, size, sort, new Callback<ContentResponse<List<AuthCredentialDto>>>() {
            @Override
            public void success(ContentResponse<List<AuthCredentialDto>> authCredentialDtoContentResponse, retrofit.client.Response response) {
                callback.success(authCredentialDtoContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Same create contract as postAudio. It needs 201 plus a Location header, takes the id from
     * the last path segment, and updates the DTO's self and id.
     */
    public Integer postAuthCredential(AuthCredentialDto authCredentialDto) {
        retrofit.client.Response response = _facade.postAuthCredential(authCredentialDto);
        if(response.getStatus() != 201) {
            throw new RuntimeException();
        }
        for(Header header : response.getHeaders()) {
            if("Location".equals(header.getName())) {
                String value = header.getValue();
                authCredentialDto.setSelf(value);
                String string = value.substring(value.lastIndexOf('/') + 1);
                return authCredentialDto.id = new Integer(string);
            }
        }
        throw new RuntimeException();
    }

    /**
     * Async create. The DTO is not updated; only the parsed id is delivered, and a wrong status or
     * a missing Location header goes to failure.
     */
    public void postAuthCredential(AuthCredentialDto authCredentialDto,final Callback<Integer> callback) {
        _facade.postAuthCredential(authCredentialDto, new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                if (response.getStatus() != 201) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                    return;
                }
                for(Header header : response.getHeaders()) {
                    if("Location".equals(header.getName())) {
                        String value = header.getValue();
                        String string = value.substring(value.lastIndexOf('/') + 1);
                        Integer newInstanceId = new Integer(string);
                        callback.success(newInstanceId, response);
                        return;
                    }
                }
                RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                callback.failure(error);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public AuthCredentialDto getAuthCredential(Integer credentialId) {
        return _facade.getAuthCredential(credentialId);
    }

    public void getAuthCredential(Integer credentialId, Callback<AuthCredentialDto> callback) {
        _facade.getAuthCredential(credentialId, callback);
    }

    /**
     * Uses the DTO's id as the target and accepts only 204.
     */
    public void putAuthCredential(AuthCredentialDto authCredentialDto) {
        retrofit.client.Response response = _facade.putAuthCredential(authCredentialDto.id, authCredentialDto);
        if(response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putAuthCredential(AuthCredentialDto authCredentialDto,final Callback<Void> callback) {
        _facade.putAuthCredential(authCredentialDto.id, authCredentialDto, new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else
                    callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Only 204 is accepted; anything else throws.
     */
    public void deleteAuthCredential(Integer credentialId) {
        retrofit.client.Response response = _facade.deleteAuthCredential(credentialId);
        if(response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteAuthCredential(Integer credentialId,final Callback<Void> callback) {
        _facade.deleteAuthCredential(credentialId, new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    callback.failure(error);
                } else
                    callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Returns the first credential the server lists for the tenant, or null when the list is
     * empty. Any further matches are ignored.
     */
    public AuthCredentialDto findAuthCredentialByTenantId(String tenantId) {
        ContentResponse<List<AuthCredentialDto>> result = _facade.findAuthCredentialByTenantId(tenantId);
        List<AuthCredentialDto> list = result.content;
        if(list.isEmpty()) return null;
        return list.get(0);
    }

    /**
     * Async form: an empty result is reported as success with a null value, not as failure.
     */
    public void findAuthCredentialByTenantId(String tenantId,final Callback<AuthCredentialDto> callback) {
        _facade.findAuthCredentialByTenantId(tenantId, new Callback<ContentResponse<List<AuthCredentialDto>>>() {
            @Override
            public void success(ContentResponse<List<AuthCredentialDto>> authCredentialDtoContentResponse, retrofit.client.Response response) {
                List<AuthCredentialDto> list = authCredentialDtoContentResponse.content;
                if(list.isEmpty()) {
                    callback.success(null, response);
                } else {
                    callback.success(list.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public NetworkDto getAuthCredentialNetwork(Integer credentialId) {
        return _facade.getAuthCredentialNetwork(credentialId);
    }

    public void getAuthCredentialNetwork(Integer credentialId, Callback<NetworkDto> callback) {
        _facade.getAuthCredentialNetwork(credentialId, callback);
    }

    /**
     * Null clears the network link and any other value sets it. Either way only 204 is accepted.
     */
    public void putAuthCredentialNetwork(Integer credentialId, String value) {
        retrofit.client.Response response = ((value == null) ? _facade.deleteAuthCredentialNetwork(credentialId) : _facade.putAuthCredentialNetwork(credentialId, new TypedString(value)));
        if(response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }


    /**
     * Sets or clears the network link of an auth credential. The callback sees success only when
     * the server answers 204.
     */
    public void putAuthCredentialNetwork(Integer id, String resource, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>(){
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                // Any other 2xx status, such as 200, still arrives in success() here, so it is
                // re-routed to failure and the caller never sees it as success.
                if (r.getStatus() != 204) {
                // The error has a null URL and a RuntimeException with no message, so the status
                // that actually came back is not carried to the caller.
                RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                return;
                }
                callback.success(null, r);
            }
            @Override
                public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        // a null link removes the association
        if (resource == null) {
            _facade.deleteAuthCredentialNetwork(id, cb);
        }
        else
        {
            // The link travels as a plain-text body through TypedString, not as a serialized DTO.
            _facade.putAuthCredentialNetwork(id, new TypedString(resource), cb);
        }
    }

    public NetworkProjectionDto getAuthCredentialNetwork_NetworkProjection(Integer id)
    {
        // The literal "networkProjection" is the projection name sent with the request. Each
        // projection method fixes its own name this way, paired with the DTO type it returns.
        return _facade.getAuthCredentialNetwork_NetworkProjection(id, "networkProjection");
    }

    public void getAuthCredentialNetwork_NetworkProjection(Integer id, final Callback<NetworkProjectionDto> callback)
    {
        // Passed through unchanged. A GET result reaches the caller with no status check, unlike
        // the write methods.
        Callback<NetworkProjectionDto> cb = callback;
        _facade.getAuthCredentialNetwork_NetworkProjection(id, "networkProjection", cb);
    }

    /**
     * Returns only the content field of the wrapped response; anything else ContentResponse
     * carries is dropped. offset, limit and q are forwarded exactly as given.
     */
    public List<CellDto> getCells(
    Integer offset,
    Integer limit,
    List<String> q)
    {
        ContentResponse<List<CellDto>> cr = _facade.getCells(offset, limit, q);
        return cr.content;
    }

    public void getCells(
    Integer offset,
    Integer limit,
    List<String> q, final Callback<List<CellDto>> callback)
    {
        // Adapts the caller's list callback to the ContentResponse the facade delivers. It unwraps
        // content on success and forwards failures unchanged.
        Callback<ContentResponse<List<CellDto>>> cb = new Callback<ContentResponse<List<CellDto>>>() {
            @Override public void success(ContentResponse<List<CellDto>> arg0, retrofit.client.Response arg1) {
                // arg0.content is handed over as is, so the callback gets null when the response
                // had no content.
                callback.success(arg0.content, arg1);
            }
            @Override public void failure(RetrofitError arg0) {
                callback.failure(arg0);
            }
        };
        _facade.getCells(offset, limit, q, cb);
    }

    /**
     * Creates a cell and returns its server-assigned id. As a side effect, resource gets its self
     * link and id from the Location header, so the same object can then be passed to putCell.
     */
    public Integer postCell(CellDto resource)
    {
        retrofit.client.Response r = _facade.postCell(resource);
        // Only 201 is accepted. A 200 or 204 throws even though the request itself went through.
        if (r.getStatus() != 201) {
            throw new java.lang.RuntimeException();
        }
        java.util.List<retrofit.client.Header> headers = r.getHeaders();
        for (retrofit.client.Header header : headers) {
            // The header name is compared exactly and case-sensitively, so a header sent as
            // "location" is skipped and the method ends in the throw below. The first matching
            // header wins.
            if ("Location".equals(header.getName())) {
                String location = header.getValue();
                resource.setSelf(location);
                // the new id is the last path segment of the Location header
                String k = location.substring(location.lastIndexOf('/')+1);
                // Example: a Location ending in /cells/42 gives k = "42" and id 42. With no '/' at
                // all, lastIndexOf returns -1 and the whole value is parsed. A trailing slash or a
                // non-numeric segment makes new Integer throw NumberFormatException, and by then
                // self has already been set on resource.
                resource.id = new java.lang.Integer(k);
                return resource.id;
            }
        }
        // Reached when a 201 carries no Location header. resource is left untouched.
        throw new java.lang.RuntimeException();
    }

    /**
     * Unlike the blocking form, this reports only the new id and sets neither self nor id on
     * resource.
     */
    public void postCell(CellDto resource, final Callback<Integer> callback)
    {
        Callback<Void> cb = new Callback<Void>() {
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 201) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                java.util.List<retrofit.client.Header> headers = r.getHeaders();
                for (retrofit.client.Header header : headers) {
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        // Same last-segment parsing as the blocking form. A NumberFormatException
                        // here is thrown out of success() instead of reaching callback.failure.
                        String k = location.substring(location.lastIndexOf('/')+1);
                        Integer id = new java.lang.Integer(k);
                        callback.success(id, r);
                        return;
                    }
                }
                // A 201 without a Location header is reported as a failure with no URL and no
                // status.
                RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                callback.failure(fe);
            }
            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        };
        _facade.postCell(resource, cb);
    }

    public CellDto getCell(
        Integer id) {
          return _facade.getCell(id);
    }

    public void getCell(
    Integer id, final Callback<CellDto> callback)
    {
        Callback<CellDto> cb = callback;
        _facade.getCell(id, cb);
    }

    /**
     * resource.id picks the target, so the object must already carry its id, for example one set
     * by postCell. Only 204 counts as success.
     */
    public void putCell(CellDto resource)
    {
        retrofit.client.Response r = _facade.putCell(resource.id, resource);
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    /**
     * Uses resource.id as the target like the blocking form; a status other than 204 becomes a
     * failure.
     */
    public void putCell(CellDto resource, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>(){
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
            public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        _facade.putCell(resource.id, resource, cb);
    }

    /**
     * Only 204 counts as deleted. Any other status, including 200, throws.
     */
    public void deleteCell(
    Integer id)
    {
        retrofit.client.Response r = _facade.deleteCell(id);
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void deleteCell(
    Integer id, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>() {
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
            public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        _facade.deleteCell(id, cb);
    }

    public PostDto getCellPost(
    Integer id)
    {
        return _facade.getCellPost(id);
    }

    public void getCellPost(
    Integer id, final Callback<PostDto> callback)
    {
        Callback<PostDto> cb = callback;
        _facade.getCellPost(id, cb);
    }

    /**
     * Sets the cell's post link. A null resource clears it with the delete request instead of a
     * PUT. Either request must answer 204 or this throws.
     */
    public void putCellPost(Integer id, String resource)
    {
        retrofit.client.Response r;
        if (resource == null) {
            r = _facade.deleteCellPost(id);
        } else {
            r = _facade.putCellPost(id, new TypedString(resource));
        }
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void putCellPost(Integer id, String resource, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>(){
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
                public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        // Null chooses the delete request. Both branches share cb, so the 204 rule applies to
        // each.
        if (resource == null) {
            _facade.deleteCellPost(id, cb);
        }
        else
        {
            _facade.putCellPost(id, new TypedString(resource), cb);
        }
    }

    public PostProjectionDto getCellPost_PostProjection(Integer id)
    {
        return _facade.getCellPost_PostProjection(id, "postProjection");
    }

    public void getCellPost_PostProjection(Integer id, final Callback<PostProjectionDto> callback)
    {
        Callback<PostProjectionDto> cb = callback;
        _facade.getCellPost_PostProjection(id, "postProjection", cb);
    }

    public RowDto getCellRow(
    Integer id)
    {
        return _facade.getCellRow(id);
    }

    public void getCellRow(
    Integer id, final Callback<RowDto> callback)
    {
        Callback<RowDto> cb = callback;
        _facade.getCellRow(id, cb);
    }

    /**
     * Same set-or-clear rule as putCellPost, applied to the row link.
     */
    public void putCellRow(Integer id, String resource)
    {
        retrofit.client.Response r;
        if (resource == null) {
            r = _facade.deleteCellRow(id);
        } else {
            r = _facade.putCellRow(id, new TypedString(resource));
        }
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void putCellRow(Integer id, String resource, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>(){
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
                public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        if (resource == null) {
            _facade.deleteCellRow(id, cb);
        }
        else
        {
            _facade.putCellRow(id, new TypedString(resource), cb);
        }
    }

    public TermDto getCellTerm(
    Integer id)
    {
        return _facade.getCellTerm(id);
    }

    public void getCellTerm(
    Integer id, final Callback<TermDto> callback)
    {
        Callback<TermDto> cb = callback;
        _facade.getCellTerm(id, cb);
    }

    /**
     * Same set-or-clear rule as putCellPost, applied to the term link.
     */
    public void putCellTerm(Integer id, String resource)
    {
        retrofit.client.Response r;
        if (resource == null) {
            r = _facade.deleteCellTerm(id);
        } else {
            r = _facade.putCellTerm(id, new TypedString(resource));
        }
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void putCellTerm(Integer id, String resource, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>(){
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
                public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        if (resource == null) {
            _facade.deleteCellTerm(id, cb);
        }
        else
        {
            _facade.putCellTerm(id, new TypedString(resource), cb);
        }
    }

    public TermProjectionDto getCellTerm_TermProjection(Integer id)
    {
        return _facade.getCellTerm_TermProjection(id, "termProjection");
    }

    public void getCellTerm_TermProjection(Integer id, final Callback<TermProjectionDto> callback)
    {
        Callback<TermProjectionDto> cb = callback;
        _facade.getCellTerm_TermProjection(id, "termProjection", cb);
    }

    public List<CommentDto> getComments(
    Integer offset,
    Integer limit,
    List<String> q)
    {
        ContentResponse<List<CommentDto>> cr = _facade.getComments(offset, limit, q);
        return cr.content;
    }

    public void getComments(
    Integer offset,
    Integer limit,
    List<String> q, final Callback<List<CommentDto>> callback)
    {
        Callback<ContentResponse<List<CommentDto>>> cb = new Callback<ContentResponse<List<CommentDto>>>() {
            @Override public void success(ContentResponse<List<CommentDto>> arg0, retrofit.client.Response arg1) {
                callback.success(arg0.content, arg1);
            }
            @Override public void failure(RetrofitError arg0) {
                callback.failure(arg0);
            }
        };
        _facade.getComments(offset, limit, q, cb);
    }

    /**
     * Same 201 and Location rules as postCell, including setting self and id on resource and the
     * NumberFormatException case.
     */
    public Integer postComment(CommentDto resource)
    {
        retrofit.client.Response r = _facade.postComment(resource);
        if (r.getStatus() != 201) {
            throw new java.lang.RuntimeException();
        }
        java.util.List<retrofit.client.Header> headers = r.getHeaders();
        for (retrofit.client.Header header : headers) {
            if ("Location".equals(header.getName())) {
                String location = header.getValue();
                resource.setSelf(location);
                String k = location.substring(location.lastIndexOf('/')+1);
                resource.id = new java.lang.Integer(k);
                return resource.id;
            }
        }
        throw new java.lang.RuntimeException();
    }

    /**
     * Reports the id only; resource is not updated, unlike postComment(CommentDto).
     */
    public void postComment(CommentDto resource, final Callback<Integer> callback)
    {
        Callback<Void> cb = new Callback<Void>() {
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 201) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                java.util.List<retrofit.client.Header> headers = r.getHeaders();
                for (retrofit.client.Header header : headers) {
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        String k = location.substring(location.lastIndexOf('/')+1);
                        Integer id = new java.lang.Integer(k);
                        callback.success(id, r);
                        return;
                    }
                }
                RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                callback.failure(fe);
            }
            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        };
        _facade.postComment(resource, cb);
    }

    public CommentDto getComment(
        Integer id) {
          return _facade.getComment(id);
    }

    public void getComment(
    Integer id, final Callback<CommentDto> callback)
    {
        Callback<CommentDto> cb = callback;
        _facade.getComment(id, cb);
    }

    /**
     * resource.id picks the target and must already be set. Only 204 counts as success.
     */
    public void putComment(CommentDto resource)
    {
        retrofit.client.Response r = _facade.putComment(resource.id, resource);
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void putComment(CommentDto resource, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>(){
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
            public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        _facade.putComment(resource.id, resource, cb);
    }

    public void deleteComment(
    Integer id)
    {
        retrofit.client.Response r = _facade.deleteComment(id);
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void deleteComment(
    Integer id, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>() {
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
            public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        _facade.deleteComment(id, cb);
    }

    /**
     * Same paging and unwrapping as getComments, with the fixed projection name
     * "commentProjection" sent alongside offset, limit and q.
     */
    public List<CommentProjectionDto> getComments_CommentProjection(
    Integer offset,
    Integer limit,
    List<String> q)
    {
        ContentResponse<List<CommentProjectionDto>> cr = _facade.getComments_CommentProjection(offset, limit, q, "commentProjection");
        return cr.content;
    }

    public void getComments_CommentProjection(
    Integer offset,
    Integer limit,
    List<String> q, final Callback<List<CommentProjectionDto>> callback)
    {
        Callback<ContentResponse<List<CommentProjectionDto>>> cb = new Callback<ContentResponse<List<CommentProjectionDto>>>() {
            @Override public void success(ContentResponse<List<CommentProjectionDto>> arg0, retrofit.client.Response arg1) {
                callback.success(arg0.content, arg1);
            }
            @Override public void failure(RetrofitError arg0) {
                callback.failure(arg0);
            }
        };
        _facade.getComments_CommentProjection(offset, limit, q, "commentProjection", cb);
    }

    public CommentProjectionDto getComment_CommentProjection(Integer id)
    {
        return _facade.getComment_CommentProjection(id, "commentProjection");
    }

    public void getComment_CommentProjection(Integer id, final Callback<CommentProjectionDto> callback)
    {
        Callback<CommentProjectionDto> cb = callback;
        _facade.getComment_CommentProjection(id, "commentProjection", cb);
    }

    public PersonDto getCommentAuthor(
    Integer id)
    {
        return _facade.getCommentAuthor(id);
    }

    public void getCommentAuthor(
    Integer id, final Callback<PersonDto> callback)
    {
        Callback<PersonDto> cb = callback;
        _facade.getCommentAuthor(id, cb);
    }

    /**
     * Same set-or-clear rule as putCellPost, applied to the author link.
     */
    public void putCommentAuthor(Integer id, String resource)
    {
        retrofit.client.Response r;
        if (resource == null) {
            r = _facade.deleteCommentAuthor(id);
        } else {
            r = _facade.putCommentAuthor(id, new TypedString(resource));
        }
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void putCommentAuthor(Integer id, String resource, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>(){
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
                public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        if (resource == null) {
            _facade.deleteCommentAuthor(id, cb);
        }
        else
        {
            _facade.putCommentAuthor(id, new TypedString(resource), cb);
        }
    }

    public PersonProjectionDto getCommentAuthor_PersonProjection(Integer id)
    {
        return _facade.getCommentAuthor_PersonProjection(id, "personProjection");
    }

    public void getCommentAuthor_PersonProjection(Integer id, final Callback<PersonProjectionDto> callback)
    {
        Callback<PersonProjectionDto> cb = callback;
        _facade.getCommentAuthor_PersonProjection(id, "personProjection", cb);
    }

    public PostDto getCommentPost(
    Integer id)
    {
        return _facade.getCommentPost(id);

    }

    public void getCommentPost(
    Integer id, final Callback<PostDto> callback)
    {
        Callback<PostDto> cb = callback;
        _facade.getCommentPost(id, cb);
    }

    /**
     * Same set-or-clear rule as putCellPost, applied to the comment's post link.
     */
    public void putCommentPost(Integer id, String resource)
    {
        retrofit.client.Response r;
        if (resource == null) {
            r = _facade.deleteCommentPost(id);
        } else {
            r = _facade.putCommentPost(id, new TypedString(resource));
        }
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void putCommentPost(Integer id, String resource, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>(){
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
                public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        if (resource == null) {
            _facade.deleteCommentPost(id, cb);
        }
        else
        {
            _facade.putCommentPost(id, new TypedString(resource), cb);
        }
    }

    public PostProjectionDto getCommentPost_PostProjection(Integer id)
    {
        return _facade.getCommentPost_PostProjection(id, "postProjection");
    }

    public void getCommentPost_PostProjection(Integer id, final Callback<PostProjectionDto> callback)
    {
        Callback<PostProjectionDto> cb = callback;
        _facade.getCommentPost_PostProjection(id, "postProjection", cb);
    }

    public List<ContainerSectionDto> getContainerSections(
    Integer offset,
    Integer limit,
    List<String> q)
    {
        ContentResponse<List<ContainerSectionDto>> cr = _facade.getContainerSections(offset, limit, q);
        return cr.content;
    }

    public void getContainerSections(
    Integer offset,
    Integer limit,
    List<String> q, final Callback<List<ContainerSectionDto>> callback)
    {
        Callback<ContentResponse<List<ContainerSectionDto>>> cb = new Callback<ContentResponse<List<ContainerSectionDto>>>() {
            @Override public void success(ContentResponse<List<ContainerSectionDto>> arg0, retrofit.client.Response arg1) {
                callback.success(arg0.content, arg1);
            }
            @Override public void failure(RetrofitError arg0) {
                callback.failure(arg0);
            }
        };
        _facade.getContainerSections(offset, limit, q, cb);
    }

    /**
     * Same 201 and Location rules as postCell, including setting self and id on resource.
     */
    public Integer postContainerSection(ContainerSectionDto resource)
    {
        retrofit.client.Response r = _facade.postContainerSection(resource);
        if (r.getStatus() != 201) {
            throw new java.lang.RuntimeException();
        }
        java.util.List<retrofit.client.Header> headers = r.getHeaders();
        for (retrofit.client.Header header : headers) {
            if ("Location".equals(header.getName())) {
                String location = header.getValue();
                resource.setSelf(location);
                String k = location.substring(location.lastIndexOf('/')+1);
                resource.id = new java.lang.Integer(k);
                return resource.id;
            }
        }
        throw new java.lang.RuntimeException();
    }

    /**
     * Reports the id only; resource is not updated.
     */
    public void postContainerSection(ContainerSectionDto resource, final Callback<Integer> callback)
    {
        Callback<Void> cb = new Callback<Void>() {
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 201) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                java.util.List<retrofit.client.Header> headers = r.getHeaders();
                for (retrofit.client.Header header : headers) {
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        String k = location.substring(location.lastIndexOf('/')+1);
                        Integer id = new java.lang.Integer(k);
                        callback.success(id, r);
                        return;
                    }
                }
                RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                callback.failure(fe);
            }
            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        };
        _facade.postContainerSection(resource, cb);
    }

    public ContainerSectionDto getContainerSection(
        Integer id) {
        return _facade.getContainerSection(id);
    }

    public void getContainerSection(
    Integer id, final Callback<ContainerSectionDto> callback)
    {
        Callback<ContainerSectionDto> cb = callback;
        _facade.getContainerSection(id, cb);
    }

    /**
     * resource.id picks the target and must already be set. Only 204 counts as success.
     */
    public void putContainerSection(ContainerSectionDto resource)
    {
        retrofit.client.Response r = _facade.putContainerSection(resource.id, resource);
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void putContainerSection(ContainerSectionDto resource, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>(){
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
            public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        _facade.putContainerSection(resource.id, resource, cb);
    }

    public void deleteContainerSection(
    Integer id)
    {
        retrofit.client.Response r = _facade.deleteContainerSection(id);
        if (r.getStatus() != 204) {
            throw new java.lang.RuntimeException();
        }
    }

    public void deleteContainerSection(
    Integer id, final Callback<Void> callback)
    {
        Callback<Void> cb = new Callback<Void>() {
            @Override
            public void success(Void _nothing, retrofit.client.Response r) {
                if (r.getStatus() != 204) {
                    RetrofitError fe = RetrofitError.unexpectedError(null, new java.lang.RuntimeException());
                    callback.failure(fe);
                    return;
                }
                callback.success(null, r);
            }
            @Override
            public void failure(RetrofitError e) {
                callback.failure(e);
            }
        };
        _facade.deleteContainerSection(id, cb);
    }

    public List<DocumentDto> getDocuments(
    Integer offset,
    Integer limit,
    List<String> q)
    {
        ContentResponse<List<DocumentDto>> cr = _facade.getDocuments(offset, limit, q);
        return cr.content;
    }

    public void getDocuments(
    Integer offset,
    Integer limit,
    List<String> q, final Callback<List<DocumentDto>> callback)
    {
        Callback<ContentResponse<List<DocumentDto>>> cb = new Callback<ContentResponse<List<DocumentDto>>>() {
            @Override public void success(ContentResponse<List<DocumentDto>> arg0, retrofit.client.Response arg1) {
                callback.success(arg0.content, arg1);
            }
            @Override public void failure(RetrofitError arg0) {
                callback.failure(arg0);
            }
        };
        _facade.getDocuments(offset, limit, q, cb);
    }

    /**
     * Same 201 and Location rules as postCell, including setting self and id on resource.
     */
    public Integer postDocument(DocumentDto resource)
    {
        retrofit.client.Response r = _facade.postDocument(resource);
        if (r.getStatus() != 201) {
            throw new java.lang.RuntimeException();
        }
        java.util.List<retrofit.client.Header> headers = r.getHeaders();
        for (retrofit.client.Header header : headers) {
            if ("Location".equals(header.getName())) {
                String location = header.getValue();
                resource.setSelf(location);
                String k = location.substring(location.lastIndexOf('/')+1);
                resource.id = new java.lang.Integer(k);
                return resource.id;
            }
        }
        throw new java.lang.RuntimeException();
    }


    /**
     * Async create. It succeeds with the id parsed from the Location header, and fails on any
     * status but 201 or when that header is absent.
     */
    public void postDocument(DocumentDto object, final Callback<Integer> _callback) {
        this._facade.postDocument(object, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                // Only 201 counts as created. Any other status the facade treats as success, such
                // as 200, becomes a failure, so the caller's success always carries an id.
                if (_response.getStatus() != 201) {
                    // The error has a null URL and wraps an empty RuntimeException, so the caller
                    // gets neither the status nor a message from it. The response is not attached
                    // either.
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                    return;
                }
                // the new id is the last path segment of the Location header
                for (Header header : _response.getHeaders()) {
                    // The header name is matched case-sensitively and the first match wins. A
                    // header sent as "location" is not found, and the call then fails.
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        // The id is everything after the last '/', so ".../documents/42" gives
                        // "42". With no '/' at all, lastIndexOf returns -1, and the whole value is
                        // parsed. A trailing '/' or a non-numeric segment makes new Integer throw
                        // NumberFormatException here, inside the facade's success callback, so it
                        // never reaches _callback.failure.
                        String _id = location.substring(location.lastIndexOf('/') + 1);
                        Integer id = new Integer(_id);
                        _callback.success(id, _response);
                        return;
                    }
                }
                // This is reached when a 201 carries no Location header. Without an id there is
                // nothing to report as success.
                RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(e);
            }

            @Override
            public void failure(RetrofitError error) {
                // Transport and HTTP errors from the facade are forwarded as they are, with no
                // wrapping.
                _callback.failure(error);
            }
        });
    }

    /**
     * Returns whatever the facade returns; no status is checked here.
     */
    public DocumentDto getDocument(Integer id) {
        return this._facade.getDocument(id);
    }

    /**
     * The caller's callback goes straight to the facade, so the async getters add no status check
     * of their own.
     */
    public void getDocument(Integer id, Callback<DocumentDto> _callback) {
        this._facade.getDocument(id, _callback);
    }

    public void putDocument(DocumentDto object) {
        // object.id supplies the path id, so the object must already carry the id from an earlier
        // create.
        retrofit.client.Response _response = this._facade.putDocument(object.id, object);
        // Updates must answer exactly 204. A 200, even with a body, is treated as failure and
        // throws.
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putDocument(DocumentDto object, final Callback<Void> _callback) {
        this._facade.putDocument(object.id, object, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                // Same 204 rule as the sync form. On success the callback receives null as its
                // body.
                if (_response.getStatus() != 204) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deleteDocument(Integer id) {
        // Deletes also demand 204; any other status, including 200, throws.
        retrofit.client.Response _response = this._facade.deleteDocument(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteDocument(Integer id, final Callback<Void> _callback) {
        this._facade.deleteDocument(id, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<DocumentDto> findDocumentsOrderByDate(Integer page, Integer pageSize, List<String> sort) {
        // Only the content list of the requested page is returned. Anything else the paged
        // response holds is dropped here.
        return this._facade.findDocumentsOrderByDate(page, pageSize, sort).content;
    }

    public void findDocumentsOrderByDate(Integer page, Integer pageSize, List<String> sort, final Callback<List<DocumentDto>> _callback) {
        // Unwraps the paged response before calling back, so the caller gets the bare list.
        this._facade.findDocumentsOrderByDate(page, pageSize, sort, new Callback<ContentResponse<List<DocumentDto>>>() {
            @Override
            public void success(ContentResponse<List<DocumentDto>> contentResponse, retrofit.client.Response _response) {
                List<DocumentDto> results = contentResponse.content;
                _callback.success(results, _response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<ImageDto> getImages(Integer page, Integer pageSize, List<String> sort) {
        return this._facade.getImages(page, pageSize, sort).content;
    }

    public void getImages(Integer page, Integer pageSize, List<String> sort, final Callback<List<ImageDto>> _callback) {
        this._facade.getImages(page, pageSize, sort, new Callback<ContentResponse<List<ImageDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageDto>> contentResponse, retrofit.client.Response _response) {
                List<ImageDto> results = contentResponse.content;
                _callback.success(results, _response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Sync create. It returns the new id and stores it, with the Location value, on the object. A
     * status other than 201 throws a bare RuntimeException, and so does a 201 without a Location
     * header.
     */
    public Integer postImage(ImageDto object) {
        retrofit.client.Response _response = this._facade.postImage(object);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        } else {
            for (Header header : _response.getHeaders()) {
                if ("Location".equals(header.getName())) {
                    String location = header.getValue();
                    // This sync post writes back into the passed object: self gets the full
                    // Location value and id gets the parsed segment. self is set before parsing,
                    // so if parsing throws, the object keeps the new self with its old id.
                    object.setSelf(location);
                    String _id = location.substring(location.lastIndexOf('/') + 1);
                    object.id = new Integer(_id);
                    return object.id;
                }
            }
            throw new RuntimeException();
        }
    }

    public void postImage(ImageDto object, final Callback<Integer> _callback) {
        this._facade.postImage(object, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                    return;
                }
                for (Header header : _response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        String _id = location.substring(location.lastIndexOf('/') + 1);
                        // Unlike postImage(ImageDto), this async form only hands the id to the
                        // callback. The object's id and self are left as they were.
                        Integer id = new Integer(_id);
                        _callback.success(id, _response);
                        return;
                    }
                }
                RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(e);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public ImageDto getImage(Integer id) {
        return this._facade.getImage(id);
    }

    public void getImage(Integer id, Callback<ImageDto> _callback) {
        this._facade.getImage(id, _callback);
    }

    public void putImage(ImageDto object) {
        // object.id is the path id here, so an image that has not been created yet cannot be
        // updated through this call.
        retrofit.client.Response _response = this._facade.putImage(object.id, object);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putImage(ImageDto object, final Callback<Void> _callback) {
        this._facade.putImage(object.id, object, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deleteImage(Integer id) {
        retrofit.client.Response _response = this._facade.deleteImage(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteImage(Integer id, final Callback<Void> _callback) {
        this._facade.deleteImage(id, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<ImageProjectionDto> getImages_ImageProjection(Integer page, Integer pageSize, List<String> sort) {
        // The literal is passed as the projection argument. Every ImageProjection method in this
        // class passes the same value.
        return this._facade.getImages_ImageProjection(page, pageSize, sort, "imageProjection").content;
    }

    public void getImages_ImageProjection(Integer page, Integer pageSize, List<String> sort, final Callback<List<ImageProjectionDto>> _callback) {
        this._facade.getImages_ImageProjection(page, pageSize, sort, "imageProjection", new Callback<ContentResponse<List<ImageProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageProjectionDto>> contentResponse, retrofit.client.Response _response) {
                List<ImageProjectionDto> results = contentResponse.content;
                _callback.success(results, _response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public ImageProjectionDto getImage_ImageProjection(Integer id) {
        return this._facade.getImage_ImageProjection(id, "imageProjection");
    }

    public void getImage_ImageProjection(Integer id, Callback<ImageProjectionDto> _callback) {
        this._facade.getImage_ImageProjection(id, "imageProjection", _callback);
    }

    public List<ImageDto> findImagesOrderByDate(Integer page, Integer pageSize, List<String> sort) {
        return this._facade.findImagesOrderByDate(page, pageSize, sort).content;
    }

    public void findImagesOrderByDate(Integer page, Integer pageSize, List<String> sort, final Callback<List<ImageDto>> _callback) {
        this._facade.findImagesOrderByDate(page, pageSize, sort, new Callback<ContentResponse<List<ImageDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageDto>> contentResponse, retrofit.client.Response _response) {
                List<ImageDto> results = contentResponse.content;
                _callback.success(results, _response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<ImageProjectionDto> findImagesOrderByDate_ImageProjection(Integer page, Integer pageSize, List<String> sort) {
        return this._facade.findImagesOrderByDate_ImageProjection(page, pageSize, sort, "imageProjection").content;
    }

    public void findImagesOrderByDate_ImageProjection(Integer page, Integer pageSize, List<String> sort, final Callback<List<ImageProjectionDto>> _callback) {
        this._facade.findImagesOrderByDate_ImageProjection(page, pageSize, sort, "imageProjection", new Callback<ContentResponse<List<ImageProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageProjectionDto>> contentResponse, retrofit.client.Response _response) {
                List<ImageProjectionDto> results = contentResponse.content;
                _callback.success(results, _response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<MenuEntryDto> getMenuEntries(Integer page, Integer pageSize, List<String> sort) {
        return this._facade.getMenuEntries(page, pageSize, sort).content;
    }

    public void getMenuEntries(Integer page, Integer pageSize, List<String> sort, final Callback<List<MenuEntryDto>> _callback) {
        this._facade.getMenuEntries(page, pageSize, sort, new Callback<ContentResponse<List<MenuEntryDto>>>() {
            @Override
            public void success(ContentResponse<List<MenuEntryDto>> contentResponse, retrofit.client.Response _response) {
                List<MenuEntryDto> results = contentResponse.content;
                _callback.success(results, _response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Same contract as postImage(ImageDto): a 201 plus a Location header are required, and the
     * object's self and id are overwritten.
     */
    public Integer postMenuEntry(MenuEntryDto object) {
        retrofit.client.Response _response = this._facade.postMenuEntry(object);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        } else {
            for (Header header : _response.getHeaders()) {
                if ("Location".equals(header.getName())) {
                    String location = header.getValue();
                    object.setSelf(location);
                    String _id = location.substring(location.lastIndexOf('/') + 1);
                    object.id = new Integer(_id);
                    return object.id;
                }
            }
            throw new RuntimeException();
        }
    }

    /**
     * Reports the id only. The object keeps the id and self it had before the call.
     */
    public void postMenuEntry(MenuEntryDto object, final Callback<Integer> _callback) {
        this._facade.postMenuEntry(object, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                    return;
                }
                for (Header header : _response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        String _id = location.substring(location.lastIndexOf('/') + 1);
                        Integer id = new Integer(_id);
                        _callback.success(id, _response);
                        return;
                    }
                }
                RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(e);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public MenuEntryDto getMenuEntry(Integer id) {
        return this._facade.getMenuEntry(id);
    }

    public void getMenuEntry(Integer id, Callback<MenuEntryDto> _callback) {
        this._facade.getMenuEntry(id, _callback);
    }

    public void putMenuEntry(MenuEntryDto object) {
        retrofit.client.Response _response = this._facade.putMenuEntry(object.id, object);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putMenuEntry(MenuEntryDto object, final Callback<Void> _callback) {
        this._facade.putMenuEntry(object.id, object, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deleteMenuEntry(Integer id) {
        retrofit.client.Response _response = this._facade.deleteMenuEntry(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteMenuEntry(Integer id, final Callback<Void> _callback) {
        this._facade.deleteMenuEntry(id, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<NetworkDto> getNetworks(Integer page, Integer pageSize, List<String> sort) {
        return this._facade.getNetworks(page, pageSize, sort).content;
    }

    public void getNetworks(Integer page, Integer pageSize, List<String> sort, final Callback<List<NetworkDto>> _callback) {
        this._facade.getNetworks(page, pageSize, sort, new Callback<ContentResponse<List<NetworkDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkDto>> contentResponse, retrofit.client.Response _response) {
                List<NetworkDto> results = contentResponse.content;
                _callback.success(results, _response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Same contract as postImage(ImageDto): a 201 plus a Location header are required, and the
     * object's self and id are overwritten.
     */
    public Integer postNetwork(NetworkDto object) {
        retrofit.client.Response _response = this._facade.postNetwork(object);
        if (_response.getStatus() != 201) {
            throw new RuntimeException();
        } else {
            for (Header header : _response.getHeaders()) {
                if ("Location".equals(header.getName())) {
                    String location = header.getValue();
                    object.setSelf(location);
                    String _id = location.substring(location.lastIndexOf('/') + 1);
                    object.id = new Integer(_id);
                    return object.id;
                }
            }
            throw new RuntimeException();
        }
    }

    /**
     * Reports the id only. The object keeps the id and self it had before the call.
     */
    public void postNetwork(NetworkDto object, final Callback<Integer> _callback) {
        this._facade.postNetwork(object, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 201) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                    return;
                }
                for (Header header : _response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        String _id = location.substring(location.lastIndexOf('/') + 1);
                        Integer id = new Integer(_id);
                        _callback.success(id, _response);
                        return;
                    }
                }
                RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(e);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public NetworkDto getNetwork(Integer id) {
        return this._facade.getNetwork(id);
    }

    public void getNetwork(Integer id, Callback<NetworkDto> _callback) {
        this._facade.getNetwork(id, _callback);
    }

    public void putNetwork(NetworkDto object) {
        retrofit.client.Response _response = this._facade.putNetwork(object.id, object);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putNetwork(NetworkDto object, final Callback<Void> _callback) {
        this._facade.putNetwork(object.id, object, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deleteNetwork(Integer id) {
        retrofit.client.Response _response = this._facade.deleteNetwork(id);
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void deleteNetwork(Integer id, final Callback<Void> _callback) {
        this._facade.deleteNetwork(id, new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<NetworkProjectionDto> getNetworks_NetworkProjection(Integer page, Integer pageSize, List<String> sort) {
        // Every NetworkProjection method in this class passes this same literal as the projection
        // argument.
        return this._facade.getNetworks_NetworkProjection(page, pageSize, sort, "networkProjection").content;
    }

    public void getNetworks_NetworkProjection(Integer page, Integer pageSize, List<String> sort, final Callback<List<NetworkProjectionDto>> _callback) {
        this._facade.getNetworks_NetworkProjection(page, pageSize, sort, "networkProjection", new Callback<ContentResponse<List<NetworkProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkProjectionDto>> contentResponse, retrofit.client.Response _response) {
                List<NetworkProjectionDto> results = contentResponse.content;
                _callback.success(results, _response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public NetworkProjectionDto getNetwork_NetworkProjection(Integer id) {
        return this._facade.getNetwork_NetworkProjection(id, "networkProjection");
    }

    public void getNetwork_NetworkProjection(Integer id, Callback<NetworkProjectionDto> _callback) {
        this._facade.getNetwork_NetworkProjection(id, "networkProjection", _callback);
    }

    /**
     * Returns the first entry of the result list, or null when nothing matched. Further matches
     * are ignored, so callers must check for null.
     */
    public NetworkDto findByTenantId(String tenantId) {
        List<NetworkDto> results = this._facade.findByTenantId(tenantId).content;
        if (results.isEmpty()) {
            return null;
        } else {
            return results.get(0);
        }
    }

    /**
     * No match is reported through success with a null value, not through failure. Callers must
     * handle a null NetworkDto.
     */
    public void findByTenantId(String tenantId, final Callback<NetworkDto> _callback) {
        this._facade.findByTenantId(tenantId, new Callback<ContentResponse<List<NetworkDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkDto>> contentResponse, retrofit.client.Response _response) {
                List<NetworkDto> results = contentResponse.content;
                if (results.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(results.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Same first-or-null rule as findByTenantId, with the "networkProjection" projection.
     */
    public NetworkProjectionDto findByTenantId_NetworkProjection(String tenantId) {
        List<NetworkProjectionDto> results = this._facade.findByTenantId_NetworkProjection(tenantId, "networkProjection").content;
        if (results.isEmpty()) {
            return null;
        } else {
            return results.get(0);
        }
    }

    /**
     * Same first-or-null rule as the async findByTenantId: an empty list reaches success as null.
     */
    public void findByTenantId_NetworkProjection(String tenantId, final  Callback<NetworkProjectionDto> _callback) {
        this._facade.findByTenantId_NetworkProjection(tenantId, "networkProjection", new Callback<ContentResponse<List<NetworkProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<NetworkProjectionDto>> contentResponse, retrofit.client.Response _response) {
                List<NetworkProjectionDto> results = contentResponse.content;
                if (results.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(results.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Returns the facade's result directly, with no status check and no unwrapping.
     */
    public ImageDto getNetworkFavicon(Integer id) {
        return this._facade.getNetworkFavicon(id);
    }

    public void getNetworkFavicon(Integer id, Callback<ImageDto> _callback) {
        this._facade.getNetworkFavicon(id, _callback);
    }

    // a null value removes the favicon
    public void putNetworkFavicon(Integer id, String object) {
        // Both branches assign _response, so the null start value is never read.
        retrofit.client.Response _response = null;
        if ( object == null ) {   _response  = this._facade.deleteNetworkFavicon(id);  }
        else {  _response  =  this._facade.putNetworkFavicon(id, new TypedString(object)); }
        // Removing and replacing share one rule: either must answer 204, otherwise this throws.
        if (_response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    public void putNetworkFavicon(Integer id, String object, final Callback<Void> _callback) {
        // One callback serves both the delete path and the put path. A null favicon and a new one
        // are therefore checked against the same 204 rule.
        Callback<Void> _notNullCallback = new Callback<Void>() {
            @Override
            public void success(Void ignore, retrofit.client.Response _response) {
                if (_response.getStatus() != 204) {
                    RetrofitError e = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(e);
                } else {
                    _callback.success(null, _response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        // A null value takes the delete path, while any other string, including an empty one, is
        // sent as the new value.
        if (object == null) {
            this._facade.deleteNetworkFavicon(id, _notNullCallback);
        } else {
            // TypedString sends the string as the raw request body instead of passing it through
            // the converter.
            this._facade.putNetworkFavicon(id, new TypedString(object), _notNullCallback);
        }
    }

    public ImageProjectionDto getNetworkFavicon_ImageProjection(Integer id) {
        // Same projection literal as the other ImageProjection calls, applied to a network's
        // favicon.
        return this._facade.getNetworkFavicon_ImageProjection(id, "imageProjection");
    }

    public void getNetworkFavicon_ImageProjection(Integer id, Callback<ImageProjectionDto> _callback) {
        this._facade.getNetworkFavicon_ImageProjection(id, "imageProjection", _callback);
    }

    public ContainerSectionDto getNetworkFooter(Integer id) {
        return this._facade.getNetworkFooter(id);
    }

    public void getNetworkFooter(Integer id, Callback<ContainerSectionDto> _callback) {
        this._facade.getNetworkFooter(id, _callback);
    }



    /**
     * A null data means removal, so this sends a delete rather than a put with an empty body.
     * Either way only 204 counts as success. Any other status throws, including a 200 OK.
     */
    public void putNetworkFooter(Integer id, String data) {
        Response result = null;
        if (data == null) {
            result = _facade.deleteNetworkFooter(id);
        } else {
            result = _facade.putNetworkFooter(id, new TypedString(data));
        }
        // The status is compared exactly with 204, so a successful response that carries a body
        // still ends in an exception.
        if (result.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putNetworkFooter(Integer id, String data, final Callback<Void> _callback) {
        // Wraps the caller's callback so the 204 rule also holds on the async path. Without it, a
        // 200 would reach _callback.success.
        Callback <Void> callback = new Callback <Void> () {
            @Override
            public void success(Void _result, Response _response) {
                if (_response.getStatus() != 204) {
                    // The synthetic error has a null URL and a cause with no message, and the
                    // Response is not passed on. Callers therefore cannot tell a status failure
                    // from other unexpected errors by its details.
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                // The result is always null, as Callback<Void> requires; only the Response carries
                // information.
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                // Errors raised by Retrofit pass through unchanged, so the caller sees the
                // original RetrofitError.
                _callback.failure(_error);
            }
        };

        // Same null-means-delete choice as the blocking form. The choice is made after the wrapper
        // exists, so both branches share its status check.
        if (data == null) {
            _facade.deleteNetworkFooter(id, callback);
        } else {
            _facade.putNetworkFooter(id, new TypedString(data), callback);
        }
    }

    public ContainerSectionDto getNetworkHeader(Integer id) {
        return _facade.getNetworkHeader(id);
    }

    /**
     * @param callback Returns <code>ContainerSectionDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkHeader(Integer id, Callback<ContainerSectionDto> callback) {
        _facade.getNetworkHeader(id, callback);
    }

    /**
     * Same contract as putNetworkFooter: null data deletes, and anything other than 204 throws.
     */
    public void putNetworkHeader(Integer id, String data) {
        Response result = null;
        if (data == null) {
            result = _facade.deleteNetworkHeader(id);
        } else {
            result = _facade.putNetworkHeader(id, new TypedString(data));
        }
        if (result.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putNetworkHeader(Integer id, String data, final Callback<Void> _callback) {
        // Same wrapping as putNetworkFooter: a non-204 status goes to failure as an
        // unexpectedError.
        Callback <Void> callback = new Callback <Void> () {
            @Override
            public void success(Void _result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        if (data == null) {
            _facade.deleteNetworkHeader(id, callback);
        } else {
            _facade.putNetworkHeader(id, new TypedString(data), callback);
        }
    }

    public ImageDto getNetworkLoginImage(Integer id) {
        return _facade.getNetworkLoginImage(id);
    }

    /**
     * @param callback Returns <code>ImageDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkLoginImage(Integer id, Callback<ImageDto> callback) {
        _facade.getNetworkLoginImage(id, callback);
    }

    /**
     * Same contract as putNetworkFooter: null data deletes, and anything other than 204 throws.
     */
    public void putNetworkLoginImage(Integer id, String data) {
        Response result = null;
        if (data == null) {
            result = _facade.deleteNetworkLoginImage(id);
        } else {
            result = _facade.putNetworkLoginImage(id, new TypedString(data));
        }
        if (result.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putNetworkLoginImage(Integer id, String data, final Callback<Void> _callback) {
        // Same wrapping as putNetworkFooter: a non-204 status goes to failure.
        Callback <Void> callback = new Callback <Void> () {
            @Override
            public void success(Void _result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        if (data == null) {
            _facade.deleteNetworkLoginImage(id, callback);
        } else {
            _facade.putNetworkLoginImage(id, new TypedString(data), callback);
        }
    }

    public ImageProjectionDto getNetworkLoginImage_ImageProjection(Integer id) {
        // The projection name is fixed to "imageProjection", so callers cannot choose another. The
        // Callback form passes the same literal and must be changed along with it.
        return _facade.getNetworkLoginImage_ImageProjection(id, "imageProjection");
    }

    /**
     * @param callback Returns <code>ImageProjectionDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkLoginImage_ImageProjection(Integer id, Callback<ImageProjectionDto> callback) {
        _facade.getNetworkLoginImage_ImageProjection(id, "imageProjection", callback);
    }

    public ImageDto getNetworkLogoImage(Integer id) {
        return _facade.getNetworkLogoImage(id);
    }

    /**
     * @param callback Returns <code>ImageDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkLogoImage(Integer id, Callback<ImageDto> callback) {
        _facade.getNetworkLogoImage(id, callback);
    }

    /**
     * Same contract as putNetworkFooter: null data deletes, and anything other than 204 throws.
     */
    public void putNetworkLogoImage(Integer id, String data) {
        Response result = null;
        if (data == null) {
            result = _facade.deleteNetworkLogoImage(id);
        } else {
            result = _facade.putNetworkLogoImage(id, new TypedString(data));
        }
        if (result.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putNetworkLogoImage(Integer id, String data, final Callback<Void> _callback) {
        // Same wrapping as putNetworkFooter: a non-204 status goes to failure.
        Callback <Void> callback = new Callback <Void> () {
            @Override
            public void success(Void _result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        if (data == null) {
            _facade.deleteNetworkLogoImage(id, callback);
        } else {
            _facade.putNetworkLogoImage(id, new TypedString(data), callback);
        }
    }

    public ImageProjectionDto getNetworkLogoImage_ImageProjection(Integer id) {
        return _facade.getNetworkLogoImage_ImageProjection(id, "imageProjection");
    }

    /**
     * @param callback Returns <code>ImageProjectionDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkLogoImage_ImageProjection(Integer id, Callback<ImageProjectionDto> callback) {
        _facade.getNetworkLogoImage_ImageProjection(id, "imageProjection", callback);
    }

    public ContainerSectionDto getNetworkSidemenu(Integer id) {
        return _facade.getNetworkSidemenu(id);
    }

    /**
     * @param callback Returns <code>ContainerSectionDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkSidemenu(Integer id, Callback<ContainerSectionDto> callback) {
        _facade.getNetworkSidemenu(id, callback);
    }

    /**
     * Same contract as putNetworkFooter: null data deletes, and anything other than 204 throws.
     */
    public void putNetworkSidemenu(Integer id, String data) {
        Response result = null;
        if (data == null) {
            result = _facade.deleteNetworkSidemenu(id);
        } else {
            result = _facade.putNetworkSidemenu(id, new TypedString(data));
        }
        if (result.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putNetworkSidemenu(Integer id, String data, final Callback<Void> _callback) {
        // Same wrapping as putNetworkFooter: a non-204 status goes to failure.
        Callback <Void> callback = new Callback <Void> () {
            @Override
            public void success(Void _result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        if (data == null) {
            _facade.deleteNetworkSidemenu(id, callback);
        } else {
            _facade.putNetworkSidemenu(id, new TypedString(data), callback);
        }
    }

    public ImageDto getNetworkSplashImage(Integer id) {
        return _facade.getNetworkSplashImage(id);
    }

    /**
     * @param callback Returns <code>ImageDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkSplashImage(Integer id, Callback<ImageDto> callback) {
        _facade.getNetworkSplashImage(id, callback);
    }

    /**
     * Same contract as putNetworkFooter: null data deletes, and anything other than 204 throws.
     */
    public void putNetworkSplashImage(Integer id, String data) {
        Response result = null;
        if (data == null) {
            result = _facade.deleteNetworkSplashImage(id);
        } else {
            result = _facade.putNetworkSplashImage(id, new TypedString(data));
        }
        if (result.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putNetworkSplashImage(Integer id, String data, final Callback<Void> _callback) {
        // Same wrapping as putNetworkFooter: a non-204 status goes to failure.
        Callback <Void> callback = new Callback <Void> () {
            @Override
            public void success(Void _result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        if (data == null) {
            _facade.deleteNetworkSplashImage(id, callback);
        } else {
            _facade.putNetworkSplashImage(id, new TypedString(data), callback);
        }
    }

    public ImageProjectionDto getNetworkSplashImage_ImageProjection(Integer id) {
        return _facade.getNetworkSplashImage_ImageProjection(id, "imageProjection");
    }

    /**
     * @param callback Returns <code>ImageProjectionDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkSplashImage_ImageProjection(Integer id, Callback<ImageProjectionDto> callback) {
        _facade.getNetworkSplashImage_ImageProjection(id, "imageProjection", callback);
    }

    /**
     * Only the content field of the wrapper is returned, so any paging data it carries is dropped.
     * page, size and sort go to _facade as given, nulls included.
     */
    public List<NetworkCreateDto> getNetworkCreates(Integer page, Integer size, List<String> sort) {
        return _facade.getNetworkCreates(page, size, sort).content;
    }

    /**
     * @param callback Returns <code>List<NetworkCreateDto></code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkCreates(Integer page, Integer size, List<String> sort, final Callback<List<NetworkCreateDto>> _callback) {
        // Unwraps ContentResponse before the caller sees it, so the caller's callback is typed on
        // the bare list.
        Callback <ContentResponse<List<NetworkCreateDto>>> callback = new Callback<ContentResponse<List<NetworkCreateDto>>> () {
            @Override
            public void success(ContentResponse<List<NetworkCreateDto>> result, Response _response) {
                _callback.success(result.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        _facade.getNetworkCreates(page, size, sort, callback);
    }

    /**
     * Creates the resource and returns its id. It also stores the Location URL through setSelf and
     * the id in data.id, so a later putNetworkCreate(data) targets the new resource. It needs
     * status 201 and a Location header and throws otherwise.
     */
    public Integer postNetworkCreate(NetworkCreateDto data) {
        Response returnValue = _facade.postNetworkCreate(data);
        if (returnValue.getStatus() != 201) {
            throw new RuntimeException();
        }
        for (Header header : returnValue.getHeaders()) {
            // The header name is matched case-sensitively. A header sent as "location" is not
            // found, and the method throws below. When several headers match, the first one wins.
            if ("Location".equals(header.getName())) {
                String location = header.getValue();
                data.setSelf(location);
                // The id is the text after the last '/': "/networks/42" gives "42" and then 42. A
                // value with no '/' is used whole, since lastIndexOf gives -1 and adding 1 gives
                // 0. A trailing slash gives "", and that or any non-numeric tail fails parsing
                // with NumberFormatException.
                String id = location.substring(location.lastIndexOf('/') + 1);
                return (data.id = new Integer(id));
            }
        }
        // Reached only when a 201 arrives without a Location header.
        throw new RuntimeException();
    }

    /**
     * @param callback Returns <code>Integer</code> if success, <code>RetrofitError</code> if failure.
     */
    public void postNetworkCreate(NetworkCreateDto data, final Callback<Integer> _callback) {
        // Unlike the blocking form, this leaves data untouched: neither self nor id is set. The
        // caller must take the id from the callback.
        _facade.postNetworkCreate(data, new Callback <Void> () {
            @Override
            public void success(Void result, Response _response) {
                if (_response.getStatus() != 201) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                for (Header header : _response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        // Same id extraction as the blocking form. A NumberFormatException here is
                        // thrown out of success() rather than reported through _callback.failure.
                        String id = location.substring(location.lastIndexOf('/') + 1);
                        Integer returnValue = new Integer(id);
                        _callback.success(returnValue, _response);
                        return;
                    }
                }
                // A 201 without a Location header is reported as a failure, not as a success with
                // a null id.
                _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public NetworkCreateDto getNetworkCreate(Integer id) {
        return _facade.getNetworkCreate(id);
    }

    /**
     * @param callback Returns <code>NetworkCreateDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getNetworkCreate(Integer id, Callback<NetworkCreateDto> callback) {
        _facade.getNetworkCreate(id, callback);
    }

    /**
     * data.id selects the resource, so it must already be set, for example by postNetworkCreate.
     * Only 204 counts as success.
     */
    public void putNetworkCreate(NetworkCreateDto data) {
        if (_facade.putNetworkCreate(data.id, data).getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putNetworkCreate(NetworkCreateDto data, final Callback<Void> _callback) {
        // data.id is read when the call is made, so it must be set before this call. Only 204
        // reaches _callback.success.
        _facade.putNetworkCreate(data.id, data, new Callback <Void> () {
            @Override
            public void success(Void result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Only 204 counts as success; any other status throws.
     */
    public void deleteNetworkCreate(Integer id) {
        if (_facade.deleteNetworkCreate(id).getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void deleteNetworkCreate(Integer id, final Callback<Void> _callback) {
        // A non-204 status goes to failure as an unexpectedError.
        _facade.deleteNetworkCreate(id, new Callback <Void> () {
            @Override
            public void success(Void result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Same as getNetworkCreates: only the content list is returned.
     */
    public List<PageDto> getPages(Integer page, Integer size, List<String> sort) {
        return _facade.getPages(page, size, sort).content;
    }

    /**
     * @param callback Returns <code>List<PageDto></code> if success, <code>RetrofitError</code> if failure.
     */
    public void getPages(Integer page, Integer size, List<String> sort, final Callback<List<PageDto>> _callback) {
        Callback <ContentResponse<List<PageDto>>> callback = new Callback<ContentResponse<List<PageDto>>> () {
            @Override
            public void success(ContentResponse<List<PageDto>> result, Response _response) {
                _callback.success(result.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        _facade.getPages(page, size, sort, callback);
    }

    /**
     * Same contract as postNetworkCreate: needs 201 and a Location header, and writes self and id
     * back into data.
     */
    public Integer postPage(PageDto data) {
        Response returnValue = _facade.postPage(data);
        if (returnValue.getStatus() != 201) {
            throw new RuntimeException();
        }
        for (Header header : returnValue.getHeaders()) {
            if ("Location".equals(header.getName())) {
                String location = header.getValue();
                data.setSelf(location);
                String id = location.substring(location.lastIndexOf('/') + 1);
                return (data.id = new Integer(id));
            }
        }
        throw new RuntimeException();
    }

    /**
     * @param callback Returns <code>Integer</code> if success, <code>RetrofitError</code> if failure.
     */
    public void postPage(PageDto data, final Callback<Integer> _callback) {
        // Same as the async postNetworkCreate: data is not updated, and a non-numeric id tail
        // throws out of success().
        _facade.postPage(data, new Callback <Void> () {
            @Override
            public void success(Void result, Response _response) {
                if (_response.getStatus() != 201) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                for (Header header : _response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        String id = location.substring(location.lastIndexOf('/') + 1);
                        Integer returnValue = new Integer(id);
                        _callback.success(returnValue, _response);
                        return;
                    }
                }
                _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public PageDto getPage(Integer id) {
        return _facade.getPage(id);
    }

    /**
     * @param callback Returns <code>PageDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getPage(Integer id, Callback<PageDto> callback) {
        _facade.getPage(id, callback);
    }

    /**
     * data.id must already be set; only 204 counts as success.
     */
    public void putPage(PageDto data) {
        if (_facade.putPage(data.id, data).getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putPage(PageDto data, final Callback<Void> _callback) {
        _facade.putPage(data.id, data, new Callback <Void> () {
            @Override
            public void success(Void result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Only 204 counts as success; any other status throws.
     */
    public void deletePage(Integer id) {
        if (_facade.deletePage(id).getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void deletePage(Integer id, final Callback<Void> _callback) {
        _facade.deletePage(id, new Callback <Void> () {
            @Override
            public void success(Void result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Returns the first element of the content list, or null when the list is empty. Any further
     * elements are ignored.
     */
    public PageDto findOne(Integer stationId) {
        List<PageDto> result = _facade.findOne(stationId).content;
        if (result.isEmpty()) {
            return null;
        }
        return result.get(0);
    }

    /**
     * @param callback Returns <code>PageDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void findOne(Integer stationId, final Callback<PageDto> _callback) {
        Callback <ContentResponse<List<PageDto>>> callback = new Callback <ContentResponse<List<PageDto>>> () {
            @Override
            public void success(ContentResponse<List<PageDto>> contentResult, Response _response) {
                List<PageDto> result = contentResult.content;
                // An empty result is reported as a success with null, not as a failure, so callers
                // must check for null.
                if (result.isEmpty()) {
                    _callback.success(null, _response);
                } else {
                    _callback.success(result.get(0), _response);
                }
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        _facade.findOne(stationId, callback);
    }

    public StationDto getPageStation(Integer id) {
        return _facade.getPageStation(id);
    }

    /**
     * @param callback Returns <code>StationDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getPageStation(Integer id, Callback<StationDto> callback) {
        _facade.getPageStation(id, callback);
    }

    /**
     * Same contract as putNetworkFooter: null data deletes, and anything other than 204 throws.
     */
    public void putPageStation(Integer id, String data) {
        Response result = null;
        if (data == null) {
            result = _facade.deletePageStation(id);
        } else {
            result = _facade.putPageStation(id, new TypedString(data));
        }
        if (result.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putPageStation(Integer id, String data, final Callback<Void> _callback) {
        // Same wrapping as putNetworkFooter: a non-204 status goes to failure.
        Callback <Void> callback = new Callback <Void> () {
            @Override
            public void success(Void _result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        if (data == null) {
            _facade.deletePageStation(id, callback);
        } else {
            _facade.putPageStation(id, new TypedString(data), callback);
        }
    }

    /**
     * Same as getNetworkCreates: only the content list is returned.
     */
    public List<PasswordResetDto> getPasswordResets(Integer page, Integer size, List<String> sort) {
        return _facade.getPasswordResets(page, size, sort).content;
    }

    /**
     * @param callback Returns <code>List<PasswordResetDto></code> if success, <code>RetrofitError</code> if failure.
     */
    public void getPasswordResets(Integer page, Integer size, List<String> sort, final Callback<List<PasswordResetDto>> _callback) {
        Callback <ContentResponse<List<PasswordResetDto>>> callback = new Callback<ContentResponse<List<PasswordResetDto>>> () {
            @Override
            public void success(ContentResponse<List<PasswordResetDto>> result, Response _response) {
                _callback.success(result.content, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        };

        _facade.getPasswordResets(page, size, sort, callback);
    }

    /**
     * Same contract as postNetworkCreate: needs 201 and a Location header, and writes self and id
     * back into data.
     */
    public Integer postPasswordReset(PasswordResetDto data) {
        Response returnValue = _facade.postPasswordReset(data);
        if (returnValue.getStatus() != 201) {
            throw new RuntimeException();
        }
        for (Header header : returnValue.getHeaders()) {
            if ("Location".equals(header.getName())) {
                String location = header.getValue();
                data.setSelf(location);
                String id = location.substring(location.lastIndexOf('/') + 1);
                return (data.id = new Integer(id));
            }
        }
        throw new RuntimeException();
    }

    /**
     * @param callback Returns <code>Integer</code> if success, <code>RetrofitError</code> if failure.
     */
    public void postPasswordReset(PasswordResetDto data, final Callback<Integer> _callback) {
        // Same as the async postNetworkCreate: data is not updated, and the id comes only through
        // the callback.
        _facade.postPasswordReset(data, new Callback <Void> () {
            @Override
            public void success(Void result, Response _response) {
                if (_response.getStatus() != 201) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                for (Header header : _response.getHeaders()) {
                    if ("Location".equals(header.getName())) {
                        String location = header.getValue();
                        String id = location.substring(location.lastIndexOf('/') + 1);
                        Integer returnValue = new Integer(id);
                        _callback.success(returnValue, _response);
                        return;
                    }
                }
                _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    public PasswordResetDto getPasswordReset(Integer id) {
        return _facade.getPasswordReset(id);
    }

    /**
     * @param callback Returns <code>PasswordResetDto</code> if success, <code>RetrofitError</code> if failure.
     */
    public void getPasswordReset(Integer id, Callback<PasswordResetDto> callback) {
        _facade.getPasswordReset(id, callback);
    }

    /**
     * data.id must already be set; only 204 counts as success.
     */
    public void putPasswordReset(PasswordResetDto data) {
        if (_facade.putPasswordReset(data.id, data).getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void putPasswordReset(PasswordResetDto data, final Callback<Void> _callback) {
        _facade.putPasswordReset(data.id, data, new Callback <Void> () {
            @Override
            public void success(Void result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Only 204 counts as success; any other status throws.
     */
    public void deletePasswordReset(Integer id) {
        if (_facade.deletePasswordReset(id).getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * @param callback Returns <code>Void</code> if success, <code>RetrofitError</code> if failure.
     */
    public void deletePasswordReset(Integer id, final Callback<Void> _callback) {
        _facade.deletePasswordReset(id, new Callback <Void> () {
            @Override
            public void success(Void result, Response _response) {
                if (_response.getStatus() != 204) {
                    _callback.failure(RetrofitError.unexpectedError(null, new RuntimeException()));
                    return;
                }
                _callback.success(null, _response);
            }

            @Override
            public void failure(RetrofitError _error) {
                _callback.failure(_error);
            }
        });
    }

    /**
     * Same first-or-null rule as findOne: an empty list gives null, and any further matches are
     * ignored.
     */
    public PasswordResetDto findByHash(String hash) {
        List<PasswordResetDto> result = _facade.findByHash(hash).content;
        if (result.isEmpty()) {
            return null;
        }
        return result.get(0);
    }


	/**
	 * Returns at most one match: the first element of the content list, or null when the list is
	 * empty. Every other element is dropped.
	 */
	public void findByHash(String hash, final Callback<PasswordResetDto> _callback) {
		_facade.findByHash(hash, new Callback<ContentResponse<List<PasswordResetDto>>>() {
			@Override
			public void success(ContentResponse<List<PasswordResetDto>> _result, Response _responseWithMeta) {

				List<PasswordResetDto> content = _result.content;
				// An empty result is passed on as a success with a null value, not as a failure,
				// so callers must check for null.
				if (content.isEmpty()) {
					_callback.success(null, _responseWithMeta);
				} else {
					_callback.success(content.get(0), _responseWithMeta);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	/**
	 * The blocking variant returns only the content list. Any paging data beyond the content list
	 * is dropped.
	 */
	public List<PersonDto> getPersons(Integer page,Integer size,List<String> fields) {
		return this._facade.getPersons(page, size, fields).content;
	}

	public void getPersons(Integer page,Integer size,List<String> fields,final Callback<List<PersonDto>> _callback) {
		this._facade.getPersons(page, size, fields, new Callback<ContentResponse<List<PersonDto>>>() {
			@Override
			public void success(ContentResponse<List<PersonDto>> result,
					Response responseWithMeta) {
				_callback.success(result.content, responseWithMeta);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	/**
	 * Creates the person and returns its new id. As side effects, this method writes the Location
	 * header value into dto.setSelf and the parsed id into dto.id.
	 */
	public Integer postPerson(PersonDto dto) {
		Response response = _facade.postPerson(dto);
		// Only 201 counts as created. Any other status, including other 2xx codes, ends in the
		// RuntimeException below.
		if (response.getStatus() == 201) {
			for (Header h : response.getHeaders()) {
				// The header name is matched case-sensitively against "Location", and only the
				// first matching header is used.
				if ("Location".equals(h.getName())) {
					String location = h.getValue();
					dto.setSelf(location);
					// The id is the last path segment of the Location value. For example,
					// "/persons/42" has its last '/' at index 8, so substring(9) yields "42". A
					// value with no '/' gives n = -1, and the whole value is parsed.
					int n = location.lastIndexOf('/');
					location = location.substring(n + 1);
					// A segment that is not a decimal integer makes the Integer constructor throw
					// NumberFormatException, after setSelf has already been applied to dto.
					dto.id = new Integer(location);
					return dto.id;
				};
			}
		}
		// Reached when the status is not 201 or no Location header is present. The exception
		// carries no message.
		throw new RuntimeException();
	}

	/**
	 * Unlike the blocking variant, this one leaves dto unchanged. The new id reaches the caller
	 * only through the callback.
	 */
	public void postPerson(PersonDto dto, final Callback<Integer> _callback) {
		_facade.postPerson(dto, new Callback<Void>() {
			@Override
			public void success(Void result,
					Response responseWithMeta) {
				// The same checks as the blocking variant apply here: only status 201, and the
				// first header named exactly "Location".
				if (responseWithMeta.getStatus() == 201) {
					for (Header h : responseWithMeta.getHeaders()) {
						if ("Location".equals(h.getName())) {
							String location = h.getValue();
							// The same last-segment parsing applies, so "/persons/42" yields 42. A
							// NumberFormatException here is thrown inside the success handler
							// rather than delivered to _callback.failure.
							int n = location.lastIndexOf('/');
							location = location.substring(n + 1);
							Integer id = new Integer(location);
							_callback.success(id, responseWithMeta);
							return;
						};
					}
				}
				// A wrong status or a missing header is turned into a failure callback. The
				// RetrofitError is built with a null URL, so callers cannot recover the request
				// URL from it.
				RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
				_callback.failure(error);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public PersonDto getPerson(Integer personId) {
		return this._facade.getPerson(personId);
	}

	public void getPerson(Integer personId,final Callback<PersonDto> callback) {
		this._facade.getPerson(personId, callback);
	}

	/**
	 * The dto.id already on the object is used as the path id. The body is the whole dto.
	 */
	public void putPerson(PersonDto dto) {
		Response response = _facade.putPerson(dto.id, dto);
		// Only 204 is accepted. A 200 with a body is treated as an error.
		if (response.getStatus() == 204) {
		} else {
			throw new RuntimeException();
		}
	}

	/**
	 * The async variant reports success with a null value only on 204. Any other status is routed
	 * to _callback.failure.
	 */
	public void putPerson(PersonDto dto, final Callback<Void> _callback) {
		_facade.putPerson(dto.id, dto, new Callback<Void>() {
			@Override
			public void success(Void result, Response _responseWithMeta) {
				if (_responseWithMeta.getStatus() == 204) {
					_callback.success(null, _responseWithMeta);
				} else {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	/**
	 * Succeeds only on 204. Any other status throws.
	 */
	public void deletePerson(Integer personId) {
		Response response = _facade.deletePerson(personId);
		if (response.getStatus() == 204) {
		} else {
			throw new RuntimeException();
		}
	}

	public void deletePerson(Integer personId, final Callback<Void> _callback) {
		_facade.deletePerson(personId, new Callback<Void>() {
			@Override
			public void success(Void result, Response _responseWithMeta) {
				if (_responseWithMeta.getStatus() == 204) {
					_callback.success(null, _responseWithMeta);
				} else {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	/**
	 * The fixed string "personProjection" is passed to the facade along with the query, so this
	 * returns PersonProjectionDto rather than PersonDto.
	 */
	public List<PersonProjectionDto> getPersons_PersonProjection(Integer page,Integer size,List<String> fields) {
		return this._facade.getPersons_PersonProjection(page, size, fields, "personProjection").content;
	}

	public void getPersons_PersonProjection(Integer page,Integer size,List<String> fields,final Callback<List<PersonProjectionDto>> _callback) {
		this._facade.getPersons_PersonProjection(page, size, fields, "personProjection", new Callback<ContentResponse<List<PersonProjectionDto>>>() {
			@Override
			public void success(ContentResponse<List<PersonProjectionDto>> result,
					Response responseWithMeta) {
				_callback.success(result.content, responseWithMeta);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public PersonProjectionDto getPerson_PersonProjection(Integer personId) {
		return this._facade.getPerson_PersonProjection(personId, "personProjection");
	}

	public void getPerson_PersonProjection(Integer personId,final Callback<PersonProjectionDto> callback) {
		this._facade.getPerson_PersonProjection(personId, "personProjection", callback);
	}

	/**
	 * Returns the first match, or null when nothing matches. Extra matches are ignored.
	 */
	public PersonDto findByUsernameAndTenantId(String username) {
		List<PersonDto> list = _facade.findByUsernameAndTenantId(username).content;
		if (list.isEmpty()) {
			return null;
		} else {
			return list.get(0);
		}
	}

	public void findByUsernameAndTenantId(String username, final Callback<PersonDto> _callback) {
		_facade.findByUsernameAndTenantId(username, new Callback<ContentResponse<List<PersonDto>>>() {
			@Override
			public void success(ContentResponse<List<PersonDto>> _result, Response _responseWithMeta) {

				List<PersonDto> content = _result.content;
				if (content.isEmpty()) {
					_callback.success(null, _responseWithMeta);
				} else {
					_callback.success(content.get(0), _responseWithMeta);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public PersonProjectionDto findByUsernameAndTenantId_PersonProjection(String username) {
		List<PersonProjectionDto> list = _facade.findByUsernameAndTenantId_PersonProjection(username, "personProjection").content;
		if (list.isEmpty()) {
			return null;
		} else {
			return list.get(0);
		}
	}

	public void findByUsernameAndTenantId_PersonProjection(String username, final Callback<PersonProjectionDto> _callback) {
		_facade.findByUsernameAndTenantId_PersonProjection(username, "personProjection", new Callback<ContentResponse<List<PersonProjectionDto>>>() {
			@Override
			public void success(ContentResponse<List<PersonProjectionDto>> _result, Response _responseWithMeta) {

				List<PersonProjectionDto> content = _result.content;
				if (content.isEmpty()) {
					_callback.success(null, _responseWithMeta);
				} else {
					_callback.success(content.get(0), _responseWithMeta);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	/**
	 * Returns the content list unchanged. No reduction to a single element happens here, unlike
	 * findByUsernameAndTenantId.
	 */
	public List<PersonDto> findByUsernamesAndRoles(List<String> usernames,String roles) {
		return this._facade.findByUsernamesAndRoles(usernames, roles).content;
	}

	public void findByUsernamesAndRoles(List<String> usernames,String roles,final Callback<List<PersonDto>> _callback) {
		this._facade.findByUsernamesAndRoles(usernames, roles, new Callback<ContentResponse<List<PersonDto>>>() {
			@Override
			public void success(ContentResponse<List<PersonDto>> result,
					Response responseWithMeta) {
				_callback.success(result.content, responseWithMeta);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public List<PersonProjectionDto> findByUsernamesAndRoles_PersonProjection(List<String> usernames,String roles) {
		return this._facade.findByUsernamesAndRoles_PersonProjection(usernames, roles, "personProjection").content;
	}

	public void findByUsernamesAndRoles_PersonProjection(List<String> usernames,String roles,final Callback<List<PersonProjectionDto>> _callback) {
		this._facade.findByUsernamesAndRoles_PersonProjection(usernames, roles, "personProjection", new Callback<ContentResponse<List<PersonProjectionDto>>>() {
			@Override
			public void success(ContentResponse<List<PersonProjectionDto>> result,
					Response responseWithMeta) {
				_callback.success(result.content, responseWithMeta);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public List<PersonDto> findPersons(String roles,Integer page,Integer size,List<String> fields) {
		return this._facade.findPersons(roles, page, size, fields).content;
	}

	public void findPersons(String roles,Integer page,Integer size,List<String> fields,final Callback<List<PersonDto>> _callback) {
		this._facade.findPersons(roles, page, size, fields, new Callback<ContentResponse<List<PersonDto>>>() {
			@Override
			public void success(ContentResponse<List<PersonDto>> result,
					Response responseWithMeta) {
				_callback.success(result.content, responseWithMeta);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public List<PersonProjectionDto> findPersons_PersonProjection(String roles,Integer page,Integer size,List<String> fields) {
		return this._facade.findPersons_PersonProjection(roles, page, size, fields, "personProjection").content;
	}

	public void findPersons_PersonProjection(String roles,Integer page,Integer size,List<String> fields,final Callback<List<PersonProjectionDto>> _callback) {
		this._facade.findPersons_PersonProjection(roles, page, size, fields, "personProjection", new Callback<ContentResponse<List<PersonProjectionDto>>>() {
			@Override
			public void success(ContentResponse<List<PersonProjectionDto>> result,
					Response responseWithMeta) {
				_callback.success(result.content, responseWithMeta);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public List<Integer> getPersonBookmarkPosts(Integer personId) {
		return this._facade.getPersonBookmarkPosts(personId).content;
	}

	public void getPersonBookmarkPosts(Integer personId,final Callback<List<Integer>> _callback) {
		this._facade.getPersonBookmarkPosts(personId, new Callback<ContentResponse<List<Integer>>>() {
			@Override
			public void success(ContentResponse<List<Integer>> result,
					Response responseWithMeta) {
				_callback.success(result.content, responseWithMeta);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	/**
	 * Each URI is written on its own line, with a trailing newline after the last one. For
	 * example, ["a", "b"] becomes "a\nb\n". The result is sent as a plain text body.
	 */
	public void patchPersonBookmarkPosts(Integer personId,List<String> uris) {
		StringBuilder body = new StringBuilder();
		// The order of uris is kept in the body.
		for (String s : uris) {
			body.append(s);
			body.append('\n');
		}
		Response response = _facade.patchPersonBookmarkPosts(personId, new TypedString(body.toString()));
		// Only 204 is accepted. Other statuses throw a RuntimeException with no message.
		if (response.getStatus() == 204) {
		} else {
			throw new RuntimeException();
		}
	}

	/**
	 * The async variant builds the body the same way, one URI per line with each line ending in
	 * '\n'.
	 */
	public void patchPersonBookmarkPosts(Integer personId,List<String> uris,final Callback<Void> _callback) {
		StringBuilder body = new StringBuilder();
		for (String s : uris) {
			body.append(s);
			body.append('\n');
		}
		_facade.patchPersonBookmarkPosts(personId, new TypedString(body.toString()), new Callback<Void>() {
			@Override
			public void success(Void result, Response _responseWithMeta) {
				if (_responseWithMeta.getStatus() == 204) {
					_callback.success(null, _responseWithMeta);
				} else {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	/**
	 * Uses the same newline-separated body as the PATCH variant, but sends it with
	 * _facade.putPersonBookmarkPosts.
	 */
	public void putPersonBookmarkPosts(Integer personId,List<String> uris) {
		StringBuilder body = new StringBuilder();
		for (String s : uris) {
			body.append(s);
			body.append('\n');
		}
		Response response = _facade.putPersonBookmarkPosts(personId, new TypedString(body.toString()));
		if (response.getStatus() == 204) {
		} else {
			throw new RuntimeException();
		}
	}

	public void putPersonBookmarkPosts(Integer personId,List<String> uris,final Callback<Void> _callback) {
		StringBuilder body = new StringBuilder();
		for (String s : uris) {
			body.append(s);
			body.append('\n');
		}
		_facade.putPersonBookmarkPosts(personId, new TypedString(body.toString()), new Callback<Void>() {
			@Override
			public void success(Void result, Response _responseWithMeta) {
				if (_responseWithMeta.getStatus() == 204) {
					_callback.success(null, _responseWithMeta);
				} else {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public ImageDto getPersonCover(Integer personId) {
		return this._facade.getPersonCover(personId);
	}

	public void getPersonCover(Integer personId,final Callback<ImageDto> callback) {
		this._facade.getPersonCover(personId, callback);
	}

	/**
	 * A null uri means "unset": it sends a delete for the cover instead of a put. Both paths must
	 * answer 204.
	 */
	public void putPersonCover(Integer personId,String uri) {
		Response response;
		if (uri == null) {
			response = _facade.deletePersonCover(personId);
		} else {
			// The URI is sent as a single text body, with no newline added.
			response = _facade.putPersonCover(personId, new TypedString(uri));
		}
		if (response.getStatus() == 204) {
		} else {
			throw new RuntimeException();
		}
	}

	/**
	 * One callback object handles both the delete and the put path, so both apply the same 204
	 * check.
	 */
	public void putPersonCover(Integer personId,String uri,final Callback<Void> _callback) {
		Callback<Void> callback = new Callback<Void>() {
			@Override
			public void success(Void result, Response responseWithMeta) {
				if (responseWithMeta.getStatus() == 204) {
					_callback.success(null, responseWithMeta);
				} else {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		// The null check runs after the callback is built. Only the facade call differs between
		// the two branches.
		if (uri == null) {
			_facade.deletePersonCover(personId, callback);
		} else {
			_facade.putPersonCover(personId, new TypedString(uri), callback);
		}
	}

	public ImageProjectionDto getPersonCover_ImageProjection(Integer personId) {
		return this._facade.getPersonCover_ImageProjection(personId, "imageProjection");
	}

	public void getPersonCover_ImageProjection(Integer personId,final Callback<ImageProjectionDto> callback) {
		this._facade.getPersonCover_ImageProjection(personId, "imageProjection", callback);
	}

	public ImageDto getPersonImage(Integer personId) {
		return this._facade.getPersonImage(personId);
	}

	public void getPersonImage(Integer personId,final Callback<ImageDto> callback) {
		this._facade.getPersonImage(personId, callback);
	}

	/**
	 * Follows the same null-means-delete rule as putPersonCover, applied to the image link.
	 */
	public void putPersonImage(Integer personId,String uri) {
		Response response;
		if (uri == null) {
			response = _facade.deletePersonImage(personId);
		} else {
			response = _facade.putPersonImage(personId, new TypedString(uri));
		}
		if (response.getStatus() == 204) {
		} else {
			throw new RuntimeException();
		}
	}

	public void putPersonImage(Integer personId,String uri,final Callback<Void> _callback) {
		Callback<Void> callback = new Callback<Void>() {
			@Override
			public void success(Void result, Response responseWithMeta) {
				if (responseWithMeta.getStatus() == 204) {
					_callback.success(null, responseWithMeta);
				} else {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (uri == null) {
			_facade.deletePersonImage(personId, callback);
		} else {
			_facade.putPersonImage(personId, new TypedString(uri), callback);
		}
	}

	public ImageProjectionDto getPersonImage_ImageProjection(Integer personId) {
		return this._facade.getPersonImage_ImageProjection(personId, "imageProjection");
	}

	public void getPersonImage_ImageProjection(Integer personId,final Callback<ImageProjectionDto> callback) {
		this._facade.getPersonImage_ImageProjection(personId, "imageProjection", callback);
	}

	public List<Integer> getPersonRecommendPosts(Integer personId) {
		return this._facade.getPersonRecommendPosts(personId).content;
	}

	public void getPersonRecommendPosts(Integer personId,final Callback<List<Integer>> _callback) {
		this._facade.getPersonRecommendPosts(personId, new Callback<ContentResponse<List<Integer>>>() {
			@Override
			public void success(ContentResponse<List<Integer>> result,
					Response responseWithMeta) {
				_callback.success(result.content, responseWithMeta);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	/**
	 * Uses the same line-per-URI body as patchPersonBookmarkPosts, but targets recommended posts.
	 */
	public void patchPersonRecommendPosts(Integer personId,List<String> uris) {
		StringBuilder body = new StringBuilder();
		for (String s : uris) {
			body.append(s);
			body.append('\n');
		}
		Response response = _facade.patchPersonRecommendPosts(personId, new TypedString(body.toString()));
		if (response.getStatus() == 204) {
		} else {
			throw new RuntimeException();
		}
	}

	public void patchPersonRecommendPosts(Integer personId,List<String> uris,final Callback<Void> _callback) {
		StringBuilder body = new StringBuilder();
		for (String s : uris) {
			body.append(s);
			body.append('\n');
		}
		_facade.patchPersonRecommendPosts(personId, new TypedString(body.toString()), new Callback<Void>() {
			@Override
			public void success(Void result, Response _responseWithMeta) {
				if (_responseWithMeta.getStatus() == 204) {
					_callback.success(null, _responseWithMeta);
				} else {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public void putPersonRecommendPosts(Integer personId,List<String> uris) {
		StringBuilder body = new StringBuilder();
		for (String s : uris) {
			body.append(s);
			body.append('\n');
		}
		Response response = _facade.putPersonRecommendPosts(personId, new TypedString(body.toString()));
		if (response.getStatus() == 204) {
		} else {
			throw new RuntimeException();
		}
	}

	public void putPersonRecommendPosts(Integer personId,List<String> uris,final Callback<Void> _callback) {
		StringBuilder body = new StringBuilder();
		for (String s : uris) {
			body.append(s);
			body.append('\n');
		}
		_facade.putPersonRecommendPosts(personId, new TypedString(body.toString()), new Callback<Void>() {
			@Override
			public void success(Void result, Response _responseWithMeta) {
				if (_responseWithMeta.getStatus() == 204) {
					_callback.success(null, _responseWithMeta);
				} else {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public UserDto getPersonUser(Integer personId) {
		return this._facade.getPersonUser(personId);
	}

	public void getPersonUser(Integer personId,final Callback<UserDto> callback) {
		this._facade.getPersonUser(personId, callback);
	}

	/**
	 * Follows the same null-means-delete rule as putPersonCover, applied to the user link. 204 is
	 * required on both paths.
	 */
	public void putPersonUser(Integer personId,String uri) {
		Response response;
		if (uri == null) {
			response = _facade.deletePersonUser(personId);
		} else {
			response = _facade.putPersonUser(personId, new TypedString(uri));
		}
		if (response.getStatus() == 204) {
		} else {
			throw new RuntimeException();
		}
	}

	public void putPersonUser(Integer personId,String uri,final Callback<Void> _callback) {
		Callback<Void> callback = new Callback<Void>() {
			@Override
			public void success(Void result, Response responseWithMeta) {
				if (responseWithMeta.getStatus() == 204) {
					_callback.success(null, responseWithMeta);
				} else {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (uri == null) {
			_facade.deletePersonUser(personId, callback);
		} else {
			_facade.putPersonUser(personId, new TypedString(uri), callback);
		}
	}

	public List<PostDto> getPosts(Integer page,Integer size,List<String> fields) {
		return this._facade.getPosts(page, size, fields).content;
	}

	public void getPosts(Integer page,Integer size,List<String> fields,final Callback<List<PostDto>> _callback) {
		this._facade.getPosts(page, size, fields, new Callback<ContentResponse<List<PostDto>>>() {
			@Override
			public void success(ContentResponse<List<PostDto>> result,
					Response responseWithMeta) {
				_callback.success(result.content, responseWithMeta);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	/**
	 * Follows the same rules as postPerson: 201 plus a "Location" header, and the id is taken from
	 * the last path segment. The method writes back into dto's self and id.
	 */
	public Integer postPost(PostDto dto) {
		Response response = _facade.postPost(dto);
		if (response.getStatus() == 201) {
			for (Header h : response.getHeaders()) {
				if ("Location".equals(h.getName())) {
					String location = h.getValue();
					dto.setSelf(location);
					int n = location.lastIndexOf('/');
					location = location.substring(n + 1);
					dto.id = new Integer(location);
					return dto.id;
				};
			}
		}
		throw new RuntimeException();
	}

	/**
	 * Follows the same rules as the async postPerson. dto is not modified, and an unparsable
	 * segment throws inside the success handler.
	 */
	public void postPost(PostDto dto, final Callback<Integer> _callback) {
		_facade.postPost(dto, new Callback<Void>() {
			@Override
			public void success(Void result,
					Response responseWithMeta) {
				if (responseWithMeta.getStatus() == 201) {
					for (Header h : responseWithMeta.getHeaders()) {
						if ("Location".equals(h.getName())) {
							String location = h.getValue();
							int n = location.lastIndexOf('/');
							location = location.substring(n + 1);
							Integer id = new Integer(location);
							_callback.success(id, responseWithMeta);
							return;
						};
					}
				}
				RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
				_callback.failure(error);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		});
	}

	public PostDto getPost(Integer postId) {
		return this._facade.getPost(postId);
	}


    /**
     * The facade already yields a bare PostDto here, so the caller's callback is handed through
     * unchanged, with no unwrapping step.
     */
    public void getPost(Integer id, Callback<PostDto> _callback) {
        _facade.getPost(id, _callback);
    }

    public void putPost(PostDto body) {
        // Only the status code is inspected here, and the body is ignored. An error raised by the
        // facade call itself propagates as-is, before the 204 check runs.
        if (_facade.putPost(body.id, body).getStatus() != 204) { throw new RuntimeException(); }
    }

    public void putPost(PostDto body, final Callback<Void> _callback) {
        _facade.putPost(body.id, body, new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                // Retrofit calls success for any 2xx status, so a 200 or 201 lands here too. This
                // check narrows success to exactly 204, matching the sync overload, which throws
                // on any other status.
                if (response.getStatus() != 204) {
                    // The built error carries a null URL and a bare RuntimeException, not the
                    // response. A caller that needs the actual status must read it elsewhere,
                    // because failure() receives no response object from this path.
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                } else {
                    // Success is passed null as the body, since a 204 has no content. The raw
                    // response is still handed over for callers that read headers.
                    _callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void deletePost(Integer id) {
        if (_facade.deletePost(id).getStatus() != 204) { throw new RuntimeException(); }
    }

    public void deletePost(Integer id, final Callback<Void> _callback) {
        _facade.deletePost(id, new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                } else {
                    _callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostProjectionDto> getPosts_PostProjection(Integer start, Integer limit, List<String> state) {
        // The sync form returns only the content of the wrapper, and any other fields of the
        // ContentResponse are discarded. The fixed name "postProjection" is passed through as the
        // facade's last argument.
        return _facade.getPosts_PostProjection(start, limit, state, "postProjection").content;
    }

    public void getPosts_PostProjection(Integer start, Integer limit, List<String> state, final Callback<List<PostProjectionDto>> _callback) {
        _facade.getPosts_PostProjection(start, limit, state, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> listContentResponse, retrofit.client.Response response) {
                // The wrapper's content is forwarded as-is, so a null content reaches the caller
                // as a null list, not an empty one. The raw response is passed through unchanged.
                _callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are forwarded untouched, so the caller sees the same RetrofitError the
                // facade produced.
                _callback.failure(error);
            }
        });
    }

    public PostProjectionDto getPost_PostProjection(Integer id) {
        // Single projection lookups return the facade's value directly. No list unwrapping or null
        // substitution happens here, unlike the slug and state lookups.
        return _facade.getPost_PostProjection(id, "postProjection");
    }

    public void getPost_PostProjection(Integer id, Callback<PostProjectionDto> _callback) {
        _facade.getPost_PostProjection(id, "postProjection", _callback);
    }

    /**
     * The state and id are passed to the facade in that order. The reply is a list, of which at
     * most the first element is kept.
     */
    public PostDto updateState(String state, int id) {
        List<PostDto> result = _facade.updateState(state, id).content;
        // Only the first element of the wrapped list is returned, and any further elements are
        // dropped without notice. An empty list gives null rather than an exception, so callers
        // must null-check the result. The same rule applies to every single-result lookup below.
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void updateState(String state, int id, final Callback<PostDto> _callback) {
        _facade.updateState(state, id, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> contentResponse, retrofit.client.Response response) {
                List<PostDto> result = contentResponse.content;
                // In the async form, an empty list still counts as a success, with a null value,
                // rather than a failure. This matches the sync overload, which returns null.
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PostProjectionDto updateState_PostProjection(String state, int id) {
        // This is the projection variant of updateState, with the same first-element rule and null
        // on an empty list.
        List<PostProjectionDto> result = _facade.updateState_PostProjection(state, id, "postProjection").content;
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void updateState_PostProjection(String state, int id, final Callback<PostProjectionDto> _callback) {
        _facade.updateState_PostProjection(state, id, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> contentResponse, retrofit.client.Response response) {
                List<PostProjectionDto> result = contentResponse.content;
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * All five filters are handed to the facade in the order received, and none are checked or
     * defaulted here. Only the list inside the wrapper is returned.
     */
    public List<PostDto> findPostsPublished(List<Integer> excludeIds, Integer plus, Integer size, Integer offset,
                                            List<String> state) {
        return _facade.findPostsPublished(excludeIds, plus, size, offset, state).content;
    }

    public void findPostsPublished(List<Integer> excludeIds, Integer plus, Integer size, Integer offset,
                                   List<String> state, final Callback<List<PostDto>> _callback) {
        // The async overload unwraps the same content field as the sync one, so both give callers
        // an identical list.
        _facade.findPostsPublished(excludeIds, plus, size, offset, state, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> listContentResponse, retrofit.client.Response response) {
                _callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostProjectionDto> findPostsPublished_PostProjection(List<Integer> excludeIds, Integer plus, Integer size,
                                                                     Integer offset, List<String> state) {
        return _facade.findPostsPublished_PostProjection(excludeIds, plus, size, offset, state, "postProjection").content;
    }

    public void findPostsPublished_PostProjection(List<Integer> excludeIds, Integer plus, Integer size,
                                                  Integer offset, List<String> state, final Callback<List<PostProjectionDto>> _callback) {
        _facade.findPostsPublished_PostProjection(excludeIds, plus, size, offset, state, "postProjection",
                new Callback<ContentResponse<List<PostProjectionDto>>>() {
                    @Override
                    public void success(ContentResponse<List<PostProjectionDto>> listContentResponse, retrofit.client.Response response) {
                        _callback.success(listContentResponse.content, response);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        _callback.failure(error);
                    }
                });
    }

    /**
     * The page, size and offset values are passed through without validation.
     */
    public List<PostDto> findPostsOrderByDateDesc(Integer page, Integer size, Integer offset, List<String> state) {
        return _facade.findPostsOrderByDateDesc(page, size, offset, state).content;
    }

    public void findPostsOrderByDateDesc(Integer page, Integer size, Integer offset, List<String> state, final Callback<List<PostDto>> _callback) {
        _facade.findPostsOrderByDateDesc(page, size, offset, state, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> listContentResponse, retrofit.client.Response response) {
                _callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostProjectionDto> findPostsOrderByDateDesc_PostProjection(Integer page, Integer size, Integer offset,
                                                                           List<String> state) {
        return _facade.findPostsOrderByDateDesc_PostProjection(page, size, offset, state, "postProjection").content;
    }

    public void findPostsOrderByDateDesc_PostProjection(Integer page, Integer size, Integer offset,
                                                        List<String> state, final Callback<List<PostProjectionDto>> _callback) {
        _facade.findPostsOrderByDateDesc_PostProjection(page, size, offset, state, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> listContentResponse, retrofit.client.Response response) {
                _callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * The username goes to the facade unchanged. A null here is not rejected locally.
     */
    public List<PostDto> findByAuthorUsernameAndStateOrderByDateDesc(String username, Integer size, Integer offset, List<String> state) {
        return _facade.findByAuthorUsernameAndStateOrderByDateDesc(username, size, offset, state).content;
    }

    public void findByAuthorUsernameAndStateOrderByDateDesc(String username, Integer size, Integer offset, List<String> state, final Callback<List<PostDto>> _callback) {
        _facade.findByAuthorUsernameAndStateOrderByDateDesc(username, size, offset, state, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> listContentResponse, retrofit.client.Response response) {
                _callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostProjectionDto> findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(String username, Integer size, Integer offset, List<String> state) {
        return _facade.findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(username, size, offset, state, "postProjection").content;
    }

    public void findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(String username, Integer size, Integer offset, List<String> state, final Callback<List<PostProjectionDto>> _callback) {
        _facade.findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(username, size, offset, state, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> postDtoContentResponse, retrofit.client.Response response) {
                _callback.success(postDtoContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * A slug lookup that finds nothing yields null, not an exception.
     */
    public PostDto findPostBySlug(String slug) {
        List<PostDto> result = _facade.findPostBySlug(slug).content;
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void findPostBySlug(String slug, final Callback<PostDto> _callback) {
        _facade.findPostBySlug(slug, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> contentResponse, retrofit.client.Response response) {
                List<PostDto> result = contentResponse.content;
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PostProjectionDto findPostBySlug_PostProjection(String slug) {
        List<PostProjectionDto> result = _facade.findPostBySlug_PostProjection(slug, "postProjection").content;
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void findPostBySlug_PostProjection(String slug, final Callback<PostProjectionDto> _callback) {
        _facade.findPostBySlug_PostProjection(slug, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> contentResponse, retrofit.client.Response response) {
                List<PostProjectionDto> result = contentResponse.content;
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * The reply is reduced to its first element, or null if the list is empty.
     */
    public PostDto updatePostAuthor(Integer idAdmin) {
        List<PostDto> result = _facade.updatePostAuthor(idAdmin).content;
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void updatePostAuthor(Integer idAdmin, final Callback<PostDto> _callback) {
        _facade.updatePostAuthor(idAdmin, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> contentResponse, retrofit.client.Response response) {
                List<PostDto> result = contentResponse.content;
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PostProjectionDto updatePostAuthor_PostProjection(Integer idAdmin) {
        List<PostProjectionDto> result = _facade.updatePostAuthor_PostProjection(idAdmin, "postProjection").content;
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void updatePostAuthor_PostProjection(Integer idAdmin, final Callback<PostProjectionDto> _callback) {
        _facade.updatePostAuthor_PostProjection(idAdmin, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> contentResponse, retrofit.client.Response response) {
                List<PostProjectionDto> result = contentResponse.content;
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Despite the method name, the whole PostDto is returned, taken as the first element of the
     * reply.
     */
    public PostDto findStateById(Integer idPost) {
        List<PostDto> result = _facade.findStateById(idPost).content;
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void findStateById(Integer idPost, final Callback<PostDto> _callback) {
        _facade.findStateById(idPost, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> contentResponse, retrofit.client.Response response) {
                List<PostDto> result = contentResponse.content;
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PostProjectionDto findStateById_PostProjection(Integer idPost) {
        List<PostProjectionDto> result = _facade.findStateById_PostProjection(idPost, "postProjection").content;
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void findStateById_PostProjection(Integer idPost, final Callback<PostProjectionDto> _callback) {
        _facade.findStateById_PostProjection(idPost, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> contentResponse, retrofit.client.Response response) {
                List<PostProjectionDto> result = contentResponse.content;
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * This follows the same first-or-null rule as findPostBySlug, but calls a different facade
     * method.
     */
    public PostDto findBySlug(String slug) {
        List<PostDto> result = _facade.findBySlug(slug).content;
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void findBySlug(String slug, final Callback<PostDto> _callback) {
        _facade.findBySlug(slug, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> contentResponse, retrofit.client.Response response) {
                List<PostDto> result = contentResponse.content;
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PostProjectionDto findBySlug_PostProjection(String slug) {
        List<PostProjectionDto> result = _facade.findBySlug_PostProjection(slug, "postProjection").content;
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public void findBySlug_PostProjection(String slug, final Callback<PostProjectionDto> _callback) {
        _facade.findBySlug_PostProjection(slug, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> contentResponse, retrofit.client.Response response) {
                List<PostProjectionDto> result = contentResponse.content;
                if (result.isEmpty()) {
                    _callback.success(null, response);
                } else {
                    _callback.success(result.get(0), response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public PersonDto getPostAuthor(Integer id) {
        // The author is returned as the facade gives it, with no wrapper to unwrap.
        return _facade.getPostAuthor(id);
    }

    public void getPostAuthor(Integer id, Callback<PersonDto> _callback) {
        _facade.getPostAuthor(id, _callback);
    }

    public void putPostAuthor(Integer id, String body) {
        // A null body does not send an empty PUT: it calls deletePostAuthor instead. So
        // putPostAuthor(id, null) clears the author link, and any other string is sent as a
        // plain-text body. Either call must answer 204, otherwise a RuntimeException with no
        // message is thrown and the status is lost.
        if ((body == null ? _facade.deletePostAuthor(id) : _facade.putPostAuthor(id, new TypedString(body))).getStatus() != 204) { throw new RuntimeException(); }
    }

    public void putPostAuthor(Integer id, String body, final Callback<Void> _callback) {
        Callback<Void> callback = new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                // The 204 rule is the same as for putPost. Whether a delete or a put was sent, a
                // non-204 status becomes a failure.
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                } else {
                    _callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        // The async form chooses between delete and put the same way as the sync form. Both paths
        // share one wrapping callback, so the 204 check and the failure forwarding cannot drift
        // apart between them.
        if (body == null) {
            _facade.deletePostAuthor(id, callback);
        } else {
            _facade.putPostAuthor(id, new TypedString(body), callback);
        }
    }

    public PersonProjectionDto getPostAuthor_PersonProjection(Integer id) {
        // The fixed name "personProjection" is passed, not "postProjection", because this
        // projection is of the author.
        return _facade.getPostAuthor_PersonProjection(id, "personProjection");
    }

    public void getPostAuthor_PersonProjection(Integer id, Callback<PersonProjectionDto> _callback) {
        _facade.getPostAuthor_PersonProjection(id, "personProjection", _callback);
    }

    public List<CommentDto> getPostComments(Integer id) {
        // Comments come back as the list inside the wrapper, and the rest of the ContentResponse
        // is dropped.
        return _facade.getPostComments(id).content;
    }

    public void getPostComments(Integer id, final Callback<List<CommentDto>> _callback) {
        _facade.getPostComments(id, new Callback<ContentResponse<List<CommentDto>>>() {
            @Override
            public void success(ContentResponse<List<CommentDto>> listContentResponse, retrofit.client.Response response) {
                _callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<CommentProjectionDto> getPostComments_CommentProjection(Integer id) {
        // "commentProjection" is the name passed for the comment projection variant.
        return _facade.getPostComments_CommentProjection(id, "commentProjection").content;
    }

    public void getPostComments_CommentProjection(Integer id, final Callback<List<CommentProjectionDto>> _callback) {
        _facade.getPostComments_CommentProjection(id, "commentProjection", new Callback<ContentResponse<List<CommentProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<CommentProjectionDto>> listContentResponse, retrofit.client.Response response) {
                _callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public AudioDto getPostFeaturedAudio(Integer id) {
        return _facade.getPostFeaturedAudio(id);
    }

    public void getPostFeaturedAudio(Integer id, Callback<AudioDto> _callback) {
        _facade.getPostFeaturedAudio(id, _callback);
    }

    public void putPostFeaturedAudio(Integer id, String body) {
        // A null body deletes the featured audio link instead of sending a put, and any non-204
        // status throws.
        if ((body == null ? _facade.deletePostFeaturedAudio(id) : _facade.putPostFeaturedAudio(id, new TypedString(body))).getStatus() != 204) { throw new RuntimeException(); }
    }

    public void putPostFeaturedAudio(Integer id, String body, final Callback<Void> _callback) {
        Callback<Void> callback = new Callback<Void>() {
            @Override
            public void success(Void aVoid, retrofit.client.Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                } else {
                    _callback.success(null, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };
        // The async form chooses delete or put exactly as the sync form does, sharing one wrapping
        // callback.
        if (body == null) {
            _facade.deletePostFeaturedAudio(id, callback);
        } else {
            _facade.putPostFeaturedAudio(id, new TypedString(body), callback);
        }
    }

    public AudioProjectionDto getPostFeaturedAudio_AudioProjection(Integer id) {
        // "audioProjection" is the name passed for the featured audio projection.
        return _facade.getPostFeaturedAudio_AudioProjection(id, "audioProjection");
    }

    public void getPostFeaturedAudio_AudioProjection(Integer id, Callback<AudioProjectionDto> _callback) {
        _facade.getPostFeaturedAudio_AudioProjection(id, "audioProjection", _callback);
    }

    public List<ImageDto> getPostFeaturedGallery(Integer id) {
        // The gallery images come back as the wrapper's content list.
        return _facade.getPostFeaturedGallery(id).content;
    }

    public void getPostFeaturedGallery(Integer id, final Callback<List<ImageDto>> _callback) {
        _facade.getPostFeaturedGallery(id, new Callback<ContentResponse<List<ImageDto>>>() {
            @Override
            public void success(ContentResponse<List<ImageDto>> listContentResponse, retrofit.client.Response response) {
                _callback.success(listContentResponse.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public void patchPostFeaturedGallery(Integer id, List<String> body) {
        // the gallery is sent as one URI per line
        StringBuilder builder = new StringBuilder();
        // Every entry gets a trailing newline, including the last one. For example, ["a", "b"] is
        // sent as "a\nb\n". An empty list sends an empty body, and a null list throws
        // NullPointerException before any request is made.
        for (String line : body) {
            builder.append(line);
            builder.append('\n');
        }
        // A non-204 status surfaces as a thrown RuntimeException on the calling thread.
        if (_facade.patchPostFeaturedGallery(id, new TypedString(builder.toString())).getStatus() != 204) { throw new RuntimeException(); }
    }

	/**
	 * Sends the list as one text body, with each element followed by a newline. For example, ["a",
	 * "b"] becomes "a\nb\n". An empty list sends an empty body. A null list throws
	 * NullPointerException before any request is made.
	 */
	public void patchPostFeaturedGallery(java.lang.Integer id, java.util.List<String> _body, final Callback<Void> _callback) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		_facade.patchPostFeaturedGallery(id, new TypedString(_bodyStr.toString()), new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				// Retrofit calls success for any 2xx status, so this check narrows success to
				// exactly 204. A 200 or 201 is reported as a failure. The error carries a null URL
				// and a bare RuntimeException, so the caller cannot see which status arrived.
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	/**
	 * Blocking form. Any status other than 204 throws RuntimeException. The list is encoded the
	 * same way as in the patch form.
	 */
	public void putPostFeaturedGallery(java.lang.Integer id, java.util.List<String> _body) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		Response response = _facade.putPostFeaturedGallery(id, new TypedString(_bodyStr.toString()));

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void putPostFeaturedGallery(java.lang.Integer id, java.util.List<String> _body, final Callback<Void> _callback) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		_facade.putPostFeaturedGallery(id, new TypedString(_bodyStr.toString()), new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	/**
	 * Returns only the content field of the envelope. The "imageProjection" argument picks which
	 * projection the facade requests.
	 */
	public java.util.List<ImageProjectionDto> getPostFeaturedGallery_ImageProjection(java.lang.Integer id) {
		ContentResponse<java.util.List<ImageProjectionDto>> response = _facade.getPostFeaturedGallery_ImageProjection(id, "imageProjection");

		return response.content;
	}

	public void getPostFeaturedGallery_ImageProjection(java.lang.Integer id, final Callback<java.util.List<ImageProjectionDto>> _callback) {
		_facade.getPostFeaturedGallery_ImageProjection(id, "imageProjection", new Callback<ContentResponse<java.util.List<ImageProjectionDto>>>() {

			@Override
			public void success(ContentResponse<java.util.List<ImageProjectionDto>> _originalResult, Response response) {

				// Passes on only the unwrapped content. The envelope's other fields are dropped.
				_callback.success(_originalResult.content, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	public ImageDto getPostFeaturedImage(java.lang.Integer id) {
		return _facade.getPostFeaturedImage(id);
	}

	public void getPostFeaturedImage(java.lang.Integer id, Callback<ImageDto> callback) {
		_facade.getPostFeaturedImage(id, callback);
	}
	/**
	 * A null body does not send an empty PUT. It calls the facade's delete for the same id
	 * instead. Either path must answer 204, or RuntimeException is thrown.
	 */
	public void putPostFeaturedImage(java.lang.Integer id, java.lang.String _body) {
		Response response;
		if (_body == null) {
			response = _facade.deletePostFeaturedImage (id);
		}
		else {
			response = _facade.putPostFeaturedImage (id, new TypedString(_body));
		}

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void putPostFeaturedImage(java.lang.Integer id, java.lang.String _body, final Callback<Void> _callback) {
		// One wrapper serves both the delete path and the put path, so both are held to the same
		// 204 rule.
		Callback<Void> _callbackWrapper = new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		};

		// Null body means clear the link with a delete. Any non-null string, including an empty
		// one, is sent as a PUT.
		if (_body == null) {
			_facade.deletePostFeaturedImage(id, _callbackWrapper);
		}
		else {
			_facade.putPostFeaturedImage(id, new TypedString(_body), _callbackWrapper);
		}
	}
	public ImageProjectionDto getPostFeaturedImage_ImageProjection(java.lang.Integer id) {
		return _facade.getPostFeaturedImage_ImageProjection(id, "imageProjection");
	}

	public void getPostFeaturedImage_ImageProjection(java.lang.Integer id, Callback<ImageProjectionDto> callback) {
		_facade.getPostFeaturedImage_ImageProjection(id, "imageProjection", callback);
	}
	public VideoDto getPostFeaturedVideo(java.lang.Integer id) {
		return _facade.getPostFeaturedVideo(id);
	}

	public void getPostFeaturedVideo(java.lang.Integer id, Callback<VideoDto> callback) {
		_facade.getPostFeaturedVideo(id, callback);
	}
	/**
	 * Same null-means-delete rule as putPostFeaturedImage. Only a 204 counts as success.
	 */
	public void putPostFeaturedVideo(java.lang.Integer id, java.lang.String _body) {
		Response response;
		if (_body == null) {
			response = _facade.deletePostFeaturedVideo (id);
		}
		else {
			response = _facade.putPostFeaturedVideo (id, new TypedString(_body));
		}

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void putPostFeaturedVideo(java.lang.Integer id, java.lang.String _body, final Callback<Void> _callback) {
		Callback<Void> _callbackWrapper = new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		};

		if (_body == null) {
			_facade.deletePostFeaturedVideo(id, _callbackWrapper);
		}
		else {
			_facade.putPostFeaturedVideo(id, new TypedString(_body), _callbackWrapper);
		}
	}
	public VideoProjectionDto getPostFeaturedVideo_VideoProjection(java.lang.Integer id) {
		return _facade.getPostFeaturedVideo_VideoProjection(id, "videoProjection");
	}

	public void getPostFeaturedVideo_VideoProjection(java.lang.Integer id, Callback<VideoProjectionDto> callback) {
		_facade.getPostFeaturedVideo_VideoProjection(id, "videoProjection", callback);
	}
	/**
	 * Returns the content list from the envelope.
	 */
	public java.util.List<String> getPostGaleryHashes(java.lang.Integer id) {
		ContentResponse<java.util.List<String>> response = _facade.getPostGaleryHashes(id);

		return response.content;
	}

	public void getPostGaleryHashes(java.lang.Integer id, final Callback<java.util.List<String>> _callback) {
		_facade.getPostGaleryHashes(id, new Callback<ContentResponse<java.util.List<String>>>() {

			@Override
			public void success(ContentResponse<java.util.List<String>> _originalResult, Response response) {

				_callback.success(_originalResult.content, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	/**
	 * Elements are newline-terminated, as in the other list bodies. Patch and put send identical
	 * bodies and differ only in the facade method called.
	 */
	public void patchPostGaleryHashes(java.lang.Integer id, java.util.List<String> _body) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		Response response = _facade.patchPostGaleryHashes(id, new TypedString(_bodyStr.toString()));

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void patchPostGaleryHashes(java.lang.Integer id, java.util.List<String> _body, final Callback<Void> _callback) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		_facade.patchPostGaleryHashes(id, new TypedString(_bodyStr.toString()), new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	public void putPostGaleryHashes(java.lang.Integer id, java.util.List<String> _body) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		Response response = _facade.putPostGaleryHashes(id, new TypedString(_bodyStr.toString()));

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void putPostGaleryHashes(java.lang.Integer id, java.util.List<String> _body, final Callback<Void> _callback) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		_facade.putPostGaleryHashes(id, new TypedString(_bodyStr.toString()), new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	public StationDto getPostStation(java.lang.Integer id) {
		return _facade.getPostStation(id);
	}

	public void getPostStation(java.lang.Integer id, Callback<StationDto> callback) {
		_facade.getPostStation(id, callback);
	}
	/**
	 * A null body deletes the station link. Anything else is sent as a PUT. A non-204 status
	 * throws.
	 */
	public void putPostStation(java.lang.Integer id, java.lang.String _body) {
		Response response;
		if (_body == null) {
			response = _facade.deletePostStation (id);
		}
		else {
			response = _facade.putPostStation (id, new TypedString(_body));
		}

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void putPostStation(java.lang.Integer id, java.lang.String _body, final Callback<Void> _callback) {
		Callback<Void> _callbackWrapper = new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		};

		if (_body == null) {
			_facade.deletePostStation(id, _callbackWrapper);
		}
		else {
			_facade.putPostStation(id, new TypedString(_body), _callbackWrapper);
		}
	}
	public java.util.List<String> getPostTags(java.lang.Integer id) {
		ContentResponse<java.util.List<String>> response = _facade.getPostTags(id);

		return response.content;
	}

	public void getPostTags(java.lang.Integer id, final Callback<java.util.List<String>> _callback) {
		_facade.getPostTags(id, new Callback<ContentResponse<java.util.List<String>>>() {

			@Override
			public void success(ContentResponse<java.util.List<String>> _originalResult, Response response) {

				_callback.success(_originalResult.content, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	/**
	 * List elements are joined with a trailing newline each. For example, ["t1"] becomes "t1\n".
	 */
	public void patchPostTags(java.lang.Integer id, java.util.List<String> _body) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		Response response = _facade.patchPostTags(id, new TypedString(_bodyStr.toString()));

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void patchPostTags(java.lang.Integer id, java.util.List<String> _body, final Callback<Void> _callback) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		_facade.patchPostTags(id, new TypedString(_bodyStr.toString()), new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	public void putPostTags(java.lang.Integer id, java.util.List<String> _body) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		Response response = _facade.putPostTags(id, new TypedString(_bodyStr.toString()));

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void putPostTags(java.lang.Integer id, java.util.List<String> _body, final Callback<Void> _callback) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		_facade.putPostTags(id, new TypedString(_bodyStr.toString()), new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	public java.util.List<TermDto> getPostTerms(java.lang.Integer id) {
		ContentResponse<java.util.List<TermDto>> response = _facade.getPostTerms(id);

		return response.content;
	}

	public void getPostTerms(java.lang.Integer id, final Callback<java.util.List<TermDto>> _callback) {
		_facade.getPostTerms(id, new Callback<ContentResponse<java.util.List<TermDto>>>() {

			@Override
			public void success(ContentResponse<java.util.List<TermDto>> _originalResult, Response response) {

				_callback.success(_originalResult.content, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	public void patchPostTerms(java.lang.Integer id, java.util.List<String> _body) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		Response response = _facade.patchPostTerms(id, new TypedString(_bodyStr.toString()));

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void patchPostTerms(java.lang.Integer id, java.util.List<String> _body, final Callback<Void> _callback) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		_facade.patchPostTerms(id, new TypedString(_bodyStr.toString()), new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	public void putPostTerms(java.lang.Integer id, java.util.List<String> _body) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		Response response = _facade.putPostTerms(id, new TypedString(_bodyStr.toString()));

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void putPostTerms(java.lang.Integer id, java.util.List<String> _body, final Callback<Void> _callback) {
		StringBuilder _bodyStr = new StringBuilder();
		for (String el : _body) {
			_bodyStr.append(el);
			_bodyStr.append('\n');
		}

		_facade.putPostTerms(id, new TypedString(_bodyStr.toString()), new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	/**
	 * The "termProjection" argument selects the projection. Only the envelope's content is
	 * returned.
	 */
	public java.util.List<TermProjectionDto> getPostTerms_TermProjection(java.lang.Integer id) {
		ContentResponse<java.util.List<TermProjectionDto>> response = _facade.getPostTerms_TermProjection(id, "termProjection");

		return response.content;
	}

	public void getPostTerms_TermProjection(java.lang.Integer id, final Callback<java.util.List<TermProjectionDto>> _callback) {
		_facade.getPostTerms_TermProjection(id, "termProjection", new Callback<ContentResponse<java.util.List<TermProjectionDto>>>() {

			@Override
			public void success(ContentResponse<java.util.List<TermProjectionDto>> _originalResult, Response response) {

				_callback.success(_originalResult.content, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	/**
	 * page, pageSize and termIds are passed through unchanged. Any paging data in the envelope is
	 * dropped, so callers see only the rows.
	 */
	public java.util.List<RowDto> getRows(java.lang.Integer page, java.lang.Integer pageSize, java.util.List<String> termIds) {
		ContentResponse<java.util.List<RowDto>> response = _facade.getRows(page, pageSize, termIds);

		return response.content;
	}

	public void getRows(java.lang.Integer page, java.lang.Integer pageSize, java.util.List<String> termIds, final Callback<java.util.List<RowDto>> _callback) {
		_facade.getRows(page, pageSize, termIds, new Callback<ContentResponse<java.util.List<RowDto>>>() {

			@Override
			public void success(ContentResponse<java.util.List<RowDto>> _originalResult, Response response) {

				_callback.success(_originalResult.content, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	/**
	 * Creates a row and returns its new id. Only status 201 is accepted. Any other status throws
	 * before the headers are read.
	 */
	public java.lang.Integer postRow(RowDto rowDto) {
		Response response = _facade.postRow(rowDto);

		if (response.getStatus() != 201) {
			 throw new RuntimeException();
		}

		// The id is read from the Location header. The name match is case-sensitive, so a header
		// named "location" is skipped. The first matching header wins.
		for (Header header : response.getHeaders()) {
			 if ("Location".equals(header.getName())){
				 String urlId = header.getValue();
				 // The full Location value is stored on the caller's rowDto as its self link. Only
				 // this blocking form changes rowDto.
				 rowDto.setSelf(urlId);

				// The id is the text after the last '/'. For example, ".../rows/42" gives 42. A
				// value with no '/' is used whole, because lastIndexOf returns -1 and the
				// substring starts at 0. A non-numeric tail throws NumberFormatException.
				String id = urlId.substring(urlId.lastIndexOf('/') + 1);
				// Also stores the parsed id on rowDto.id, so a later putRow(rowDto) targets this
				// row.
				return rowDto.id = new Integer(id);
			 }
		}

		// Reached when a 201 arrives with no Location header. The row may already exist on the
		// server even though this throws.
		throw new RuntimeException();
	}
	/**
	 * Callback form of postRow. It parses the id the same way but leaves rowDto unchanged. Neither
	 * self nor id is set on it.
	 */
	public void postRow(RowDto rowDto, final Callback<java.lang.Integer> _callback) {
		_facade.postRow(rowDto, new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 201) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				for (Header header : response.getHeaders()) {
					 if ("Location".equals(header.getName())){
						 String urlId = header.getValue();
						// A non-numeric id tail throws NumberFormatException inside this success
						// method. It is not passed on to _callback.failure.
						String id = urlId.substring(urlId.lastIndexOf('/') + 1);
						java.lang.Integer idInt = new Integer(id);

						_callback.success(idInt, response);
						return;
					 }
				}

				 // Reached when a 201 has no Location header. It is reported as a failure even
				 // though the server answered with success.
				 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
				 _callback.failure(re);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	public RowDto getRow(java.lang.Integer id) {
		return _facade.getRow(id);
	}

	public void getRow(java.lang.Integer id, Callback<RowDto> callback) {
		_facade.getRow(id, callback);
	}
	/**
	 * The path id comes from rowDto.id, so it must be set before calling, for example by postRow.
	 * Only a 204 counts as success.
	 */
	public void putRow(RowDto rowDto) {
		Response response = _facade.putRow(rowDto.id, rowDto);

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	/**
	 * Same as the blocking putRow. rowDto.id supplies the path id, and only a 204 reaches
	 * _callback.success.
	 */
	public void putRow(RowDto rowDto, final Callback<Void> _callback) {
		_facade.putRow(rowDto.id, rowDto, new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	/**
	 * Only a 204 counts as success. Any other status throws RuntimeException.
	 */
	public void deleteRow(java.lang.Integer id) {
		Response response = _facade.deleteRow(id);

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	public void deleteRow(java.lang.Integer id, final Callback<Void> _callback) {
		_facade.deleteRow(id, new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	/**
	 * Returns only the cells list from the envelope.
	 */
	public java.util.List<CellDto> getRowCells(java.lang.Integer id) {
		ContentResponse<java.util.List<CellDto>> response = _facade.getRowCells(id);

		return response.content;
	}

	public void getRowCells(java.lang.Integer id, final Callback<java.util.List<CellDto>> _callback) {
		_facade.getRowCells(id, new Callback<ContentResponse<java.util.List<CellDto>>>() {

			@Override
			public void success(ContentResponse<java.util.List<CellDto>> _originalResult, Response response) {

				_callback.success(_originalResult.content, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		});
	}
	public TermPerspectiveDto getRowFeaturingPerspective(java.lang.Integer id) {
		return _facade.getRowFeaturingPerspective(id);
	}

	public void getRowFeaturingPerspective(java.lang.Integer id, Callback<TermPerspectiveDto> callback) {
		_facade.getRowFeaturingPerspective(id, callback);
	}
	/**
	 * A null body deletes the featuring perspective link. Anything else is sent as a PUT. A
	 * non-204 status throws.
	 */
	public void putRowFeaturingPerspective(java.lang.Integer id, java.lang.String _body) {
		Response response;
		if (_body == null) {
			response = _facade.deleteRowFeaturingPerspective (id);
		}
		else {
			response = _facade.putRowFeaturingPerspective (id, new TypedString(_body));
		}

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}
	/**
	 * Both the delete path and the put path share one wrapper that requires a 204.
	 */
	public void putRowFeaturingPerspective(java.lang.Integer id, java.lang.String _body, final Callback<Void> _callback) {
		Callback<Void> _callbackWrapper = new Callback<Void>() {

			@Override
			public void success(Void _originalResult, Response response) {
				if (response.getStatus() != 204) {
					 RetrofitError re = RetrofitError.unexpectedError(null, new RuntimeException());
					 _callback.failure(re);
					 return;
				}

				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError e) {
				_callback.failure(e);
			}
		};

		if (_body == null) {
			_facade.deleteRowFeaturingPerspective(id, _callbackWrapper);
		}
		else {
			_facade.putRowFeaturingPerspective(id, new TypedString(_body), _callbackWrapper);
		}
	}
	public TermPerspectiveDto getRowHomePerspective(java.lang.Integer id) {
		return _facade.getRowHomePerspective(id);
	}

	public void getRowHomePerspective(java.lang.Integer id, Callback<TermPerspectiveDto> callback) {
		_facade.getRowHomePerspective(id, callback);
	}
	/**
	 * Same null-means-delete rule as putRowFeaturingPerspective, but for the home perspective
	 * link.
	 */
	public void putRowHomePerspective(java.lang.Integer id, java.lang.String _body) {
		Response response;
		if (_body == null) {
			response = _facade.deleteRowHomePerspective (id);
		}
		else {
			response = _facade.putRowHomePerspective (id, new TypedString(_body));
		}

		if (response.getStatus() != 204) {
			 throw new RuntimeException();
		}

	}

    /**
     * A null body deletes the row instead of writing it. A non-null body is sent as-is as a
     * TypedString, not through the converter. Both branches share one wrapper, so delete and put
     * are judged by the same 204 rule.
     */
    public void putRowHomePerspective(Integer id, String body, final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                // Only 204 counts as success. Any other status that reaches success, such as 200,
                // is turned into a failure. The error is built with a null URL and a
                // RuntimeException with no message, so the caller gets no status or URL detail
                // from it.
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                // The endpoint has no body, so the success value passed on is always null.
                _callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };

        if (body == null) {
            _facade.deleteRowHomePerspective(id, wrapper);
        } else {
            _facade.putRowHomePerspective(id, new TypedString(body), wrapper);
        }
    }

    /**
     * Returns the converted body directly; no status check is made here.
     */
    public TermPerspectiveDto getRowPerspective(Integer id) {
        return _facade.getRowPerspective(id);
    }

    public void getRowPerspective(Integer id, Callback<TermPerspectiveDto> callback) {
        _facade.getRowPerspective(id, callback);
    }

    /**
     * Blocking form: a null body deletes and a non-null body puts. Any status other than 204
     * throws a RuntimeException with no message.
     */
    public void putRowPerspective(Integer id, String body) {
        Response response = body == null
                ? _facade.deleteRowPerspective(id)
                : _facade.putRowPerspective(id, new TypedString(body));

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form, with the same rules as putRowHomePerspective: null body means delete, and
     * only 204 succeeds.
     */
    public void putRowPerspective(Integer id, String body, final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                _callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };

        if (body == null) {
            _facade.deleteRowPerspective(id, wrapper);
        } else {
            _facade.putRowPerspective(id, new TypedString(body), wrapper);
        }
    }

    public TermPerspectiveDto getRowSplashedPerspective(Integer id) {
        return _facade.getRowSplashedPerspective(id);
    }

    public void getRowSplashedPerspective(Integer id, Callback<TermPerspectiveDto> callback) {
        _facade.getRowSplashedPerspective(id, callback);
    }

    /**
     * Same null-means-delete and 204-only rules as putRowPerspective.
     */
    public void putRowSplashedPerspective(Integer id, String body) {
        Response response = body == null
                ? _facade.deleteRowSplashedPerspective(id)
                : _facade.putRowSplashedPerspective(id, new TypedString(body));

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form, with the same null-means-delete and 204-only handling as
     * putRowHomePerspective.
     */
    public void putRowSplashedPerspective(Integer id, String body, final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                _callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };

        if (body == null) {
            _facade.deleteRowSplashedPerspective(id, wrapper);
        } else {
            _facade.putRowSplashedPerspective(id, new TypedString(body), wrapper);
        }
    }

    public TermDto getRowTerm(Integer id) {
        return _facade.getRowTerm(id);
    }

    public void getRowTerm(Integer id, Callback<TermDto> callback) {
        _facade.getRowTerm(id, callback);
    }

    /**
     * Same null-means-delete and 204-only rules as putRowPerspective.
     */
    public void putRowTerm(Integer id, String body) {
        Response response = body == null
                ? _facade.deleteRowTerm(id)
                : _facade.putRowTerm(id, new TypedString(body));

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form, with the same null-means-delete and 204-only handling as
     * putRowHomePerspective.
     */
    public void putRowTerm(Integer id, String body, final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                _callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };

        if (body == null) {
            _facade.deleteRowTerm(id, wrapper);
        } else {
            _facade.putRowTerm(id, new TypedString(body), wrapper);
        }
    }

    /**
     * Always passes the constant "termProjection" as the extra facade argument; callers cannot
     * supply another value.
     */
    public TermProjectionDto getRowTerm_TermProjection(Integer id) {
        return _facade.getRowTerm_TermProjection(id, "termProjection");
    }

    public void getRowTerm_TermProjection(Integer id, Callback<TermProjectionDto> callback) {
        _facade.getRowTerm_TermProjection(id, "termProjection", callback);
    }

    /**
     * The facade returns a ContentResponse wrapper, and only its content field is handed back.
     */
    public List<StationDto> getStations(Integer offset, Integer limit, List<String> fields) {
        ContentResponse<List<StationDto>> response =  _facade.getStations(offset, limit, fields);
        return response.content;
    }

    /**
     * Unwraps content before calling _callback. Failures are passed through unchanged.
     */
    public void getStations(Integer offset, Integer limit, List<String> fields, final Callback<List<StationDto>> _callback) {
        _facade.getStations(offset, limit, fields, new Callback<ContentResponse<List<StationDto>>>() {
            @Override
            public void success(ContentResponse<List<StationDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Blocking create. It succeeds only on 201 with a Location header. Any other status, or a
     * missing header, throws a RuntimeException with no message.
     */
    public Integer postStation(StationDto dto) {
        Response response = _facade.postStation(dto);

        if (response.getStatus() != 201) {
            throw new RuntimeException();
        }

        // Only the first header named exactly "Location" is used. The name test is case-sensitive,
        // so a differently cased header is skipped and the method ends in the RuntimeException
        // below.
        for(Header header : response.getHeaders()) {
            if("Location".equals(header.getName())) {
                String self = header.getValue();
                // The DTO is changed in place: self gets the full Location value and id gets the
                // parsed number. A later putStation(dto) therefore targets the newly created row.
                dto.setSelf(self);
                // The id is the text after the last '/'. For example, ".../stations/42" gives
                // "42", which becomes 42. With no '/', lastIndexOf returns -1, so the whole value
                // is parsed. A value ending in '/' leaves an empty string, and new Integer throws
                // NumberFormatException.
                String val = "" + self.substring(self.lastIndexOf( '/' ) + 1);
                return (dto.id = new Integer(val));
            }
        }

        // Reached when a 201 response carries no Location header.
        throw new RuntimeException();
    }

    /**
     * Callback form of postStation. Unlike the blocking form, it never touches dto and only passes
     * the parsed id to _callback.
     */
    public void postStation(StationDto dto, final Callback<Integer> _callback) {
        _facade.postStation(dto, new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 201) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                for(Header header : response.getHeaders()) {
                    if("Location".equals(header.getName())) {
                        String self = header.getValue();
                        // A non-numeric last segment makes new Integer throw inside success. That
                        // exception is not routed to _callback.failure.
                        String val = "" + self.substring(self.lastIndexOf( '/' ) + 1);
                        Integer id = new Integer(val);
                        _callback.success(id, response);
                        return;
                    }
                }

                // A 201 without a Location header is reported the same way as a wrong status: an
                // unexpected error with a null URL.
                RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public StationDto getStation(Integer id) {
        return _facade.getStation(id);
    }

    public void getStation(Integer id, Callback<StationDto> callback) {
        _facade.getStation(id, callback);
    }

    /**
     * dto.id supplies the path id, so it must already be set, for example by postStation. Only 204
     * succeeds.
     */
    public void putStation(StationDto dto) {
        Response response = _facade.putStation(dto.id, dto);

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of putStation. It uses dto.id as the path id and turns any non-204 status into
     * _callback.failure.
     */
    public void putStation(StationDto dto, final Callback<Void> _callback) {
        _facade.putStation(dto.id, dto, new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                _callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Only 204 succeeds. Any other status throws, including other 2xx codes such as 200 or 202.
     */
    public void deleteStation(Integer id) {
        Response response = _facade.deleteStation(id);

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of deleteStation. A status other than 204 becomes _callback.failure.
     */
    public void deleteStation(Integer id, final Callback<Void> _callback) {
        _facade.deleteStation(id, new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                _callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public ImageDto getStationLogo(Integer id) {
        return _facade.getStationLogo(id);
    }

    public void getStationLogo(Integer id, Callback<ImageDto> callback) {
        _facade.getStationLogo(id, callback);
    }

    /**
     * A null body deletes the logo instead of writing it. Only 204 succeeds.
     */
    public void putStationLogo(Integer id, String body) {
        Response response = body == null
                ? _facade.deleteStationLogo(id)
                : _facade.putStationLogo(id, new TypedString(body));

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of putStationLogo, with the same null-means-delete and 204-only rules.
     */
    public void putStationLogo(Integer id, String body, final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                _callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        };

        if (body == null) {
            _facade.deleteStationLogo(id, wrapper);
        } else {
            _facade.putStationLogo(id, new TypedString(body), wrapper);
        }
    }

    /**
     * Always passes the constant "imageProjection" as the extra facade argument.
     */
    public ImageProjectionDto getStationLogo_ImageProjection(Integer id) {
        return _facade.getStationLogo_ImageProjection(id, "imageProjection");
    }

    public void getStationLogo_ImageProjection(Integer id, Callback<ImageProjectionDto> callback) {
        _facade.getStationLogo_ImageProjection(id, "imageProjection", callback);
    }

    /**
     * Only the content field of the ContentResponse is returned.
     */
    public List<TaxonomyDto> getStationOwnedTaxonomies(Integer id) {
        ContentResponse<List<TaxonomyDto>> response =  _facade.getStationOwnedTaxonomies(id);
        return response.content;
    }

    public void getStationOwnedTaxonomies(Integer id, final Callback<List<TaxonomyDto>> _callback) {
        _facade.getStationOwnedTaxonomies(id, new Callback<ContentResponse<List<TaxonomyDto>>>() {
            @Override
            public void success(ContentResponse<List<TaxonomyDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Always passes the constant "taxonomyProjection" and returns only the content field.
     */
    public List<TaxonomyProjectionDto> getStationOwnedTaxonomies_TaxonomyProjection(Integer id) {
        ContentResponse<List<TaxonomyProjectionDto>> response =  _facade.getStationOwnedTaxonomies_TaxonomyProjection(id, "taxonomyProjection");
        return response.content;
    }

    public void getStationOwnedTaxonomies_TaxonomyProjection(Integer id, final Callback<List<TaxonomyProjectionDto>> _callback) {
        _facade.getStationOwnedTaxonomies_TaxonomyProjection(id, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<TaxonomyProjectionDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PageDto> getStationPages(Integer id) {
        ContentResponse<List<PageDto>> response =  _facade.getStationPages(id);
        return response.content;
    }

    public void getStationPages(Integer id, final Callback<List<PageDto>> _callback) {
        _facade.getStationPages(id, new Callback<ContentResponse<List<PageDto>>>() {
            @Override
            public void success(ContentResponse<List<PageDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<PostDto> getStationPosts(Integer id) {
        ContentResponse<List<PostDto>> response =  _facade.getStationPosts(id);
        return response.content;
    }

    public void getStationPosts(Integer id, final Callback<List<PostDto>> _callback) {
        _facade.getStationPosts(id, new Callback<ContentResponse<List<PostDto>>>() {
            @Override
            public void success(ContentResponse<List<PostDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Always passes the constant "postProjection" and returns only the content field.
     */
    public List<PostProjectionDto> getStationPosts_PostProjection(Integer id) {
        ContentResponse<List<PostProjectionDto>> response =  _facade.getStationPosts_PostProjection(id, "postProjection");
        return response.content;
    }

    public void getStationPosts_PostProjection(Integer id, final Callback<List<PostProjectionDto>> _callback) {
        _facade.getStationPosts_PostProjection(id, "postProjection", new Callback<ContentResponse<List<PostProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<PostProjectionDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public List<StationPerspectiveDto> getStationStationPerspectives(Integer id) {
        ContentResponse<List<StationPerspectiveDto>> response =  _facade.getStationStationPerspectives(id);
        return response.content;
    }

    public void getStationStationPerspectives(Integer id, final Callback<List<StationPerspectiveDto>> _callback) {
        _facade.getStationStationPerspectives(id, new Callback<ContentResponse<List<StationPerspectiveDto>>>() {
            @Override
            public void success(ContentResponse<List<StationPerspectiveDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Always passes the constant "stationPerspectiveProjection" and returns only the content
     * field.
     */
    public List<StationPerspectiveProjectionDto> getStationStationPerspectives_StationPerspectiveProjection(Integer id) {
        ContentResponse<List<StationPerspectiveProjectionDto>> response =  _facade.getStationStationPerspectives_StationPerspectiveProjection(id, "stationPerspectiveProjection");
        return response.content;
    }

    public void getStationStationPerspectives_StationPerspectiveProjection(Integer id, final Callback<List<StationPerspectiveProjectionDto>> _callback) {
        _facade.getStationStationPerspectives_StationPerspectiveProjection(id, "stationPerspectiveProjection", new Callback<ContentResponse<List<StationPerspectiveProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<StationPerspectiveProjectionDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Offset, limit and fields are forwarded to the facade unchanged. Only the content field is
     * returned.
     */
    public List<StationPerspectiveDto> getStationPerspectives(Integer offset, Integer limit, List<String> fields) {
        ContentResponse<List<StationPerspectiveDto>> response =  _facade.getStationPerspectives(offset, limit, fields);
        return response.content;
    }

    public void getStationPerspectives(Integer offset, Integer limit, List<String> fields, final Callback<List<StationPerspectiveDto>> _callback) {
        _facade.getStationPerspectives(offset, limit, fields, new Callback<ContentResponse<List<StationPerspectiveDto>>>() {
            @Override
            public void success(ContentResponse<List<StationPerspectiveDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Same 201 and Location handling as postStation, including setting self and id on dto in
     * place.
     */
    public Integer postStationPerspective(StationPerspectiveDto dto) {
        Response response = _facade.postStationPerspective(dto);

        if (response.getStatus() != 201) {
            throw new RuntimeException();
        }

        for(Header header : response.getHeaders()) {
            if("Location".equals(header.getName())) {
                String self = header.getValue();
                dto.setSelf(self);
                String val = "" + self.substring(self.lastIndexOf( '/' ) + 1);
                return (dto.id = new Integer(val));
            }
        }

        throw new RuntimeException();
    }

    /**
     * Same as the callback form of postStation: dto is left untouched, and only the parsed id
     * reaches _callback.
     */
    public void postStationPerspective(StationPerspectiveDto dto, final Callback<Integer> _callback) {
        _facade.postStationPerspective(dto, new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 201) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                for(Header header : response.getHeaders()) {
                    if("Location".equals(header.getName())) {
                        String self = header.getValue();
                        String val = "" + self.substring(self.lastIndexOf( '/' ) + 1);
                        Integer id = new Integer(val);
                        _callback.success(id, response);
                        return;
                    }
                }

                RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                _callback.failure(error);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    public StationPerspectiveDto getStationPerspective(Integer id) {
        return _facade.getStationPerspective(id);
    }

    public void getStationPerspective(Integer id, Callback<StationPerspectiveDto> callback) {
        _facade.getStationPerspective(id, callback);
    }

    /**
     * dto.id supplies the path id and must already be set. Only 204 succeeds.
     */
    public void putStationPerspective(StationPerspectiveDto dto) {
        Response response = _facade.putStationPerspective(dto.id, dto);

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of putStationPerspective. A status other than 204 becomes _callback.failure.
     */
    public void putStationPerspective(StationPerspectiveDto dto, final Callback<Void> _callback) {
        _facade.putStationPerspective(dto.id, dto, new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                _callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Only 204 succeeds; any other status throws.
     */
    public void deleteStationPerspective(Integer id) {
        Response response = _facade.deleteStationPerspective(id);

        if (response.getStatus() != 204) {
            throw new RuntimeException();
        }
    }

    /**
     * Callback form of deleteStationPerspective. A status other than 204 becomes
     * _callback.failure.
     */
    public void deleteStationPerspective(Integer id, final Callback<Void> _callback) {
        _facade.deleteStationPerspective(id, new Callback<Void>() {
            @Override
            public void success(Void unused, Response response) {
                if (response.getStatus() != 204) {
                    RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
                    _callback.failure(error);
                    return;
                }

                _callback.success(null, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Forwards offset, limit and fields together with the constant "stationPerspectiveProjection".
     * Returns only the content field.
     */
    public List<StationPerspectiveProjectionDto> getStationPerspectives_StationPerspectiveProjection(Integer offset, Integer limit, List<String> fields) {
        ContentResponse<List<StationPerspectiveProjectionDto>> response =  _facade.getStationPerspectives_StationPerspectiveProjection(offset, limit, fields, "stationPerspectiveProjection");
        return response.content;
    }

    public void getStationPerspectives_StationPerspectiveProjection(Integer offset, Integer limit, List<String> fields, final Callback<List<StationPerspectiveProjectionDto>> _callback) {
        _facade.getStationPerspectives_StationPerspectiveProjection(offset, limit, fields, "stationPerspectiveProjection", new Callback<ContentResponse<List<StationPerspectiveProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<StationPerspectiveProjectionDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Always passes the constant "stationPerspectiveProjection"; the body is returned without a
     * status check.
     */
    public StationPerspectiveProjectionDto getStationPerspective_StationPerspectiveProjection(Integer id) {
        return _facade.getStationPerspective_StationPerspectiveProjection(id, "stationPerspectiveProjection");
    }

    public void getStationPerspective_StationPerspectiveProjection(Integer id, Callback<StationPerspectiveProjectionDto> callback) {
        _facade.getStationPerspective_StationPerspectiveProjection(id, "stationPerspectiveProjection", callback);
    }

    /**
     * Only the content field of the ContentResponse is returned.
     */
    public List<StationPerspectiveDto> findStationPerspectivesByStation(Integer id) {
        ContentResponse<List<StationPerspectiveDto>> response =  _facade.findStationPerspectivesByStation(id);
        return response.content;
    }

    public void findStationPerspectivesByStation(Integer id, final Callback<List<StationPerspectiveDto>> _callback) {
        _facade.findStationPerspectivesByStation(id, new Callback<ContentResponse<List<StationPerspectiveDto>>>() {
            @Override
            public void success(ContentResponse<List<StationPerspectiveDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Always passes the constant "stationPerspectiveProjection" and returns only the content
     * field.
     */
    public List<StationPerspectiveProjectionDto> findStationPerspectivesByStation_StationPerspectiveProjection(Integer id) {
        ContentResponse<List<StationPerspectiveProjectionDto>> response =  _facade.findStationPerspectivesByStation_StationPerspectiveProjection(id, "stationPerspectiveProjection");
        return response.content;
    }

    public void findStationPerspectivesByStation_StationPerspectiveProjection(Integer id, final Callback<List<StationPerspectiveProjectionDto>> _callback) {
        _facade.findStationPerspectivesByStation_StationPerspectiveProjection(id, "stationPerspectiveProjection", new Callback<ContentResponse<List<StationPerspectiveProjectionDto>>>() {
            @Override
            public void success(ContentResponse<List<StationPerspectiveProjectionDto>> content, Response response) {
                _callback.success(content.content, response);
            }

            @Override
            public void failure(RetrofitError error) {
                _callback.failure(error);
            }
        });
    }

    /**
     * Only the content field of the ContentResponse is returned.
     */
    public List<TermPerspectiveDto> getStationPerspectivePerspectives(Integer id) {
        ContentResponse<List<TermPerspectiveDto>> response =  _facade.getStationPerspectivePerspectives(id);
        return response.content;
    }


    
    public void getStationPerspectivePerspectives(java.lang.Integer stationperspectiveId, final Callback<List<TermPerspectiveDto>> _callback) {
			
        _facade.getStationPerspectivePerspectives(stationperspectiveId, new Callback<ContentResponse<List<TermPerspectiveDto>>>() {

        	@Override
        	public void success(ContentResponse<List<TermPerspectiveDto>> response_, retrofit.client.Response response__) {
        		_callback.success(response_.content, response__);
        	}

        	@Override
        	public void failure(RetrofitError error_) {
        		_callback.failure(error_);
        	}
        	
        });
        							
    }
    									

    
    public StationDto getStationPerspectiveStation(java.lang.Integer stationperspectiveId) {
			
			return _facade.getStationPerspectiveStation(stationperspectiveId);
					
    }

    public void getStationPerspectiveStation(java.lang.Integer stationperspectiveId, final Callback<StationDto> _callback) {
			
			_facade.getStationPerspectiveStation(stationperspectiveId, _callback);
        	
    }

    
    
    
    /**
     * A null body deletes the relation instead of writing it. A non-null string is sent unchanged
     * as a TypedString body. Any status other than 204 throws a RuntimeException with no message,
     * so another 2xx such as 200 also counts as failure here.
     */
    public void putStationPerspectiveStation(java.lang.Integer stationperspectiveId, String stationperspectiveStationDto) {
		// The ternary picks the request before any status is read, so a null body never reaches
		// TypedString.
		retrofit.client.Response result = (stationperspectiveStationDto == null ? _facade.deleteStationPerspectiveStation(stationperspectiveId) : _facade.putStationPerspectiveStation(stationperspectiveId, new TypedString(stationperspectiveStationDto)));	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}

    /**
     * Same null-means-delete rule as the blocking form. Retrofit calls success for every 2xx
     * status, so the 204 check has to happen inside success.
     */
    public void putStationPerspectiveStation(java.lang.Integer stationperspectiveId, String stationperspectiveStationDto, final Callback<Void> _callback) {
		
    	Callback<Void> callback = new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
					// The error has a null URL and a RuntimeException without a message, so
					// _callback only learns that the status was not 204.
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
    		
    	};
    	
    
		// Delete and put share one wrapped callback, so both paths are held to the same 204 rule.
		if (stationperspectiveStationDto == null)
			_facade.deleteStationPerspectiveStation(stationperspectiveId, callback);
		else  
        	_facade.putStationPerspectiveStation(stationperspectiveId, new TypedString(stationperspectiveStationDto), callback);
    	
    }
    
    
    
    

    
    public TaxonomyDto getStationPerspectiveTaxonomy(java.lang.Integer stationperspectiveId) {
			
			return _facade.getStationPerspectiveTaxonomy(stationperspectiveId);
					
    }

    public void getStationPerspectiveTaxonomy(java.lang.Integer stationperspectiveId, final Callback<TaxonomyDto> _callback) {
			
			_facade.getStationPerspectiveTaxonomy(stationperspectiveId, _callback);
        	
    }

    
    
    
    /**
     * Same rules as the station relation: null deletes, a string is sent as the body, and only 204
     * succeeds.
     */
    public void putStationPerspectiveTaxonomy(java.lang.Integer stationperspectiveId, String stationperspectiveTaxonomyDto) {
		retrofit.client.Response result = (stationperspectiveTaxonomyDto == null ? _facade.deleteStationPerspectiveTaxonomy(stationperspectiveId) : _facade.putStationPerspectiveTaxonomy(stationperspectiveId, new TypedString(stationperspectiveTaxonomyDto)));	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}

    public void putStationPerspectiveTaxonomy(java.lang.Integer stationperspectiveId, String stationperspectiveTaxonomyDto, final Callback<Void> _callback) {
		
    	Callback<Void> callback = new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
    		
    	};
    	
    
		if (stationperspectiveTaxonomyDto == null)
			_facade.deleteStationPerspectiveTaxonomy(stationperspectiveId, callback);
		else  
        	_facade.putStationPerspectiveTaxonomy(stationperspectiveId, new TypedString(stationperspectiveTaxonomyDto), callback);
    	
    }
    
    
    
    

    
    public TaxonomyProjectionDto getStationPerspectiveTaxonomy_TaxonomyProjection(java.lang.Integer stationperspectiveId) {
			
			// The "taxonomyProjection" literal travels with the TaxonomyProjectionDto return type;
			// change the two together.
			return _facade.getStationPerspectiveTaxonomy_TaxonomyProjection(stationperspectiveId, "taxonomyProjection");
					
    }

    public void getStationPerspectiveTaxonomy_TaxonomyProjection(java.lang.Integer stationperspectiveId, final Callback<TaxonomyProjectionDto> _callback) {
			
			_facade.getStationPerspectiveTaxonomy_TaxonomyProjection(stationperspectiveId, "taxonomyProjection", _callback);
        	
    }

    
    
    
    /**
     * Returns only the content list; anything else in the ContentResponse is dropped. page, size
     * and order are passed through unchecked, nulls included.
     */
    public List<TaxonomyDto> getTaxonomies(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order) {
			
        ContentResponse<List<TaxonomyDto>> result = _facade.getTaxonomies(page, size, order);
        
        return result.content;		
    			
    }

    /**
     * The callback receives only the content list, the same as the blocking form.
     */
    public void getTaxonomies(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order, final Callback<List<TaxonomyDto>> _callback) {
			
			_facade.getTaxonomies(page, size, order, new Callback<ContentResponse<List<TaxonomyDto>>>() {

				@Override
				public void success(ContentResponse<List<TaxonomyDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
    
    
    
 	
	/**
	 * Requires status 201 and a header whose name equals "Location" exactly, with case-sensitive
	 * matching; otherwise this throws RuntimeException. On success the passed DTO is changed in
	 * place: self gets the header value and id gets the parsed number.
	 */
	public Integer postTaxonomy(TaxonomyDto taxonomy) {
		retrofit.client.Response response = _facade.postTaxonomy(taxonomy);
		
		if (response.getStatus() != 201)
			throw new RuntimeException();
		
		for (Header header : response.getHeaders()) {
			if ("Location".equals(header.getName())) {
				
				String self = header.getValue();
				taxonomy.setSelf(self);
				
				// the new id is the last path segment of the Location header
				int position = self.lastIndexOf('/');
				// Example: a Location value of "/taxonomies/42" has its last '/' at index 11, so
				// the id text is "42". A value with no '/' gives -1, and the whole value is
				// parsed. A trailing '/' leaves an empty string.
				String strId = self.substring(position + 1);
				// new Integer throws NumberFormatException for an empty or non-numeric segment. By
				// then self has already been overwritten with the header value, so the DTO is left
				// half updated.
				taxonomy.id = new Integer(strId);					
				
				return taxonomy.id;
			}
		}
		
		throw new RuntimeException();
	}
	

 	
	/**
	 * Unlike the blocking form, this leaves the DTO untouched. Neither self nor id is set, and the
	 * parsed id only reaches _callback.
	 */
	public void postTaxonomy(final TaxonomyDto taxonomy, final Callback<Integer> _callback) {
		_facade.postTaxonomy(taxonomy, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				
				if (response.getStatus() != 201) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				
				for (Header header : response.getHeaders()) {
					
					if ("Location".equals(header.getName())) {
				
						String self = header.getValue();
						int position = self.lastIndexOf('/');
						String strId = self.substring(position + 1);
						// A non-numeric last segment throws NumberFormatException out of this
						// success method rather than being passed to _callback.failure.
						Integer id = new Integer(strId);		
					
						_callback.success(id, response);
						return;
					}
				}				
				
				// Reached when a 201 response carries no header named exactly "Location".
				RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
				_callback.failure(error);			
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
			
		});
	}
	

    
    public TaxonomyDto getTaxonomy(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomy(taxonomyId);
					
    }

    public void getTaxonomy(java.lang.Integer taxonomyId, final Callback<TaxonomyDto> _callback) {
			
			_facade.getTaxonomy(taxonomyId, _callback);
        	
    }

    
	
	/**
	 * taxonomy.id is used as the path id, so it must already be set, for example by postTaxonomy.
	 * The whole DTO is still sent as the body.
	 */
	public void putTaxonomy(TaxonomyDto taxonomy) {
		retrofit.client.Response result = _facade.putTaxonomy(taxonomy.id, taxonomy);		
		
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}
	

	
	/**
	 * Only 204 reaches _callback.success, and then with a null value; any other 2xx is reported as
	 * failure.
	 */
	public void putTaxonomy(final TaxonomyDto taxonomy, final Callback<Void> _callback) {
		_facade.putTaxonomy(taxonomy.id, taxonomy, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				_callback.success(null, response);								
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
			
		});		
	}
	
	

	
	/**
	 * Only 204 counts as deleted; any other status throws RuntimeException.
	 */
	public void deleteTaxonomy(java.lang.Integer taxonomyId) {
		retrofit.client.Response result = _facade.deleteTaxonomy(taxonomyId);	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}
	

	
    public void deleteTaxonomy(java.lang.Integer taxonomyId, final Callback<Void> _callback) {
		
    	_facade.deleteTaxonomy(taxonomyId, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
			
		});
    	        	        	    	
    }
    

    
    

    
    public List<TaxonomyProjectionDto> getTaxonomies_TaxonomyProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order) {
			
        ContentResponse<List<TaxonomyProjectionDto>> result = _facade.getTaxonomies_TaxonomyProjection(page, size, order, "taxonomyProjection");
        
        return result.content;		
    			
    }

    public void getTaxonomies_TaxonomyProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order, final Callback<List<TaxonomyProjectionDto>> _callback) {
			
			_facade.getTaxonomies_TaxonomyProjection(page, size, order, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {

				@Override
				public void success(ContentResponse<List<TaxonomyProjectionDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
	

    
    public TaxonomyProjectionDto getTaxonomy_TaxonomyProjection(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomy_TaxonomyProjection(taxonomyId, "taxonomyProjection");
					
    }

    public void getTaxonomy_TaxonomyProjection(java.lang.Integer taxonomyId, final Callback<TaxonomyProjectionDto> _callback) {
			
			_facade.getTaxonomy_TaxonomyProjection(taxonomyId, "taxonomyProjection", _callback);
        	
    }

    
	
    

    public List<TaxonomyDto> findStationTaxonomy(java.lang.Integer stationId) {
			
        ContentResponse<List<TaxonomyDto>> result = _facade.findStationTaxonomy(stationId);
        
        return result.content;		
    			
    }

    public void findStationTaxonomy(java.lang.Integer stationId, final Callback<List<TaxonomyDto>> _callback) {
			
			_facade.findStationTaxonomy(stationId, new Callback<ContentResponse<List<TaxonomyDto>>>() {

				@Override
				public void success(ContentResponse<List<TaxonomyDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
        
    

    public List<TaxonomyProjectionDto> findStationTaxonomy_TaxonomyProjection(java.lang.Integer stationId) {
			
        ContentResponse<List<TaxonomyProjectionDto>> result = _facade.findStationTaxonomy_TaxonomyProjection(stationId, "taxonomyProjection");
        
        return result.content;		
    			
    }

    public void findStationTaxonomy_TaxonomyProjection(java.lang.Integer stationId, final Callback<List<TaxonomyProjectionDto>> _callback) {
			
			_facade.findStationTaxonomy_TaxonomyProjection(stationId, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {

				@Override
				public void success(ContentResponse<List<TaxonomyProjectionDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
        
    

    /**
     * Returns the first element of the content list, or null when the list is empty. Any further
     * elements are ignored.
     */
    public TaxonomyDto findByTypeAndName(java.lang.String name) {
    	
    	List<TaxonomyDto> list = _facade.findByTypeAndName(name).content;
    	if (list.isEmpty())
    		return null;
    	
        return list.get(0);
    }

    public void findByTypeAndName(java.lang.String name, final Callback<TaxonomyDto> _callback) {

    	_facade.findByTypeAndName(name, new Callback<ContentResponse<List<TaxonomyDto>>>() {

			@Override
			public void success(ContentResponse<List<TaxonomyDto> > content, retrofit.client.Response response) {
				
				List<TaxonomyDto> list = content.content;
		    	// An empty result is reported as success with a null value, not as failure, so
		    	// _callback must accept null.
		    	if (list.isEmpty()) {
		    		_callback.success(null, response);
		    		return;
		    	}
		    		
		    	_callback.success(list.get(0), response);
				
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
    		
    	});
    	
    }        
    

    /**
     * Same first-or-null rule as findByTypeAndName, with the "taxonomyProjection" literal matching
     * the TaxonomyProjectionDto result.
     */
    public TaxonomyProjectionDto findByTypeAndName_TaxonomyProjection(java.lang.String name) {
    	
    	List<TaxonomyProjectionDto> list = _facade.findByTypeAndName_TaxonomyProjection(name, "taxonomyProjection").content;
    	if (list.isEmpty())
    		return null;
    	
        return list.get(0);
    }

    public void findByTypeAndName_TaxonomyProjection(java.lang.String name, final Callback<TaxonomyProjectionDto> _callback) {

    	_facade.findByTypeAndName_TaxonomyProjection(name, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {

			@Override
			public void success(ContentResponse<List<TaxonomyProjectionDto> > content, retrofit.client.Response response) {
				
				List<TaxonomyProjectionDto> list = content.content;
		    	if (list.isEmpty()) {
		    		_callback.success(null, response);
		    		return;
		    	}
		    		
		    	_callback.success(list.get(0), response);
				
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
    		
    	});
    	
    }        
    


    
    public NetworkDto getTaxonomyOwningNetwork(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomyOwningNetwork(taxonomyId);
					
    }

    public void getTaxonomyOwningNetwork(java.lang.Integer taxonomyId, final Callback<NetworkDto> _callback) {
			
			_facade.getTaxonomyOwningNetwork(taxonomyId, _callback);
        	
    }

    
    
    
    /**
     * A null string deletes the owning network link; any status other than 204 throws.
     */
    public void putTaxonomyOwningNetwork(java.lang.Integer taxonomyId, String taxonomyOwningNetworkDto) {
		retrofit.client.Response result = (taxonomyOwningNetworkDto == null ? _facade.deleteTaxonomyOwningNetwork(taxonomyId) : _facade.putTaxonomyOwningNetwork(taxonomyId, new TypedString(taxonomyOwningNetworkDto)));	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}

    /**
     * The delete and put paths share the wrapped callback, so both report a non-204 status as
     * failure.
     */
    public void putTaxonomyOwningNetwork(java.lang.Integer taxonomyId, String taxonomyOwningNetworkDto, final Callback<Void> _callback) {
		
    	Callback<Void> callback = new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
    		
    	};
    	
    
		if (taxonomyOwningNetworkDto == null)
			_facade.deleteTaxonomyOwningNetwork(taxonomyId, callback);
		else  
        	_facade.putTaxonomyOwningNetwork(taxonomyId, new TypedString(taxonomyOwningNetworkDto), callback);
    	
    }
    
    
    
    

    
    /**
     * The "networkProjection" literal goes with the NetworkProjectionDto result type.
     */
    public NetworkProjectionDto getTaxonomyOwningNetwork_NetworkProjection(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomyOwningNetwork_NetworkProjection(taxonomyId, "networkProjection");
					
    }

    public void getTaxonomyOwningNetwork_NetworkProjection(java.lang.Integer taxonomyId, final Callback<NetworkProjectionDto> _callback) {
			
			_facade.getTaxonomyOwningNetwork_NetworkProjection(taxonomyId, "networkProjection", _callback);
        	
    }

    
    
    
    public StationDto getTaxonomyOwningStation(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomyOwningStation(taxonomyId);
					
    }

    public void getTaxonomyOwningStation(java.lang.Integer taxonomyId, final Callback<StationDto> _callback) {
			
			_facade.getTaxonomyOwningStation(taxonomyId, _callback);
        	
    }

    
    
    
    /**
     * A null string deletes the owning station link; any status other than 204 throws.
     */
    public void putTaxonomyOwningStation(java.lang.Integer taxonomyId, String taxonomyOwningStationDto) {
		retrofit.client.Response result = (taxonomyOwningStationDto == null ? _facade.deleteTaxonomyOwningStation(taxonomyId) : _facade.putTaxonomyOwningStation(taxonomyId, new TypedString(taxonomyOwningStationDto)));	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}

    public void putTaxonomyOwningStation(java.lang.Integer taxonomyId, String taxonomyOwningStationDto, final Callback<Void> _callback) {
		
    	Callback<Void> callback = new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
    		
    	};
    	
    
		if (taxonomyOwningStationDto == null)
			_facade.deleteTaxonomyOwningStation(taxonomyId, callback);
		else  
        	_facade.putTaxonomyOwningStation(taxonomyId, new TypedString(taxonomyOwningStationDto), callback);
    	
    }
    
    
    
    

    
    public List<TermDto> getTaxonomyTerms(java.lang.Integer taxonomyId) {
			
        ContentResponse<List<TermDto>> result = _facade.getTaxonomyTerms(taxonomyId);
        
        return result.content;		
    			
    }

    public void getTaxonomyTerms(java.lang.Integer taxonomyId, final Callback<List<TermDto>> _callback) {
			
			_facade.getTaxonomyTerms(taxonomyId, new Callback<ContentResponse<List<TermDto>>>() {

				@Override
				public void success(ContentResponse<List<TermDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
        

    
    /**
     * The "termProjection" literal goes with the TermProjectionDto element type.
     */
    public List<TermProjectionDto> getTaxonomyTerms_TermProjection(java.lang.Integer taxonomyId) {
			
        ContentResponse<List<TermProjectionDto>> result = _facade.getTaxonomyTerms_TermProjection(taxonomyId, "termProjection");
        
        return result.content;		
    			
    }

    public void getTaxonomyTerms_TermProjection(java.lang.Integer taxonomyId, final Callback<List<TermProjectionDto>> _callback) {
			
			_facade.getTaxonomyTerms_TermProjection(taxonomyId, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {

				@Override
				public void success(ContentResponse<List<TermProjectionDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
        
    

    public List<TermDto> getTerms(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order) {
			
        ContentResponse<List<TermDto>> result = _facade.getTerms(page, size, order);
        
        return result.content;		
    			
    }

    public void getTerms(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order, final Callback<List<TermDto>> _callback) {
			
			_facade.getTerms(page, size, order, new Callback<ContentResponse<List<TermDto>>>() {

				@Override
				public void success(ContentResponse<List<TermDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
    
    
    
 	
	/**
	 * Same rules as postTaxonomy: 201 and an exact "Location" header are required. self is set
	 * before the id is parsed, and a non-numeric last segment throws NumberFormatException after
	 * self has changed.
	 */
	public Integer postTerm(TermDto term) {
		retrofit.client.Response response = _facade.postTerm(term);
		
		if (response.getStatus() != 201)
			throw new RuntimeException();
		
		for (Header header : response.getHeaders()) {
			if ("Location".equals(header.getName())) {
				
				String self = header.getValue();
				term.setSelf(self);
				
				// the new id is the last path segment of the Location header
				int position = self.lastIndexOf('/');
				String strId = self.substring(position + 1);
				term.id = new Integer(strId);					
				
				return term.id;
			}
		}
		
		throw new RuntimeException();
	}
	

 	
	/**
	 * Leaves the TermDto untouched and only passes the parsed id to _callback. A 201 without a
	 * "Location" header ends in failure.
	 */
	public void postTerm(final TermDto term, final Callback<Integer> _callback) {
		_facade.postTerm(term, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				
				if (response.getStatus() != 201) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				
				for (Header header : response.getHeaders()) {
					
					if ("Location".equals(header.getName())) {
				
						String self = header.getValue();
						int position = self.lastIndexOf('/');
						String strId = self.substring(position + 1);
						Integer id = new Integer(strId);		
					
						_callback.success(id, response);
						return;
					}
				}				
				
				RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
				_callback.failure(error);			
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
			
		});
	}
	

    
    public TermDto getTerm(java.lang.Integer termId) {
			
			return _facade.getTerm(termId);
					
    }

    public void getTerm(java.lang.Integer termId, final Callback<TermDto> _callback) {
			
			_facade.getTerm(termId, _callback);
        	
    }

    
	
	/**
	 * term.id is the path id and must be set before this call.
	 */
	public void putTerm(TermDto term) {
		retrofit.client.Response result = _facade.putTerm(term.id, term);		
		
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}
	

	
	/**
	 * A 204 gives success with a null value; any other 2xx is reported as failure.
	 */
	public void putTerm(final TermDto term, final Callback<Void> _callback) {
		_facade.putTerm(term.id, term, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				_callback.success(null, response);								
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
			
		});		
	}
	
	

	
	/**
	 * Only 204 counts as deleted; any other status throws RuntimeException.
	 */
	public void deleteTerm(java.lang.Integer termId) {
		retrofit.client.Response result = _facade.deleteTerm(termId);	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}
	

	
    public void deleteTerm(java.lang.Integer termId, final Callback<Void> _callback) {
		
    	_facade.deleteTerm(termId, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
			
		});
    	        	        	    	
    }
    

    
    

    
    public List<TermProjectionDto> getTerms_TermProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order) {
			
        ContentResponse<List<TermProjectionDto>> result = _facade.getTerms_TermProjection(page, size, order, "termProjection");
        
        return result.content;		
    			
    }

    public void getTerms_TermProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order, final Callback<List<TermProjectionDto>> _callback) {
			
			_facade.getTerms_TermProjection(page, size, order, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {

				@Override
				public void success(ContentResponse<List<TermProjectionDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
	

    
    public TermProjectionDto getTerm_TermProjection(java.lang.Integer termId) {
			
			return _facade.getTerm_TermProjection(termId, "termProjection");
					
    }

    public void getTerm_TermProjection(java.lang.Integer termId, final Callback<TermProjectionDto> _callback) {
			
			_facade.getTerm_TermProjection(termId, "termProjection", _callback);
        	
    }

    
	
    

    /**
     * Blocking form; it returns just the content list of the response.
     */
    public List<TermDto> findTermsByPostId(java.lang.Integer postId) {
			
        ContentResponse<List<TermDto>> result = _facade.findTermsByPostId(postId);
        
        return result.content;		
    			
    }
	
	
 	


    /**
     * Returns the terms for the post identified by the postId
     */
    public void findTermsByPostId( Integer id, final Callback<List<TermDto>> _callback ){
        // The anonymous callback unwraps ContentResponse so the caller receives the bare list
        // together with the same Response object.
        this._facade.findTermsByPostId( id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            // A null content is passed on as null, and no copy of the list is
                            // made.
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            // Failures are forwarded unchanged, with no retry or translation.
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms for the post identified by the postId, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findTermsByPostId_TermProjection(Integer id){
        // Every _TermProjection variant passes the literal "termProjection" as the projection
        // argument. Changing it in one place but not the others makes the variants return
        // different shapes.
        return this._facade.findTermsByPostId_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns the terms for the post identified by the postId, using the termProjection blueprint
     */
    public void findTermsByPostId_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findTermsByPostId_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms for the post identified by the post slug
     */
    public java.util.List<TermDto> findTermsByPostSlug(String slug){
        return this._facade.findTermsByPostSlug(slug).content;
    }

    /**
     * Returns the terms for the post identified by the post slug
     */
    public void findTermsByPostSlug(String slug, final Callback<List<TermDto>> _callback){
        this._facade.findTermsByPostSlug(slug, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms for the post identified by the post slug, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findTermsByPostSlug_TermProjection(String slug){
        return this._facade.findTermsByPostSlug_TermProjection(slug,"termProjection").content;
    }

    /**
     * Returns the terms for the post identified by the post slug, using the termProjection blueprint
     */
    public void findTermsByPostSlug_TermProjection( String slug, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findTermsByPostSlug_TermProjection( slug,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns a list of terms belonging to the perspective indentified by the id
     */
    public java.util.List<TermDto> findByPerspectiveId(Integer id){
        return this._facade.findByPerspectiveId(id).content;
    }

    /**
     * Returns a list of terms belonging to the perspective indentified by the id
     */
    public void findByPerspectiveId(Integer id, final Callback<List<TermDto>> _callback){
        this._facade.findByPerspectiveId(id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns a list of terms belonging to the perspective indentified by the id, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findByPerspectiveId_TermProjection(Integer id){
        return this._facade.findByPerspectiveId_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns a list of terms belonging to the perspective indentified by the id, using the termProjection blueprint
     */
    public void findByPerspectiveId_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findByPerspectiveId_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of posts for the specified term, taking into account the parameters limit and offset
     */
    public java.util.List<TermDto> findPostsByTerm(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        // limit, offset and order are passed through unchecked, so null or negative values reach
        // the facade as given.
        return this._facade.findPostsByTerm(id,limit,offset,order).content;
    }

    /**
     * Returns the list of posts for the specified term, taking into account the parameters limit and offset
     */
    public void findPostsByTerm( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermDto>> _callback ){
        this._facade.findPostsByTerm( id, limit, offset, order, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of posts for the specified term, taking into account the parameters limit and offset,
     * using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findPostsByTerm_TermProjection(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        return this._facade.findPostsByTerm_TermProjection(id,limit,offset,order,"termProjection").content;
    }

    /**
     * Returns the list of posts for the specified term, taking into account the parameters limit and offset,
     * using the termProjection blueprint
     */
    public void findPostsByTerm_TermProjection( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findPostsByTerm_TermProjection( id, limit, offset, order,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId
     */
    public java.util.List<TermDto> findRoots(Integer id){
        return this._facade.findRoots(id).content;
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId
     */
    public void findRoots(Integer id, final Callback<List<TermDto>> _callback){
        this._facade.findRoots(id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findRoots_TermProjection(Integer id){
        return this._facade.findRoots_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, using the termProjection blueprint
     */
    public void findRoots_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findRoots_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, taking into account the parameters limit and offset
     */
    public java.util.List<TermDto> findRootsPage(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        // Paging arguments are forwarded unchecked, as in findPostsByTerm.
        return this._facade.findRootsPage(id,limit,offset,order).content;
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, taking into account the parameters limit and offset
     */
    public void findRootsPage( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermDto>> _callback ){
        this._facade.findRootsPage( id, limit, offset, order, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, taking into account the parameters limit and offset,
     * using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findRootsPage_TermProjection(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        return this._facade.findRootsPage_TermProjection(id,limit,offset,order,"termProjection").content;
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, taking into account the parameters limit and offset,
     * using the termProjection blueprint
     */
    public void findRootsPage_TermProjection( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findRootsPage_TermProjection( id, limit, offset, order,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms whose parent is the term identified by the id
     */
    public java.util.List<TermDto> findTermsByParentId(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        // Paging arguments are forwarded unchecked. Unlike findTermsByPostId, this call takes
        // paging even though its comment mentions only the parent.
        return this._facade.findTermsByParentId(id,limit,offset,order).content;
    }

    /**
     * Returns the terms whose parent is the term identified by the id
     */
    public void findTermsByParentId( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermDto>> _callback ){
        this._facade.findTermsByParentId( id, limit, offset, order, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms whose parent is the term identified by the id, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findTermsByParentId_TermProjection(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        return this._facade.findTermsByParentId_TermProjection(id,limit,offset,order,"termProjection").content;
    }

    /**
     * Returns the terms whose parent is the term identified by the id, using the termProjection blueprint
     */
    public void findTermsByParentId_TermProjection( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findTermsByParentId_TermProjection( id, limit, offset, order,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms belonging to the taxonomy identified by the taxonomiId
     */
    public java.util.List<TermDto> findByTaxonomyId(Integer id){
        return this._facade.findByTaxonomyId(id).content;
    }

    /**
     * Returns the terms belonging to the taxonomy identified by the taxonomiId
     */
    public void findByTaxonomyId(Integer id, final Callback<List<TermDto>> _callback){
        this._facade.findByTaxonomyId(id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms belonging to the taxonomy identified by the taxonomiId, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findByTaxonomyId_TermProjection(Integer id){
        return this._facade.findByTaxonomyId_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns the terms belonging to the taxonomy identified by the taxonomiId, using the termProjection blueprint
     */
    public void findByTaxonomyId_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findByTaxonomyId_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Counts the terms with the given ids; returns the first result, or null when there is none
     */
    public TermDto countTerms(java.util.List<Integer> ids){
        // The ids list is forwarded unchecked, so a null or empty list reaches the facade as
        // given.
        java.util.List<TermDto> res = this._facade.countTerms(ids).content;
        // Only the first element of the list is returned and any further elements are dropped. An
        // empty list gives null. A null content would throw NullPointerException here.
        if (res.isEmpty()) {
            return null;
        }
        return res.get(0);
    }

    /**
     * Counts the terms with the given ids; passes the first result, or null when there is none
     */
    public void countTerms(java.util.List<Integer> ids, final Callback<TermDto> _callback){
        this._facade.countTerms(ids, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            java.util.List<TermDto> res = e.content;
			    // Mirrors the blocking variant: an empty list passes null to success, not to
			    // failure, so callers must handle a null result.
			    if (res.isEmpty()) {
                                _callback.success(null, r);
			    } else {
				_callback.success(res.get(0), r);
			    }						
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Counts the terms with the given ids, using the termProjection blueprint; returns the first result, or null when there is none
     */
    public TermProjectionDto countTerms_TermProjection(java.util.List<Integer> ids){
        // The projection variant also keeps only the first element.
        java.util.List<TermProjectionDto> res = this._facade.countTerms_TermProjection(ids,"termProjection").content;
        // An empty list gives null, and only the first element is kept.
        if (res.isEmpty()) {
            return null;
        }
        return res.get(0);
    }

    /**
     * Counts the terms with the given ids, using the termProjection blueprint; passes the first result, or null when there is none
     */
    public void countTerms_TermProjection( java.util.List<Integer> ids, final Callback<TermProjectionDto> _callback ){
        this._facade.countTerms_TermProjection( ids,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            java.util.List<TermProjectionDto> res = e.content;
			    // An empty list is passed to success as null.
			    if (res.isEmpty()) {
                                _callback.success(null, r);
			    } else {
				_callback.success(res.get(0), r);
			    }						
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the children of the term identified by the id
     */
    public java.util.List<TermDto> getTermChildren(Integer id){
        return this._facade.getTermChildren(id).content;
    }

    /**
     * Returns the children of the term identified by the id
     */
    public void getTermChildren(Integer id, final Callback<List<TermDto>> _callback){
        this._facade.getTermChildren(id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the children of the term identified by the id, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> getTermChildren_TermProjection(Integer id){
        return this._facade.getTermChildren_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns the children of the term identified by the id, using the termProjection blueprint
     */
    public void getTermChildren_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.getTermChildren_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the image of a term identified by the id
     */
    public ImageDto getTermImage(Integer id){
        // Single resources are not wrapped in a ContentResponse, so the facade result is returned
        // as is.
        return this._facade.getTermImage(id);
    }

    /**
     * Returns the image of a term identified by the id
     */
    public void getTermImage(Integer id,final Callback<ImageDto> callback) {
        // The caller's callback is handed straight to the facade with no unwrapping or status
        // check.
        this._facade.getTermImage(id,callback);
    }

    /**
     * Puts an image of a term identified by the id; a null value deletes it
     */
    public void putTermImage(Integer id,String value) {
        // A null value selects the delete call, and any other value is sent as a TypedString. Both
        // requests must answer 204. Any other status, even 200, throws a RuntimeException without
        // a message.
        retrofit.client.Response res = value == null?this._facade.deleteTermImage(id):this._facade.putTermImage(id,new TypedString(value));
        if(res.getStatus()!=204) {
            throw new RuntimeException();
        }
    }

    /**
     * Puts an image of a term identified by the id; a null value deletes it
     */
    public void putTermImage(Integer id,String value,final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>(){

            public void success(Void body, retrofit.client.Response response) {
                if(response.getStatus()!=204) {
				    // A status other than 204 becomes a failure built with a null URL, so callers
				    // cannot tell this case apart by URL from a transport error.
				    final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
				    _callback.failure(_res);
				    // Without this return, success would also be called after the failure.
				    return;
				}
				_callback.success(null,response);
            }

            public void failure(RetrofitError e) {
				_callback.failure(e);	    
            }
        }
        // This semicolon ends the declaration of wrapper. Both branches below share this one
        // wrapper.
        ;
        // A null value means delete, matching the blocking variant. Any non-null string, including
        // an empty one, is sent as a put.
        if(value == null) {
            this._facade.deleteTermImage(id,wrapper);
        }
        else {
            this._facade.putTermImage(id,new TypedString(value),wrapper);
        }
    }

    /**
     * Returns the image of a term identified by the id, using the imageProjection blueprint
     */
    public ImageProjectionDto getTermImage_ImageProjection(Integer id){
        // "imageProjection" is the only projection name this variant ever sends.
        return this._facade.getTermImage_ImageProjection(id,"imageProjection");
    }

    /**
     * Returns the image of a term identified by the id, using the imageProjection blueprint
     */
    public void getTermImage_ImageProjection(Integer id,final Callback<ImageProjectionDto> callback) {
        this._facade.getTermImage_ImageProjection(id,"imageProjection",callback);
    }

    /**
     * Returns the parent of a term identified by the id
     */
    public TermDto getTermParent(Integer id){
        return this._facade.getTermParent(id);
    }

    /**
     * Returns the parent of a term identified by the id
     */
    public void getTermParent(Integer id,final Callback<TermDto> callback) {
        this._facade.getTermParent(id,callback);
    }

    /**
     * Puts a parent of a term identified by the id; a null value deletes it
     */
    public void putTermParent(Integer id,String value) {
        // Same rule as putTermImage: null deletes, otherwise put, and only 204 is accepted.
        retrofit.client.Response res = value == null?this._facade.deleteTermParent(id):this._facade.putTermParent(id,new TypedString(value));
        if(res.getStatus()!=204) {
            throw new RuntimeException();
        }
    }

    /**
     * Puts a parent of a term identified by the id; a null value deletes it
     */
    public void putTermParent(Integer id,String value,final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>(){

            public void success(Void body, retrofit.client.Response response) {
                if(response.getStatus()!=204) {
					// A non-204 answer is reported as failure, and the return skips success.
					final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
					_callback.failure(_res);
					return;
				}
			    _callback.success(null,response);
            }

            public void failure(RetrofitError e) {
				_callback.failure(e);	    
            }
        }
        ;
        if(value == null) {
            this._facade.deleteTermParent(id,wrapper);
        }
        else {
            this._facade.putTermParent(id,new TypedString(value),wrapper);
        }
    }

    /**
     * Returns the parent of a term identified by the id, using the termProjection blueprint
     */
    public TermProjectionDto getTermParent_TermProjection(Integer id){
        // The projection name is fixed to "termProjection".
        return this._facade.getTermParent_TermProjection(id,"termProjection");
    }

    /**
     * Returns the parent of a term identified by the id, using the termProjection blueprint
     */
    public void getTermParent_TermProjection(Integer id,final Callback<TermProjectionDto> callback) {
        this._facade.getTermParent_TermProjection(id,"termProjection",callback);
    }

    /**
     * Returns the taxonomy of a term identified by the id
     */
    public TaxonomyDto getTermTaxonomy(Integer id){
        return this._facade.getTermTaxonomy(id);
    }

    /**
     * Returns the taxonomy of a term identified by the id
     */
    public void getTermTaxonomy(Integer id,final Callback<TaxonomyDto> callback) {
        this._facade.getTermTaxonomy(id,callback);
    }

    /**
     * Puts a taxonomy of a term identified by the id; a null value deletes it
     */
    public void putTermTaxonomy(Integer id,String value) {
        // Same rule as putTermImage: null deletes, otherwise put, and only 204 is accepted.
        retrofit.client.Response res = value == null?this._facade.deleteTermTaxonomy(id):this._facade.putTermTaxonomy(id,new TypedString(value));
        if(res.getStatus()!=204) {
            throw new RuntimeException();
        }
    }

    /**
     * Puts a taxonomy of a term identified by the id; a null value deletes it
     */
    public void putTermTaxonomy(Integer id,String value,final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>(){

            public void success(Void body, retrofit.client.Response response) {
                if(response.getStatus()!=204) {
					// A non-204 answer is reported as failure, and the return skips success.
					final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
					_callback.failure(_res);
					return;
				}
			    _callback.success(null,response);
            }

            public void failure(RetrofitError e) {
				_callback.failure(e);	    
            }
        }
        ;
        if(value == null) {
            this._facade.deleteTermTaxonomy(id,wrapper);
        }
        else {
            this._facade.putTermTaxonomy(id,new TypedString(value),wrapper);
        }
    }

    /**
     * Returns the taxonomy of a term identified by the id, using the taxonomyProjection blueprint
     */
    public TaxonomyProjectionDto getTermTaxonomy_TaxonomyProjection(Integer id){
        // The projection name is fixed to "taxonomyProjection".
        return this._facade.getTermTaxonomy_TaxonomyProjection(id,"taxonomyProjection");
    }

    /**
     * Returns the taxonomy of a term identified by the id, using the taxonomyProjection blueprint
     */
    public void getTermTaxonomy_TaxonomyProjection(Integer id,final Callback<TaxonomyProjectionDto> callback) {
        this._facade.getTermTaxonomy_TaxonomyProjection(id,"taxonomyProjection",callback);
    }

    /**
     * Returns the perspectives of a term identified by the term id
     */
    public java.util.List<TermPerspectiveDto> getTermTermPerspectives(Integer id){
        // The whole perspectives list is unwrapped from ContentResponse, with no paging.
        return this._facade.getTermTermPerspectives(id).content;
    }

    /**
     * Returns the perspectives of a term identified by the term id
     */
    public void getTermTermPerspectives(Integer id,final Callback<List<TermPerspectiveDto>> _callback){
        this._facade.getTermTermPerspectives(id,new Callback<ContentResponse<List<TermPerspectiveDto>>>( ){

                        public void success(ContentResponse<List<TermPerspectiveDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns a page of perspectives of the term identified by the id
     */
    public java.util.List<TermPerspectiveDto> getTermPerspectives(Integer id,Integer limit,java.util.List<java.lang.String> order){
        // This page call takes a limit and order but no offset, so only the first page can be
        // requested.
        return this._facade.getTermPerspectives(id,limit,order).content;
    }

    /**
     * Returns a page of perspectives of the term identified by the id
     */
    public void getTermPerspectives(Integer id, Integer limit, java.util.List<java.lang.String> order,final Callback<List<TermPerspectiveDto>> _callback){
        this._facade.getTermPerspectives(id, limit, order, new Callback<ContentResponse<List<TermPerspectiveDto>>>( ){

                        public void success(ContentResponse<List<TermPerspectiveDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Adds a termPerspective and returns the id taken from the Location header
     */
    public Integer postTermPerspective(TermPerspectiveDto dto){
        retrofit.client.Response res = this._facade.postTermPerspective(dto);
        // Only 201 counts as created. Any other status, including other 2xx codes, throws a
        // RuntimeException without a message.
        if(res.getStatus()!=201) {
            throw new RuntimeException();
        }
        else {
            for(Header h:res.getHeaders()) {
                // The header name is matched case-sensitively, so a header named "location" is not
                // found and ends at the exception after the loop. The first matching header wins.
                if("Location".equals(h.getName())) {
                    String loc = h.getValue();
                    // This blocking variant writes the Location value and the parsed id back into
                    // the caller's dto. The callback variant below only passes the id on and
                    // leaves the dto unchanged.
                    dto.setSelf(loc);
                    // The id is the text after the last '/' of the Location value, so
                    // ".../termPerspectives/42" gives 42. With no '/' at all, lastIndexOf returns
                    // -1 and the whole value is parsed. A value ending in '/' or holding anything
                    // but a decimal integer makes new Integer throw NumberFormatException.
                    loc = loc.substring(loc.lastIndexOf('/') + 1);
                    dto.id = new Integer(loc);
                    return dto.id;
                }
            }
            // Reached only when a 201 response carries no Location header, so a created resource
            // whose id cannot be read is still reported as an error.
            throw new RuntimeException();
        }
    }

    /**
     * Adds a termPerspective and passes the id taken from the Location header
     */
    public void postTermPerspective(TermPerspectiveDto dto,final Callback<Integer> _callback){
        this._facade.postTermPerspective(dto,new Callback<Void>( ){

                        public void success(Void v, retrofit.client.Response r) {
                            // A non-201 status is reported through failure, not success, so
                            // callers see the same outcome as the blocking variant's exception.
                            if(r.getStatus()!=201) {
                                final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
                                _callback.failure(_res);
                            }
                            else {
                                for(Header h:r.getHeaders()) {
                                    if("Location".equals(h.getName())) {
                                        String loc = h.getValue();
                                        // Same parsing as the blocking variant: the text after the
                                        // last '/' must be a decimal integer.
                                        loc = loc.substring(loc.lastIndexOf('/') + 1);
                                        Integer _res = new Integer(loc);
                                        _callback.success(_res,r);
                                        // Returning here keeps the failure below from also firing
                                        // once an id has been delivered.
                                        return;
                                    }
                                }
                                // A 201 without a Location header is turned into a failure with a
                                // null URL.
                                final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
                                _callback.failure(_res);
                            }
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the perspective identified by the termPerspectiveId
     */
    public TermPerspectiveDto getTermPerspective(Integer id){
        return this._facade.getTermPerspective(id);
    }

    /**
     * Returns the perspective identified by the termPerspectiveId
     */
    public void getTermPerspective(Integer id,final Callback<TermPerspectiveDto> callback) {
        this._facade.getTermPerspective(id,callback);
    }

    /**
     * Updates the termPerspective specified by the id of the dto
     */
    public void putTermPerspective(TermPerspectiveDto dto){
        // The path id is taken from dto.id, so the dto must already carry one, for example as set
        // by postTermPerspective. Only 204 is accepted, and anything else throws.
        retrofit.client.Response res = this._facade.putTermPerspective(dto.id,dto);
        if(res.getStatus()!=204) {
            throw new RuntimeException();
        }
    }

	
	/**
 	 * Put a Term perspective onto the Trix service.
 	 * @param param1 The TermPerspectiveDto to PUT to the Trix service.
 	 */
	public void putTermPerspective(
		final TermPerspectiveDto param1
		, final Callback<Void> _callback
	) {
		// The path id comes from param1.id, so the DTO must already carry the id of the resource
		// it replaces. The same object is also sent as the body.
		_facade.putTermPerspective(
			param1.id,
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// Only 204 counts as success. Any other status Retrofit delivers to success,
					// such as 200, is turned into a failure. The error is built with a null url
					// and a bare RuntimeException, so the caller cannot recover the status or body
					// from it.
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					// For a Void call the caller receives null as the value together with the raw
					// response.
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					// Errors raised by the facade reach the caller's callback unchanged.
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Deletes an term perspective from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete
 	 */
	public void deleteTermPerspective(
		final Integer param1
	) {
		// Failures thrown by the facade itself pass through unchanged. This check covers only a
		// reply the facade returned normally: any status but 204 throws a RuntimeException with no
		// message or status attached.
		retrofit.client.Response response = _facade.deleteTermPerspective(param1);
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Deletes an term perspective from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete
 	 */
	public void deleteTermPerspective(
		final Integer param1
		, final Callback<Void> _callback
	) {
		// Same status rule as the blocking delete: anything but 204 becomes a failure without its
		// status.
		_facade.deleteTermPerspective(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieve the related RowDto through the featured_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related RowDto through the featured_row of the related TermPerspectiveDto
 	 */
	public RowDto getTermPerspectiveFeaturedRow(
		final Integer param1
	) {
		// Reads apply no status check of their own. The facade's result is returned as-is.
		final RowDto r = _facade.getTermPerspectiveFeaturedRow(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related RowDto through the featured_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveFeaturedRow(
		final Integer param1
		, final Callback<RowDto> _callback
	) {
		_facade.getTermPerspectiveFeaturedRow(
			param1,
			new Callback<RowDto>() {
				@Override
				public void success(RowDto object, retrofit.client.Response response) {
					// Read callbacks forward success and failure untouched, with no status
					// filtering.
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related RowDto through the featured_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveFeaturedRow(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// A null param2 is the signal to remove the relation, so it goes to the delete endpoint.
		// Any non-null string is sent by PUT as the new target.
		if (param2 == null) {
			response = _facade.deleteTermPerspectiveFeaturedRow(param1);
		} else {
			// Wrapping the URI in a TypedString sends it as a plain-text body instead of
			// serializing it as JSON.
			response = _facade.putTermPerspectiveFeaturedRow(param1, new TypedString(param2));
		}
		// Both branches share this check, so removing and setting the relation must each answer
		// 204.
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related RowDto through the featured_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveFeaturedRow(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		// One wrapper serves both branches below. Delete and put therefore follow the same 204
		// rule and report to the same _callback.
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		// Same null rule as the blocking form: null removes the relation, anything else sets it.
		if (param2 == null) {
			_facade.deleteTermPerspectiveFeaturedRow(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectiveFeaturedRow(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the related RowDto through the home_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related RowDto through the home_row of the related TermPerspectiveDto
 	 */
	public RowDto getTermPerspectiveHomeRow(
		final Integer param1
	) {
		final RowDto r = _facade.getTermPerspectiveHomeRow(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related RowDto through the home_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveHomeRow(
		final Integer param1
		, final Callback<RowDto> _callback
	) {
		_facade.getTermPerspectiveHomeRow(
			param1,
			new Callback<RowDto>() {
				@Override
				public void success(RowDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related RowDto through the home_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveHomeRow(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the home_row relation. Otherwise the URI is sent as a plain-text PUT body.
		if (param2 == null) {
			response = _facade.deleteTermPerspectiveHomeRow(param1);
		} else {
			response = _facade.putTermPerspectiveHomeRow(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related RowDto through the home_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveHomeRow(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		// Shared by the delete and put branches, so both must answer 204 to reach
		// _callback.success.
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteTermPerspectiveHomeRow(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectiveHomeRow(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 */
	public StationPerspectiveDto getTermPerspectivePerspective(
		final Integer param1
	) {
		final StationPerspectiveDto r = _facade.getTermPerspectivePerspective(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectivePerspective(
		final Integer param1
		, final Callback<StationPerspectiveDto> _callback
	) {
		_facade.getTermPerspectivePerspective(
			param1,
			new Callback<StationPerspectiveDto>() {
				@Override
				public void success(StationPerspectiveDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectivePerspective(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the perspective relation, any other string replaces it, and either way only
		// 204 is accepted.
		if (param2 == null) {
			response = _facade.deleteTermPerspectivePerspective(param1);
		} else {
			response = _facade.putTermPerspectivePerspective(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectivePerspective(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteTermPerspectivePerspective(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectivePerspective(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the StationPerspectiveProjectionDto related through the perspective of the related TermPerspectiveDto with the given projection applied
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return The StationPerspectiveProjectionDto related through the perspective of the related TermPerspectiveDto with the given projection applied
 	 */
	public StationPerspectiveProjectionDto getTermPerspectivePerspective_StationPerspectiveProjection(
		final Integer param1
	) {
		// "stationPerspectiveProjection" is sent as the projection name, and the reply is read as
		// StationPerspectiveProjectionDto. The callback form passes the same literal, so a rename
		// must change both.
		final StationPerspectiveProjectionDto r = _facade.getTermPerspectivePerspective_StationPerspectiveProjection(param1, "stationPerspectiveProjection");
		return r;
	}
	
	/**
 	 * Retrieve the StationPerspectiveProjectionDto related through the perspective of the related TermPerspectiveDto with the given projection applied
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectivePerspective_StationPerspectiveProjection(
		final Integer param1
		, final Callback<StationPerspectiveProjectionDto> _callback
	) {
		_facade.getTermPerspectivePerspective_StationPerspectiveProjection(
			param1,
			"stationPerspectiveProjection",
			new Callback<StationPerspectiveProjectionDto>() {
				@Override
				public void success(StationPerspectiveProjectionDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieve the related RowDto objects through the rows on the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return A collection of the related RowDto objects through the rows on the related TermPerspectiveDto
 	 */
	public List<RowDto> getTermPerspectiveRows(
		final Integer param1
	) {
		// The list arrives wrapped in ContentResponse. Only its content is returned, so nothing
		// else in the wrapper reaches the caller.
		final ContentResponse<List<RowDto>> result = _facade.getTermPerspectiveRows(param1);
		return result.content;
	}
	
	/**
 	 * Retrieve the related RowDto objects through the rows on the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveRows(
		final Integer param1
		, final Callback<List<RowDto>> _callback
	) {
		_facade.getTermPerspectiveRows(
			param1,
			new Callback<ContentResponse<List<RowDto>>>() {
				@Override
				public void success(ContentResponse<List<RowDto>> object, retrofit.client.Response response) {
					// Only the wrapper's content is handed on, matching what the blocking form
					// returns.
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieve the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 */
	public RowDto getTermPerspectiveSplashedRow(
		final Integer param1
	) {
		final RowDto r = _facade.getTermPerspectiveSplashedRow(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveSplashedRow(
		final Integer param1
		, final Callback<RowDto> _callback
	) {
		_facade.getTermPerspectiveSplashedRow(
			param1,
			new Callback<RowDto>() {
				@Override
				public void success(RowDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveSplashedRow(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the splashed_row relation, any other string sets it, and either way only
		// 204 is accepted.
		if (param2 == null) {
			response = _facade.deleteTermPerspectiveSplashedRow(param1);
		} else {
			response = _facade.putTermPerspectiveSplashedRow(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveSplashedRow(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteTermPerspectiveSplashedRow(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectiveSplashedRow(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the related TermDto through the term of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related TermDto through the term of the related TermPerspectiveDto
 	 */
	public TermDto getTermPerspectiveTerm(
		final Integer param1
	) {
		final TermDto r = _facade.getTermPerspectiveTerm(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related TermDto through the term of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveTerm(
		final Integer param1
		, final Callback<TermDto> _callback
	) {
		_facade.getTermPerspectiveTerm(
			param1,
			new Callback<TermDto>() {
				@Override
				public void success(TermDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related TermDto through the term of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveTerm(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the term relation, any other string sets it, and either way only 204 is
		// accepted.
		if (param2 == null) {
			response = _facade.deleteTermPerspectiveTerm(param1);
		} else {
			response = _facade.putTermPerspectiveTerm(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related TermDto through the term of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveTerm(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteTermPerspectiveTerm(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectiveTerm(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the TermProjectionDto related through the term of the related TermPerspectiveDto with the given projection applied
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return The TermProjectionDto related through the term of the related TermPerspectiveDto with the given projection applied
 	 */
	public TermProjectionDto getTermPerspectiveTerm_TermProjection(
		final Integer param1
	) {
		// "termProjection" is sent as the projection name, and the reply is read as
		// TermProjectionDto. The callback form passes the same literal.
		final TermProjectionDto r = _facade.getTermPerspectiveTerm_TermProjection(param1, "termProjection");
		return r;
	}
	
	/**
 	 * Retrieve the TermProjectionDto related through the term of the related TermPerspectiveDto with the given projection applied
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveTerm_TermProjection(
		final Integer param1
		, final Callback<TermProjectionDto> _callback
	) {
		_facade.getTermPerspectiveTerm_TermProjection(
			param1,
			"termProjection",
			new Callback<TermProjectionDto>() {
				@Override
				public void success(TermProjectionDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Returns a collection of UserDto objects.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return A collection of UserDto objects.
 	 */
	public List<UserDto> getUsers(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		// Page, size and sort keys are forwarded unchecked. As the parameter docs say, the server
		// may ignore the size, so the list length need not equal param2.
		final ContentResponse<List<UserDto>> result = _facade.getUsers(param1, param2, param3);
		return result.content;
	}
	
	/**
 	 * Returns a collection of UserDto objects.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void getUsers(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<UserDto>> _callback
	) {
		_facade.getUsers(
			param1,
			param2,
			param3,
			new Callback<ContentResponse<List<UserDto>>>() {
				@Override
				public void success(ContentResponse<List<UserDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Create a User and persist it with Trix
 	 * @param param1 The User object to persist
 	 * @return The Primary Key of the created User
 	 */
	public Integer postUser(
		final UserDto param1
	) {
		final retrofit.client.Response result = _facade.postUser(param1);
		// Only 201 counts as created. Any other status the facade returns without throwing,
		// including 200 or 204, ends in a RuntimeException before the headers are read.
		if (result.getStatus() != 201) {
			throw new RuntimeException();
		}
		for (Header header : result.getHeaders()) {
			// The name comparison is exact and case-sensitive. Only the first header named exactly
			// "Location" is used, and any later one is ignored.
			if ("Location".equals(header.getName())) {
				final String val = header.getValue();
				// self is written before the id is parsed. If parsing throws, param1 keeps the new
				// self but still holds its previous id.
				param1.setSelf(val);
				
				// The id is the text after the last '/' of the Location value. A value ending in
				// "/42" gives "42" and id 42. If there is no '/', lastIndexOf returns -1, the
				// substring starts at 0, and the whole value is parsed. A trailing '/' leaves an
				// empty string. That, like any non-numeric tail, makes new Integer throw
				// NumberFormatException.
				final String strId = val.substring(val.lastIndexOf('/')+1);
				final Integer id = new Integer(strId);
				// Stores the parsed id on param1 and returns that same value, so the caller's
				// object and the return value always agree.
				return param1.id = id;
			}
		}
		// Reached only when a 201 reply had no header named exactly "Location". By HTTP a 201
		// means the resource was created, yet this call throws and param1 keeps its old self and
		// id.
		throw new RuntimeException();
	}
	
	/**
 	 * Create a User and persist it with Trix
 	 * @param param1 The User object to persist
 	 */
	public void postUser(
		final UserDto param1
		, final Callback<Integer> _callback
	) {
		_facade.postUser(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					if (response.getStatus() != 201) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					// Unlike the blocking form, this hands the parsed id only to the callback.
					// param1's self and id are left as they were.
					for (Header header : response.getHeaders()) {
					if ("Location".equals(header.getName())) {
						final String val = header.getValue();
						// Same parsing as the blocking form. A non-numeric tail throws
						// NumberFormatException inside this success handler, so it is not reported
						// through _callback.failure.
						final String strId = val.substring(val.lastIndexOf('/')+1);
						final Integer id = new Integer(strId);
						_callback.success(id, response);
						return;
					}
					}
					// A 201 without a "Location" header is reported as an unexpected error, with
					// neither status nor headers attached.
					RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
					_callback.failure(err);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieves a representation of a User persisted with Trix
 	 * @param param1 The identity of requested resource
 	 * @return The User object if it was found
 	 */
	public UserDto getUser(
		final Integer param1
	) {
		final UserDto r = _facade.getUser(param1);
		return r;
	}
	
	/**
 	 * Retrieves a representation of a User persisted with Trix
 	 * @param param1 The identity of requested resource
 	 */
	public void getUser(
		final Integer param1
		, final Callback<UserDto> _callback
	) {
		_facade.getUser(
			param1,
			new Callback<UserDto>() {
				@Override
				public void success(UserDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates a User and persists it with Trix
 	 * @param param1 All fields will be updated if provided otherwise only fields that differ from default will be updated.
 	 */
	public void putUser(
		final UserDto param1
	) {
		// The path id is taken from param1.id, so the DTO must already hold the id of an existing
		// user. The object itself is the body.
		final retrofit.client.Response response = _facade.putUser(
			param1.id,
			param1
		);
		// Only 204 is accepted. Any other status the facade returns throws a RuntimeException with
		// no message.
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates a User and persists it with Trix
 	 * @param param1 All fields will be updated if provided otherwise only fields that differ from default will be updated.
 	 */
	public void putUser(
		final UserDto param1
		, final Callback<Void> _callback
	) {
		_facade.putUser(
			param1.id,
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// Same 204 rule as the blocking putUser, reported through failure instead of a
					// throw.
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Deletes a User from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete.
 	 */
	public void deleteUser(
		final Integer param1
	) {
		final retrofit.client.Response response = _facade.deleteUser(param1);
		// Only 204 is accepted. Failures the facade throws propagate unchanged.
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Deletes a User from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete.
 	 */
	public void deleteUser(
		final Integer param1
		, final Callback<Void> _callback
	) {
		_facade.deleteUser(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// A reply other than 204 becomes a failure even though Retrofit reported it as
					// success.
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Finds a user by social id
 	 * @param param1 The resource social_id.
 	 * @return The resource object
 	 */
	public UserDto findSocialUser(
		final String param1
	) {
		// The lookup returns a list. An empty list gives null, and when several users match, only
		// the first is returned, in the order the server sent them.
		final ContentResponse<List<UserDto>> result = _facade.findSocialUser(param1);
		final List<UserDto> all = result.content;
		if (all.isEmpty()) {
			return null;
		}
		return all.get(0);
	}
	
	/**
 	 * Finds a user by social id
 	 * @param param1 The resource social_id.
 	 */
	public void findSocialUser(
		final String param1
		, final Callback<UserDto> _callback
	) {
		_facade.findSocialUser(
			param1,
			new Callback<ContentResponse<List<UserDto>>>() {
				@Override
				public void success(ContentResponse<List<UserDto>> result, retrofit.client.Response response) {
					// Same rule as the blocking form. No match is still reported through success,
					// with a null value, not through failure.
					final List<UserDto> all = result.content;
					if (all.isEmpty()) {
						_callback.success(null, response);
					} else {
						_callback.success(all.get(0), response);
					}
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Returns a collection of VideoDto objects.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return A collection of VideoDto objects.
 	 */
	public List<VideoDto> getVideos(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		final ContentResponse<List<VideoDto>> result = _facade.getVideos(param1, param2, param3);
		return result.content;
	}
	
	/**
 	 * Returns a collection of VideoDto objects.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void getVideos(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<VideoDto>> _callback
	) {
		_facade.getVideos(
			param1,
			param2,
			param3,
			new Callback<ContentResponse<List<VideoDto>>>() {
				@Override
				public void success(ContentResponse<List<VideoDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Create a Video and persist it with Trix
 	 * @param param1 The Video object to persist
 	 * @return The Primary Key of the created Video
 	 */
	public Integer postVideo(
		final VideoDto param1
	) {
		final retrofit.client.Response result = _facade.postVideo(param1);
		// Only 201 counts as created, and any other returned status throws before the headers are
		// read.
		if (result.getStatus() != 201) {
			throw new RuntimeException();
		}
		for (Header header : result.getHeaders()) {
			if ("Location".equals(header.getName())) {
				final String val = header.getValue();
				// Same order as postUser: self is set before the id is parsed, so a parse failure
				// leaves param1 with the new self and its old id.
				param1.setSelf(val);
				
				// The id is the text after the last '/'. For example, a value ending in "/7"
				// yields 7, while a trailing '/' or a non-numeric tail throws
				// NumberFormatException.
				final String strId = val.substring(val.lastIndexOf('/')+1);
				final Integer id = new Integer(strId);
				return param1.id = id;
			}
		}
		// Reached only when a 201 reply carried no header named exactly "Location".
		throw new RuntimeException();
	}
	
	/**
 	 * Create a Video and persist it with Trix
 	 * @param param1 The Video object to persist
 	 */
	public void postVideo(
		final VideoDto param1
		, final Callback<Integer> _callback
	) {
		_facade.postVideo(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// Same 201 rule as the blocking postVideo, reported through failure.
					if (response.getStatus() != 201) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					// Only the callback receives the id. param1's self and id are not updated
					// here, unlike the blocking postVideo.
					for (Header header : response.getHeaders()) {
					if ("Location".equals(header.getName())) {
						final String val = header.getValue();
						final String strId = val.substring(val.lastIndexOf('/')+1);
						final Integer id = new Integer(strId);
						_callback.success(id, response);
						return;
					}
					}
					// A 201 without a "Location" header is reported as an unexpected error.
					RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
					_callback.failure(err);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieves a representation of a Video persisted with Trix
 	 * @param param1 The identity of requested resource
 	 * @return The Video object if it was found
 	 */
	public VideoDto getVideo(
		final Integer param1
	) {
		final VideoDto r = _facade.getVideo(param1);
		return r;
	}
	
	/**
 	 * Retrieves a representation of a Video persisted with Trix
 	 * @param param1 The identity of requested resource
 	 */
	public void getVideo(
		final Integer param1
		, final Callback<VideoDto> _callback
	) {
		_facade.getVideo(
			param1,
			new Callback<VideoDto>() {
				@Override
				public void success(VideoDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates a Video and persists it with Trix
 	 * @param param1 All fields will be updated if provided otherwise only fields that differ from default will be updated.
 	 */
	public void putVideo(
		final VideoDto param1
	) {
		// The path id comes from param1.id, so the DTO must already hold the id of an existing
		// video.
		final retrofit.client.Response response = _facade.putVideo(
			param1.id,
			param1
		);
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates a Video and persists it with Trix
 	 * @param param1 All fields will be updated if provided otherwise only fields that differ from default will be updated.
 	 */
	public void putVideo(
		final VideoDto param1
		, final Callback<Void> _callback
	) {
		_facade.putVideo(
			param1.id,
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// Same 204 rule as the blocking putVideo, reported through failure.
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Deletes a Video from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete.
 	 */
	public void deleteVideo(
		final Integer param1
	) {
		final retrofit.client.Response response = _facade.deleteVideo(param1);
		// Only 204 is accepted. Any other returned status throws a RuntimeException with no
		// message.
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Deletes a Video from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete.
 	 */
	public void deleteVideo(
		final Integer param1
		, final Callback<Void> _callback
	) {
		_facade.deleteVideo(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Returns a collection of the VideoDto objects with the given projection applied.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return A collection of the VideoDto objects with the given projection applied.
 	 */
	public List<VideoProjectionDto> getVideos_VideoProjection(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		// "videoProjection" is sent as the projection name, and the list elements are read as
		// VideoProjectionDto. Every VideoProjection method here passes this same literal.
		final ContentResponse<List<VideoProjectionDto>> result = _facade.getVideos_VideoProjection(param1, param2, param3, "videoProjection");
		return result.content;
	}
	
	/**
 	 * Returns a collection of the VideoDto objects with the given projection applied.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void getVideos_VideoProjection(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<VideoProjectionDto>> _callback
	) {
		_facade.getVideos_VideoProjection(
			param1,
			param2,
			param3,
			"videoProjection",
			new Callback<ContentResponse<List<VideoProjectionDto>>>() {
				@Override
				public void success(ContentResponse<List<VideoProjectionDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieves a representation of a VideoProjectionDto with the given projection applied.
 	 * @param param1 The identity of VideoDto resource to retrieve
 	 * @return A VideoProjectionDto with the given projection applied.
 	 */
	public VideoProjectionDto getVideo_VideoProjection(
		final Integer param1
	) {
		final VideoProjectionDto r = _facade.getVideo_VideoProjection(param1, "videoProjection");
		return r;
	}
	
	/**
 	 * Retrieves a representation of a VideoProjectionDto with the given projection applied.
 	 * @param param1 The identity of VideoDto resource to retrieve
 	 */
	public void getVideo_VideoProjection(
		final Integer param1
		, final Callback<VideoProjectionDto> _callback
	) {
		_facade.getVideo_VideoProjection(
			param1,
			"videoProjection",
			new Callback<VideoProjectionDto>() {
				@Override
				public void success(VideoProjectionDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Finds a subcollection of VideoDto resources ordered by Date
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return The subcollection of VideoDto resources ordered by Date
 	 */
	public List<VideoDto> findVideosOrderByDate(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		// Page, size and sort keys are forwarded as given, and this method does no sorting of its
		// own.
		final ContentResponse<List<VideoDto>> result = _facade.findVideosOrderByDate(param1, param2, param3);
		return result.content;
	}
	
	/**
 	 * Finds a subcollection of VideoDto resources ordered by Date
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void findVideosOrderByDate(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<VideoDto>> _callback
	) {
		_facade.findVideosOrderByDate(
			param1,
			param2,
			param3,
			new Callback<ContentResponse<List<VideoDto>>>() {
				@Override
				public void success(ContentResponse<List<VideoDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Finds a subcollection of VideoProjectionDto resources ordered by Date
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return The subcollection of VideoProjectionDto resources ordered by Date
 	 */
	public List<VideoProjectionDto> findVideosOrderByDate_VideoProjection(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		// Same paging arguments as findVideosOrderByDate, plus the "videoProjection" name. Only
		// the wrapper's content is returned.
		final ContentResponse<List<VideoProjectionDto>> result = _facade.findVideosOrderByDate_VideoProjection(param1, param2, param3, "videoProjection");
		return result.content;
	}
	
	/**
 	 * Finds a subcollection of VideoProjectionDto resources ordered by Date
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void findVideosOrderByDate_VideoProjection(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<VideoProjectionDto>> _callback
	) {
		_facade.findVideosOrderByDate_VideoProjection(
			param1,
			param2,
			param3,
			"videoProjection",
			new Callback<ContentResponse<List<VideoProjectionDto>>>() {
				@Override
				public void success(ContentResponse<List<VideoProjectionDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieve the ImageDto object related through the image_id of the related VideoDto
 	 * @param param1 The identity of VideoDto resource
 	 * @return The ImageDto object related through the image_id of the related VideoDto
 	 */
	public ImageDto getVideoImage(
		final Integer param1
	) {
		final ImageDto r = _facade.getVideoImage(param1);
		return r;
	}
	
	/**
 	 * Retrieve the ImageDto object related through the image_id of the related VideoDto
 	 * @param param1 The identity of VideoDto resource
 	 */
	public void getVideoImage(
		final Integer param1
		, final Callback<ImageDto> _callback
	) {
		_facade.getVideoImage(
			param1,
			new Callback<ImageDto>() {
				@Override
				public void success(ImageDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the ImageDto object related through the `image_id` of the related VideoDto
 	 * @param param1 The identity of VideoDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putVideoImage(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the image_id relation, any other string sets it, and either way only 204 is
		// accepted.
		if (param2 == null) {
			response = _facade.deleteVideoImage(param1);
		} else {
			response = _facade.putVideoImage(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the ImageDto object related through the `image_id` of the related VideoDto
 	 * @param param1 The identity of VideoDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putVideoImage(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		// One wrapper for both branches, so the image delete and put are held to the same 204
		// rule.
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteVideoImage(
				param1,
				cb
			);
		} else {
			_facade.putVideoImage(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the ImageProjectionDto related through the image_id of the related VideoDto with the given projection applied
 	 * @param param1 The identity of VideoDto resource
 	 * @return The ImageProjectionDto related through the image_id of the related VideoDto with the given projection applied
 	 */
	public ImageProjectionDto getVideoImage_ImageProjection(
		final Integer param1
	) {
		// "imageProjection" is sent as the projection name, and the reply is read as
		// ImageProjectionDto. The callback form passes the same literal.
		final ImageProjectionDto r = _facade.getVideoImage_ImageProjection(param1, "imageProjection");
		return r;
	}
	
	/**
 	 * Retrieve the ImageProjectionDto related through the image_id of the related VideoDto with the given projection applied
 	 * @param param1 The identity of VideoDto resource
 	 */
	public void getVideoImage_ImageProjection(
		final Integer param1
		, final Callback<ImageProjectionDto> _callback
	) {
		_facade.getVideoImage_ImageProjection(
			param1,
			"imageProjection",
			new Callback<ImageProjectionDto>() {
				@Override
				public void success(ImageProjectionDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
}
