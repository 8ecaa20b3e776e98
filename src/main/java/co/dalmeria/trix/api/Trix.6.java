package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Layer over _facade that turns raw responses into plain results. A write counts as done only on
 * the exact status each method checks, and list calls return just the content of the response
 * wrapper. Each call has a blocking form and a Callback form. The blocking form throws a
 * RuntimeException with no message, and the Callback form reports the same faults through
 * failure().
 */
public class Trix {

    private ITrix _facade;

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

}
