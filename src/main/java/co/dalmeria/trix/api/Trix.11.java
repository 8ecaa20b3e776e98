package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.mime.TypedString;

/**
 * Wraps the ITrix facade. List results come back to the caller as the content of the
 * ContentResponse, not the wrapper. For writes, any status other than the expected one becomes an
 * error. Each call has a callback form that reports the same outcomes through Callback.failure
 * instead of throwing.
 */
public class Trix {
    private ITrix _facade;

    
    public void getStationPerspectivePerspectives(java.lang.Integer stationperspectiveId, final Callback<List<TermPerspectiveDto>> _callback) {
			
        _facade.getStationPerspectivePerspectives(stationperspectiveId, new Callback<ContentResponse<List<TermPerspectiveDto>>>() {

        	@Override
        	public void success(ContentResponse<List<TermPerspectiveDto>> response_, retrofit.client.Response response__) {
        		_callback.success(response_.content, response__);
        	}

        	@Override
        	public void failure(RetrofitError error_) {
        		_callback.failure(error_);
        	}
        	
        });
        							
    }
    									

    
    public StationDto getStationPerspectiveStation(java.lang.Integer stationperspectiveId) {
			
			return _facade.getStationPerspectiveStation(stationperspectiveId);
					
    }

    public void getStationPerspectiveStation(java.lang.Integer stationperspectiveId, final Callback<StationDto> _callback) {
			
			_facade.getStationPerspectiveStation(stationperspectiveId, _callback);
        	
    }

    
    
    
    /**
     * A null body deletes the relation instead of writing it. A non-null string is sent unchanged
     * as a TypedString body. Any status other than 204 throws a RuntimeException with no message,
     * so another 2xx such as 200 also counts as failure here.
     */
    public void putStationPerspectiveStation(java.lang.Integer stationperspectiveId, String stationperspectiveStationDto) {
		// The ternary picks the request before any status is read, so a null body never reaches
		// TypedString.
		retrofit.client.Response result = (stationperspectiveStationDto == null ? _facade.deleteStationPerspectiveStation(stationperspectiveId) : _facade.putStationPerspectiveStation(stationperspectiveId, new TypedString(stationperspectiveStationDto)));	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}

    /**
     * Same null-means-delete rule as the blocking form. Retrofit calls success for every 2xx
     * status, so the 204 check has to happen inside success.
     */
    public void putStationPerspectiveStation(java.lang.Integer stationperspectiveId, String stationperspectiveStationDto, final Callback<Void> _callback) {
		
    	Callback<Void> callback = new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				if (response.getStatus() != 204) {
					// The error has a null URL and a RuntimeException without a message, so
					// _callback only learns that the status was not 204.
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
    	
    
		// Delete and put share one wrapped callback, so both paths are held to the same 204 rule.
		if (stationperspectiveStationDto == null)
			_facade.deleteStationPerspectiveStation(stationperspectiveId, callback);
		else  
        	_facade.putStationPerspectiveStation(stationperspectiveId, new TypedString(stationperspectiveStationDto), callback);
    	
    }
    
    
    
    

    
    public TaxonomyDto getStationPerspectiveTaxonomy(java.lang.Integer stationperspectiveId) {
			
			return _facade.getStationPerspectiveTaxonomy(stationperspectiveId);
					
    }

    public void getStationPerspectiveTaxonomy(java.lang.Integer stationperspectiveId, final Callback<TaxonomyDto> _callback) {
			
			_facade.getStationPerspectiveTaxonomy(stationperspectiveId, _callback);
        	
    }

    
    
    
    /**
     * Same rules as the station relation: null deletes, a string is sent as the body, and only 204
     * succeeds.
     */
    public void putStationPerspectiveTaxonomy(java.lang.Integer stationperspectiveId, String stationperspectiveTaxonomyDto) {
		retrofit.client.Response result = (stationperspectiveTaxonomyDto == null ? _facade.deleteStationPerspectiveTaxonomy(stationperspectiveId) : _facade.putStationPerspectiveTaxonomy(stationperspectiveId, new TypedString(stationperspectiveTaxonomyDto)));	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}

    public void putStationPerspectiveTaxonomy(java.lang.Integer stationperspectiveId, String stationperspectiveTaxonomyDto, final Callback<Void> _callback) {
		
    	Callback<Void> callback = new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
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
    	
    
		if (stationperspectiveTaxonomyDto == null)
			_facade.deleteStationPerspectiveTaxonomy(stationperspectiveId, callback);
		else  
        	_facade.putStationPerspectiveTaxonomy(stationperspectiveId, new TypedString(stationperspectiveTaxonomyDto), callback);
    	
    }
    
    
    
    

    
    public TaxonomyProjectionDto getStationPerspectiveTaxonomy_TaxonomyProjection(java.lang.Integer stationperspectiveId) {
			
			// The "taxonomyProjection" literal travels with the TaxonomyProjectionDto return type;
			// change the two together.
			return _facade.getStationPerspectiveTaxonomy_TaxonomyProjection(stationperspectiveId, "taxonomyProjection");
					
    }

    public void getStationPerspectiveTaxonomy_TaxonomyProjection(java.lang.Integer stationperspectiveId, final Callback<TaxonomyProjectionDto> _callback) {
			
			_facade.getStationPerspectiveTaxonomy_TaxonomyProjection(stationperspectiveId, "taxonomyProjection", _callback);
        	
    }

    
    
    
    /**
     * Returns only the content list; anything else in the ContentResponse is dropped. page, size
     * and order are passed through unchecked, nulls included.
     */
    public List<TaxonomyDto> getTaxonomies(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order) {
			
        ContentResponse<List<TaxonomyDto>> result = _facade.getTaxonomies(page, size, order);
        
        return result.content;		
    			
    }

    /**
     * The callback receives only the content list, the same as the blocking form.
     */
    public void getTaxonomies(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order, final Callback<List<TaxonomyDto>> _callback) {
			
			_facade.getTaxonomies(page, size, order, new Callback<ContentResponse<List<TaxonomyDto>>>() {

				@Override
				public void success(ContentResponse<List<TaxonomyDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
    
    
    
 	
	/**
	 * Requires status 201 and a header whose name equals "Location" exactly, with case-sensitive
	 * matching; otherwise this throws RuntimeException. On success the passed DTO is changed in
	 * place: self gets the header value and id gets the parsed number.
	 */
	public Integer postTaxonomy(TaxonomyDto taxonomy) {
		retrofit.client.Response response = _facade.postTaxonomy(taxonomy);
		
		if (response.getStatus() != 201)
			throw new RuntimeException();
		
		for (Header header : response.getHeaders()) {
			if ("Location".equals(header.getName())) {
				
				String self = header.getValue();
				taxonomy.setSelf(self);
				
				// the new id is the last path segment of the Location header
				int position = self.lastIndexOf('/');
				// Example: a Location value of "/taxonomies/42" has its last '/' at index 11, so
				// the id text is "42". A value with no '/' gives -1, and the whole value is
				// parsed. A trailing '/' leaves an empty string.
				String strId = self.substring(position + 1);
				// new Integer throws NumberFormatException for an empty or non-numeric segment. By
				// then self has already been overwritten with the header value, so the DTO is left
				// half updated.
				taxonomy.id = new Integer(strId);					
				
				return taxonomy.id;
			}
		}
		
		throw new RuntimeException();
	}
	

 	
	/**
	 * Unlike the blocking form, this leaves the DTO untouched. Neither self nor id is set, and the
	 * parsed id only reaches _callback.
	 */
	public void postTaxonomy(final TaxonomyDto taxonomy, final Callback<Integer> _callback) {
		_facade.postTaxonomy(taxonomy, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				
				if (response.getStatus() != 201) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				
				for (Header header : response.getHeaders()) {
					
					if ("Location".equals(header.getName())) {
				
						String self = header.getValue();
						int position = self.lastIndexOf('/');
						String strId = self.substring(position + 1);
						// A non-numeric last segment throws NumberFormatException out of this
						// success method rather than being passed to _callback.failure.
						Integer id = new Integer(strId);		
					
						_callback.success(id, response);
						return;
					}
				}				
				
				// Reached when a 201 response carries no header named exactly "Location".
				RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
				_callback.failure(error);			
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
			
		});
	}
	

    
    public TaxonomyDto getTaxonomy(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomy(taxonomyId);
					
    }

    public void getTaxonomy(java.lang.Integer taxonomyId, final Callback<TaxonomyDto> _callback) {
			
			_facade.getTaxonomy(taxonomyId, _callback);
        	
    }

    
	
	/**
	 * taxonomy.id is used as the path id, so it must already be set, for example by postTaxonomy.
	 * The whole DTO is still sent as the body.
	 */
	public void putTaxonomy(TaxonomyDto taxonomy) {
		retrofit.client.Response result = _facade.putTaxonomy(taxonomy.id, taxonomy);		
		
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}
	

	
	/**
	 * Only 204 reaches _callback.success, and then with a null value; any other 2xx is reported as
	 * failure.
	 */
	public void putTaxonomy(final TaxonomyDto taxonomy, final Callback<Void> _callback) {
		_facade.putTaxonomy(taxonomy.id, taxonomy, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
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
	 * Only 204 counts as deleted; any other status throws RuntimeException.
	 */
	public void deleteTaxonomy(java.lang.Integer taxonomyId) {
		retrofit.client.Response result = _facade.deleteTaxonomy(taxonomyId);	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}
	

	
    public void deleteTaxonomy(java.lang.Integer taxonomyId, final Callback<Void> _callback) {
		
    	_facade.deleteTaxonomy(taxonomyId, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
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
    

    
    

    
    public List<TaxonomyProjectionDto> getTaxonomies_TaxonomyProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order) {
			
        ContentResponse<List<TaxonomyProjectionDto>> result = _facade.getTaxonomies_TaxonomyProjection(page, size, order, "taxonomyProjection");
        
        return result.content;		
    			
    }

    public void getTaxonomies_TaxonomyProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order, final Callback<List<TaxonomyProjectionDto>> _callback) {
			
			_facade.getTaxonomies_TaxonomyProjection(page, size, order, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {

				@Override
				public void success(ContentResponse<List<TaxonomyProjectionDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
	

    
    public TaxonomyProjectionDto getTaxonomy_TaxonomyProjection(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomy_TaxonomyProjection(taxonomyId, "taxonomyProjection");
					
    }

    public void getTaxonomy_TaxonomyProjection(java.lang.Integer taxonomyId, final Callback<TaxonomyProjectionDto> _callback) {
			
			_facade.getTaxonomy_TaxonomyProjection(taxonomyId, "taxonomyProjection", _callback);
        	
    }

    
	
    

    public List<TaxonomyDto> findStationTaxonomy(java.lang.Integer stationId) {
			
        ContentResponse<List<TaxonomyDto>> result = _facade.findStationTaxonomy(stationId);
        
        return result.content;		
    			
    }

    public void findStationTaxonomy(java.lang.Integer stationId, final Callback<List<TaxonomyDto>> _callback) {
			
			_facade.findStationTaxonomy(stationId, new Callback<ContentResponse<List<TaxonomyDto>>>() {

				@Override
				public void success(ContentResponse<List<TaxonomyDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
        
    

    public List<TaxonomyProjectionDto> findStationTaxonomy_TaxonomyProjection(java.lang.Integer stationId) {
			
        ContentResponse<List<TaxonomyProjectionDto>> result = _facade.findStationTaxonomy_TaxonomyProjection(stationId, "taxonomyProjection");
        
        return result.content;		
    			
    }

    public void findStationTaxonomy_TaxonomyProjection(java.lang.Integer stationId, final Callback<List<TaxonomyProjectionDto>> _callback) {
			
			_facade.findStationTaxonomy_TaxonomyProjection(stationId, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {

				@Override
				public void success(ContentResponse<List<TaxonomyProjectionDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
        
    

    /**
     * Returns the first element of the content list, or null when the list is empty. Any further
     * elements are ignored.
     */
    public TaxonomyDto findByTypeAndName(java.lang.String name) {
    	
    	List<TaxonomyDto> list = _facade.findByTypeAndName(name).content;
    	if (list.isEmpty())
    		return null;
    	
        return list.get(0);
    }

    public void findByTypeAndName(java.lang.String name, final Callback<TaxonomyDto> _callback) {

    	_facade.findByTypeAndName(name, new Callback<ContentResponse<List<TaxonomyDto>>>() {

			@Override
			public void success(ContentResponse<List<TaxonomyDto> > content, retrofit.client.Response response) {
				
				List<TaxonomyDto> list = content.content;
		    	// An empty result is reported as success with a null value, not as failure, so
		    	// _callback must accept null.
		    	if (list.isEmpty()) {
		    		_callback.success(null, response);
		    		return;
		    	}
		    		
		    	_callback.success(list.get(0), response);
				
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
    		
    	});
    	
    }        
    

    /**
     * Same first-or-null rule as findByTypeAndName, with the "taxonomyProjection" literal matching
     * the TaxonomyProjectionDto result.
     */
    public TaxonomyProjectionDto findByTypeAndName_TaxonomyProjection(java.lang.String name) {
    	
    	List<TaxonomyProjectionDto> list = _facade.findByTypeAndName_TaxonomyProjection(name, "taxonomyProjection").content;
    	if (list.isEmpty())
    		return null;
    	
        return list.get(0);
    }

    public void findByTypeAndName_TaxonomyProjection(java.lang.String name, final Callback<TaxonomyProjectionDto> _callback) {

    	_facade.findByTypeAndName_TaxonomyProjection(name, "taxonomyProjection", new Callback<ContentResponse<List<TaxonomyProjectionDto>>>() {

			@Override
			public void success(ContentResponse<List<TaxonomyProjectionDto> > content, retrofit.client.Response response) {
				
				List<TaxonomyProjectionDto> list = content.content;
		    	if (list.isEmpty()) {
		    		_callback.success(null, response);
		    		return;
		    	}
		    		
		    	_callback.success(list.get(0), response);
				
			}

			@Override
			public void failure(RetrofitError error) {
				_callback.failure(error);
			}
    		
    	});
    	
    }        
    


    
    public NetworkDto getTaxonomyOwningNetwork(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomyOwningNetwork(taxonomyId);
					
    }

    public void getTaxonomyOwningNetwork(java.lang.Integer taxonomyId, final Callback<NetworkDto> _callback) {
			
			_facade.getTaxonomyOwningNetwork(taxonomyId, _callback);
        	
    }

    
    
    
    /**
     * A null string deletes the owning network link; any status other than 204 throws.
     */
    public void putTaxonomyOwningNetwork(java.lang.Integer taxonomyId, String taxonomyOwningNetworkDto) {
		retrofit.client.Response result = (taxonomyOwningNetworkDto == null ? _facade.deleteTaxonomyOwningNetwork(taxonomyId) : _facade.putTaxonomyOwningNetwork(taxonomyId, new TypedString(taxonomyOwningNetworkDto)));	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}

    /**
     * The delete and put paths share the wrapped callback, so both report a non-204 status as
     * failure.
     */
    public void putTaxonomyOwningNetwork(java.lang.Integer taxonomyId, String taxonomyOwningNetworkDto, final Callback<Void> _callback) {
		
    	Callback<Void> callback = new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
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
    	
    
		if (taxonomyOwningNetworkDto == null)
			_facade.deleteTaxonomyOwningNetwork(taxonomyId, callback);
		else  
        	_facade.putTaxonomyOwningNetwork(taxonomyId, new TypedString(taxonomyOwningNetworkDto), callback);
    	
    }
    
    
    
    

    
    /**
     * The "networkProjection" literal goes with the NetworkProjectionDto result type.
     */
    public NetworkProjectionDto getTaxonomyOwningNetwork_NetworkProjection(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomyOwningNetwork_NetworkProjection(taxonomyId, "networkProjection");
					
    }

    public void getTaxonomyOwningNetwork_NetworkProjection(java.lang.Integer taxonomyId, final Callback<NetworkProjectionDto> _callback) {
			
			_facade.getTaxonomyOwningNetwork_NetworkProjection(taxonomyId, "networkProjection", _callback);
        	
    }

    
    
    
    public StationDto getTaxonomyOwningStation(java.lang.Integer taxonomyId) {
			
			return _facade.getTaxonomyOwningStation(taxonomyId);
					
    }

    public void getTaxonomyOwningStation(java.lang.Integer taxonomyId, final Callback<StationDto> _callback) {
			
			_facade.getTaxonomyOwningStation(taxonomyId, _callback);
        	
    }

    
    
    
    /**
     * A null string deletes the owning station link; any status other than 204 throws.
     */
    public void putTaxonomyOwningStation(java.lang.Integer taxonomyId, String taxonomyOwningStationDto) {
		retrofit.client.Response result = (taxonomyOwningStationDto == null ? _facade.deleteTaxonomyOwningStation(taxonomyId) : _facade.putTaxonomyOwningStation(taxonomyId, new TypedString(taxonomyOwningStationDto)));	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}

    public void putTaxonomyOwningStation(java.lang.Integer taxonomyId, String taxonomyOwningStationDto, final Callback<Void> _callback) {
		
    	Callback<Void> callback = new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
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
    	
    
		if (taxonomyOwningStationDto == null)
			_facade.deleteTaxonomyOwningStation(taxonomyId, callback);
		else  
        	_facade.putTaxonomyOwningStation(taxonomyId, new TypedString(taxonomyOwningStationDto), callback);
    	
    }
    
    
    
    

    
    public List<TermDto> getTaxonomyTerms(java.lang.Integer taxonomyId) {
			
        ContentResponse<List<TermDto>> result = _facade.getTaxonomyTerms(taxonomyId);
        
        return result.content;		
    			
    }

    public void getTaxonomyTerms(java.lang.Integer taxonomyId, final Callback<List<TermDto>> _callback) {
			
			_facade.getTaxonomyTerms(taxonomyId, new Callback<ContentResponse<List<TermDto>>>() {

				@Override
				public void success(ContentResponse<List<TermDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
        

    
    /**
     * The "termProjection" literal goes with the TermProjectionDto element type.
     */
    public List<TermProjectionDto> getTaxonomyTerms_TermProjection(java.lang.Integer taxonomyId) {
			
        ContentResponse<List<TermProjectionDto>> result = _facade.getTaxonomyTerms_TermProjection(taxonomyId, "termProjection");
        
        return result.content;		
    			
    }

    public void getTaxonomyTerms_TermProjection(java.lang.Integer taxonomyId, final Callback<List<TermProjectionDto>> _callback) {
			
			_facade.getTaxonomyTerms_TermProjection(taxonomyId, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {

				@Override
				public void success(ContentResponse<List<TermProjectionDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
        
    

    public List<TermDto> getTerms(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order) {
			
        ContentResponse<List<TermDto>> result = _facade.getTerms(page, size, order);
        
        return result.content;		
    			
    }

    public void getTerms(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order, final Callback<List<TermDto>> _callback) {
			
			_facade.getTerms(page, size, order, new Callback<ContentResponse<List<TermDto>>>() {

				@Override
				public void success(ContentResponse<List<TermDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
    
    
    
 	
	/**
	 * Same rules as postTaxonomy: 201 and an exact "Location" header are required. self is set
	 * before the id is parsed, and a non-numeric last segment throws NumberFormatException after
	 * self has changed.
	 */
	public Integer postTerm(TermDto term) {
		retrofit.client.Response response = _facade.postTerm(term);
		
		if (response.getStatus() != 201)
			throw new RuntimeException();
		
		for (Header header : response.getHeaders()) {
			if ("Location".equals(header.getName())) {
				
				String self = header.getValue();
				term.setSelf(self);
				
				// the new id is the last path segment of the Location header
				int position = self.lastIndexOf('/');
				String strId = self.substring(position + 1);
				term.id = new Integer(strId);					
				
				return term.id;
			}
		}
		
		throw new RuntimeException();
	}
	

 	
	/**
	 * Leaves the TermDto untouched and only passes the parsed id to _callback. A 201 without a
	 * "Location" header ends in failure.
	 */
	public void postTerm(final TermDto term, final Callback<Integer> _callback) {
		_facade.postTerm(term, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
				
				if (response.getStatus() != 201) {
					RetrofitError error = RetrofitError.unexpectedError(null, new RuntimeException());
					_callback.failure(error);
					return;
				}
				
				for (Header header : response.getHeaders()) {
					
					if ("Location".equals(header.getName())) {
				
						String self = header.getValue();
						int position = self.lastIndexOf('/');
						String strId = self.substring(position + 1);
						Integer id = new Integer(strId);		
					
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
	

    
    public TermDto getTerm(java.lang.Integer termId) {
			
			return _facade.getTerm(termId);
					
    }

    public void getTerm(java.lang.Integer termId, final Callback<TermDto> _callback) {
			
			_facade.getTerm(termId, _callback);
        	
    }

    
	
	/**
	 * term.id is the path id and must be set before this call.
	 */
	public void putTerm(TermDto term) {
		retrofit.client.Response result = _facade.putTerm(term.id, term);		
		
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}
	

	
	/**
	 * A 204 gives success with a null value; any other 2xx is reported as failure.
	 */
	public void putTerm(final TermDto term, final Callback<Void> _callback) {
		_facade.putTerm(term.id, term, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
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
	 * Only 204 counts as deleted; any other status throws RuntimeException.
	 */
	public void deleteTerm(java.lang.Integer termId) {
		retrofit.client.Response result = _facade.deleteTerm(termId);	
		if (result.getStatus() != 204)
			throw new RuntimeException();
	}
	

	
    public void deleteTerm(java.lang.Integer termId, final Callback<Void> _callback) {
		
    	_facade.deleteTerm(termId, new Callback<Void>() {

			@Override
			public void success(Void v, retrofit.client.Response response) {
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
    

    
    

    
    public List<TermProjectionDto> getTerms_TermProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order) {
			
        ContentResponse<List<TermProjectionDto>> result = _facade.getTerms_TermProjection(page, size, order, "termProjection");
        
        return result.content;		
    			
    }

    public void getTerms_TermProjection(java.lang.Integer page, java.lang.Integer size, java.util.List<String> order, final Callback<List<TermProjectionDto>> _callback) {
			
			_facade.getTerms_TermProjection(page, size, order, "termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>() {

				@Override
				public void success(ContentResponse<List<TermProjectionDto>> result,
						retrofit.client.Response response) {
					_callback.success(result.content, response);
				}

				@Override
				public void failure(RetrofitError error) {
					_callback.failure(error);
				}
				
			});
    }    
    
	

    
    public TermProjectionDto getTerm_TermProjection(java.lang.Integer termId) {
			
			return _facade.getTerm_TermProjection(termId, "termProjection");
					
    }

    public void getTerm_TermProjection(java.lang.Integer termId, final Callback<TermProjectionDto> _callback) {
			
			_facade.getTerm_TermProjection(termId, "termProjection", _callback);
        	
    }

    
	
    

    /**
     * Only a blocking form exists here; it returns just the content list of the response.
     */
    public List<TermDto> findTermsByPostId(java.lang.Integer postId) {
			
        ContentResponse<List<TermDto>> result = _facade.findTermsByPostId(postId);
        
        return result.content;		
    			
    }
	
	
 	
}
