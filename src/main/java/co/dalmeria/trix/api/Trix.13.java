package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.mime.TypedString;

/**
 * Client over the ITrix facade. Each operation has a blocking form and a Callback form. The
 * blocking form returns the value or throws. The Callback form reports through success or failure.
 * Both forms apply the same status rules, so a change to one should be mirrored in its twin.
 */
public class Trix {

	/**
	 * Every request in this class is delegated to this facade. No method here sends anything
	 * itself.
	 */
	private ITrix _facade;
	
	/**
 	 * Put a Term perspective onto the Trix service.
 	 * @param param1 The TermPerspectiveDto to PUT to the Trix service.
 	 */
	public void putTermPerspective(
		final TermPerspectiveDto param1
		, final Callback<Void> _callback
	) {
		// The path id comes from param1.id, so the DTO must already carry the id of the resource
		// it replaces. The same object is also sent as the body.
		_facade.putTermPerspective(
			param1.id,
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// Only 204 counts as success. Any other status Retrofit delivers to success,
					// such as 200, is turned into a failure. The error is built with a null url
					// and a bare RuntimeException, so the caller cannot recover the status or body
					// from it.
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					// For a Void call the caller receives null as the value together with the raw
					// response.
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					// Errors raised by the facade reach the caller's callback unchanged.
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Deletes an term perspective from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete
 	 */
	public void deleteTermPerspective(
		final Integer param1
	) {
		// Failures thrown by the facade itself pass through unchanged. This check covers only a
		// reply the facade returned normally: any status but 204 throws a RuntimeException with no
		// message or status attached.
		retrofit.client.Response response = _facade.deleteTermPerspective(param1);
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Deletes an term perspective from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete
 	 */
	public void deleteTermPerspective(
		final Integer param1
		, final Callback<Void> _callback
	) {
		// Same status rule as the blocking delete: anything but 204 becomes a failure without its
		// status.
		_facade.deleteTermPerspective(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieve the related RowDto through the featured_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related RowDto through the featured_row of the related TermPerspectiveDto
 	 */
	public RowDto getTermPerspectiveFeaturedRow(
		final Integer param1
	) {
		// Reads apply no status check of their own. The facade's result is returned as-is.
		final RowDto r = _facade.getTermPerspectiveFeaturedRow(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related RowDto through the featured_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveFeaturedRow(
		final Integer param1
		, final Callback<RowDto> _callback
	) {
		_facade.getTermPerspectiveFeaturedRow(
			param1,
			new Callback<RowDto>() {
				@Override
				public void success(RowDto object, retrofit.client.Response response) {
					// Read callbacks forward success and failure untouched, with no status
					// filtering.
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related RowDto through the featured_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveFeaturedRow(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// A null param2 is the signal to remove the relation, so it goes to the delete endpoint.
		// Any non-null string is sent by PUT as the new target.
		if (param2 == null) {
			response = _facade.deleteTermPerspectiveFeaturedRow(param1);
		} else {
			// Wrapping the URI in a TypedString sends it as a plain-text body instead of
			// serializing it as JSON.
			response = _facade.putTermPerspectiveFeaturedRow(param1, new TypedString(param2));
		}
		// Both branches share this check, so removing and setting the relation must each answer
		// 204.
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related RowDto through the featured_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveFeaturedRow(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		// One wrapper serves both branches below. Delete and put therefore follow the same 204
		// rule and report to the same _callback.
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		// Same null rule as the blocking form: null removes the relation, anything else sets it.
		if (param2 == null) {
			_facade.deleteTermPerspectiveFeaturedRow(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectiveFeaturedRow(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the related RowDto through the home_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related RowDto through the home_row of the related TermPerspectiveDto
 	 */
	public RowDto getTermPerspectiveHomeRow(
		final Integer param1
	) {
		final RowDto r = _facade.getTermPerspectiveHomeRow(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related RowDto through the home_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveHomeRow(
		final Integer param1
		, final Callback<RowDto> _callback
	) {
		_facade.getTermPerspectiveHomeRow(
			param1,
			new Callback<RowDto>() {
				@Override
				public void success(RowDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related RowDto through the home_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveHomeRow(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the home_row relation. Otherwise the URI is sent as a plain-text PUT body.
		if (param2 == null) {
			response = _facade.deleteTermPerspectiveHomeRow(param1);
		} else {
			response = _facade.putTermPerspectiveHomeRow(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related RowDto through the home_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveHomeRow(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		// Shared by the delete and put branches, so both must answer 204 to reach
		// _callback.success.
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteTermPerspectiveHomeRow(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectiveHomeRow(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 */
	public StationPerspectiveDto getTermPerspectivePerspective(
		final Integer param1
	) {
		final StationPerspectiveDto r = _facade.getTermPerspectivePerspective(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectivePerspective(
		final Integer param1
		, final Callback<StationPerspectiveDto> _callback
	) {
		_facade.getTermPerspectivePerspective(
			param1,
			new Callback<StationPerspectiveDto>() {
				@Override
				public void success(StationPerspectiveDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectivePerspective(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the perspective relation, any other string replaces it, and either way only
		// 204 is accepted.
		if (param2 == null) {
			response = _facade.deleteTermPerspectivePerspective(param1);
		} else {
			response = _facade.putTermPerspectivePerspective(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related StationPerspectiveDto through the perspective of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectivePerspective(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteTermPerspectivePerspective(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectivePerspective(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the StationPerspectiveProjectionDto related through the perspective of the related TermPerspectiveDto with the given projection applied
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return The StationPerspectiveProjectionDto related through the perspective of the related TermPerspectiveDto with the given projection applied
 	 */
	public StationPerspectiveProjectionDto getTermPerspectivePerspective_StationPerspectiveProjection(
		final Integer param1
	) {
		// "stationPerspectiveProjection" is sent as the projection name, and the reply is read as
		// StationPerspectiveProjectionDto. The callback form passes the same literal, so a rename
		// must change both.
		final StationPerspectiveProjectionDto r = _facade.getTermPerspectivePerspective_StationPerspectiveProjection(param1, "stationPerspectiveProjection");
		return r;
	}
	
	/**
 	 * Retrieve the StationPerspectiveProjectionDto related through the perspective of the related TermPerspectiveDto with the given projection applied
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectivePerspective_StationPerspectiveProjection(
		final Integer param1
		, final Callback<StationPerspectiveProjectionDto> _callback
	) {
		_facade.getTermPerspectivePerspective_StationPerspectiveProjection(
			param1,
			"stationPerspectiveProjection",
			new Callback<StationPerspectiveProjectionDto>() {
				@Override
				public void success(StationPerspectiveProjectionDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieve the related RowDto objects through the rows on the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return A collection of the related RowDto objects through the rows on the related TermPerspectiveDto
 	 */
	public List<RowDto> getTermPerspectiveRows(
		final Integer param1
	) {
		// The list arrives wrapped in ContentResponse. Only its content is returned, so nothing
		// else in the wrapper reaches the caller.
		final ContentResponse<List<RowDto>> result = _facade.getTermPerspectiveRows(param1);
		return result.content;
	}
	
	/**
 	 * Retrieve the related RowDto objects through the rows on the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveRows(
		final Integer param1
		, final Callback<List<RowDto>> _callback
	) {
		_facade.getTermPerspectiveRows(
			param1,
			new Callback<ContentResponse<List<RowDto>>>() {
				@Override
				public void success(ContentResponse<List<RowDto>> object, retrofit.client.Response response) {
					// Only the wrapper's content is handed on, matching what the blocking form
					// returns.
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieve the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 */
	public RowDto getTermPerspectiveSplashedRow(
		final Integer param1
	) {
		final RowDto r = _facade.getTermPerspectiveSplashedRow(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveSplashedRow(
		final Integer param1
		, final Callback<RowDto> _callback
	) {
		_facade.getTermPerspectiveSplashedRow(
			param1,
			new Callback<RowDto>() {
				@Override
				public void success(RowDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveSplashedRow(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the splashed_row relation, any other string sets it, and either way only
		// 204 is accepted.
		if (param2 == null) {
			response = _facade.deleteTermPerspectiveSplashedRow(param1);
		} else {
			response = _facade.putTermPerspectiveSplashedRow(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related RowDto through the splashed_row of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveSplashedRow(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteTermPerspectiveSplashedRow(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectiveSplashedRow(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the related TermDto through the term of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return the related TermDto through the term of the related TermPerspectiveDto
 	 */
	public TermDto getTermPerspectiveTerm(
		final Integer param1
	) {
		final TermDto r = _facade.getTermPerspectiveTerm(param1);
		return r;
	}
	
	/**
 	 * Retrieve the related TermDto through the term of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveTerm(
		final Integer param1
		, final Callback<TermDto> _callback
	) {
		_facade.getTermPerspectiveTerm(
			param1,
			new Callback<TermDto>() {
				@Override
				public void success(TermDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the related TermDto through the term of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveTerm(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the term relation, any other string sets it, and either way only 204 is
		// accepted.
		if (param2 == null) {
			response = _facade.deleteTermPerspectiveTerm(param1);
		} else {
			response = _facade.putTermPerspectiveTerm(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the related TermDto through the term of the related TermPerspectiveDto
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putTermPerspectiveTerm(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteTermPerspectiveTerm(
				param1,
				cb
			);
		} else {
			_facade.putTermPerspectiveTerm(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the TermProjectionDto related through the term of the related TermPerspectiveDto with the given projection applied
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 * @return The TermProjectionDto related through the term of the related TermPerspectiveDto with the given projection applied
 	 */
	public TermProjectionDto getTermPerspectiveTerm_TermProjection(
		final Integer param1
	) {
		// "termProjection" is sent as the projection name, and the reply is read as
		// TermProjectionDto. The callback form passes the same literal.
		final TermProjectionDto r = _facade.getTermPerspectiveTerm_TermProjection(param1, "termProjection");
		return r;
	}
	
	/**
 	 * Retrieve the TermProjectionDto related through the term of the related TermPerspectiveDto with the given projection applied
 	 * @param param1 The identity of TermPerspectiveDto resource
 	 */
	public void getTermPerspectiveTerm_TermProjection(
		final Integer param1
		, final Callback<TermProjectionDto> _callback
	) {
		_facade.getTermPerspectiveTerm_TermProjection(
			param1,
			"termProjection",
			new Callback<TermProjectionDto>() {
				@Override
				public void success(TermProjectionDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Returns a collection of UserDto objects.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return A collection of UserDto objects.
 	 */
	public List<UserDto> getUsers(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		// Page, size and sort keys are forwarded unchecked. As the parameter docs say, the server
		// may ignore the size, so the list length need not equal param2.
		final ContentResponse<List<UserDto>> result = _facade.getUsers(param1, param2, param3);
		return result.content;
	}
	
	/**
 	 * Returns a collection of UserDto objects.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void getUsers(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<UserDto>> _callback
	) {
		_facade.getUsers(
			param1,
			param2,
			param3,
			new Callback<ContentResponse<List<UserDto>>>() {
				@Override
				public void success(ContentResponse<List<UserDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Create a User and persist it with Trix
 	 * @param param1 The User object to persist
 	 * @return The Primary Key of the created User
 	 */
	public Integer postUser(
		final UserDto param1
	) {
		final retrofit.client.Response result = _facade.postUser(param1);
		// Only 201 counts as created. Any other status the facade returns without throwing,
		// including 200 or 204, ends in a RuntimeException before the headers are read.
		if (result.getStatus() != 201) {
			throw new RuntimeException();
		}
		for (Header header : result.getHeaders()) {
			// The name comparison is exact and case-sensitive. Only the first header named exactly
			// "Location" is used, and any later one is ignored.
			if ("Location".equals(header.getName())) {
				final String val = header.getValue();
				// self is written before the id is parsed. If parsing throws, param1 keeps the new
				// self but still holds its previous id.
				param1.setSelf(val);
				
				// The id is the text after the last '/' of the Location value. A value ending in
				// "/42" gives "42" and id 42. If there is no '/', lastIndexOf returns -1, the
				// substring starts at 0, and the whole value is parsed. A trailing '/' leaves an
				// empty string. That, like any non-numeric tail, makes new Integer throw
				// NumberFormatException.
				final String strId = val.substring(val.lastIndexOf('/')+1);
				final Integer id = new Integer(strId);
				// Stores the parsed id on param1 and returns that same value, so the caller's
				// object and the return value always agree.
				return param1.id = id;
			}
		}
		// Reached only when a 201 reply had no header named exactly "Location". By HTTP a 201
		// means the resource was created, yet this call throws and param1 keeps its old self and
		// id.
		throw new RuntimeException();
	}
	
	/**
 	 * Create a User and persist it with Trix
 	 * @param param1 The User object to persist
 	 */
	public void postUser(
		final UserDto param1
		, final Callback<Integer> _callback
	) {
		_facade.postUser(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					if (response.getStatus() != 201) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					// Unlike the blocking form, this hands the parsed id only to the callback.
					// param1's self and id are left as they were.
					for (Header header : response.getHeaders()) {
					if ("Location".equals(header.getName())) {
						final String val = header.getValue();
						// Same parsing as the blocking form. A non-numeric tail throws
						// NumberFormatException inside this success handler, so it is not reported
						// through _callback.failure.
						final String strId = val.substring(val.lastIndexOf('/')+1);
						final Integer id = new Integer(strId);
						_callback.success(id, response);
						return;
					}
					}
					// A 201 without a "Location" header is reported as an unexpected error, with
					// neither status nor headers attached.
					RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
					_callback.failure(err);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieves a representation of a User persisted with Trix
 	 * @param param1 The identity of requested resource
 	 * @return The User object if it was found
 	 */
	public UserDto getUser(
		final Integer param1
	) {
		final UserDto r = _facade.getUser(param1);
		return r;
	}
	
	/**
 	 * Retrieves a representation of a User persisted with Trix
 	 * @param param1 The identity of requested resource
 	 */
	public void getUser(
		final Integer param1
		, final Callback<UserDto> _callback
	) {
		_facade.getUser(
			param1,
			new Callback<UserDto>() {
				@Override
				public void success(UserDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates a User and persists it with Trix
 	 * @param param1 All fields will be updated if provided otherwise only fields that differ from default will be updated.
 	 */
	public void putUser(
		final UserDto param1
	) {
		// The path id is taken from param1.id, so the DTO must already hold the id of an existing
		// user. The object itself is the body.
		final retrofit.client.Response response = _facade.putUser(
			param1.id,
			param1
		);
		// Only 204 is accepted. Any other status the facade returns throws a RuntimeException with
		// no message.
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates a User and persists it with Trix
 	 * @param param1 All fields will be updated if provided otherwise only fields that differ from default will be updated.
 	 */
	public void putUser(
		final UserDto param1
		, final Callback<Void> _callback
	) {
		_facade.putUser(
			param1.id,
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// Same 204 rule as the blocking putUser, reported through failure instead of a
					// throw.
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Deletes a User from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete.
 	 */
	public void deleteUser(
		final Integer param1
	) {
		final retrofit.client.Response response = _facade.deleteUser(param1);
		// Only 204 is accepted. Failures the facade throws propagate unchanged.
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Deletes a User from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete.
 	 */
	public void deleteUser(
		final Integer param1
		, final Callback<Void> _callback
	) {
		_facade.deleteUser(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// A reply other than 204 becomes a failure even though Retrofit reported it as
					// success.
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Finds a user by social id
 	 * @param param1 The resource social_id.
 	 * @return The resource object
 	 */
	public UserDto findSocialUser(
		final String param1
	) {
		// The lookup returns a list. An empty list gives null, and when several users match, only
		// the first is returned, in the order the server sent them.
		final ContentResponse<List<UserDto>> result = _facade.findSocialUser(param1);
		final List<UserDto> all = result.content;
		if (all.isEmpty()) {
			return null;
		}
		return all.get(0);
	}
	
	/**
 	 * Finds a user by social id
 	 * @param param1 The resource social_id.
 	 */
	public void findSocialUser(
		final String param1
		, final Callback<UserDto> _callback
	) {
		_facade.findSocialUser(
			param1,
			new Callback<ContentResponse<List<UserDto>>>() {
				@Override
				public void success(ContentResponse<List<UserDto>> result, retrofit.client.Response response) {
					// Same rule as the blocking form. No match is still reported through success,
					// with a null value, not through failure.
					final List<UserDto> all = result.content;
					if (all.isEmpty()) {
						_callback.success(null, response);
					} else {
						_callback.success(all.get(0), response);
					}
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Returns a collection of VideoDto objects.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return A collection of VideoDto objects.
 	 */
	public List<VideoDto> getVideos(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		final ContentResponse<List<VideoDto>> result = _facade.getVideos(param1, param2, param3);
		return result.content;
	}
	
	/**
 	 * Returns a collection of VideoDto objects.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void getVideos(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<VideoDto>> _callback
	) {
		_facade.getVideos(
			param1,
			param2,
			param3,
			new Callback<ContentResponse<List<VideoDto>>>() {
				@Override
				public void success(ContentResponse<List<VideoDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Create a Video and persist it with Trix
 	 * @param param1 The Video object to persist
 	 * @return The Primary Key of the created Video
 	 */
	public Integer postVideo(
		final VideoDto param1
	) {
		final retrofit.client.Response result = _facade.postVideo(param1);
		// Only 201 counts as created, and any other returned status throws before the headers are
		// read.
		if (result.getStatus() != 201) {
			throw new RuntimeException();
		}
		for (Header header : result.getHeaders()) {
			if ("Location".equals(header.getName())) {
				final String val = header.getValue();
				// Same order as postUser: self is set before the id is parsed, so a parse failure
				// leaves param1 with the new self and its old id.
				param1.setSelf(val);
				
				// The id is the text after the last '/'. For example, a value ending in "/7"
				// yields 7, while a trailing '/' or a non-numeric tail throws
				// NumberFormatException.
				final String strId = val.substring(val.lastIndexOf('/')+1);
				final Integer id = new Integer(strId);
				return param1.id = id;
			}
		}
		// Reached only when a 201 reply carried no header named exactly "Location".
		throw new RuntimeException();
	}
	
	/**
 	 * Create a Video and persist it with Trix
 	 * @param param1 The Video object to persist
 	 */
	public void postVideo(
		final VideoDto param1
		, final Callback<Integer> _callback
	) {
		_facade.postVideo(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// Same 201 rule as the blocking postVideo, reported through failure.
					if (response.getStatus() != 201) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					// Only the callback receives the id. param1's self and id are not updated
					// here, unlike the blocking postVideo.
					for (Header header : response.getHeaders()) {
					if ("Location".equals(header.getName())) {
						final String val = header.getValue();
						final String strId = val.substring(val.lastIndexOf('/')+1);
						final Integer id = new Integer(strId);
						_callback.success(id, response);
						return;
					}
					}
					// A 201 without a "Location" header is reported as an unexpected error.
					RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
					_callback.failure(err);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieves a representation of a Video persisted with Trix
 	 * @param param1 The identity of requested resource
 	 * @return The Video object if it was found
 	 */
	public VideoDto getVideo(
		final Integer param1
	) {
		final VideoDto r = _facade.getVideo(param1);
		return r;
	}
	
	/**
 	 * Retrieves a representation of a Video persisted with Trix
 	 * @param param1 The identity of requested resource
 	 */
	public void getVideo(
		final Integer param1
		, final Callback<VideoDto> _callback
	) {
		_facade.getVideo(
			param1,
			new Callback<VideoDto>() {
				@Override
				public void success(VideoDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates a Video and persists it with Trix
 	 * @param param1 All fields will be updated if provided otherwise only fields that differ from default will be updated.
 	 */
	public void putVideo(
		final VideoDto param1
	) {
		// The path id comes from param1.id, so the DTO must already hold the id of an existing
		// video.
		final retrofit.client.Response response = _facade.putVideo(
			param1.id,
			param1
		);
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates a Video and persists it with Trix
 	 * @param param1 All fields will be updated if provided otherwise only fields that differ from default will be updated.
 	 */
	public void putVideo(
		final VideoDto param1
		, final Callback<Void> _callback
	) {
		_facade.putVideo(
			param1.id,
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					// Same 204 rule as the blocking putVideo, reported through failure.
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Deletes a Video from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete.
 	 */
	public void deleteVideo(
		final Integer param1
	) {
		final retrofit.client.Response response = _facade.deleteVideo(param1);
		// Only 204 is accepted. Any other returned status throws a RuntimeException with no
		// message.
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Deletes a Video from the Trix API. Be careful with this one!
 	 * @param param1 The identity of the resource to delete.
 	 */
	public void deleteVideo(
		final Integer param1
		, final Callback<Void> _callback
	) {
		_facade.deleteVideo(
			param1,
			new Callback<Void>() {
				@Override
				public void success(Void object, retrofit.client.Response response) {
					if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
					}
					_callback.success(null, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Returns a collection of the VideoDto objects with the given projection applied.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return A collection of the VideoDto objects with the given projection applied.
 	 */
	public List<VideoProjectionDto> getVideos_VideoProjection(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		// "videoProjection" is sent as the projection name, and the list elements are read as
		// VideoProjectionDto. Every VideoProjection method here passes this same literal.
		final ContentResponse<List<VideoProjectionDto>> result = _facade.getVideos_VideoProjection(param1, param2, param3, "videoProjection");
		return result.content;
	}
	
	/**
 	 * Returns a collection of the VideoDto objects with the given projection applied.
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void getVideos_VideoProjection(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<VideoProjectionDto>> _callback
	) {
		_facade.getVideos_VideoProjection(
			param1,
			param2,
			param3,
			"videoProjection",
			new Callback<ContentResponse<List<VideoProjectionDto>>>() {
				@Override
				public void success(ContentResponse<List<VideoProjectionDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieves a representation of a VideoProjectionDto with the given projection applied.
 	 * @param param1 The identity of VideoDto resource to retrieve
 	 * @return A VideoProjectionDto with the given projection applied.
 	 */
	public VideoProjectionDto getVideo_VideoProjection(
		final Integer param1
	) {
		final VideoProjectionDto r = _facade.getVideo_VideoProjection(param1, "videoProjection");
		return r;
	}
	
	/**
 	 * Retrieves a representation of a VideoProjectionDto with the given projection applied.
 	 * @param param1 The identity of VideoDto resource to retrieve
 	 */
	public void getVideo_VideoProjection(
		final Integer param1
		, final Callback<VideoProjectionDto> _callback
	) {
		_facade.getVideo_VideoProjection(
			param1,
			"videoProjection",
			new Callback<VideoProjectionDto>() {
				@Override
				public void success(VideoProjectionDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Finds a subcollection of VideoDto resources ordered by Date
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return The subcollection of VideoDto resources ordered by Date
 	 */
	public List<VideoDto> findVideosOrderByDate(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		// Page, size and sort keys are forwarded as given, and this method does no sorting of its
		// own.
		final ContentResponse<List<VideoDto>> result = _facade.findVideosOrderByDate(param1, param2, param3);
		return result.content;
	}
	
	/**
 	 * Finds a subcollection of VideoDto resources ordered by Date
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void findVideosOrderByDate(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<VideoDto>> _callback
	) {
		_facade.findVideosOrderByDate(
			param1,
			param2,
			param3,
			new Callback<ContentResponse<List<VideoDto>>>() {
				@Override
				public void success(ContentResponse<List<VideoDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Finds a subcollection of VideoProjectionDto resources ordered by Date
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 * @return The subcollection of VideoProjectionDto resources ordered by Date
 	 */
	public List<VideoProjectionDto> findVideosOrderByDate_VideoProjection(
		final Integer param1,
		final Integer param2,
		final List<String> param3
	) {
		// Same paging arguments as findVideosOrderByDate, plus the "videoProjection" name. Only
		// the wrapper's content is returned.
		final ContentResponse<List<VideoProjectionDto>> result = _facade.findVideosOrderByDate_VideoProjection(param1, param2, param3, "videoProjection");
		return result.content;
	}
	
	/**
 	 * Finds a subcollection of VideoProjectionDto resources ordered by Date
 	 * @param param1 The page to return, the server will make a best effort to restrict the return amount to the supplied argument.
 	 * @param param2 The number of items to return per page, the server can choose not to honour this field.
 	 * @param param3 A collection of keys to order the result set by. e.g.: ?sort=name is a valid request. Sorting ascending/descending and multiple sort parameters are possible.
 	 */
	public void findVideosOrderByDate_VideoProjection(
		final Integer param1,
		final Integer param2,
		final List<String> param3
		, final Callback<List<VideoProjectionDto>> _callback
	) {
		_facade.findVideosOrderByDate_VideoProjection(
			param1,
			param2,
			param3,
			"videoProjection",
			new Callback<ContentResponse<List<VideoProjectionDto>>>() {
				@Override
				public void success(ContentResponse<List<VideoProjectionDto>> object, retrofit.client.Response response) {
					_callback.success(object.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Retrieve the ImageDto object related through the image_id of the related VideoDto
 	 * @param param1 The identity of VideoDto resource
 	 * @return The ImageDto object related through the image_id of the related VideoDto
 	 */
	public ImageDto getVideoImage(
		final Integer param1
	) {
		final ImageDto r = _facade.getVideoImage(param1);
		return r;
	}
	
	/**
 	 * Retrieve the ImageDto object related through the image_id of the related VideoDto
 	 * @param param1 The identity of VideoDto resource
 	 */
	public void getVideoImage(
		final Integer param1
		, final Callback<ImageDto> _callback
	) {
		_facade.getVideoImage(
			param1,
			new Callback<ImageDto>() {
				@Override
				public void success(ImageDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
	/**
 	 * Updates or removes the ImageDto object related through the `image_id` of the related VideoDto
 	 * @param param1 The identity of VideoDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putVideoImage(
		final Integer param1,
		final String param2
	) {
		retrofit.client.Response response;
		// null removes the image_id relation, any other string sets it, and either way only 204 is
		// accepted.
		if (param2 == null) {
			response = _facade.deleteVideoImage(param1);
		} else {
			response = _facade.putVideoImage(param1, new TypedString(param2));
		}
		if (response.getStatus() != 204) {
			throw new RuntimeException();
		}
	}
	
	/**
 	 * Updates or removes the ImageDto object related through the `image_id` of the related VideoDto
 	 * @param param1 The identity of VideoDto resource
 	 * @param param2 The Uri to set or null if the relation should be removed
 	 */
	public void putVideoImage(
		final Integer param1,
		final String param2
		, final Callback<Void> _callback
	) {
		// One wrapper for both branches, so the image delete and put are held to the same 204
		// rule.
		final Callback<Void> cb = new Callback<Void>() {
			@Override
			public void success(Void object, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
						RetrofitError err = RetrofitError.unexpectedError((String) null, new RuntimeException());
						_callback.failure(err);
						return;
				}
				_callback.success(null, response);
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
		};
		if (param2 == null) {
			_facade.deleteVideoImage(
				param1,
				cb
			);
		} else {
			_facade.putVideoImage(
				param1,
				new TypedString(param2),
				cb
			);
		}
	}
	
	/**
 	 * Retrieve the ImageProjectionDto related through the image_id of the related VideoDto with the given projection applied
 	 * @param param1 The identity of VideoDto resource
 	 * @return The ImageProjectionDto related through the image_id of the related VideoDto with the given projection applied
 	 */
	public ImageProjectionDto getVideoImage_ImageProjection(
		final Integer param1
	) {
		// "imageProjection" is sent as the projection name, and the reply is read as
		// ImageProjectionDto. The callback form passes the same literal.
		final ImageProjectionDto r = _facade.getVideoImage_ImageProjection(param1, "imageProjection");
		return r;
	}
	
	/**
 	 * Retrieve the ImageProjectionDto related through the image_id of the related VideoDto with the given projection applied
 	 * @param param1 The identity of VideoDto resource
 	 */
	public void getVideoImage_ImageProjection(
		final Integer param1
		, final Callback<ImageProjectionDto> _callback
	) {
		_facade.getVideoImage_ImageProjection(
			param1,
			"imageProjection",
			new Callback<ImageProjectionDto>() {
				@Override
				public void success(ImageProjectionDto object, retrofit.client.Response response) {
					_callback.success(object, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
			}
		);
	}
	
}
