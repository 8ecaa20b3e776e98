package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.mime.TypedString;

/**
 * Thin wrapper over _facade. Each operation has a blocking method that throws on an unexpected
 * status and an overload taking a Callback, where the same status checks become callback.failure
 * instead.
 */
public class Trix {

    /**
     * Every method dereferences this without a null check, so it must be assigned before any call.
     */
    private ITrix _facade;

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

}
