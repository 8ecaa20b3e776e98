package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Client wrapper that delegates every call to the facade. It turns each raw Response into a
 * checked result, and it unwraps ContentResponse envelopes so callers get plain lists. Each
 * operation comes in two forms. The blocking form returns a value or throws RuntimeException. The
 * Callback form reports the outcome through success or failure.
 */
public class Trix {
	private ITrix _facade;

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
}
