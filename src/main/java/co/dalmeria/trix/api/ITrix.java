/*
 * Declares the Trix REST calls as a Retrofit 1 interface, from whose annotations a RestAdapter
 * builds the implementation. Most endpoints come in pairs: a blocking form that returns the
 * decoded body or raw Response and throws RetrofitError on HTTP or network failure, and a void
 * form whose trailing Callback gets success or failure instead. Resource groups share one shape:
 * paged list, create, get, put, delete, relation endpoints with TypedString bodies, and
 * _Projection twins that add a projection query to the same URL. Null @Query and @Field values are
 * left out, while a null @Path or @Body makes Retrofit throw before sending.
 */
package co.dalmeria.trix.api;

import co.dalmeria.trix.api.v2.CategoryData;
import co.dalmeria.trix.api.v2.EventCategory;
import co.dalmeria.trix.api.v2.PersonalNotificationData;
import co.dalmeria.trix.api.v2.request.MessageFCM;
import co.dalmeria.trix.api.v2.response.FileUpload;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedString;

/**
 * The Retrofit facade of the Trix REST API. Paths are relative to the endpoint baseURL + "/api".
 * Creates answer 201 with a Location header ending in the new id; updates, deletes and relation
 * writes answer 204. Query names say what the callers pass in each place.
 */
public interface ITrix {

    /**
     * Blocking tag search inside one station, paged by offset and limit. Retrofit appends query
     * parameters in declaration order and drops null ones, so the arguments ("news", 3, null, 10)
     * request /api/posts/search/findPostsByTagAndStationId?slug=news&stationId=3&limit=10, with no
     * offset key at all.
     */
    @GET("/posts/search/findPostsByTagAndStationId")
    ContentResponse<List<PostView>> findPostsByTagAndStationId(@Query("slug") String slug, @Query("stationId") Integer stationId, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * Non-blocking twin of the tag search: the call returns at once, the decoded ContentResponse
     * reaches Callback.success together with the raw Response, and HTTP or network errors arrive
     * as a RetrofitError in Callback.failure instead of being thrown.
     */
    @GET("/posts/search/findPostsByTagAndStationId")
    void findPostsByTagAndStationId(@Query("slug") String slug, @Query("stationId") Integer stationId, @Query("offset") Integer offset, @Query("limit") Integer limit, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Posts for one term id, paged by offset and then limit. The four-argument findPostsByTerm
     * further down shares the name but calls /terms/search/findPostsByTerm, takes limit before
     * offset plus an order list, and decodes TermDto, so only the argument count picks the
     * endpoint.
     */
    @GET("/posts/search/findPostsByTerm")
    ContentResponse<List<PostView>> findPostsByTerm(@Query("termId") Integer termId, @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * Callback form of the three-argument posts search; a bare null as the fourth argument matches
     * both this method and the four-argument /terms overload, so the compiler rejects it unless
     * the null is cast to Callback or List.
     */
    @GET("/posts/search/findPostsByTerm")
    void findPostsByTerm(@Query("termId") Integer termId, @Query("offset") Integer offset, @Query("limit") Integer limit, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * tags is a single String here and is URL-encoded as one value, so "a,b" goes out as
     * tags=a%2Cb; to send several tags as repeated keys use searchPosts, whose tags parameter is a
     * List.
     */
    @GET("/posts/search/findStationPostsByTags")
    ContentResponse<List<PostView>> findStationPostsByTags(@Query("tags") String tags, @Query("stationId") Integer stationId, @Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("/posts/search/findStationPostsByTags")
    void findStationPostsByTags(@Query("tags") String tags, @Query("stationId") Integer stationId, @Query("offset") Integer offset, @Query("limit") Integer limit, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Search over post bodies together with promoted posts in a station. Retrofit URL-encodes q,
     * so a text such as "a&b" is sent as q=a%26b and cannot break the query string into extra
     * keys.
     */
    @GET("/posts/search/findPostsAndPostsPromotedByBody")
    ContentResponse<List<PostView>> findPostsAndPostsPromotedByBody(@Query("stationId") Integer stationId, @Query("q") String q, @Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("/posts/search/findPostsAndPostsPromotedByBody")
    void findPostsAndPostsPromotedByBody(@Query("stationId") Integer stationId, @Query("q") String q, @Query("offset") Integer offset, @Query("limit") Integer limit, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Same combined result as the body search but keyed by term id; stationId is the first
     * argument here, whereas findPostsByTerm takes termId first, and both are Integer, so a
     * swapped pair compiles and queries the wrong ids.
     */
    @GET("/posts/search/findPostsAndPostsPromotedByTermId")
    ContentResponse<List<PostView>> findPostsAndPostsPromotedByTermId(@Query("stationId") Integer stationId, @Query("termId") Integer termId, @Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("/posts/search/findPostsAndPostsPromotedByTermId")
    void findPostsAndPostsPromotedByTermId(@Query("stationId") Integer stationId, @Query("termId") Integer termId, @Query("offset") Integer offset, @Query("limit") Integer limit, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Term tree of a station, decoded into a ContentResponse of TermDto. With a null stationId the
     * request is the bare /terms/tree, because Retrofit omits null query values instead of sending
     * an empty key.
     */
    @GET("/terms/tree")
    ContentResponse<List<TermDto>> getTermTree(@Query("stationId") Integer stationId);

    @GET("/terms/tree")
    void getTermTree(@Query("stationId") Integer stationId, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * All three filters are optional and each null one is omitted: (5, null, 12) requests
     * /terms/all?stationId=5&parentId=12, and three nulls request plain /terms/all.
     */
    @GET("/terms/all")
    ContentResponse<List<TermView>> getAllTerms(@Query("stationId") Integer stationId, @Query("taxonomyId") Integer taxonomyId, @Query("parentId") Integer parentId);

    @GET("/terms/all")
    void getAllTerms(@Query("stationId") Integer stationId, @Query("taxonomyId") Integer taxonomyId, @Query("parentId") Integer parentId, Callback<ContentResponse<List<TermView>>> callback);

    /**
     * Recent posts paged by offset with a size count, unlike the limit key used by the tag and
     * term searches above; passing the count to the wrong method sends it under the other key
     * name.
     */
    @GET("/posts/search/findRecentPosts")
    ContentResponse<List<PostView>> findRecentPosts(@Query("stationId") Integer stationId, @Query("offset") Integer offset, @Query("size") Integer size);

    @GET("/posts/search/findRecentPosts")
    void findRecentPosts(@Query("stationId") Integer stationId, @Query("offset") Integer offset, @Query("size") Integer size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Popular posts with the same offset and size pair as findRecentPosts; a null offset or size
     * is simply absent from the URL rather than sent as zero.
     */
    @GET("/posts/search/findPopularPosts")
    ContentResponse<List<PostView>> findPopularPosts(@Query("stationId") Integer stationId, @Query("offset") Integer offset, @Query("size") Integer size);

    @GET("/posts/search/findPopularPosts")
    void findPopularPosts(@Query("stationId") Integer stationId, @Query("offset") Integer offset, @Query("size") Integer size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Filters by station, author and a state given as a plain String; no enum or check exists on
     * this side, so whatever text the caller passes is URL-encoded and sent.
     */
    @GET("/posts/search/findPostsByStationIdAndAuthorIdAndState")
    ContentResponse<List<PostView>> findPostsByStationIdAndAuthorIdAndState(@Query("stationId") Integer stationId, @Query("authorId") Integer authorId, @Query("state") String state, @Query("offset") Integer offset, @Query("size") Integer size);

    @GET("/posts/search/findPostsByStationIdAndAuthorIdAndState")
    void findPostsByStationIdAndAuthorIdAndState(@Query("stationId") Integer stationId, @Query("authorId") Integer authorId, @Query("state") String state, @Query("offset") Integer offset, @Query("size") Integer size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * An author's own and promoted posts within a station, paged by offset and size; all four
     * arguments are Integer, so a swap between any two still compiles.
     */
    @GET("/posts/search/findPostsAndPostsPromotedByAuthorId")
    ContentResponse<List<PostView>> findPostsAndPostsPromotedByAuthorId(@Query("stationId") Integer stationId, @Query("authorId") Integer authorId, @Query("offset") Integer offset, @Query("size") Integer size);

    @GET("/posts/search/findPostsAndPostsPromotedByAuthorId")
    void findPostsAndPostsPromotedByAuthorId(@Query("stationId") Integer stationId, @Query("authorId") Integer authorId, @Query("offset") Integer offset, @Query("size") Integer size, Callback<ContentResponse<List<PostView>>> callback);

    @FormUrlEncoded
    @POST("/persons/socialLogin")
    Response socialLogin(@Field("socialId") String socialId, @Field("accessToken") String accessToken, @Field("provider") String provider);

    /**
     * Async login; Callback.success receives the same undecoded Response both as its value and as
     * its second argument, and a null field is left out of the form just as in the blocking form.
     */
    @FormUrlEncoded
    @POST("/persons/socialLogin")
    void socialLogin(@Field("socialId") String socialId, @Field("accessToken") String accessToken, @Field("provider") String provider, Callback<Response> callback);

    /**
     * The String body goes through the adapter's converter instead of being written verbatim like
     * the TypedString bodies of the relation calls; a null body makes Retrofit throw, and the
     * reply is decoded as a ContentResponse around one PostView.
     */
    @POST("/posts/{postId}/convert")
    ContentResponse<PostView> convertPost(@Path("postId") Integer postId, @Body String body);

    @POST("/posts/{postId}/convert")
    void convertPost(@Path("postId") Integer postId, @Body String body, Callback<ContentResponse<PostView>> callback);

    /**
     * Widest post search. Each List argument becomes repeated keys, so authorIds [4, 9] gives
     * authorIds=4&authorIds=9; null elements and empty lists add nothing, and null scalars are
     * dropped. Paging is page and size, sort and fields pass through as given, and stationId and
     * stationIds can be sent together.
     */
    @GET("/posts/search/searchPosts")
    ContentResponse<List<PostView>> searchPosts(@Query("q") String q, @Query("authorIds") List<Integer> authorIds, @Query("stationId") Integer stationId, @Query("stationIds") List<Integer> stationIds, @Query("state") String state, @Query("language") String language, @Query("author") String author, @Query("categoryIds") List<Integer> categoryIds, @Query("tags") List<String> tags, @Query("excludePostIds") List<Integer> excludePostIds, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("fields") List<String> fields, @Query("site") String site);

    /**
     * Callback twin taking the sixteen parameters in exactly the blocking order; several
     * neighbours share a type (the Strings q, state, language and author), so a misplaced argument
     * compiles and silently filters on the wrong key.
     */
    @GET("/posts/search/searchPosts")
    void searchPosts(@Query("q") String q, @Query("authorIds") List<Integer> authorIds, @Query("stationId") Integer stationId, @Query("stationIds") List<Integer> stationIds, @Query("state") String state, @Query("language") String language, @Query("author") String author, @Query("categoryIds") List<Integer> categoryIds, @Query("tags") List<String> tags, @Query("excludePostIds") List<Integer> excludePostIds, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("fields") List<String> fields, @Query("site") String site, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Decoded straight into List<EventView> rather than a ContentResponse, so the converter maps
     * the reply body directly onto a list; paging is page then size, and stationId comes last.
     */
    @GET("/events/search/highlights")
    List<EventView> searchEventHighlights(@Query("page") Integer page, @Query("size") Integer size, @Query("stationId") Integer stationId);

    @GET("/events/search/highlights")
    void searchEventHighlights(@Query("page") Integer page, @Query("size") Integer size, @Query("stationId") Integer stationId, Callback<List<EventView>> callback);

    /**
     * dateFrom and dateTo are plain Strings, URL-encoded but not otherwise formatted, so callers
     * produce whatever date text the server expects; any null argument is left out of the query
     * string.
     */
    @GET("/events/search/searchEvents")
    List<EventView> searchEvents(@Query("q") String q, @Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo, @Query("taxonomyId") Integer taxonomyId, @Query("page") Integer page, @Query("size") Integer size, @Query("stationId") Integer stationId);

    @GET("/events/search/searchEvents")
    void searchEvents(@Query("q") String q, @Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo, @Query("taxonomyId") Integer taxonomyId, @Query("page") Integer page, @Query("size") Integer size, @Query("stationId") Integer stationId, Callback<List<EventView>> callback);

    /**
     * Parameterless read of event categories, returned as a bare list of the v2 EventCategory type
     * rather than inside a ContentResponse.
     */
    @GET("/events/categories")
    List<EventCategory> getCategories();

    @GET("/events/categories")
    void getCategories(Callback<List<EventCategory>> callback);

    /**
     * Segments come back as a bare list of v2 CategoryData, with no paging or filter keys
     * declared.
     */
    @GET("/segments")
    List<CategoryData> getSegments();

    @GET("/segments")
    void getSegments(Callback<List<CategoryData>> callback);

    /**
     * Movie sessions fetched in one call with no paging or filter keys; the async twin below
     * differs only by taking a Callback of the same list type.
     */
    @GET("/movies/sessions")
    List<MovieView> getMovieSessions();

    @GET("/movies/sessions")
    void getMovieSessions(Callback<List<MovieView>> callback);

    /**
     * Store search with an optional text query, Integer type and city values and a size count; no
     * page or offset parameter is declared, and the result is a bare List<ClassifiedView>.
     */
    @GET("/classifieds/search/searchStore")
    List<ClassifiedView> searchStore(@Query("query") String query, @Query("type") Integer type, @Query("city") Integer city, @Query("size") Integer size);

    @GET("/classifieds/search/searchStore")
    void searchStore(@Query("query") String query, @Query("type") Integer type, @Query("city") Integer city, @Query("size") Integer size, Callback<List<ClassifiedView>> callback);

    /**
     * Event by slug; unlike searchEventById the key sits in the query string, so a null slug is
     * simply omitted instead of making Retrofit throw.
     */
    @GET("/events/search/findBySlug")
    EventView getEventBySlug(@Query("slug") String slug, @Query("stationId") Integer stationId);

    @GET("/events/search/findBySlug")
    void getEventBySlug(@Query("slug") String slug, @Query("stationId") Integer stationId, Callback<EventView> callback);

    /**
     * Despite the name this is a plain GET of /events/{eventId}; a null eventId makes Retrofit
     * throw IllegalArgumentException before sending, and stationId rides along as an optional
     * query value.
     */
    @GET("/events/{eventId}")
    EventView searchEventById(@Path("eventId") Integer eventId, @Query("stationId") Integer stationId);

    @GET("/events/{eventId}")
    void searchEventById(@Path("eventId") Integer eventId, @Query("stationId") Integer stationId, Callback<EventView> callback);

    /**
     * Bookmarked events paged by page and size, returned as a bare list like the highlights call,
     * with stationId last.
     */
    @GET("/events/search/bookmarks")
    List<EventView> searchEventBookmarks(@Query("page") Integer page, @Query("size") Integer size, @Query("stationId") Integer stationId);

    @GET("/events/search/bookmarks")
    void searchEventBookmarks(@Query("page") Integer page, @Query("size") Integer size, @Query("stationId") Integer stationId, Callback<List<EventView>> callback);

    /**
     * languageId is a String on this endpoint, while the post and row calls further down take it
     * as an Integer; personId is a query value here, not a path segment.
     */
    @GET("/posts/search/bookmarks")
    ContentResponse<List<PostView>> searchBookmarks(@Query("personId") Integer personId, @Query("languageId") String languageId, @Query("page") Integer page, @Query("size") Integer size);

    @GET("/posts/search/bookmarks")
    void searchBookmarks(@Query("personId") Integer personId, @Query("languageId") String languageId, @Query("page") Integer page, @Query("size") Integer size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Recommended posts with the same parameter shape as the bookmark search: personId, a String
     * languageId, page and size.
     */
    @GET("/posts/search/recommends")
    ContentResponse<List<PostView>> searchRecommends(@Query("personId") Integer personId, @Query("languageId") String languageId, @Query("page") Integer page, @Query("size") Integer size);

    @GET("/posts/search/recommends")
    void searchRecommends(@Query("personId") Integer personId, @Query("languageId") String languageId, @Query("page") Integer page, @Query("size") Integer size, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Personal notifications in a ContentResponse with a String languageId; the plain
     * getNotifications further down returns a bare list of a different type, NotificationData.
     */
    @GET("/notifications/search/searchNotifications")
    ContentResponse<List<PersonalNotificationData>> searchNotifications(@Query("languageId") String languageId, @Query("page") Integer page, @Query("size") Integer size);

    @GET("/notifications/search/searchNotifications")
    void searchNotifications(@Query("languageId") String languageId, @Query("page") Integer page, @Query("size") Integer size, Callback<ContentResponse<List<PersonalNotificationData>>> callback);

    /**
     * Read posts for a person and post id, with no paging keys; getAllPostReadPosts below adds
     * page and size on a different path.
     */
    @GET("/posts/search/readPosts")
    ContentResponse<List<PostView>> getPostReadPosts(@Query("personId") Integer personId, @Query("postId") Integer postId);

    @GET("/posts/search/readPosts")
    void getPostReadPosts(@Query("personId") Integer personId, @Query("postId") Integer postId, Callback<ContentResponse<List<PostView>>> callback);

    /**
     * Same pair of ids as getPostReadPosts but on the allReadPosts path, adding page and size
     * after them.
     */
    @GET("/posts/search/allReadPosts")
    ContentResponse<List<PostView>> getAllPostReadPosts(@Query("personId") Integer personId, @Query("postId") Integer postId, @Query("page") Integer page, @Query("size") Integer size);

    @GET("/posts/search/allReadPosts")
    void getAllPostReadPosts(@Query("personId") Integer personId, @Query("postId") Integer postId, @Query("page") Integer page, @Query("size") Integer size, Callback<ContentResponse<List<PostView>>> callback);

    @GET("/files/{fileId}/contents")
    Response getFileContents(@Path("fileId") Integer fileId);

    @GET("/files/{fileId}/contents")
    void getFileContents(@Path("fileId") Integer fileId, Callback<Response> callback);

    /**
     * Uploads file contents. A TypedInput that also implements TypedOutput, such as TypedFile, is
     * written as is with its own mime type; any other object is handed to the converter, and a
     * null body is rejected before sending.
     */
    @PUT("/files/{fileId}/contents")
    Response putFileContents(@Path("fileId") Integer fileId, @Body TypedInput file);

    /**
     * Callback<Void> variant of the upload: success carries no decoded value, only the raw
     * Response as its second argument.
     */
    @PUT("/files/{fileId}/contents")
    void putFileContents(@Path("fileId") Integer fileId, @Body TypedInput file, Callback<Void> callback);

    /**
     * Term perspective view with seven optional filters; includeLastRead is written as true or
     * false, a null Boolean leaves the key out entirely, and all other arguments are Integer and
     * order-sensitive.
     */
    @GET("/termPerspectives/view")
    TermPerspectiveView getTermPerspectiveView(@Query("termId") Integer termId, @Query("termPerspectiveId") Integer termPerspectiveId, @Query("stationPerspectiveId") Integer stationPerspectiveId, @Query("page") Integer page, @Query("size") Integer size, @Query("includeLastRead") Boolean includeLastRead, @Query("stationId") Integer stationId);

    @GET("/termPerspectives/view")
    void getTermPerspectiveView(@Query("termId") Integer termId, @Query("termPerspectiveId") Integer termPerspectiveId, @Query("stationPerspectiveId") Integer stationPerspectiveId, @Query("page") Integer page, @Query("size") Integer size, @Query("includeLastRead") Boolean includeLastRead, @Query("stationId") Integer stationId, Callback<TermPerspectiveView> callback);

    /**
     * Definition of the perspective for a term, decoded into the same TermPerspectiveView type as
     * the view call above.
     */
    @GET("/termPerspectives/definition")
    TermPerspectiveView getTermPerspectiveDefinition(@Query("termId") Integer termId);

    @GET("/termPerspectives/definition")
    void getTermPerspectiveDefinition(@Query("termId") Integer termId, Callback<TermPerspectiveView> callback);

    /**
     * Row view keyed by any mix of perspective, post, category, station and language ids plus page
     * and size; languageId is an Integer here, unlike the String one on the bookmark searches.
     */
    @GET("/rows/view")
    RowView getRowView(@Query("perspectiveId") Integer perspectiveId, @Query("postId") Integer postId, @Query("categoryId") Integer categoryId, @Query("stationId") Integer stationId, @Query("languageId") Integer languageId, @Query("page") Integer page, @Query("size") Integer size);

    @GET("/rows/view")
    void getRowView(@Query("perspectiveId") Integer perspectiveId, @Query("postId") Integer postId, @Query("categoryId") Integer categoryId, @Query("stationId") Integer stationId, @Query("languageId") Integer languageId, @Query("page") Integer page, @Query("size") Integer size, Callback<RowView> callback);

    /**
     * Form-encoded PUT of the old and new password; both travel in the body, and a null one is
     * dropped from the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @PUT("/persons/me/password")
    Response putPassword(@Field("previousPassword") String previousPassword, @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @PUT("/persons/me/password")
    void putPassword(@Field("previousPassword") String previousPassword, @Field("newPassword") String newPassword, Callback<Response> callback);

    /**
     * Password recovery request; the DTO is serialized by the converter and the reply comes back
     * as a raw, fully buffered Response.
     */
    @POST("/persons/passwordRecovery")
    Response postPasswordRecovery(@Body PasswordRecoveryDto recovery);

    @POST("/persons/passwordRecovery")
    void postPasswordRecovery(@Body PasswordRecoveryDto recovery, Callback<Response> callback);

    /**
     * Body is a Gson JsonObject, so callers choose its keys at run time instead of through a DTO
     * class; a null object is rejected before sending.
     */
    @POST("/persons/passwordUpdate")
    Response postPasswordUpdate(@Body JsonObject update);

    @POST("/persons/passwordUpdate")
    void postPasswordUpdate(@Body JsonObject update, Callback<Response> callback);

    /**
     * Post view by slug; its async twin is declared further down, next to getPostViewById. addHit
     * is sent as true or false and omitted when null.
     */
    @GET("/posts/view")
    PostView getPostViewBySlug(@Query("slug") String slug, @Query("addHit") Boolean addHit, @Query("stationId") Integer stationId);

    /**
     * Posts by slug with an Integer languageId; the one-argument findBySlug further down uses the
     * same path, and with a null languageId both send the same URL. A bare null second argument
     * also matches findBySlug(String, Callback), so it must be cast.
     */
    @GET("/posts/search/findBySlug")
    ContentResponse<List<PostDto>> findBySlug(@Query("slug") String slug, @Query("languageId") Integer languageId);

    @GET("/posts/search/findBySlug")
    void findBySlug(@Query("slug") String slug, @Query("languageId") Integer languageId, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Projection variant taking slug, then languageId, then projection; a null projection sends
     * the same URL as findBySlug but still decodes into PostProjectionDto.
     */
    @GET("/posts/search/findBySlug")
    ContentResponse<List<PostProjectionDto>> findBySlug_PostProjection(@Query("slug") String slug, @Query("languageId") Integer languageId, @Query("projection") String projection);

    /**
     * Async projection variant that takes projection before languageId, the reverse of the
     * blocking form; since one is String and one Integer, reusing the blocking argument order
     * fails to compile instead of sending swapped values.
     */
    @GET("/posts/search/findBySlug")
    void findBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection, @Query("languageId") Integer languageId, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Single post by id with a language filter; with a null languageId it requests the same URL as
     * getPost(id) further down, and a bare null second argument is ambiguous against
     * getPost(Integer, Callback).
     */
    @GET("/posts/{postId}")
    PostDto getPost(@Path("postId") Integer postId, @Query("languageId") Integer languageId);

    @GET("/posts/{postId}")
    void getPost(@Path("postId") Integer postId, @Query("languageId") Integer languageId, Callback<PostDto> callback);

    /**
     * Terms of a post as TermDto; the one-argument getPostTerms further down hits the same URL
     * without the language key.
     */
    @GET("/posts/{postId}/terms")
    ContentResponse<List<TermDto>> getPostTerms(@Path("postId") Integer postId, @Query("languageId") Integer languageId);

    @GET("/posts/{postId}/terms")
    void getPostTerms(@Path("postId") Integer postId, @Query("languageId") Integer languageId, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Creates a post and returns the raw Response; the new id is the last path segment of its
     * Location header, so a Location ending in /posts/57 means id 57. postPost(post, null) is
     * ambiguous against postPost(PostDto, Callback) unless the null is cast.
     */
    @POST("/posts")
    Response postPost(@Body PostDto post, @Query("languageId") Integer languageId);

    /**
     * Async create: the Void value is empty, so the new id has to be read from the Location header
     * of the Response given as the second argument of Callback.success.
     */
    @POST("/posts")
    void postPost(@Body PostDto post, @Query("languageId") Integer languageId, Callback<Void> callback);

    /**
     * Adds a comment under a post and decodes the reply as CommentDto, unlike
     * postComment(CommentDto) on /comments further down, which returns only a Response with a
     * Location header.
     */
    @POST("/posts/{postId}/comments")
    CommentDto postComment(@Path("postId") Integer postId, @Body CommentDto comment, @Query("stationId") Integer stationId);

    @POST("/posts/{postId}/comments")
    void postComment(@Path("postId") Integer postId, @Body CommentDto comment, @Query("stationId") Integer stationId, Callback<CommentDto> callback);

    /**
     * Deletes a comment with stationId in the query; with a null stationId the request is
     * identical to deleteComment(id) further down.
     */
    @DELETE("/comments/{commentId}")
    Response deleteComment(@Path("commentId") Integer commentId, @Query("stationId") Integer stationId);

    @DELETE("/comments/{commentId}")
    void deleteComment(@Path("commentId") Integer commentId, @Query("stationId") Integer stationId, Callback<Response> callback);

    /**
     * PUT of the post's terms relation. The TypedString is written as is, as text/plain UTF-8,
     * without the converter, so callers build the URI text themselves; PATCH on the same path is
     * declared below.
     */
    @PUT("/posts/{postId}/terms")
    Response putPostTerms(@Path("postId") Integer postId, @Body TypedString uris, @Query("languageId") Integer languageId);

    @PUT("/posts/{postId}/terms")
    void putPostTerms(@Path("postId") Integer postId, @Body TypedString uris, @Query("languageId") Integer languageId, Callback<Void> callback);

    /**
     * Removes the featured image link with a language filter; deletePostFeaturedImage(id) further
     * down sends the same DELETE without the languageId key.
     */
    @DELETE("/posts/{postId}/featuredImage")
    Response deletePostFeaturedImage(@Path("postId") Integer postId, @Query("languageId") Integer languageId);

    @PUT("/posts/{postId}/featuredImage")
    Response putPostFeaturedImage(@Path("postId") Integer postId, @Body TypedString uri, @Query("languageId") Integer languageId);

    /**
     * Async twin of the language-filtered delete; a bare null languageId here would still compile
     * because the Callback sits in third position.
     */
    @DELETE("/posts/{postId}/featuredImage")
    void deletePostFeaturedImage(@Path("postId") Integer postId, @Query("languageId") Integer languageId, Callback<Void> callback);

    @PUT("/posts/{postId}/featuredImage")
    void putPostFeaturedImage(@Path("postId") Integer postId, @Body TypedString uri, @Query("languageId") Integer languageId, Callback<Void> callback);

    /**
     * PATCH of the terms relation with the same verbatim TypedString body as putPostTerms;
     * patchPostTerms(postId, uris, null) is ambiguous against the async patchPostTerms(Integer,
     * TypedString, Callback).
     */
    @PATCH("/posts/{postId}/terms")
    Response patchPostTerms(@Path("postId") Integer postId, @Body TypedString uris, @Query("languageId") Integer languageId);

    @PATCH("/posts/{postId}/terms")
    void patchPostTerms(@Path("postId") Integer postId, @Body TypedString uris, @Query("languageId") Integer languageId, Callback<Void> callback);

    /**
     * Deletes a post with a language filter; deletePost(postId, null) collides with
     * deletePost(Integer, Callback) at compile time, so the null must be cast.
     */
    @DELETE("/posts/{postId}")
    Response deletePost(@Path("postId") Integer postId, @Query("languageId") Integer languageId);

    @DELETE("/posts/{postId}")
    void deletePost(@Path("postId") Integer postId, @Query("languageId") Integer languageId, Callback<Void> callback);

    /**
     * Async twin of getPostViewBySlug, declared apart from its blocking form; the decoded PostView
     * reaches Callback.success.
     */
    @GET("/posts/view")
    void getPostViewBySlug(@Query("slug") String slug, @Query("addHit") Boolean addHit, @Query("stationId") Integer stationId, Callback<PostView> callback);

    /**
     * Post view by id, with the same optional addHit and stationId keys as the slug lookup; a null
     * postId makes Retrofit throw before sending.
     */
    @GET("/posts/{postId}/view")
    PostView getPostViewById(@Path("postId") Integer postId, @Query("addHit") Boolean addHit, @Query("stationId") Integer stationId);

    @GET("/posts/{postId}/view")
    void getPostViewById(@Path("postId") Integer postId, @Query("addHit") Boolean addHit, @Query("stationId") Integer stationId, Callback<PostView> callback);

    /**
     * Body of a post alone, decoded into a StringResponse rather than the full view.
     */
    @GET("/posts/{postId}/body")
    StringResponse getPostBody(@Path("postId") Integer postId, @Query("stationId") Integer stationId);

    @GET("/posts/{postId}/body")
    void getPostBody(@Path("postId") Integer postId, @Query("stationId") Integer stationId, Callback<StringResponse> callback);

    /**
     * Toggle is a PUT with a placeholder String body, which passes through the converter and must
     * not be null; the outcome is decoded into a BooleanResponse.
     */
    @PUT("/posts/{postId}/toggleBookmark")
    BooleanResponse toggleBookmark(@Path("postId") Integer postId, @Query("stationId") Integer stationId, @Body String emptyBody);

    @PUT("/posts/{postId}/toggleBookmark")
    void toggleBookmark(@Path("postId") Integer postId, @Query("stationId") Integer stationId, @Body String emptyBody, Callback<BooleanResponse> callback);

    /**
     * Same shape as toggleBookmark on the toggleRecommend path, with the same required placeholder
     * body.
     */
    @PUT("/posts/{postId}/toggleRecommend")
    BooleanResponse toggleRecommend(@Path("postId") Integer postId, @Query("stationId") Integer stationId, @Body String emptyBody);

    @PUT("/posts/{postId}/toggleRecommend")
    void toggleRecommend(@Path("postId") Integer postId, @Query("stationId") Integer stationId, @Body String emptyBody, Callback<BooleanResponse> callback);

    /**
     * Form PUT of a registration id with optional coordinates; each Double is written in its Java
     * string form, so -34.6 becomes latitude=-34.6, and null coordinates are left out of the form.
     */
    @FormUrlEncoded
    @PUT("/persons/me/regId")
    Response putRegId(@Field("regId") String regId, @Field("latitude") Double latitude, @Field("longitude") Double longitude, @Field("altitude") Double altitude);

    @FormUrlEncoded
    @PUT("/persons/me/regId")
    void putRegId(@Field("regId") String regId, @Field("latitude") Double latitude, @Field("longitude") Double longitude, @Field("altitude") Double altitude, Callback<Response> callback);

    /**
     * Location update uses the form keys lat and lng, not the latitude and longitude of putRegId,
     * and adds device code, name and type as optional String fields.
     */
    @FormUrlEncoded
    @PUT("/persons/me/location")
    Response putLocation(@Field("deviceCode") String deviceCode, @Field("deviceName") String deviceName, @Field("device") String device, @Field("lat") Double lat, @Field("lng") Double lng);

    @FormUrlEncoded
    @PUT("/persons/me/location")
    void putLocation(@Field("deviceCode") String deviceCode, @Field("deviceName") String deviceName, @Field("device") String device, @Field("lat") Double lat, @Field("lng") Double lng, Callback<Response> callback);

    /**
     * Hit update as a form PUT; all four fields are optional and dropped from the body when null.
     */
    @FormUrlEncoded
    @PUT("/posts/hits")
    Response updatePostHit(@Field("blogId") Integer blogId, @Field("postId") Integer postId, @Field("siteId") Integer siteId, @Field("device") String device);

    @FormUrlEncoded
    @PUT("/posts/hits")
    void updatePostHit(@Field("blogId") Integer blogId, @Field("postId") Integer postId, @Field("siteId") Integer siteId, @Field("device") String device, Callback<Response> callback);

    /**
     * Permissions of a person, keyed by a path id that must not be null.
     */
    @GET("/persons/{personId}/networkPermissions")
    PersonPermissions getNetworkPersonPermissions(@Path("personId") Integer personId);

    @GET("/persons/{personId}/networkPermissions")
    void getNetworkPersonPermissions(@Path("personId") Integer personId, Callback<PersonPermissions> callback);

    /**
     * Initial data of the current person, with no parameters, decoded into PersonData.
     */
    @GET("/persons/init")
    PersonData getInitialData();

    @GET("/persons/init")
    void getInitialData(Callback<PersonData> callback);

    /**
     * Returns a single PersonDto, whereas findByUsernameAndTenantId further down returns a
     * ContentResponse list of persons.
     */
    @GET("/persons/search/findByUsername")
    PersonDto findByUsername(@Query("username") String username);

    @GET("/persons/search/findByUsername")
    void findByUsername(@Query("username") String username, Callback<PersonDto> callback);

    /**
     * Notifications as a bare List<NotificationData>, paged by page and size.
     */
    @GET("/notifications")
    List<NotificationData> getNotifications(@Query("page") Integer page, @Query("size") Integer size);

    @GET("/notifications")
    void getNotifications(@Query("page") Integer page, @Query("size") Integer size, Callback<List<NotificationData>> callback);

    /**
     * Creates a person and decodes the reply body as PersonDto, unlike postPerson further down,
     * which returns only a raw Response.
     */
    @POST("/persons/create")
    PersonDto postCreatePerson(@Body PersonCreateDto person);

    @POST("/persons/create")
    void postCreatePerson(@Body PersonCreateDto person, Callback<PersonDto> callback);

    /**
     * Multipart profile update: String parts are sent as TypedString text parts, null parts are
     * skipped, and the image goes as is when it is a TypedOutput such as TypedFile. With every
     * part null Retrofit rejects the request, because a multipart body needs at least one part.
     */
    @Multipart
    @POST("/persons/{id}/update")
    Response postPersonUpdate(@Path("id") Integer id, @Part("username") String username, @Part("name") String name, @Part("bio") String bio, @Part("image") TypedInput image);

    @Multipart
    @POST("/persons/{id}/update")
    void postPersonUpdate(@Path("id") Integer id, @Part("username") String username, @Part("name") String name, @Part("bio") String bio, @Part("image") TypedInput image, Callback<Response> callback);

    /**
     * Requests a signed URL for a path and content type; the result is a raw, fully buffered
     * Response whose body the caller reads.
     */
    @GET("/files/signedUrl")
    Response getAmazonSignedUrl(@Query("path") String path, @Query("contentType") String contentType);

    @GET("/files/signedUrl")
    void getAmazonSignedUrl(@Query("path") String path, @Query("contentType") String contentType, Callback<Response> callback);

    /**
     * Multipart image upload: networkId becomes a text part, file follows the TypedOutput rule of
     * postPersonUpdate, and the reply decodes into ImageUploadResponse.
     */
    @Multipart
    @POST("/images/upload")
    ImageUploadResponse postImageUpload(@Part("networkId") String networkId, @Part("file") TypedInput file);

    @Multipart
    @POST("/images/upload")
    void postImageUpload(@Part("networkId") String networkId, @Part("file") TypedInput file, Callback<ImageUploadResponse> callback);

    /**
     * Video upload with a single file part, answered by a v2 FileUpload; the audio and doc uploads
     * below differ only by path.
     */
    @Multipart
    @POST("/files/video")
    FileUpload postUploadVideo(@Part("file") TypedInput file);

    @Multipart
    @POST("/files/video")
    void postUploadVideo(@Part("file") TypedInput file, Callback<FileUpload> callback);

    @Multipart
    @POST("/files/audio")
    FileUpload postUploadAudio(@Part("file") TypedInput file);

    @Multipart
    @POST("/files/audio")
    void postUploadAudio(@Part("file") TypedInput file, Callback<FileUpload> callback);

    @Multipart
    @POST("/files/doc")
    FileUpload postUploadDoc(@Part("file") TypedInput file);

    @Multipart
    @POST("/files/doc")
    void postUploadDoc(@Part("file") TypedInput file, Callback<FileUpload> callback);

    /**
     * Two-argument comment post on the same URL as the three-argument form, which sends the same
     * request when stationId is null; a bare null third argument there would clash with this
     * method's async twin.
     */
    @POST("/posts/{postId}/comments")
    CommentDto postComment(@Path("postId") Integer postId, @Body CommentDto comment);

    @POST("/posts/{postId}/comments")
    void postComment(@Path("postId") Integer postId, @Body CommentDto comment, Callback<CommentDto> callback);

    /**
     * Comments of a post ordered by date; each sort entry becomes its own URL-encoded key, so
     * ["date,desc"] goes out as sort=date%2Cdesc.
     */
    @GET("/comments/search/findPostCommentsOrderByDate")
    ContentResponse<List<CommentDto>> findPostCommentsOrderByDate(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/comments/search/findPostCommentsOrderByDate")
    void findPostCommentsOrderByDate(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<CommentDto>>> callback);

    /**
     * Adds a projection key to the same comment search and decodes into CommentProjectionDto; with
     * a null projection the URL equals the plain form.
     */
    @GET("/comments/search/findPostCommentsOrderByDate")
    ContentResponse<List<CommentProjectionDto>> findPostCommentsOrderByDate_CommentProjection(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/comments/search/findPostCommentsOrderByDate")
    void findPostCommentsOrderByDate_CommentProjection(@Query("postId") Integer postId, @Query("stationId") Integer stationId, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<CommentProjectionDto>>> callback);

    /**
     * Marks a post seen with version, a Long timestamp and an Integer accessToken in the query
     * string; the String body is a required placeholder handed to the converter.
     */
    @PUT("/posts/{id}/seen")
    Response putPostSeen(@Path("id") Integer id, @Query("version") Integer version, @Query("timestamp") Long timestamp, @Query("accessToken") Integer accessToken, @Body String emptyBody);

    @PUT("/posts/{id}/seen")
    void putPostSeen(@Path("id") Integer id, @Query("version") Integer version, @Query("timestamp") Long timestamp, @Query("accessToken") Integer accessToken, @Body String emptyBody, Callback<Response> callback);

    /**
     * Seen notice carrying a v2 MessageFCM body through the converter, answered by a raw Response.
     */
    @PUT("/notifications/seen")
    Response putNotificationSeen(@Body MessageFCM message);

    @PUT("/notifications/seen")
    void putNotificationSeen(@Body MessageFCM message, Callback<Response> callback);

    /**
     * Term counterpart of putPostSeen with the same query keys and the same required placeholder
     * body.
     */
    @PUT("/terms/{id}/seen")
    Response putTermSeen(@Path("id") Integer id, @Query("version") Integer version, @Query("timestamp") Long timestamp, @Query("accessToken") Integer accessToken, @Body String emptyBody);

    @PUT("/terms/{id}/seen")
    void putTermSeen(@Path("id") Integer id, @Query("version") Integer version, @Query("timestamp") Long timestamp, @Query("accessToken") Integer accessToken, @Body String emptyBody, Callback<Response> callback);

    /**
     * Acknowledges a notification with the same MessageFCM body as putNotificationSeen, but as a
     * POST on /notifications/ack.
     */
    @POST("/notifications/ack")
    Response ackNotification(@Body MessageFCM message);

    @POST("/notifications/ack")
    void ackNotification(@Body MessageFCM message, Callback<Response> callback);

    /**
     * Geo areas of a station, decoded into GeoAreasView; a null id throws before sending.
     */
    @GET("/stations/{id}/geoAreas")
    GeoAreasView getStationGeoAreas(@Path("id") Integer id);

    @GET("/stations/{id}/geoAreas")
    void getStationGeoAreas(@Path("id") Integer id, Callback<GeoAreasView> callback);

    /**
     * POSTs a list of station ids serialized by the converter and decodes the reply as a bare
     * List<StationView>; a null list throws before sending.
     */
    @POST("/stations/following")
    List<StationView> postFollowingStations(@Body List<Integer> stationIds);

    @POST("/stations/following")
    void postFollowingStations(@Body List<Integer> stationIds, Callback<List<StationView>> callback);

    /**
     * Same as postFollowingStations on the followingBlogs path, with the same body and reply
     * types.
     */
    @POST("/stations/followingBlogs")
    List<StationView> postFollowingBlogStations(@Body List<Integer> stationIds);

    @POST("/stations/followingBlogs")
    void postFollowingBlogStations(@Body List<Integer> stationIds, Callback<List<StationView>> callback);

    /**
     * Coupon search with twelve optional keys; hashes repeats once per element, id is a query
     * value rather than a path segment, and the three coordinates are Doubles that swap silently
     * if passed in the wrong order.
     */
    @GET("/coupons")
    ContentResponse<List<CouponView>> getCoupons(@Query("userId") Integer userId, @Query("city") String city, @Query("mall") String mall, @Query("status") String status, @Query("hashes") List<String> hashes, @Query("page") Integer page, @Query("size") Integer size, @Query("id") Integer id, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("altitude") Double altitude, @Query("name") String name);

    @GET("/coupons")
    void getCoupons(@Query("userId") Integer userId, @Query("city") String city, @Query("mall") String mall, @Query("status") String status, @Query("hashes") List<String> hashes, @Query("page") Integer page, @Query("size") Integer size, @Query("id") Integer id, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("altitude") Double altitude, @Query("name") String name, Callback<ContentResponse<List<CouponView>>> callback);

    /**
     * Single coupon by slug, decoded as a CouponView rather than a list.
     */
    @GET("/coupons/search/findBySlug")
    CouponView findCouponBySlug(@Query("slug") String slug);

    @GET("/coupons/search/findBySlug")
    void findCouponBySlug(@Query("slug") String slug, Callback<CouponView> callback);

    /**
     * Consumed coupons as a bare list; page and size come before userId here, whereas getCoupons
     * puts userId first.
     */
    @GET("/coupons/consumed")
    List<CouponView> getConsumedCoupons(@Query("page") Integer page, @Query("size") Integer size, @Query("userId") Integer userId);

    @GET("/coupons/consumed")
    void getConsumedCoupons(@Query("page") Integer page, @Query("size") Integer size, @Query("userId") Integer userId, Callback<List<CouponView>> callback);

    /**
     * Consumes a coupon by POSTing a ConsumeCoupon; the reply decodes into ResponseRequest.
     */
    @POST("/coupons/consume")
    ResponseRequest consumeCoupon(@Body ConsumeCoupon consumeCoupon);

    @POST("/coupons/consume")
    void consumeCoupon(@Body ConsumeCoupon consumeCoupon, Callback<ResponseRequest> callback);

    /**
     * Sections near a point; longitude is declared before latitude, and since both are Double a
     * swapped pair compiles and queries a different place.
     */
    @GET("/classifieds/sections")
    ClassifiedSectionView getSections(@Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("range") Double range, @Query("name") String name, @Query("size") Integer size);

    @GET("/classifieds/sections")
    void getSections(@Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("range") Double range, @Query("name") String name, @Query("size") Integer size, Callback<ClassifiedSectionView> callback);

    /**
     * Classified listing with twelve optional keys; paymentMethods and categories repeat per
     * element, longitude again precedes latitude, and siteId and categoryId are query values.
     */
    @GET("/classifieds")
    ContentResponse<List<ClassifiedView>> getClassifieds(@Query("siteId") Integer siteId, @Query("name") String name, @Query("sort") String sort, @Query("paymentMethods") List<String> paymentMethods, @Query("categories") List<String> categories, @Query("page") Integer page, @Query("size") Integer size, @Query("categoryId") Integer categoryId, @Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("range") Double range, @Query("key") String key);

    @GET("/classifieds")
    void getClassifieds(@Query("siteId") Integer siteId, @Query("name") String name, @Query("sort") String sort, @Query("paymentMethods") List<String> paymentMethods, @Query("categories") List<String> categories, @Query("page") Integer page, @Query("size") Integer size, @Query("categoryId") Integer categoryId, @Query("longitude") Double longitude, @Query("latitude") Double latitude, @Query("range") Double range, @Query("key") String key, Callback<ContentResponse<List<ClassifiedView>>> callback);

    /**
     * Single classified by slug, decoded as ClassifiedView.
     */
    @GET("/classifieds/search/findBySlug")
    ClassifiedView findClassifiedBySlug(@Query("slug") String slug);

    @GET("/classifieds/search/findBySlug")
    void findClassifiedBySlug(@Query("slug") String slug, Callback<ClassifiedView> callback);

    /**
     * Rates a classified: the RateClassifiedView body goes through the converter and the reply
     * decodes into the same type.
     */
    @PUT("/classifieds/rating")
    RateClassifiedView putRateClassified(@Query("stationId") Integer stationId, @Body RateClassifiedView rate);

    @PUT("/classifieds/rating")
    void putRateClassified(@Query("stationId") Integer stationId, @Body RateClassifiedView rate, Callback<RateClassifiedView> callback);

    /**
     * Ratings of a post in a station, returned as a bare list paged by page and size.
     */
    @GET("/classifieds/ratings")
    List<RateClassifiedView> getRatings(@Query("stationId") Integer stationId, @Query("postId") Integer postId, @Query("page") Integer page, @Query("size") Integer size);

    @GET("/classifieds/ratings")
    void getRatings(@Query("stationId") Integer stationId, @Query("postId") Integer postId, @Query("page") Integer page, @Query("size") Integer size, Callback<List<RateClassifiedView>> callback);

    /**
     * Alerts paged by page and size and filtered by a device code String, wrapped in a
     * ContentResponse.
     */
    @GET("/trixAlerts")
    ContentResponse<List<TrixAlertView>> getTrixAlerts(@Query("page") Integer page, @Query("size") Integer size, @Query("deviceCode") String deviceCode);

    @GET("/trixAlerts")
    void getTrixAlerts(@Query("page") Integer page, @Query("size") Integer size, @Query("deviceCode") String deviceCode, Callback<ContentResponse<List<TrixAlertView>>> callback);

    /**
     * Only this callback form is declared for marking an alert seen; its success value is the raw
     * Response.
     */
    @PUT("/trixAlerts/seen")
    void putSeenTrixAlert(@Body TrixSeenAlertview seenAlert, Callback<Response> callback);

    /**
     * Audio list with page, size and sort, the shape repeated by the resource groups below. sort
     * repeats, so ["date,desc", "id"] becomes sort=date%2Cdesc&sort=id, and each null argument is
     * dropped.
     */
    @GET("/audios")
    ContentResponse<List<AudioDto>> getAudios(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/audios")
    void getAudios(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<AudioDto>>> callback);

    /**
     * Creates an audio from the DTO; the raw Response carries the new id at the end of its
     * Location header.
     */
    @POST("/audios")
    Response postAudio(@Body AudioDto audio);

    /**
     * Async create; the id comes from the Location header of the Response passed to
     * Callback.success, since the Void value is empty.
     */
    @POST("/audios")
    void postAudio(@Body AudioDto audio, Callback<Void> callback);

    /**
     * Audio by id; a null id makes Retrofit throw IllegalArgumentException instead of requesting a
     * URL with a missing segment.
     */
    @GET("/audios/{id}")
    AudioDto getAudio(@Path("id") Integer id);

    @GET("/audios/{id}")
    void getAudio(@Path("id") Integer id, Callback<AudioDto> callback);

    /**
     * PUT of the whole AudioDto to /audios/{id}; which fields end up in the body is decided by the
     * converter.
     */
    @PUT("/audios/{id}")
    Response putAudio(@Path("id") Integer id, @Body AudioDto audio);

    @PUT("/audios/{id}")
    void putAudio(@Path("id") Integer id, @Body AudioDto audio, Callback<Void> callback);

    /**
     * Delete by id; the blocking form returns the raw Response, whose getStatus() tells the 204
     * apart from other answers.
     */
    @DELETE("/audios/{id}")
    Response deleteAudio(@Path("id") Integer id);

    @DELETE("/audios/{id}")
    void deleteAudio(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Projection list: the same URL plus a projection key, decoded as AudioProjectionDto; a null
     * projection sends the request of getAudios while still decoding into the projection type.
     */
    @GET("/audios")
    ContentResponse<List<AudioProjectionDto>> getAudios_AudioProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/audios")
    void getAudios_AudioProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<AudioProjectionDto>>> callback);

    @GET("/audios/{id}")
    AudioProjectionDto getAudio_AudioProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/audios/{id}")
    void getAudio_AudioProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<AudioProjectionDto> callback);

    /**
     * Named search ordering audios by date, with the same page, size and sort keys as the plain
     * list.
     */
    @GET("/audios/search/findAudiosOrderByDate")
    ContentResponse<List<AudioDto>> findAudiosOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/audios/search/findAudiosOrderByDate")
    void findAudiosOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<AudioDto>>> callback);

    @GET("/audios/search/findAudiosOrderByDate")
    ContentResponse<List<AudioProjectionDto>> findAudiosOrderByDate_AudioProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/audios/search/findAudiosOrderByDate")
    void findAudiosOrderByDate_AudioProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<AudioProjectionDto>>> callback);

    /**
     * Relation read of an audio's image, decoded as ImageDto.
     */
    @GET("/audios/{id}/image")
    ImageDto getAudioImage(@Path("id") Integer id);

    @GET("/audios/{id}/image")
    void getAudioImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Removes the image link of an audio; the async twin below returns through Callback<Void>.
     */
    @DELETE("/audios/{id}/image")
    Response deleteAudioImage(@Path("id") Integer id);

    /**
     * Sets the image link of an audio; the TypedString is sent verbatim as text/plain UTF-8,
     * bypassing the converter, and must not be null.
     */
    @PUT("/audios/{id}/image")
    Response putAudioImage(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/audios/{id}/image")
    void deleteAudioImage(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/audios/{id}/image")
    void putAudioImage(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Projection read of the same image link; a null projection leaves the key out and requests
     * the plain relation URL.
     */
    @GET("/audios/{id}/image")
    ImageProjectionDto getAudioImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/audios/{id}/image")
    void getAudioImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Auth credentials list with the same page, size and sort keys as the audio list.
     */
    @GET("/authCredentials")
    ContentResponse<List<AuthCredentialDto>> getAuthCredentials(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/authCredentials")
    void getAuthCredentials(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<AuthCredentialDto>>> callback);

    /**
     * Creates a credential; the new id is read from the Location header as with the other create
     * calls.
     */
    @POST("/authCredentials")
    Response postAuthCredential(@Body AuthCredentialDto authCredential);

    @POST("/authCredentials")
    void postAuthCredential(@Body AuthCredentialDto authCredential, Callback<Void> callback);

    /**
     * Credential by id; the path id must not be null.
     */
    @GET("/authCredentials/{id}")
    AuthCredentialDto getAuthCredential(@Path("id") Integer id);

    @GET("/authCredentials/{id}")
    void getAuthCredential(@Path("id") Integer id, Callback<AuthCredentialDto> callback);

    @PUT("/authCredentials/{id}")
    Response putAuthCredential(@Path("id") Integer id, @Body AuthCredentialDto authCredential);

    @PUT("/authCredentials/{id}")
    void putAuthCredential(@Path("id") Integer id, @Body AuthCredentialDto authCredential, Callback<Void> callback);

    @DELETE("/authCredentials/{id}")
    Response deleteAuthCredential(@Path("id") Integer id);

    @DELETE("/authCredentials/{id}")
    void deleteAuthCredential(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Credentials filtered by a String tenantId, wrapped in a ContentResponse list.
     */
    @GET("/authCredentials/search/findAuthCredentialByTenantId")
    ContentResponse<List<AuthCredentialDto>> findAuthCredentialByTenantId(@Query("tenantId") String tenantId);

    @GET("/authCredentials/search/findAuthCredentialByTenantId")
    void findAuthCredentialByTenantId(@Query("tenantId") String tenantId, Callback<ContentResponse<List<AuthCredentialDto>>> callback);

    /**
     * Network linked to a credential, decoded as NetworkDto.
     */
    @GET("/authCredentials/{id}/network")
    NetworkDto getAuthCredentialNetwork(@Path("id") Integer id);

    @GET("/authCredentials/{id}/network")
    void getAuthCredentialNetwork(@Path("id") Integer id, Callback<NetworkDto> callback);

    @DELETE("/authCredentials/{id}/network")
    Response deleteAuthCredentialNetwork(@Path("id") Integer id);

    /**
     * Sets the credential's network link from a verbatim TypedString body.
     */
    @PUT("/authCredentials/{id}/network")
    Response putAuthCredentialNetwork(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/authCredentials/{id}/network")
    void deleteAuthCredentialNetwork(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/authCredentials/{id}/network")
    void putAuthCredentialNetwork(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Projection read of the credential's network, decoded as NetworkProjectionDto.
     */
    @GET("/authCredentials/{id}/network")
    NetworkProjectionDto getAuthCredentialNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/authCredentials/{id}/network")
    void getAuthCredentialNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<NetworkProjectionDto> callback);

    /**
     * Cells list with page, size and sort.
     */
    @GET("/cells")
    ContentResponse<List<CellDto>> getCells(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/cells")
    void getCells(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<CellDto>>> callback);

    /**
     * Creates a cell; its id ends the Location header of the returned Response.
     */
    @POST("/cells")
    Response postCell(@Body CellDto cell);

    @POST("/cells")
    void postCell(@Body CellDto cell, Callback<Void> callback);

    /**
     * Cell by id, decoded as CellDto.
     */
    @GET("/cells/{id}")
    CellDto getCell(@Path("id") Integer id);

    @GET("/cells/{id}")
    void getCell(@Path("id") Integer id, Callback<CellDto> callback);

    @PUT("/cells/{id}")
    Response putCell(@Path("id") Integer id, @Body CellDto cell);

    @PUT("/cells/{id}")
    void putCell(@Path("id") Integer id, @Body CellDto cell, Callback<Void> callback);

    @DELETE("/cells/{id}")
    Response deleteCell(@Path("id") Integer id);

    @DELETE("/cells/{id}")
    void deleteCell(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Post linked to a cell; the row and term links below follow the same get, delete and put
     * pattern.
     */
    @GET("/cells/{id}/post")
    PostDto getCellPost(@Path("id") Integer id);

    @GET("/cells/{id}/post")
    void getCellPost(@Path("id") Integer id, Callback<PostDto> callback);

    @DELETE("/cells/{id}/post")
    Response deleteCellPost(@Path("id") Integer id);

    /**
     * Links a post to the cell through a verbatim TypedString body, which must not be null.
     */
    @PUT("/cells/{id}/post")
    Response putCellPost(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/cells/{id}/post")
    void deleteCellPost(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/cells/{id}/post")
    void putCellPost(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Projection read of the cell's post, decoded as PostProjectionDto.
     */
    @GET("/cells/{id}/post")
    PostProjectionDto getCellPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/cells/{id}/post")
    void getCellPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PostProjectionDto> callback);

    /**
     * Row linked to a cell, decoded as RowDto; unlike the post and term links, no projection read
     * is declared for it.
     */
    @GET("/cells/{id}/row")
    RowDto getCellRow(@Path("id") Integer id);

    @GET("/cells/{id}/row")
    void getCellRow(@Path("id") Integer id, Callback<RowDto> callback);

    @DELETE("/cells/{id}/row")
    Response deleteCellRow(@Path("id") Integer id);

    @PUT("/cells/{id}/row")
    Response putCellRow(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/cells/{id}/row")
    void deleteCellRow(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/cells/{id}/row")
    void putCellRow(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Term linked to a cell, decoded as TermDto.
     */
    @GET("/cells/{id}/term")
    TermDto getCellTerm(@Path("id") Integer id);

    @GET("/cells/{id}/term")
    void getCellTerm(@Path("id") Integer id, Callback<TermDto> callback);

    @DELETE("/cells/{id}/term")
    Response deleteCellTerm(@Path("id") Integer id);

    /**
     * Sets the cell's term link from a verbatim TypedString body.
     */
    @PUT("/cells/{id}/term")
    Response putCellTerm(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/cells/{id}/term")
    void deleteCellTerm(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/cells/{id}/term")
    void putCellTerm(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/cells/{id}/term")
    TermProjectionDto getCellTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/cells/{id}/term")
    void getCellTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * Comments list with page, size and sort.
     */
    @GET("/comments")
    ContentResponse<List<CommentDto>> getComments(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/comments")
    void getComments(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<CommentDto>>> callback);

    /**
     * Create on /comments returns a bare Response, whereas postComment(postId, comment) on
     * /posts/{postId}/comments decodes a CommentDto; the overloads differ only by arity, so the
     * argument count decides which endpoint is hit.
     */
    @POST("/comments")
    Response postComment(@Body CommentDto comment);

    @POST("/comments")
    void postComment(@Body CommentDto comment, Callback<Void> callback);

    /**
     * Comment by id, decoded as CommentDto.
     */
    @GET("/comments/{id}")
    CommentDto getComment(@Path("id") Integer id);

    @GET("/comments/{id}")
    void getComment(@Path("id") Integer id, Callback<CommentDto> callback);

    @PUT("/comments/{id}")
    Response putComment(@Path("id") Integer id, @Body CommentDto comment);

    @PUT("/comments/{id}")
    void putComment(@Path("id") Integer id, @Body CommentDto comment, Callback<Void> callback);

    /**
     * Plain delete by id; deleteComment(commentId, stationId) above sends the same request when
     * stationId is null, and a bare null second argument there clashes with this method's async
     * twin.
     */
    @DELETE("/comments/{id}")
    Response deleteComment(@Path("id") Integer id);

    @DELETE("/comments/{id}")
    void deleteComment(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Comment list in the projection shape; a null projection requests the plain /comments list.
     */
    @GET("/comments")
    ContentResponse<List<CommentProjectionDto>> getComments_CommentProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/comments")
    void getComments_CommentProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<CommentProjectionDto>>> callback);

    @GET("/comments/{id}")
    CommentProjectionDto getComment_CommentProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/comments/{id}")
    void getComment_CommentProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<CommentProjectionDto> callback);

    /**
     * Author of a comment, decoded as PersonDto.
     */
    @GET("/comments/{id}/author")
    PersonDto getCommentAuthor(@Path("id") Integer id);

    @GET("/comments/{id}/author")
    void getCommentAuthor(@Path("id") Integer id, Callback<PersonDto> callback);

    @DELETE("/comments/{id}/author")
    Response deleteCommentAuthor(@Path("id") Integer id);

    /**
     * Sets the comment's author link from a verbatim TypedString body.
     */
    @PUT("/comments/{id}/author")
    Response putCommentAuthor(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/comments/{id}/author")
    void deleteCommentAuthor(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/comments/{id}/author")
    void putCommentAuthor(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/comments/{id}/author")
    PersonProjectionDto getCommentAuthor_PersonProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/comments/{id}/author")
    void getCommentAuthor_PersonProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PersonProjectionDto> callback);

    /**
     * Post of a comment, decoded as PostDto.
     */
    @GET("/comments/{id}/post")
    PostDto getCommentPost(@Path("id") Integer id);

    @GET("/comments/{id}/post")
    void getCommentPost(@Path("id") Integer id, Callback<PostDto> callback);

    @DELETE("/comments/{id}/post")
    Response deleteCommentPost(@Path("id") Integer id);

    @PUT("/comments/{id}/post")
    Response putCommentPost(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/comments/{id}/post")
    void deleteCommentPost(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/comments/{id}/post")
    void putCommentPost(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/comments/{id}/post")
    PostProjectionDto getCommentPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/comments/{id}/post")
    void getCommentPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PostProjectionDto> callback);

    /**
     * Container sections list with page, size and sort.
     */
    @GET("/containerSections")
    ContentResponse<List<ContainerSectionDto>> getContainerSections(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/containerSections")
    void getContainerSections(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<ContainerSectionDto>>> callback);

    /**
     * Creates a container section; the new id ends the Location header.
     */
    @POST("/containerSections")
    Response postContainerSection(@Body ContainerSectionDto containerSection);

    @POST("/containerSections")
    void postContainerSection(@Body ContainerSectionDto containerSection, Callback<Void> callback);

    @GET("/containerSections/{id}")
    ContainerSectionDto getContainerSection(@Path("id") Integer id);

    @GET("/containerSections/{id}")
    void getContainerSection(@Path("id") Integer id, Callback<ContainerSectionDto> callback);

    @PUT("/containerSections/{id}")
    Response putContainerSection(@Path("id") Integer id, @Body ContainerSectionDto containerSection);

    @PUT("/containerSections/{id}")
    void putContainerSection(@Path("id") Integer id, @Body ContainerSectionDto containerSection, Callback<Void> callback);

    @DELETE("/containerSections/{id}")
    Response deleteContainerSection(@Path("id") Integer id);

    @DELETE("/containerSections/{id}")
    void deleteContainerSection(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Documents list, decoded as DocumentDto, which adds only an id to EntityDto.
     */
    @GET("/documents")
    ContentResponse<List<DocumentDto>> getDocuments(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/documents")
    void getDocuments(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<DocumentDto>>> callback);

    /**
     * Creates a document from a DocumentDto serialized by the converter.
     */
    @POST("/documents")
    Response postDocument(@Body DocumentDto document);

    @POST("/documents")
    void postDocument(@Body DocumentDto document, Callback<Void> callback);

    @GET("/documents/{id}")
    DocumentDto getDocument(@Path("id") Integer id);

    @GET("/documents/{id}")
    void getDocument(@Path("id") Integer id, Callback<DocumentDto> callback);

    @PUT("/documents/{id}")
    Response putDocument(@Path("id") Integer id, @Body DocumentDto document);

    @PUT("/documents/{id}")
    void putDocument(@Path("id") Integer id, @Body DocumentDto document, Callback<Void> callback);

    @DELETE("/documents/{id}")
    Response deleteDocument(@Path("id") Integer id);

    @DELETE("/documents/{id}")
    void deleteDocument(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Named search for documents ordered by date, with the same paging keys as the list.
     */
    @GET("/documents/search/findDocumentsOrderByDate")
    ContentResponse<List<DocumentDto>> findDocumentsOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/documents/search/findDocumentsOrderByDate")
    void findDocumentsOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<DocumentDto>>> callback);

    /**
     * Images list with page, size and sort.
     */
    @GET("/images")
    ContentResponse<List<ImageDto>> getImages(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/images")
    void getImages(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<ImageDto>>> callback);

    /**
     * Sends an ImageDto through the converter, not file bytes; the multipart postImageUpload above
     * is the call that takes a file part.
     */
    @POST("/images")
    Response postImage(@Body ImageDto image);

    @POST("/images")
    void postImage(@Body ImageDto image, Callback<Void> callback);

    @GET("/images/{id}")
    ImageDto getImage(@Path("id") Integer id);

    @GET("/images/{id}")
    void getImage(@Path("id") Integer id, Callback<ImageDto> callback);

    @PUT("/images/{id}")
    Response putImage(@Path("id") Integer id, @Body ImageDto image);

    @PUT("/images/{id}")
    void putImage(@Path("id") Integer id, @Body ImageDto image, Callback<Void> callback);

    @DELETE("/images/{id}")
    Response deleteImage(@Path("id") Integer id);

    @DELETE("/images/{id}")
    void deleteImage(@Path("id") Integer id, Callback<Void> callback);

    @GET("/images")
    ContentResponse<List<ImageProjectionDto>> getImages_ImageProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/images")
    void getImages_ImageProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<ImageProjectionDto>>> callback);

    /**
     * Single image in the projection shape; a null projection requests the same URL as getImage.
     */
    @GET("/images/{id}")
    ImageProjectionDto getImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/images/{id}")
    void getImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Images ordered by date, paged like the images list.
     */
    @GET("/images/search/findImagesOrderByDate")
    ContentResponse<List<ImageDto>> findImagesOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/images/search/findImagesOrderByDate")
    void findImagesOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<ImageDto>>> callback);

    @GET("/images/search/findImagesOrderByDate")
    ContentResponse<List<ImageProjectionDto>> findImagesOrderByDate_ImageProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/images/search/findImagesOrderByDate")
    void findImagesOrderByDate_ImageProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<ImageProjectionDto>>> callback);

    /**
     * Menu entries list with page, size and sort.
     */
    @GET("/menuEntries")
    ContentResponse<List<MenuEntryDto>> getMenuEntries(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/menuEntries")
    void getMenuEntries(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<MenuEntryDto>>> callback);

    /**
     * Creates a menu entry; the new id ends the Location header.
     */
    @POST("/menuEntries")
    Response postMenuEntry(@Body MenuEntryDto menuEntry);

    @POST("/menuEntries")
    void postMenuEntry(@Body MenuEntryDto menuEntry, Callback<Void> callback);

    @GET("/menuEntries/{id}")
    MenuEntryDto getMenuEntry(@Path("id") Integer id);

    @GET("/menuEntries/{id}")
    void getMenuEntry(@Path("id") Integer id, Callback<MenuEntryDto> callback);

    @PUT("/menuEntries/{id}")
    Response putMenuEntry(@Path("id") Integer id, @Body MenuEntryDto menuEntry);

    @PUT("/menuEntries/{id}")
    void putMenuEntry(@Path("id") Integer id, @Body MenuEntryDto menuEntry, Callback<Void> callback);

    @DELETE("/menuEntries/{id}")
    Response deleteMenuEntry(@Path("id") Integer id);

    @DELETE("/menuEntries/{id}")
    void deleteMenuEntry(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Networks list with page, size and sort.
     */
    @GET("/networks")
    ContentResponse<List<NetworkDto>> getNetworks(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/networks")
    void getNetworks(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<NetworkDto>>> callback);

    /**
     * Creates a network from a NetworkDto.
     */
    @POST("/networks")
    Response postNetwork(@Body NetworkDto network);

    @POST("/networks")
    void postNetwork(@Body NetworkDto network, Callback<Void> callback);

    @GET("/networks/{id}")
    NetworkDto getNetwork(@Path("id") Integer id);

    @GET("/networks/{id}")
    void getNetwork(@Path("id") Integer id, Callback<NetworkDto> callback);

    @PUT("/networks/{id}")
    Response putNetwork(@Path("id") Integer id, @Body NetworkDto network);

    @PUT("/networks/{id}")
    void putNetwork(@Path("id") Integer id, @Body NetworkDto network, Callback<Void> callback);

    @DELETE("/networks/{id}")
    Response deleteNetwork(@Path("id") Integer id);

    @DELETE("/networks/{id}")
    void deleteNetwork(@Path("id") Integer id, Callback<Void> callback);

    @GET("/networks")
    ContentResponse<List<NetworkProjectionDto>> getNetworks_NetworkProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/networks")
    void getNetworks_NetworkProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<NetworkProjectionDto>>> callback);

    @GET("/networks/{id}")
    NetworkProjectionDto getNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/networks/{id}")
    void getNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<NetworkProjectionDto> callback);

    /**
     * Networks by a String tenantId in a ContentResponse; findAuthCredentialByTenantId uses the
     * same key on credentials.
     */
    @GET("/networks/search/findByTenantId")
    ContentResponse<List<NetworkDto>> findByTenantId(@Query("tenantId") String tenantId);

    @GET("/networks/search/findByTenantId")
    void findByTenantId(@Query("tenantId") String tenantId, Callback<ContentResponse<List<NetworkDto>>> callback);

    @GET("/networks/search/findByTenantId")
    ContentResponse<List<NetworkProjectionDto>> findByTenantId_NetworkProjection(@Query("tenantId") String tenantId, @Query("projection") String projection);

    @GET("/networks/search/findByTenantId")
    void findByTenantId_NetworkProjection(@Query("tenantId") String tenantId, @Query("projection") String projection, Callback<ContentResponse<List<NetworkProjectionDto>>> callback);

    /**
     * Favicon of a network, decoded as ImageDto; the login, logo and splash images below follow
     * the same get, delete, put and projection pattern.
     */
    @GET("/networks/{id}/favicon")
    ImageDto getNetworkFavicon(@Path("id") Integer id);

    @GET("/networks/{id}/favicon")
    void getNetworkFavicon(@Path("id") Integer id, Callback<ImageDto> callback);

    @DELETE("/networks/{id}/favicon")
    Response deleteNetworkFavicon(@Path("id") Integer id);

    @PUT("/networks/{id}/favicon")
    Response putNetworkFavicon(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/networks/{id}/favicon")
    void deleteNetworkFavicon(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/networks/{id}/favicon")
    void putNetworkFavicon(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/networks/{id}/favicon")
    ImageProjectionDto getNetworkFavicon_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/networks/{id}/favicon")
    void getNetworkFavicon_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Footer of a network, decoded as ContainerSectionDto; the header and side menu below share
     * this type.
     */
    @GET("/networks/{id}/footer")
    ContainerSectionDto getNetworkFooter(@Path("id") Integer id);

    @GET("/networks/{id}/footer")
    void getNetworkFooter(@Path("id") Integer id, Callback<ContainerSectionDto> callback);

    @DELETE("/networks/{id}/footer")
    Response deleteNetworkFooter(@Path("id") Integer id);

    /**
     * Sets the footer link from a verbatim TypedString body.
     */
    @PUT("/networks/{id}/footer")
    Response putNetworkFooter(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/networks/{id}/footer")
    void deleteNetworkFooter(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/networks/{id}/footer")
    void putNetworkFooter(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Header link of a network, decoded as ContainerSectionDto.
     */
    @GET("/networks/{id}/header")
    ContainerSectionDto getNetworkHeader(@Path("id") Integer id);

    @GET("/networks/{id}/header")
    void getNetworkHeader(@Path("id") Integer id, Callback<ContainerSectionDto> callback);

    @DELETE("/networks/{id}/header")
    Response deleteNetworkHeader(@Path("id") Integer id);

    @PUT("/networks/{id}/header")
    Response putNetworkHeader(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/networks/{id}/header")
    void deleteNetworkHeader(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/networks/{id}/header")
    void putNetworkHeader(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Login image link of a network.
     */
    @GET("/networks/{id}/loginImage")
    ImageDto getNetworkLoginImage(@Path("id") Integer id);

    @GET("/networks/{id}/loginImage")
    void getNetworkLoginImage(@Path("id") Integer id, Callback<ImageDto> callback);

    @DELETE("/networks/{id}/loginImage")
    Response deleteNetworkLoginImage(@Path("id") Integer id);

    @PUT("/networks/{id}/loginImage")
    Response putNetworkLoginImage(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/networks/{id}/loginImage")
    void deleteNetworkLoginImage(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/networks/{id}/loginImage")
    void putNetworkLoginImage(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/networks/{id}/loginImage")
    ImageProjectionDto getNetworkLoginImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/networks/{id}/loginImage")
    void getNetworkLoginImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Logo image link of a network.
     */
    @GET("/networks/{id}/logoImage")
    ImageDto getNetworkLogoImage(@Path("id") Integer id);

    @GET("/networks/{id}/logoImage")
    void getNetworkLogoImage(@Path("id") Integer id, Callback<ImageDto> callback);

    @DELETE("/networks/{id}/logoImage")
    Response deleteNetworkLogoImage(@Path("id") Integer id);

    @PUT("/networks/{id}/logoImage")
    Response putNetworkLogoImage(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/networks/{id}/logoImage")
    void deleteNetworkLogoImage(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/networks/{id}/logoImage")
    void putNetworkLogoImage(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/networks/{id}/logoImage")
    ImageProjectionDto getNetworkLogoImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/networks/{id}/logoImage")
    void getNetworkLogoImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Side menu link of a network; the path spells sidemenu in lower case.
     */
    @GET("/networks/{id}/sidemenu")
    ContainerSectionDto getNetworkSidemenu(@Path("id") Integer id);

    @GET("/networks/{id}/sidemenu")
    void getNetworkSidemenu(@Path("id") Integer id, Callback<ContainerSectionDto> callback);

    @DELETE("/networks/{id}/sidemenu")
    Response deleteNetworkSidemenu(@Path("id") Integer id);

    @PUT("/networks/{id}/sidemenu")
    Response putNetworkSidemenu(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/networks/{id}/sidemenu")
    void deleteNetworkSidemenu(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/networks/{id}/sidemenu")
    void putNetworkSidemenu(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Splash image link of a network.
     */
    @GET("/networks/{id}/splashImage")
    ImageDto getNetworkSplashImage(@Path("id") Integer id);

    @GET("/networks/{id}/splashImage")
    void getNetworkSplashImage(@Path("id") Integer id, Callback<ImageDto> callback);

    @DELETE("/networks/{id}/splashImage")
    Response deleteNetworkSplashImage(@Path("id") Integer id);

    @PUT("/networks/{id}/splashImage")
    Response putNetworkSplashImage(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/networks/{id}/splashImage")
    void deleteNetworkSplashImage(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/networks/{id}/splashImage")
    void putNetworkSplashImage(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/networks/{id}/splashImage")
    ImageProjectionDto getNetworkSplashImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/networks/{id}/splashImage")
    void getNetworkSplashImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Network create records, paged list.
     */
    @GET("/networkCreates")
    ContentResponse<List<NetworkCreateDto>> getNetworkCreates(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/networkCreates")
    void getNetworkCreates(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<NetworkCreateDto>>> callback);

    /**
     * Posts a NetworkCreateDto; the new id ends the Location header.
     */
    @POST("/networkCreates")
    Response postNetworkCreate(@Body NetworkCreateDto networkCreate);

    @POST("/networkCreates")
    void postNetworkCreate(@Body NetworkCreateDto networkCreate, Callback<Void> callback);

    @GET("/networkCreates/{id}")
    NetworkCreateDto getNetworkCreate(@Path("id") Integer id);

    @GET("/networkCreates/{id}")
    void getNetworkCreate(@Path("id") Integer id, Callback<NetworkCreateDto> callback);

    @PUT("/networkCreates/{id}")
    Response putNetworkCreate(@Path("id") Integer id, @Body NetworkCreateDto networkCreate);

    @PUT("/networkCreates/{id}")
    void putNetworkCreate(@Path("id") Integer id, @Body NetworkCreateDto networkCreate, Callback<Void> callback);

    @DELETE("/networkCreates/{id}")
    Response deleteNetworkCreate(@Path("id") Integer id);

    @DELETE("/networkCreates/{id}")
    void deleteNetworkCreate(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Pages list; the page query key here is the same paging key as on every other list, unrelated
     * to the PageDto body of postPage.
     */
    @GET("/pages")
    ContentResponse<List<PageDto>> getPages(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/pages")
    void getPages(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PageDto>>> callback);

    @POST("/pages")
    Response postPage(@Body PageDto page);

    @POST("/pages")
    void postPage(@Body PageDto page, Callback<Void> callback);

    @GET("/pages/{id}")
    PageDto getPage(@Path("id") Integer id);

    @GET("/pages/{id}")
    void getPage(@Path("id") Integer id, Callback<PageDto> callback);

    @PUT("/pages/{id}")
    Response putPage(@Path("id") Integer id, @Body PageDto page);

    @PUT("/pages/{id}")
    void putPage(@Path("id") Integer id, @Body PageDto page, Callback<Void> callback);

    @DELETE("/pages/{id}")
    Response deletePage(@Path("id") Integer id);

    @DELETE("/pages/{id}")
    void deletePage(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Pages of a station through a search named findOne, still returned as a ContentResponse list.
     */
    @GET("/pages/search/findOne")
    ContentResponse<List<PageDto>> findOne(@Query("stationId") Integer stationId);

    @GET("/pages/search/findOne")
    void findOne(@Query("stationId") Integer stationId, Callback<ContentResponse<List<PageDto>>> callback);

    /**
     * Station of a page, decoded as StationDto.
     */
    @GET("/pages/{id}/station")
    StationDto getPageStation(@Path("id") Integer id);

    @GET("/pages/{id}/station")
    void getPageStation(@Path("id") Integer id, Callback<StationDto> callback);

    @DELETE("/pages/{id}/station")
    Response deletePageStation(@Path("id") Integer id);

    @PUT("/pages/{id}/station")
    Response putPageStation(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/pages/{id}/station")
    void deletePageStation(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/pages/{id}/station")
    void putPageStation(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Password reset records, paged list.
     */
    @GET("/passwordResets")
    ContentResponse<List<PasswordResetDto>> getPasswordResets(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/passwordResets")
    void getPasswordResets(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PasswordResetDto>>> callback);

    @POST("/passwordResets")
    Response postPasswordReset(@Body PasswordResetDto passwordReset);

    @POST("/passwordResets")
    void postPasswordReset(@Body PasswordResetDto passwordReset, Callback<Void> callback);

    @GET("/passwordResets/{id}")
    PasswordResetDto getPasswordReset(@Path("id") Integer id);

    @GET("/passwordResets/{id}")
    void getPasswordReset(@Path("id") Integer id, Callback<PasswordResetDto> callback);

    @PUT("/passwordResets/{id}")
    Response putPasswordReset(@Path("id") Integer id, @Body PasswordResetDto passwordReset);

    @PUT("/passwordResets/{id}")
    void putPasswordReset(@Path("id") Integer id, @Body PasswordResetDto passwordReset, Callback<Void> callback);

    @DELETE("/passwordResets/{id}")
    Response deletePasswordReset(@Path("id") Integer id);

    @DELETE("/passwordResets/{id}")
    void deletePasswordReset(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Reset records by hash; the hash String is URL-encoded as a query value.
     */
    @GET("/passwordResets/search/findByHash")
    ContentResponse<List<PasswordResetDto>> findByHash(@Query("hash") String hash);

    @GET("/passwordResets/search/findByHash")
    void findByHash(@Query("hash") String hash, Callback<ContentResponse<List<PasswordResetDto>>> callback);

    /**
     * Persons list with page, size and sort.
     */
    @GET("/persons")
    ContentResponse<List<PersonDto>> getPersons(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/persons")
    void getPersons(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PersonDto>>> callback);

    /**
     * Creates a person through the generic endpoint, returning only a Response; postCreatePerson
     * above decodes the created PersonDto instead.
     */
    @POST("/persons")
    Response postPerson(@Body PersonDto person);

    @POST("/persons")
    void postPerson(@Body PersonDto person, Callback<Void> callback);

    /**
     * Person by id, decoded as PersonDto.
     */
    @GET("/persons/{id}")
    PersonDto getPerson(@Path("id") Integer id);

    @GET("/persons/{id}")
    void getPerson(@Path("id") Integer id, Callback<PersonDto> callback);

    @PUT("/persons/{id}")
    Response putPerson(@Path("id") Integer id, @Body PersonDto person);

    @PUT("/persons/{id}")
    void putPerson(@Path("id") Integer id, @Body PersonDto person, Callback<Void> callback);

    @DELETE("/persons/{id}")
    Response deletePerson(@Path("id") Integer id);

    @DELETE("/persons/{id}")
    void deletePerson(@Path("id") Integer id, Callback<Void> callback);

    @GET("/persons")
    ContentResponse<List<PersonProjectionDto>> getPersons_PersonProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/persons")
    void getPersons_PersonProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<PersonProjectionDto>>> callback);

    @GET("/persons/{id}")
    PersonProjectionDto getPerson_PersonProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/persons/{id}")
    void getPerson_PersonProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PersonProjectionDto> callback);

    /**
     * Only the username key is sent on this search; the result is a ContentResponse list.
     */
    @GET("/persons/search/findByUsernameAndTenantId")
    ContentResponse<List<PersonDto>> findByUsernameAndTenantId(@Query("username") String username);

    @GET("/persons/search/findByUsernameAndTenantId")
    void findByUsernameAndTenantId(@Query("username") String username, Callback<ContentResponse<List<PersonDto>>> callback);

    @GET("/persons/search/findByUsernameAndTenantId")
    ContentResponse<List<PersonProjectionDto>> findByUsernameAndTenantId_PersonProjection(@Query("username") String username, @Query("projection") String projection);

    @GET("/persons/search/findByUsernameAndTenantId")
    void findByUsernameAndTenantId_PersonProjection(@Query("username") String username, @Query("projection") String projection, Callback<ContentResponse<List<PersonProjectionDto>>> callback);

    /**
     * usernames repeats once per element, while roles is one String URL-encoded as a single value.
     */
    @GET("/persons/search/findByUsernamesAndRoles")
    ContentResponse<List<PersonDto>> findByUsernamesAndRoles(@Query("usernames") List<String> usernames, @Query("roles") String roles);

    @GET("/persons/search/findByUsernamesAndRoles")
    void findByUsernamesAndRoles(@Query("usernames") List<String> usernames, @Query("roles") String roles, Callback<ContentResponse<List<PersonDto>>> callback);

    @GET("/persons/search/findByUsernamesAndRoles")
    ContentResponse<List<PersonProjectionDto>> findByUsernamesAndRoles_PersonProjection(@Query("usernames") List<String> usernames, @Query("roles") String roles, @Query("projection") String projection);

    @GET("/persons/search/findByUsernamesAndRoles")
    void findByUsernamesAndRoles_PersonProjection(@Query("usernames") List<String> usernames, @Query("roles") String roles, @Query("projection") String projection, Callback<ContentResponse<List<PersonProjectionDto>>> callback);

    /**
     * Persons filtered by roles, with page, size and a fields list that repeats per element.
     */
    @GET("/persons/search/findPersons")
    ContentResponse<List<PersonDto>> findPersons(@Query("roles") String roles, @Query("page") Integer page, @Query("size") Integer size, @Query("fields") List<String> fields);

    @GET("/persons/search/findPersons")
    void findPersons(@Query("roles") String roles, @Query("page") Integer page, @Query("size") Integer size, @Query("fields") List<String> fields, Callback<ContentResponse<List<PersonDto>>> callback);

    @GET("/persons/search/findPersons")
    ContentResponse<List<PersonProjectionDto>> findPersons_PersonProjection(@Query("roles") String roles, @Query("page") Integer page, @Query("size") Integer size, @Query("fields") List<String> fields, @Query("projection") String projection);

    @GET("/persons/search/findPersons")
    void findPersons_PersonProjection(@Query("roles") String roles, @Query("page") Integer page, @Query("size") Integer size, @Query("fields") List<String> fields, @Query("projection") String projection, Callback<ContentResponse<List<PersonProjectionDto>>> callback);

    /**
     * Bookmark post ids of a person, decoded as a ContentResponse of Integer.
     */
    @GET("/persons/{id}/bookmarkPosts")
    ContentResponse<List<Integer>> getPersonBookmarkPosts(@Path("id") Integer id);

    @GET("/persons/{id}/bookmarkPosts")
    void getPersonBookmarkPosts(@Path("id") Integer id, Callback<ContentResponse<List<Integer>>> callback);

    /**
     * PATCH of the bookmark posts relation with a verbatim TypedString; the PUT below uses the
     * same body rules.
     */
    @PATCH("/persons/{id}/bookmarkPosts")
    Response patchPersonBookmarkPosts(@Path("id") Integer id, @Body TypedString body);

    @PATCH("/persons/{id}/bookmarkPosts")
    void patchPersonBookmarkPosts(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @PUT("/persons/{id}/bookmarkPosts")
    Response putPersonBookmarkPosts(@Path("id") Integer id, @Body TypedString body);

    @PUT("/persons/{id}/bookmarkPosts")
    void putPersonBookmarkPosts(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Cover image link of a person.
     */
    @GET("/persons/{id}/cover")
    ImageDto getPersonCover(@Path("id") Integer id);

    @GET("/persons/{id}/cover")
    void getPersonCover(@Path("id") Integer id, Callback<ImageDto> callback);

    @DELETE("/persons/{id}/cover")
    Response deletePersonCover(@Path("id") Integer id);

    @PUT("/persons/{id}/cover")
    Response putPersonCover(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/persons/{id}/cover")
    void deletePersonCover(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/persons/{id}/cover")
    void putPersonCover(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/persons/{id}/cover")
    ImageProjectionDto getPersonCover_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/persons/{id}/cover")
    void getPersonCover_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Profile image link of a person.
     */
    @GET("/persons/{id}/image")
    ImageDto getPersonImage(@Path("id") Integer id);

    @GET("/persons/{id}/image")
    void getPersonImage(@Path("id") Integer id, Callback<ImageDto> callback);

    @DELETE("/persons/{id}/image")
    Response deletePersonImage(@Path("id") Integer id);

    @PUT("/persons/{id}/image")
    Response putPersonImage(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/persons/{id}/image")
    void deletePersonImage(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/persons/{id}/image")
    void putPersonImage(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/persons/{id}/image")
    ImageProjectionDto getPersonImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/persons/{id}/image")
    void getPersonImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Recommend post ids of a person, decoded as a ContentResponse of Integer.
     */
    @GET("/persons/{id}/recommendPosts")
    ContentResponse<List<Integer>> getPersonRecommendPosts(@Path("id") Integer id);

    @GET("/persons/{id}/recommendPosts")
    void getPersonRecommendPosts(@Path("id") Integer id, Callback<ContentResponse<List<Integer>>> callback);

    @PATCH("/persons/{id}/recommendPosts")
    Response patchPersonRecommendPosts(@Path("id") Integer id, @Body TypedString body);

    @PATCH("/persons/{id}/recommendPosts")
    void patchPersonRecommendPosts(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @PUT("/persons/{id}/recommendPosts")
    Response putPersonRecommendPosts(@Path("id") Integer id, @Body TypedString body);

    @PUT("/persons/{id}/recommendPosts")
    void putPersonRecommendPosts(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * User linked to a person, decoded as UserDto.
     */
    @GET("/persons/{id}/user")
    UserDto getPersonUser(@Path("id") Integer id);

    @GET("/persons/{id}/user")
    void getPersonUser(@Path("id") Integer id, Callback<UserDto> callback);

    @DELETE("/persons/{id}/user")
    Response deletePersonUser(@Path("id") Integer id);

    @PUT("/persons/{id}/user")
    Response putPersonUser(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/persons/{id}/user")
    void deletePersonUser(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/persons/{id}/user")
    void putPersonUser(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Posts list with page, size and sort.
     */
    @GET("/posts")
    ContentResponse<List<PostDto>> getPosts(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/posts")
    void getPosts(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<PostDto>>> callback);

    /**
     * Create without languageId; postPost(post, languageId) above sends the same POST when
     * languageId is null.
     */
    @POST("/posts")
    Response postPost(@Body PostDto post);

    @POST("/posts")
    void postPost(@Body PostDto post, Callback<Void> callback);

    /**
     * Post by id without a language filter; getPost(postId, null) above requests the same URL.
     */
    @GET("/posts/{id}")
    PostDto getPost(@Path("id") Integer id);

    @GET("/posts/{id}")
    void getPost(@Path("id") Integer id, Callback<PostDto> callback);

    /**
     * PUT of the whole PostDto to /posts/{id}.
     */
    @PUT("/posts/{id}")
    Response putPost(@Path("id") Integer id, @Body PostDto post);

    @PUT("/posts/{id}")
    void putPost(@Path("id") Integer id, @Body PostDto post, Callback<Void> callback);

    /**
     * Delete by id; deletePost(postId, languageId) above sends the same request when languageId is
     * null.
     */
    @DELETE("/posts/{id}")
    Response deletePost(@Path("id") Integer id);

    @DELETE("/posts/{id}")
    void deletePost(@Path("id") Integer id, Callback<Void> callback);

    @GET("/posts")
    ContentResponse<List<PostProjectionDto>> getPosts_PostProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/posts")
    void getPosts_PostProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    @GET("/posts/{id}")
    PostProjectionDto getPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}")
    void getPost_PostProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PostProjectionDto> callback);

    /**
     * A GET despite the name: state and id travel in the query string and no body is sent; the
     * reply is a ContentResponse of PostDto.
     */
    @GET("/posts/search/updateState")
    ContentResponse<List<PostDto>> updateState(@Query("state") String state, @Query("id") Integer id);

    @GET("/posts/search/updateState")
    void updateState(@Query("state") String state, @Query("id") Integer id, Callback<ContentResponse<List<PostDto>>> callback);

    @GET("/posts/search/updateState")
    ContentResponse<List<PostProjectionDto>> updateState_PostProjection(@Query("state") String state, @Query("id") Integer id, @Query("projection") String projection);

    @GET("/posts/search/updateState")
    void updateState_PostProjection(@Query("state") String state, @Query("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Published posts with excludeIds and state as repeated keys next to the plus, size and offset
     * integers; excludeIds [1, 2] yields excludeIds=1&excludeIds=2.
     */
    @GET("/posts/search/findPostsPublished")
    ContentResponse<List<PostDto>> findPostsPublished(@Query("excludeIds") List<Integer> excludeIds, @Query("plus") Integer plus, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state);

    @GET("/posts/search/findPostsPublished")
    void findPostsPublished(@Query("excludeIds") List<Integer> excludeIds, @Query("plus") Integer plus, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state, Callback<ContentResponse<List<PostDto>>> callback);

    @GET("/posts/search/findPostsPublished")
    ContentResponse<List<PostProjectionDto>> findPostsPublished_PostProjection(@Query("excludeIds") List<Integer> excludeIds, @Query("plus") Integer plus, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state, @Query("projection") String projection);

    @GET("/posts/search/findPostsPublished")
    void findPostsPublished_PostProjection(@Query("excludeIds") List<Integer> excludeIds, @Query("plus") Integer plus, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Declares page and offset alongside size, all optional; state repeats once per element.
     */
    @GET("/posts/search/findPostsOrderByDateDesc")
    ContentResponse<List<PostDto>> findPostsOrderByDateDesc(@Query("page") Integer page, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state);

    @GET("/posts/search/findPostsOrderByDateDesc")
    void findPostsOrderByDateDesc(@Query("page") Integer page, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state, Callback<ContentResponse<List<PostDto>>> callback);

    @GET("/posts/search/findPostsOrderByDateDesc")
    ContentResponse<List<PostProjectionDto>> findPostsOrderByDateDesc_PostProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state, @Query("projection") String projection);

    @GET("/posts/search/findPostsOrderByDateDesc")
    void findPostsOrderByDateDesc_PostProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Posts of an author chosen by username, paged by size and offset, with state as a repeated
     * key.
     */
    @GET("/posts/search/findByAuthorUsernameAndStateOrderByDateDesc")
    ContentResponse<List<PostDto>> findByAuthorUsernameAndStateOrderByDateDesc(@Query("username") String username, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state);

    @GET("/posts/search/findByAuthorUsernameAndStateOrderByDateDesc")
    void findByAuthorUsernameAndStateOrderByDateDesc(@Query("username") String username, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state, Callback<ContentResponse<List<PostDto>>> callback);

    @GET("/posts/search/findByAuthorUsernameAndStateOrderByDateDesc")
    ContentResponse<List<PostProjectionDto>> findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(@Query("username") String username, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state, @Query("projection") String projection);

    @GET("/posts/search/findByAuthorUsernameAndStateOrderByDateDesc")
    void findByAuthorUsernameAndStateOrderByDateDesc_PostProjection(@Query("username") String username, @Query("size") Integer size, @Query("offset") Integer offset, @Query("state") List<String> state, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Posts by slug on findPostBySlug, a different search path from findBySlug.
     */
    @GET("/posts/search/findPostBySlug")
    ContentResponse<List<PostDto>> findPostBySlug(@Query("slug") String slug);

    @GET("/posts/search/findPostBySlug")
    void findPostBySlug(@Query("slug") String slug, Callback<ContentResponse<List<PostDto>>> callback);

    @GET("/posts/search/findPostBySlug")
    ContentResponse<List<PostProjectionDto>> findPostBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection);

    @GET("/posts/search/findPostBySlug")
    void findPostBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * GET search whose only key is idAdmin.
     */
    @GET("/posts/search/updatePostAuthor")
    ContentResponse<List<PostDto>> updatePostAuthor(@Query("idAdmin") Integer idAdmin);

    @GET("/posts/search/updatePostAuthor")
    void updatePostAuthor(@Query("idAdmin") Integer idAdmin, Callback<ContentResponse<List<PostDto>>> callback);

    @GET("/posts/search/updatePostAuthor")
    ContentResponse<List<PostProjectionDto>> updatePostAuthor_PostProjection(@Query("idAdmin") Integer idAdmin, @Query("projection") String projection);

    @GET("/posts/search/updatePostAuthor")
    void updatePostAuthor_PostProjection(@Query("idAdmin") Integer idAdmin, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Lookup whose query key is idPost, not id.
     */
    @GET("/posts/search/findStateById")
    ContentResponse<List<PostDto>> findStateById(@Query("idPost") Integer idPost);

    @GET("/posts/search/findStateById")
    void findStateById(@Query("idPost") Integer idPost, Callback<ContentResponse<List<PostDto>>> callback);

    @GET("/posts/search/findStateById")
    ContentResponse<List<PostProjectionDto>> findStateById_PostProjection(@Query("idPost") Integer idPost, @Query("projection") String projection);

    @GET("/posts/search/findStateById")
    void findStateById_PostProjection(@Query("idPost") Integer idPost, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * One-argument findBySlug on the same path as findBySlug(slug, languageId) above.
     */
    @GET("/posts/search/findBySlug")
    ContentResponse<List<PostDto>> findBySlug(@Query("slug") String slug);

    @GET("/posts/search/findBySlug")
    void findBySlug(@Query("slug") String slug, Callback<ContentResponse<List<PostDto>>> callback);

    @GET("/posts/search/findBySlug")
    ContentResponse<List<PostProjectionDto>> findBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection);

    @GET("/posts/search/findBySlug")
    void findBySlug_PostProjection(@Query("slug") String slug, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Author of a post, decoded as PersonDto.
     */
    @GET("/posts/{id}/author")
    PersonDto getPostAuthor(@Path("id") Integer id);

    @GET("/posts/{id}/author")
    void getPostAuthor(@Path("id") Integer id, Callback<PersonDto> callback);

    @DELETE("/posts/{id}/author")
    Response deletePostAuthor(@Path("id") Integer id);

    @PUT("/posts/{id}/author")
    Response putPostAuthor(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/posts/{id}/author")
    void deletePostAuthor(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/posts/{id}/author")
    void putPostAuthor(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/posts/{id}/author")
    PersonProjectionDto getPostAuthor_PersonProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/author")
    void getPostAuthor_PersonProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<PersonProjectionDto> callback);

    /**
     * Comments of a post as a relation read with no paging keys; findPostCommentsOrderByDate above
     * offers page, size and sort.
     */
    @GET("/posts/{id}/comments")
    ContentResponse<List<CommentDto>> getPostComments(@Path("id") Integer id);

    @GET("/posts/{id}/comments")
    void getPostComments(@Path("id") Integer id, Callback<ContentResponse<List<CommentDto>>> callback);

    @GET("/posts/{id}/comments")
    ContentResponse<List<CommentProjectionDto>> getPostComments_CommentProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/comments")
    void getPostComments_CommentProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<CommentProjectionDto>>> callback);

    /**
     * Featured audio link of a post.
     */
    @GET("/posts/{id}/featuredAudio")
    AudioDto getPostFeaturedAudio(@Path("id") Integer id);

    @GET("/posts/{id}/featuredAudio")
    void getPostFeaturedAudio(@Path("id") Integer id, Callback<AudioDto> callback);

    @DELETE("/posts/{id}/featuredAudio")
    Response deletePostFeaturedAudio(@Path("id") Integer id);

    @PUT("/posts/{id}/featuredAudio")
    Response putPostFeaturedAudio(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/posts/{id}/featuredAudio")
    void deletePostFeaturedAudio(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/posts/{id}/featuredAudio")
    void putPostFeaturedAudio(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/posts/{id}/featuredAudio")
    AudioProjectionDto getPostFeaturedAudio_AudioProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/featuredAudio")
    void getPostFeaturedAudio_AudioProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<AudioProjectionDto> callback);

    /**
     * Featured gallery of a post, a list relation decoded as a ContentResponse of ImageDto.
     */
    @GET("/posts/{id}/featuredGallery")
    ContentResponse<List<ImageDto>> getPostFeaturedGallery(@Path("id") Integer id);

    @GET("/posts/{id}/featuredGallery")
    void getPostFeaturedGallery(@Path("id") Integer id, Callback<ContentResponse<List<ImageDto>>> callback);

    /**
     * PATCH of the gallery relation; the PUT below targets the same path with the same verbatim
     * body.
     */
    @PATCH("/posts/{id}/featuredGallery")
    Response patchPostFeaturedGallery(@Path("id") Integer id, @Body TypedString body);

    @PATCH("/posts/{id}/featuredGallery")
    void patchPostFeaturedGallery(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @PUT("/posts/{id}/featuredGallery")
    Response putPostFeaturedGallery(@Path("id") Integer id, @Body TypedString body);

    @PUT("/posts/{id}/featuredGallery")
    void putPostFeaturedGallery(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/posts/{id}/featuredGallery")
    ContentResponse<List<ImageProjectionDto>> getPostFeaturedGallery_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/featuredGallery")
    void getPostFeaturedGallery_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<ImageProjectionDto>>> callback);

    /**
     * Featured image of a post, decoded as ImageDto.
     */
    @GET("/posts/{id}/featuredImage")
    ImageDto getPostFeaturedImage(@Path("id") Integer id);

    @GET("/posts/{id}/featuredImage")
    void getPostFeaturedImage(@Path("id") Integer id, Callback<ImageDto> callback);

    /**
     * Delete without languageId; deletePostFeaturedImage(postId, languageId) above sends the same
     * request when languageId is null.
     */
    @DELETE("/posts/{id}/featuredImage")
    Response deletePostFeaturedImage(@Path("id") Integer id);

    /**
     * Sets the featured image from a TypedString; putPostFeaturedImage(postId, uri, languageId)
     * above adds the language key.
     */
    @PUT("/posts/{id}/featuredImage")
    Response putPostFeaturedImage(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/posts/{id}/featuredImage")
    void deletePostFeaturedImage(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/posts/{id}/featuredImage")
    void putPostFeaturedImage(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/posts/{id}/featuredImage")
    ImageProjectionDto getPostFeaturedImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/featuredImage")
    void getPostFeaturedImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Featured video link, decoded as VideoDto.
     */
    @GET("/posts/{id}/featuredVideo")
    VideoDto getPostFeaturedVideo(@Path("id") Integer id);

    @GET("/posts/{id}/featuredVideo")
    void getPostFeaturedVideo(@Path("id") Integer id, Callback<VideoDto> callback);

    @DELETE("/posts/{id}/featuredVideo")
    Response deletePostFeaturedVideo(@Path("id") Integer id);

    @PUT("/posts/{id}/featuredVideo")
    Response putPostFeaturedVideo(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/posts/{id}/featuredVideo")
    void deletePostFeaturedVideo(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/posts/{id}/featuredVideo")
    void putPostFeaturedVideo(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/posts/{id}/featuredVideo")
    VideoProjectionDto getPostFeaturedVideo_VideoProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/featuredVideo")
    void getPostFeaturedVideo_VideoProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<VideoProjectionDto> callback);

    /**
     * Gallery hashes as a ContentResponse of Strings; the path spells galery with one l, and the
     * URL has to match that spelling.
     */
    @GET("/posts/{id}/galeryHashes")
    ContentResponse<List<String>> getPostGaleryHashes(@Path("id") Integer id);

    @GET("/posts/{id}/galeryHashes")
    void getPostGaleryHashes(@Path("id") Integer id, Callback<ContentResponse<List<String>>> callback);

    @PATCH("/posts/{id}/galeryHashes")
    Response patchPostGaleryHashes(@Path("id") Integer id, @Body TypedString body);

    @PATCH("/posts/{id}/galeryHashes")
    void patchPostGaleryHashes(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @PUT("/posts/{id}/galeryHashes")
    Response putPostGaleryHashes(@Path("id") Integer id, @Body TypedString body);

    @PUT("/posts/{id}/galeryHashes")
    void putPostGaleryHashes(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Station of a post, decoded as StationDto.
     */
    @GET("/posts/{id}/station")
    StationDto getPostStation(@Path("id") Integer id);

    @GET("/posts/{id}/station")
    void getPostStation(@Path("id") Integer id, Callback<StationDto> callback);

    @DELETE("/posts/{id}/station")
    Response deletePostStation(@Path("id") Integer id);

    @PUT("/posts/{id}/station")
    Response putPostStation(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/posts/{id}/station")
    void deletePostStation(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/posts/{id}/station")
    void putPostStation(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Tags of a post as a ContentResponse of Strings.
     */
    @GET("/posts/{id}/tags")
    ContentResponse<List<String>> getPostTags(@Path("id") Integer id);

    @GET("/posts/{id}/tags")
    void getPostTags(@Path("id") Integer id, Callback<ContentResponse<List<String>>> callback);

    @PATCH("/posts/{id}/tags")
    Response patchPostTags(@Path("id") Integer id, @Body TypedString body);

    @PATCH("/posts/{id}/tags")
    void patchPostTags(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @PUT("/posts/{id}/tags")
    Response putPostTags(@Path("id") Integer id, @Body TypedString body);

    @PUT("/posts/{id}/tags")
    void putPostTags(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Terms of a post without a language key; getPostTerms(postId, languageId) above sends the
     * same URL when languageId is null.
     */
    @GET("/posts/{id}/terms")
    ContentResponse<List<TermDto>> getPostTerms(@Path("id") Integer id);

    @GET("/posts/{id}/terms")
    void getPostTerms(@Path("id") Integer id, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * PATCH of the terms relation without the language key; the three-argument patchPostTerms
     * above adds it.
     */
    @PATCH("/posts/{id}/terms")
    Response patchPostTerms(@Path("id") Integer id, @Body TypedString body);

    @PATCH("/posts/{id}/terms")
    void patchPostTerms(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * PUT of the terms relation without a language key.
     */
    @PUT("/posts/{id}/terms")
    Response putPostTerms(@Path("id") Integer id, @Body TypedString body);

    @PUT("/posts/{id}/terms")
    void putPostTerms(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/posts/{id}/terms")
    ContentResponse<List<TermProjectionDto>> getPostTerms_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/posts/{id}/terms")
    void getPostTerms_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Rows list filtered by termIds, a List of Strings that repeats per element, so ["3", "8"]
     * gives termIds=3&termIds=8; no sort key is declared.
     */
    @GET("/rows")
    ContentResponse<List<RowDto>> getRows(@Query("page") Integer page, @Query("size") Integer size, @Query("termIds") List<String> termIds);

    @GET("/rows")
    void getRows(@Query("page") Integer page, @Query("size") Integer size, @Query("termIds") List<String> termIds, Callback<ContentResponse<List<RowDto>>> callback);

    /**
     * Creates a row; the new id ends the Location header.
     */
    @POST("/rows")
    Response postRow(@Body RowDto row);

    @POST("/rows")
    void postRow(@Body RowDto row, Callback<Void> callback);

    @GET("/rows/{id}")
    RowDto getRow(@Path("id") Integer id);

    @GET("/rows/{id}")
    void getRow(@Path("id") Integer id, Callback<RowDto> callback);

    @PUT("/rows/{id}")
    Response putRow(@Path("id") Integer id, @Body RowDto row);

    @PUT("/rows/{id}")
    void putRow(@Path("id") Integer id, @Body RowDto row, Callback<Void> callback);

    @DELETE("/rows/{id}")
    Response deleteRow(@Path("id") Integer id);

    @DELETE("/rows/{id}")
    void deleteRow(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Cells of a row.
     */
    @GET("/rows/{id}/cells")
    ContentResponse<List<CellDto>> getRowCells(@Path("id") Integer id);

    @GET("/rows/{id}/cells")
    void getRowCells(@Path("id") Integer id, Callback<ContentResponse<List<CellDto>>> callback);

    /**
     * Featuring perspective of a row, decoded as TermPerspectiveDto; the home, plain and splashed
     * perspectives below share this type and pattern.
     */
    @GET("/rows/{id}/featuringPerspective")
    TermPerspectiveDto getRowFeaturingPerspective(@Path("id") Integer id);

    @GET("/rows/{id}/featuringPerspective")
    void getRowFeaturingPerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    @DELETE("/rows/{id}/featuringPerspective")
    Response deleteRowFeaturingPerspective(@Path("id") Integer id);

    @PUT("/rows/{id}/featuringPerspective")
    Response putRowFeaturingPerspective(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/rows/{id}/featuringPerspective")
    void deleteRowFeaturingPerspective(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/rows/{id}/featuringPerspective")
    void putRowFeaturingPerspective(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Home perspective link of a row.
     */
    @GET("/rows/{id}/homePerspective")
    TermPerspectiveDto getRowHomePerspective(@Path("id") Integer id);

    @GET("/rows/{id}/homePerspective")
    void getRowHomePerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    @DELETE("/rows/{id}/homePerspective")
    Response deleteRowHomePerspective(@Path("id") Integer id);

    @PUT("/rows/{id}/homePerspective")
    Response putRowHomePerspective(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/rows/{id}/homePerspective")
    void deleteRowHomePerspective(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/rows/{id}/homePerspective")
    void putRowHomePerspective(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Perspective link of a row.
     */
    @GET("/rows/{id}/perspective")
    TermPerspectiveDto getRowPerspective(@Path("id") Integer id);

    @GET("/rows/{id}/perspective")
    void getRowPerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    @DELETE("/rows/{id}/perspective")
    Response deleteRowPerspective(@Path("id") Integer id);

    @PUT("/rows/{id}/perspective")
    Response putRowPerspective(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/rows/{id}/perspective")
    void deleteRowPerspective(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/rows/{id}/perspective")
    void putRowPerspective(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Splashed perspective link of a row.
     */
    @GET("/rows/{id}/splashedPerspective")
    TermPerspectiveDto getRowSplashedPerspective(@Path("id") Integer id);

    @GET("/rows/{id}/splashedPerspective")
    void getRowSplashedPerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    @DELETE("/rows/{id}/splashedPerspective")
    Response deleteRowSplashedPerspective(@Path("id") Integer id);

    @PUT("/rows/{id}/splashedPerspective")
    Response putRowSplashedPerspective(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/rows/{id}/splashedPerspective")
    void deleteRowSplashedPerspective(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/rows/{id}/splashedPerspective")
    void putRowSplashedPerspective(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Term of a row.
     */
    @GET("/rows/{id}/term")
    TermDto getRowTerm(@Path("id") Integer id);

    @GET("/rows/{id}/term")
    void getRowTerm(@Path("id") Integer id, Callback<TermDto> callback);

    @DELETE("/rows/{id}/term")
    Response deleteRowTerm(@Path("id") Integer id);

    @PUT("/rows/{id}/term")
    Response putRowTerm(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/rows/{id}/term")
    void deleteRowTerm(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/rows/{id}/term")
    void putRowTerm(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/rows/{id}/term")
    TermProjectionDto getRowTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/rows/{id}/term")
    void getRowTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * Stations list with page, size and sort.
     */
    @GET("/stations")
    ContentResponse<List<StationDto>> getStations(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/stations")
    void getStations(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<StationDto>>> callback);

    @POST("/stations")
    Response postStation(@Body StationDto station);

    @POST("/stations")
    void postStation(@Body StationDto station, Callback<Void> callback);

    @GET("/stations/{id}")
    StationDto getStation(@Path("id") Integer id);

    @GET("/stations/{id}")
    void getStation(@Path("id") Integer id, Callback<StationDto> callback);

    @PUT("/stations/{id}")
    Response putStation(@Path("id") Integer id, @Body StationDto station);

    @PUT("/stations/{id}")
    void putStation(@Path("id") Integer id, @Body StationDto station, Callback<Void> callback);

    @DELETE("/stations/{id}")
    Response deleteStation(@Path("id") Integer id);

    @DELETE("/stations/{id}")
    void deleteStation(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Logo image of a station.
     */
    @GET("/stations/{id}/logo")
    ImageDto getStationLogo(@Path("id") Integer id);

    @GET("/stations/{id}/logo")
    void getStationLogo(@Path("id") Integer id, Callback<ImageDto> callback);

    @DELETE("/stations/{id}/logo")
    Response deleteStationLogo(@Path("id") Integer id);

    @PUT("/stations/{id}/logo")
    Response putStationLogo(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/stations/{id}/logo")
    void deleteStationLogo(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/stations/{id}/logo")
    void putStationLogo(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/stations/{id}/logo")
    ImageProjectionDto getStationLogo_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stations/{id}/logo")
    void getStationLogo_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Taxonomies owned by a station.
     */
    @GET("/stations/{id}/ownedTaxonomies")
    ContentResponse<List<TaxonomyDto>> getStationOwnedTaxonomies(@Path("id") Integer id);

    @GET("/stations/{id}/ownedTaxonomies")
    void getStationOwnedTaxonomies(@Path("id") Integer id, Callback<ContentResponse<List<TaxonomyDto>>> callback);

    @GET("/stations/{id}/ownedTaxonomies")
    ContentResponse<List<TaxonomyProjectionDto>> getStationOwnedTaxonomies_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stations/{id}/ownedTaxonomies")
    void getStationOwnedTaxonomies_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<TaxonomyProjectionDto>>> callback);

    /**
     * Pages of a station, without paging keys.
     */
    @GET("/stations/{id}/pages")
    ContentResponse<List<PageDto>> getStationPages(@Path("id") Integer id);

    @GET("/stations/{id}/pages")
    void getStationPages(@Path("id") Integer id, Callback<ContentResponse<List<PageDto>>> callback);

    /**
     * Posts of a station as a relation read; the search calls above are the ones with paging keys.
     */
    @GET("/stations/{id}/posts")
    ContentResponse<List<PostDto>> getStationPosts(@Path("id") Integer id);

    @GET("/stations/{id}/posts")
    void getStationPosts(@Path("id") Integer id, Callback<ContentResponse<List<PostDto>>> callback);

    @GET("/stations/{id}/posts")
    ContentResponse<List<PostProjectionDto>> getStationPosts_PostProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stations/{id}/posts")
    void getStationPosts_PostProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<PostProjectionDto>>> callback);

    /**
     * Station perspectives of a station.
     */
    @GET("/stations/{id}/stationPerspectives")
    ContentResponse<List<StationPerspectiveDto>> getStationStationPerspectives(@Path("id") Integer id);

    @GET("/stations/{id}/stationPerspectives")
    void getStationStationPerspectives(@Path("id") Integer id, Callback<ContentResponse<List<StationPerspectiveDto>>> callback);

    @GET("/stations/{id}/stationPerspectives")
    ContentResponse<List<StationPerspectiveProjectionDto>> getStationStationPerspectives_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stations/{id}/stationPerspectives")
    void getStationStationPerspectives_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<StationPerspectiveProjectionDto>>> callback);

    /**
     * Station perspectives list.
     */
    @GET("/stationPerspectives")
    ContentResponse<List<StationPerspectiveDto>> getStationPerspectives(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/stationPerspectives")
    void getStationPerspectives(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<StationPerspectiveDto>>> callback);

    @POST("/stationPerspectives")
    Response postStationPerspective(@Body StationPerspectiveDto stationPerspective);

    @POST("/stationPerspectives")
    void postStationPerspective(@Body StationPerspectiveDto stationPerspective, Callback<Void> callback);

    @GET("/stationPerspectives/{id}")
    StationPerspectiveDto getStationPerspective(@Path("id") Integer id);

    @GET("/stationPerspectives/{id}")
    void getStationPerspective(@Path("id") Integer id, Callback<StationPerspectiveDto> callback);

    @PUT("/stationPerspectives/{id}")
    Response putStationPerspective(@Path("id") Integer id, @Body StationPerspectiveDto stationPerspective);

    @PUT("/stationPerspectives/{id}")
    void putStationPerspective(@Path("id") Integer id, @Body StationPerspectiveDto stationPerspective, Callback<Void> callback);

    @DELETE("/stationPerspectives/{id}")
    Response deleteStationPerspective(@Path("id") Integer id);

    @DELETE("/stationPerspectives/{id}")
    void deleteStationPerspective(@Path("id") Integer id, Callback<Void> callback);

    @GET("/stationPerspectives")
    ContentResponse<List<StationPerspectiveProjectionDto>> getStationPerspectives_StationPerspectiveProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/stationPerspectives")
    void getStationPerspectives_StationPerspectiveProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<StationPerspectiveProjectionDto>>> callback);

    @GET("/stationPerspectives/{id}")
    StationPerspectiveProjectionDto getStationPerspective_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stationPerspectives/{id}")
    void getStationPerspective_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<StationPerspectiveProjectionDto> callback);

    /**
     * Station perspectives chosen by a stationId query value.
     */
    @GET("/stationPerspectives/search/findStationPerspectivesByStation")
    ContentResponse<List<StationPerspectiveDto>> findStationPerspectivesByStation(@Query("stationId") Integer stationId);

    @GET("/stationPerspectives/search/findStationPerspectivesByStation")
    void findStationPerspectivesByStation(@Query("stationId") Integer stationId, Callback<ContentResponse<List<StationPerspectiveDto>>> callback);

    @GET("/stationPerspectives/search/findStationPerspectivesByStation")
    ContentResponse<List<StationPerspectiveProjectionDto>> findStationPerspectivesByStation_StationPerspectiveProjection(@Query("stationId") Integer stationId, @Query("projection") String projection);

    @GET("/stationPerspectives/search/findStationPerspectivesByStation")
    void findStationPerspectivesByStation_StationPerspectiveProjection(@Query("stationId") Integer stationId, @Query("projection") String projection, Callback<ContentResponse<List<StationPerspectiveProjectionDto>>> callback);

    /**
     * Term perspectives under a station perspective.
     */
    @GET("/stationPerspectives/{id}/perspectives")
    ContentResponse<List<TermPerspectiveDto>> getStationPerspectivePerspectives(@Path("id") Integer id);

    @GET("/stationPerspectives/{id}/perspectives")
    void getStationPerspectivePerspectives(@Path("id") Integer id, Callback<ContentResponse<List<TermPerspectiveDto>>> callback);

    /**
     * Station of a station perspective.
     */
    @GET("/stationPerspectives/{id}/station")
    StationDto getStationPerspectiveStation(@Path("id") Integer id);

    @GET("/stationPerspectives/{id}/station")
    void getStationPerspectiveStation(@Path("id") Integer id, Callback<StationDto> callback);

    @DELETE("/stationPerspectives/{id}/station")
    Response deleteStationPerspectiveStation(@Path("id") Integer id);

    @PUT("/stationPerspectives/{id}/station")
    Response putStationPerspectiveStation(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/stationPerspectives/{id}/station")
    void deleteStationPerspectiveStation(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/stationPerspectives/{id}/station")
    void putStationPerspectiveStation(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Taxonomy of a station perspective.
     */
    @GET("/stationPerspectives/{id}/taxonomy")
    TaxonomyDto getStationPerspectiveTaxonomy(@Path("id") Integer id);

    @GET("/stationPerspectives/{id}/taxonomy")
    void getStationPerspectiveTaxonomy(@Path("id") Integer id, Callback<TaxonomyDto> callback);

    @DELETE("/stationPerspectives/{id}/taxonomy")
    Response deleteStationPerspectiveTaxonomy(@Path("id") Integer id);

    @PUT("/stationPerspectives/{id}/taxonomy")
    Response putStationPerspectiveTaxonomy(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/stationPerspectives/{id}/taxonomy")
    void deleteStationPerspectiveTaxonomy(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/stationPerspectives/{id}/taxonomy")
    void putStationPerspectiveTaxonomy(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/stationPerspectives/{id}/taxonomy")
    TaxonomyProjectionDto getStationPerspectiveTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/stationPerspectives/{id}/taxonomy")
    void getStationPerspectiveTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TaxonomyProjectionDto> callback);

    /**
     * Taxonomies list.
     */
    @GET("/taxonomies")
    ContentResponse<List<TaxonomyDto>> getTaxonomies(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/taxonomies")
    void getTaxonomies(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<TaxonomyDto>>> callback);

    @POST("/taxonomies")
    Response postTaxonomy(@Body TaxonomyDto taxonomy);

    @POST("/taxonomies")
    void postTaxonomy(@Body TaxonomyDto taxonomy, Callback<Void> callback);

    @GET("/taxonomies/{id}")
    TaxonomyDto getTaxonomy(@Path("id") Integer id);

    @GET("/taxonomies/{id}")
    void getTaxonomy(@Path("id") Integer id, Callback<TaxonomyDto> callback);

    @PUT("/taxonomies/{id}")
    Response putTaxonomy(@Path("id") Integer id, @Body TaxonomyDto taxonomy);

    @PUT("/taxonomies/{id}")
    void putTaxonomy(@Path("id") Integer id, @Body TaxonomyDto taxonomy, Callback<Void> callback);

    @DELETE("/taxonomies/{id}")
    Response deleteTaxonomy(@Path("id") Integer id);

    @DELETE("/taxonomies/{id}")
    void deleteTaxonomy(@Path("id") Integer id, Callback<Void> callback);

    @GET("/taxonomies")
    ContentResponse<List<TaxonomyProjectionDto>> getTaxonomies_TaxonomyProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/taxonomies")
    void getTaxonomies_TaxonomyProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<TaxonomyProjectionDto>>> callback);

    @GET("/taxonomies/{id}")
    TaxonomyProjectionDto getTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/taxonomies/{id}")
    void getTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TaxonomyProjectionDto> callback);

    /**
     * Taxonomy of a station chosen by a stationId query value.
     */
    @GET("/taxonomies/search/findStationTaxonomy")
    ContentResponse<List<TaxonomyDto>> findStationTaxonomy(@Query("stationId") Integer stationId);

    @GET("/taxonomies/search/findStationTaxonomy")
    void findStationTaxonomy(@Query("stationId") Integer stationId, Callback<ContentResponse<List<TaxonomyDto>>> callback);

    @GET("/taxonomies/search/findStationTaxonomy")
    ContentResponse<List<TaxonomyProjectionDto>> findStationTaxonomy_TaxonomyProjection(@Query("stationId") Integer stationId, @Query("projection") String projection);

    @GET("/taxonomies/search/findStationTaxonomy")
    void findStationTaxonomy_TaxonomyProjection(@Query("stationId") Integer stationId, @Query("projection") String projection, Callback<ContentResponse<List<TaxonomyProjectionDto>>> callback);

    /**
     * Only the name key is sent on this search.
     */
    @GET("/taxonomies/search/findByTypeAndName")
    ContentResponse<List<TaxonomyDto>> findByTypeAndName(@Query("name") String name);

    @GET("/taxonomies/search/findByTypeAndName")
    void findByTypeAndName(@Query("name") String name, Callback<ContentResponse<List<TaxonomyDto>>> callback);

    @GET("/taxonomies/search/findByTypeAndName")
    ContentResponse<List<TaxonomyProjectionDto>> findByTypeAndName_TaxonomyProjection(@Query("name") String name, @Query("projection") String projection);

    @GET("/taxonomies/search/findByTypeAndName")
    void findByTypeAndName_TaxonomyProjection(@Query("name") String name, @Query("projection") String projection, Callback<ContentResponse<List<TaxonomyProjectionDto>>> callback);

    /**
     * Owning network of a taxonomy.
     */
    @GET("/taxonomies/{id}/owningNetwork")
    NetworkDto getTaxonomyOwningNetwork(@Path("id") Integer id);

    @GET("/taxonomies/{id}/owningNetwork")
    void getTaxonomyOwningNetwork(@Path("id") Integer id, Callback<NetworkDto> callback);

    @DELETE("/taxonomies/{id}/owningNetwork")
    Response deleteTaxonomyOwningNetwork(@Path("id") Integer id);

    @PUT("/taxonomies/{id}/owningNetwork")
    Response putTaxonomyOwningNetwork(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/taxonomies/{id}/owningNetwork")
    void deleteTaxonomyOwningNetwork(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/taxonomies/{id}/owningNetwork")
    void putTaxonomyOwningNetwork(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/taxonomies/{id}/owningNetwork")
    NetworkProjectionDto getTaxonomyOwningNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/taxonomies/{id}/owningNetwork")
    void getTaxonomyOwningNetwork_NetworkProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<NetworkProjectionDto> callback);

    /**
     * Owning station of a taxonomy; no projection read is declared for this link.
     */
    @GET("/taxonomies/{id}/owningStation")
    StationDto getTaxonomyOwningStation(@Path("id") Integer id);

    @GET("/taxonomies/{id}/owningStation")
    void getTaxonomyOwningStation(@Path("id") Integer id, Callback<StationDto> callback);

    @DELETE("/taxonomies/{id}/owningStation")
    Response deleteTaxonomyOwningStation(@Path("id") Integer id);

    @PUT("/taxonomies/{id}/owningStation")
    Response putTaxonomyOwningStation(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/taxonomies/{id}/owningStation")
    void deleteTaxonomyOwningStation(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/taxonomies/{id}/owningStation")
    void putTaxonomyOwningStation(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Terms of a taxonomy.
     */
    @GET("/taxonomies/{id}/terms")
    ContentResponse<List<TermDto>> getTaxonomyTerms(@Path("id") Integer id);

    @GET("/taxonomies/{id}/terms")
    void getTaxonomyTerms(@Path("id") Integer id, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/taxonomies/{id}/terms")
    ContentResponse<List<TermProjectionDto>> getTaxonomyTerms_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/taxonomies/{id}/terms")
    void getTaxonomyTerms_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Terms list.
     */
    @GET("/terms")
    ContentResponse<List<TermDto>> getTerms(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/terms")
    void getTerms(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<TermDto>>> callback);

    /**
     * Creates a term; the new id ends the Location header.
     */
    @POST("/terms")
    Response postTerm(@Body TermDto term);

    @POST("/terms")
    void postTerm(@Body TermDto term, Callback<Void> callback);

    @GET("/terms/{id}")
    TermDto getTerm(@Path("id") Integer id);

    @GET("/terms/{id}")
    void getTerm(@Path("id") Integer id, Callback<TermDto> callback);

    @PUT("/terms/{id}")
    Response putTerm(@Path("id") Integer id, @Body TermDto term);

    @PUT("/terms/{id}")
    void putTerm(@Path("id") Integer id, @Body TermDto term, Callback<Void> callback);

    @DELETE("/terms/{id}")
    Response deleteTerm(@Path("id") Integer id);

    @DELETE("/terms/{id}")
    void deleteTerm(@Path("id") Integer id, Callback<Void> callback);

    @GET("/terms")
    ContentResponse<List<TermProjectionDto>> getTerms_TermProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/terms")
    void getTerms_TermProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    @GET("/terms/{id}")
    TermProjectionDto getTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}")
    void getTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * Terms of a post found through a postId query value rather than the /posts/{id}/terms
     * relation read.
     */
    @GET("/terms/search/findTermsByPostId")
    ContentResponse<List<TermDto>> findTermsByPostId(@Query("postId") Integer postId);

    @GET("/terms/search/findTermsByPostId")
    void findTermsByPostId(@Query("postId") Integer postId, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/search/findTermsByPostId")
    ContentResponse<List<TermProjectionDto>> findTermsByPostId_TermProjection(@Query("postId") Integer postId, @Query("projection") String projection);

    @GET("/terms/search/findTermsByPostId")
    void findTermsByPostId_TermProjection(@Query("postId") Integer postId, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Terms of a post found by its slug.
     */
    @GET("/terms/search/findTermsByPostSlug")
    ContentResponse<List<TermDto>> findTermsByPostSlug(@Query("slug") String slug);

    @GET("/terms/search/findTermsByPostSlug")
    void findTermsByPostSlug(@Query("slug") String slug, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/search/findTermsByPostSlug")
    ContentResponse<List<TermProjectionDto>> findTermsByPostSlug_TermProjection(@Query("slug") String slug, @Query("projection") String projection);

    @GET("/terms/search/findTermsByPostSlug")
    void findTermsByPostSlug_TermProjection(@Query("slug") String slug, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Terms chosen by a perspectiveId query value.
     */
    @GET("/terms/search/findByPerspectiveId")
    ContentResponse<List<TermDto>> findByPerspectiveId(@Query("perspectiveId") Integer perspectiveId);

    @GET("/terms/search/findByPerspectiveId")
    void findByPerspectiveId(@Query("perspectiveId") Integer perspectiveId, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/search/findByPerspectiveId")
    ContentResponse<List<TermProjectionDto>> findByPerspectiveId_TermProjection(@Query("perspectiveId") Integer perspectiveId, @Query("projection") String projection);

    @GET("/terms/search/findByPerspectiveId")
    void findByPerspectiveId_TermProjection(@Query("perspectiveId") Integer perspectiveId, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Four-argument findPostsByTerm on /terms: limit comes before offset here, the reverse of the
     * posts search, so (7, 10, 20, null) sends termId=7&limit=10&offset=20.
     */
    @GET("/terms/search/findPostsByTerm")
    ContentResponse<List<TermDto>> findPostsByTerm(@Query("termId") Integer termId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order);

    @GET("/terms/search/findPostsByTerm")
    void findPostsByTerm(@Query("termId") Integer termId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/search/findPostsByTerm")
    ContentResponse<List<TermProjectionDto>> findPostsByTerm_TermProjection(@Query("termId") Integer termId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order, @Query("projection") String projection);

    @GET("/terms/search/findPostsByTerm")
    void findPostsByTerm_TermProjection(@Query("termId") Integer termId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Root terms of a taxonomy.
     */
    @GET("/terms/search/findRoots")
    ContentResponse<List<TermDto>> findRoots(@Query("taxonomyId") Integer taxonomyId);

    @GET("/terms/search/findRoots")
    void findRoots(@Query("taxonomyId") Integer taxonomyId, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/search/findRoots")
    ContentResponse<List<TermProjectionDto>> findRoots_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("projection") String projection);

    @GET("/terms/search/findRoots")
    void findRoots_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Paged roots with limit, offset and an order list that repeats per element.
     */
    @GET("/terms/search/findRootsPage")
    ContentResponse<List<TermDto>> findRootsPage(@Query("taxonomyId") Integer taxonomyId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order);

    @GET("/terms/search/findRootsPage")
    void findRootsPage(@Query("taxonomyId") Integer taxonomyId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/search/findRootsPage")
    ContentResponse<List<TermProjectionDto>> findRootsPage_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order, @Query("projection") String projection);

    @GET("/terms/search/findRootsPage")
    void findRootsPage_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Children chosen by a parentId query value, with limit, offset and order.
     */
    @GET("/terms/search/findTermsByParentId")
    ContentResponse<List<TermDto>> findTermsByParentId(@Query("parentId") Integer parentId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order);

    @GET("/terms/search/findTermsByParentId")
    void findTermsByParentId(@Query("parentId") Integer parentId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/search/findTermsByParentId")
    ContentResponse<List<TermProjectionDto>> findTermsByParentId_TermProjection(@Query("parentId") Integer parentId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order, @Query("projection") String projection);

    @GET("/terms/search/findTermsByParentId")
    void findTermsByParentId_TermProjection(@Query("parentId") Integer parentId, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("order") List<String> order, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Terms chosen by a taxonomyId query value.
     */
    @GET("/terms/search/findByTaxonomyId")
    ContentResponse<List<TermDto>> findByTaxonomyId(@Query("taxonomyId") Integer taxonomyId);

    @GET("/terms/search/findByTaxonomyId")
    void findByTaxonomyId(@Query("taxonomyId") Integer taxonomyId, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/search/findByTaxonomyId")
    ContentResponse<List<TermProjectionDto>> findByTaxonomyId_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("projection") String projection);

    @GET("/terms/search/findByTaxonomyId")
    void findByTaxonomyId_TermProjection(@Query("taxonomyId") Integer taxonomyId, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * ids repeats once per element; the reply is decoded as a ContentResponse of TermDto.
     */
    @GET("/terms/search/countTerms")
    ContentResponse<List<TermDto>> countTerms(@Query("ids") List<Integer> ids);

    @GET("/terms/search/countTerms")
    void countTerms(@Query("ids") List<Integer> ids, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/search/countTerms")
    ContentResponse<List<TermProjectionDto>> countTerms_TermProjection(@Query("ids") List<Integer> ids, @Query("projection") String projection);

    @GET("/terms/search/countTerms")
    void countTerms_TermProjection(@Query("ids") List<Integer> ids, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Children of a term as a relation read.
     */
    @GET("/terms/{id}/children")
    ContentResponse<List<TermDto>> getTermChildren(@Path("id") Integer id);

    @GET("/terms/{id}/children")
    void getTermChildren(@Path("id") Integer id, Callback<ContentResponse<List<TermDto>>> callback);

    @GET("/terms/{id}/children")
    ContentResponse<List<TermProjectionDto>> getTermChildren_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}/children")
    void getTermChildren_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ContentResponse<List<TermProjectionDto>>> callback);

    /**
     * Image of a term.
     */
    @GET("/terms/{id}/image")
    ImageDto getTermImage(@Path("id") Integer id);

    @GET("/terms/{id}/image")
    void getTermImage(@Path("id") Integer id, Callback<ImageDto> callback);

    @DELETE("/terms/{id}/image")
    Response deleteTermImage(@Path("id") Integer id);

    @PUT("/terms/{id}/image")
    Response putTermImage(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/terms/{id}/image")
    void deleteTermImage(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/terms/{id}/image")
    void putTermImage(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/terms/{id}/image")
    ImageProjectionDto getTermImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}/image")
    void getTermImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Parent of a term.
     */
    @GET("/terms/{id}/parent")
    TermDto getTermParent(@Path("id") Integer id);

    @GET("/terms/{id}/parent")
    void getTermParent(@Path("id") Integer id, Callback<TermDto> callback);

    @DELETE("/terms/{id}/parent")
    Response deleteTermParent(@Path("id") Integer id);

    @PUT("/terms/{id}/parent")
    Response putTermParent(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/terms/{id}/parent")
    void deleteTermParent(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/terms/{id}/parent")
    void putTermParent(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/terms/{id}/parent")
    TermProjectionDto getTermParent_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}/parent")
    void getTermParent_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * Taxonomy of a term.
     */
    @GET("/terms/{id}/taxonomy")
    TaxonomyDto getTermTaxonomy(@Path("id") Integer id);

    @GET("/terms/{id}/taxonomy")
    void getTermTaxonomy(@Path("id") Integer id, Callback<TaxonomyDto> callback);

    @DELETE("/terms/{id}/taxonomy")
    Response deleteTermTaxonomy(@Path("id") Integer id);

    @PUT("/terms/{id}/taxonomy")
    Response putTermTaxonomy(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/terms/{id}/taxonomy")
    void deleteTermTaxonomy(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/terms/{id}/taxonomy")
    void putTermTaxonomy(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/terms/{id}/taxonomy")
    TaxonomyProjectionDto getTermTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/terms/{id}/taxonomy")
    void getTermTaxonomy_TaxonomyProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TaxonomyProjectionDto> callback);

    /**
     * Term perspectives of a term.
     */
    @GET("/terms/{id}/termPerspectives")
    ContentResponse<List<TermPerspectiveDto>> getTermTermPerspectives(@Path("id") Integer id);

    @GET("/terms/{id}/termPerspectives")
    void getTermTermPerspectives(@Path("id") Integer id, Callback<ContentResponse<List<TermPerspectiveDto>>> callback);

    /**
     * Term perspectives filtered by termId, with size and sort but no page key.
     */
    @GET("/termPerspectives")
    ContentResponse<List<TermPerspectiveDto>> getTermPerspectives(@Query("termId") Integer termId, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/termPerspectives")
    void getTermPerspectives(@Query("termId") Integer termId, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<TermPerspectiveDto>>> callback);

    /**
     * Creates a term perspective.
     */
    @POST("/termPerspectives")
    Response postTermPerspective(@Body TermPerspectiveDto termPerspective);

    @POST("/termPerspectives")
    void postTermPerspective(@Body TermPerspectiveDto termPerspective, Callback<Void> callback);

    @GET("/termPerspectives/{id}")
    TermPerspectiveDto getTermPerspective(@Path("id") Integer id);

    @GET("/termPerspectives/{id}")
    void getTermPerspective(@Path("id") Integer id, Callback<TermPerspectiveDto> callback);

    @PUT("/termPerspectives/{id}")
    Response putTermPerspective(@Path("id") Integer id, @Body TermPerspectiveDto termPerspective);

    @PUT("/termPerspectives/{id}")
    void putTermPerspective(@Path("id") Integer id, @Body TermPerspectiveDto termPerspective, Callback<Void> callback);

    @DELETE("/termPerspectives/{id}")
    Response deleteTermPerspective(@Path("id") Integer id);

    @DELETE("/termPerspectives/{id}")
    void deleteTermPerspective(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Featured row of a term perspective, decoded as RowDto; the home and splashed rows below
     * share the pattern.
     */
    @GET("/termPerspectives/{id}/featuredRow")
    RowDto getTermPerspectiveFeaturedRow(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/featuredRow")
    void getTermPerspectiveFeaturedRow(@Path("id") Integer id, Callback<RowDto> callback);

    @DELETE("/termPerspectives/{id}/featuredRow")
    Response deleteTermPerspectiveFeaturedRow(@Path("id") Integer id);

    @PUT("/termPerspectives/{id}/featuredRow")
    Response putTermPerspectiveFeaturedRow(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/termPerspectives/{id}/featuredRow")
    void deleteTermPerspectiveFeaturedRow(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/termPerspectives/{id}/featuredRow")
    void putTermPerspectiveFeaturedRow(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Home row link.
     */
    @GET("/termPerspectives/{id}/homeRow")
    RowDto getTermPerspectiveHomeRow(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/homeRow")
    void getTermPerspectiveHomeRow(@Path("id") Integer id, Callback<RowDto> callback);

    @DELETE("/termPerspectives/{id}/homeRow")
    Response deleteTermPerspectiveHomeRow(@Path("id") Integer id);

    @PUT("/termPerspectives/{id}/homeRow")
    Response putTermPerspectiveHomeRow(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/termPerspectives/{id}/homeRow")
    void deleteTermPerspectiveHomeRow(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/termPerspectives/{id}/homeRow")
    void putTermPerspectiveHomeRow(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Station perspective of a term perspective.
     */
    @GET("/termPerspectives/{id}/perspective")
    StationPerspectiveDto getTermPerspectivePerspective(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/perspective")
    void getTermPerspectivePerspective(@Path("id") Integer id, Callback<StationPerspectiveDto> callback);

    @DELETE("/termPerspectives/{id}/perspective")
    Response deleteTermPerspectivePerspective(@Path("id") Integer id);

    @PUT("/termPerspectives/{id}/perspective")
    Response putTermPerspectivePerspective(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/termPerspectives/{id}/perspective")
    void deleteTermPerspectivePerspective(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/termPerspectives/{id}/perspective")
    void putTermPerspectivePerspective(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/termPerspectives/{id}/perspective")
    StationPerspectiveProjectionDto getTermPerspectivePerspective_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/termPerspectives/{id}/perspective")
    void getTermPerspectivePerspective_StationPerspectiveProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<StationPerspectiveProjectionDto> callback);

    /**
     * Rows of a term perspective.
     */
    @GET("/termPerspectives/{id}/rows")
    ContentResponse<List<RowDto>> getTermPerspectiveRows(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/rows")
    void getTermPerspectiveRows(@Path("id") Integer id, Callback<ContentResponse<List<RowDto>>> callback);

    /**
     * Splashed row link.
     */
    @GET("/termPerspectives/{id}/splashedRow")
    RowDto getTermPerspectiveSplashedRow(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/splashedRow")
    void getTermPerspectiveSplashedRow(@Path("id") Integer id, Callback<RowDto> callback);

    @DELETE("/termPerspectives/{id}/splashedRow")
    Response deleteTermPerspectiveSplashedRow(@Path("id") Integer id);

    @PUT("/termPerspectives/{id}/splashedRow")
    Response putTermPerspectiveSplashedRow(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/termPerspectives/{id}/splashedRow")
    void deleteTermPerspectiveSplashedRow(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/termPerspectives/{id}/splashedRow")
    void putTermPerspectiveSplashedRow(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    /**
     * Term of a term perspective.
     */
    @GET("/termPerspectives/{id}/term")
    TermDto getTermPerspectiveTerm(@Path("id") Integer id);

    @GET("/termPerspectives/{id}/term")
    void getTermPerspectiveTerm(@Path("id") Integer id, Callback<TermDto> callback);

    @DELETE("/termPerspectives/{id}/term")
    Response deleteTermPerspectiveTerm(@Path("id") Integer id);

    @PUT("/termPerspectives/{id}/term")
    Response putTermPerspectiveTerm(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/termPerspectives/{id}/term")
    void deleteTermPerspectiveTerm(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/termPerspectives/{id}/term")
    void putTermPerspectiveTerm(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/termPerspectives/{id}/term")
    TermProjectionDto getTermPerspectiveTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/termPerspectives/{id}/term")
    void getTermPerspectiveTerm_TermProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<TermProjectionDto> callback);

    /**
     * Users list.
     */
    @GET("/users")
    ContentResponse<List<UserDto>> getUsers(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/users")
    void getUsers(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<UserDto>>> callback);

    /**
     * Creates a user.
     */
    @POST("/users")
    Response postUser(@Body UserDto user);

    @POST("/users")
    void postUser(@Body UserDto user, Callback<Void> callback);

    @GET("/users/{id}")
    UserDto getUser(@Path("id") Integer id);

    @GET("/users/{id}")
    void getUser(@Path("id") Integer id, Callback<UserDto> callback);

    @PUT("/users/{id}")
    Response putUser(@Path("id") Integer id, @Body UserDto user);

    @PUT("/users/{id}")
    void putUser(@Path("id") Integer id, @Body UserDto user, Callback<Void> callback);

    @DELETE("/users/{id}")
    Response deleteUser(@Path("id") Integer id);

    @DELETE("/users/{id}")
    void deleteUser(@Path("id") Integer id, Callback<Void> callback);

    /**
     * Users chosen by a socialId String query value.
     */
    @GET("/users/search/findSocialUser")
    ContentResponse<List<UserDto>> findSocialUser(@Query("socialId") String socialId);

    @GET("/users/search/findSocialUser")
    void findSocialUser(@Query("socialId") String socialId, Callback<ContentResponse<List<UserDto>>> callback);

    /**
     * Videos list.
     */
    @GET("/videos")
    ContentResponse<List<VideoDto>> getVideos(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/videos")
    void getVideos(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<VideoDto>>> callback);

    @POST("/videos")
    Response postVideo(@Body VideoDto video);

    @POST("/videos")
    void postVideo(@Body VideoDto video, Callback<Void> callback);

    @GET("/videos/{id}")
    VideoDto getVideo(@Path("id") Integer id);

    @GET("/videos/{id}")
    void getVideo(@Path("id") Integer id, Callback<VideoDto> callback);

    @PUT("/videos/{id}")
    Response putVideo(@Path("id") Integer id, @Body VideoDto video);

    @PUT("/videos/{id}")
    void putVideo(@Path("id") Integer id, @Body VideoDto video, Callback<Void> callback);

    @DELETE("/videos/{id}")
    Response deleteVideo(@Path("id") Integer id);

    @DELETE("/videos/{id}")
    void deleteVideo(@Path("id") Integer id, Callback<Void> callback);

    @GET("/videos")
    ContentResponse<List<VideoProjectionDto>> getVideos_VideoProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/videos")
    void getVideos_VideoProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<VideoProjectionDto>>> callback);

    @GET("/videos/{id}")
    VideoProjectionDto getVideo_VideoProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/videos/{id}")
    void getVideo_VideoProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<VideoProjectionDto> callback);

    /**
     * Videos ordered by date.
     */
    @GET("/videos/search/findVideosOrderByDate")
    ContentResponse<List<VideoDto>> findVideosOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort);

    @GET("/videos/search/findVideosOrderByDate")
    void findVideosOrderByDate(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, Callback<ContentResponse<List<VideoDto>>> callback);

    @GET("/videos/search/findVideosOrderByDate")
    ContentResponse<List<VideoProjectionDto>> findVideosOrderByDate_VideoProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection);

    @GET("/videos/search/findVideosOrderByDate")
    void findVideosOrderByDate_VideoProjection(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") List<String> sort, @Query("projection") String projection, Callback<ContentResponse<List<VideoProjectionDto>>> callback);

    /**
     * Image of a video.
     */
    @GET("/videos/{id}/image")
    ImageDto getVideoImage(@Path("id") Integer id);

    @GET("/videos/{id}/image")
    void getVideoImage(@Path("id") Integer id, Callback<ImageDto> callback);

    @DELETE("/videos/{id}/image")
    Response deleteVideoImage(@Path("id") Integer id);

    @PUT("/videos/{id}/image")
    Response putVideoImage(@Path("id") Integer id, @Body TypedString body);

    @DELETE("/videos/{id}/image")
    void deleteVideoImage(@Path("id") Integer id, Callback<Void> callback);

    @PUT("/videos/{id}/image")
    void putVideoImage(@Path("id") Integer id, @Body TypedString body, Callback<Void> callback);

    @GET("/videos/{id}/image")
    ImageProjectionDto getVideoImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection);

    @GET("/videos/{id}/image")
    void getVideoImage_ImageProjection(@Path("id") Integer id, @Query("projection") String projection, Callback<ImageProjectionDto> callback);

    /**
     * Sends a list of Command objects, such as DeleteUser or DeleteVideo, through the converter.
     * Only the blocking form is declared, so the calling thread waits for the answer, and a null
     * list is rejected before sending.
     */
    @POST("/batch")
    Response postBatch(@Body List<Command> commands);
}
