package co.dalmeria.trix.api;
import co.dalmeria.trix.api.v2.request.MessageFCM;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.mime.TypedString;

/**
 * Client wrapper over ITrix. Every call comes in a blocking form and a Callback form. Most list
 * endpoints that answer with a ContentResponse are unwrapped to their content list, and write
 * endpoints check the exact HTTP status.
 */
public class Trix {

	private ITrix _facade;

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

}
