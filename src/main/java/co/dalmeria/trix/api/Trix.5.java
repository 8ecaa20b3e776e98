package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.mime.TypedString;

/**
 * Wraps the ITrix facade with one sync and one callback form per call. The sync creates, updates
 * and deletes throw a bare RuntimeException on an unexpected status. The callback forms report the
 * same case through failure, with a RetrofitError from unexpectedError. Errors raised by the
 * facade itself are passed on unchanged.
 */
public class Trix {
    private ITrix _facade;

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


}
