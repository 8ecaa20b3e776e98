package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Wraps _facade with a blocking method and a Callback method for each call. Writes and deletes
 * accept only 204 and creates only 201. The blocking forms signal any other status with a bare
 * RuntimeException. List reads return only the content field of the ContentResponse.
 */
public class Trix {

    private ITrix _facade;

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

}
