package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * Adapter over ITrix that unwraps each ContentResponse to its content list, checks the exact HTTP
 * status each write expects, and reports any other status as a RuntimeException (blocking calls)
 * or a failure callback (async calls).
 */
public class Trix {

	private ITrix _facade;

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

}
