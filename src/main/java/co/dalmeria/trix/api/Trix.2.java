package co.dalmeria.trix.api;
import co.dalmeria.trix.api.v2.PersonalNotificationData;
import co.dalmeria.trix.api.v2.response.FileUpload;
import com.google.gson.JsonObject;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedString;

/**
 * Trix REST service API client
 */
public class Trix {
    //~ Attributes ===================================================================================================

    private ITrix _facade;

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
        final Callback<Void> callback) {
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

    public Response putRegId(String regId, Integer latitude, Double longitude, Double altitude) {
        return _facade.putRegId(regId, latitude, longitude, altitude);
    }

    public void putRegId(String regId, Integer latitude, Double longitude, Double altitude,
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
}
