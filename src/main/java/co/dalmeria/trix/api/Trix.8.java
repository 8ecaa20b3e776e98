package co.dalmeria.trix.api;
import com.squareup.okhttp.Response;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.mime.TypedString;

/**
 * Wrappers for post operations. Each method calls the facade either
 * synchronously or with a callback that unwraps the content response.
 */
public class Trix {

    /**
     * Every method dereferences this field without checking it, so it must be set before any call
     * is made.
     */
    private ITrix _facade;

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
        // Unlike the other write methods, this one has no callback overload, so a non-204 status
        // always surfaces as a thrown RuntimeException on the calling thread.
        if (_facade.patchPostFeaturedGallery(id, new TypedString(builder.toString())).getStatus() != 204) { throw new RuntimeException(); }
    }
}
