package co.dalmeria.trix.api;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.mime.TypedString;

/**
 * Client wrapper over _facade. Every list-returning call comes back wrapped in a ContentResponse.
 * Blocking variants return its content, and callback variants pass the content on with the raw
 * Response. Single-resource calls are returned or forwarded unchanged.
 */
public class Trix {
    
/**
 * Every method dereferences this field, so it must be set before the first call or a
 * NullPointerException follows.
 */
private ITrix _facade;


    /**
     * Returns the terms for the post identified by the postId
     */
    public void findTermsByPostId( Integer id, final Callback<List<TermDto>> _callback ){
        // The anonymous callback unwraps ContentResponse so the caller receives the bare list
        // together with the same Response object.
        this._facade.findTermsByPostId( id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            // A null content is passed on as null, and no copy of the list is
                            // made.
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            // Failures are forwarded unchanged, with no retry or translation.
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms for the post identified by the postId, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findTermsByPostId_TermProjection(Integer id){
        // Every _TermProjection variant passes the literal "termProjection" as the projection
        // argument. Changing it in one place but not the others makes the variants return
        // different shapes.
        return this._facade.findTermsByPostId_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns the terms for the post identified by the postId, using the termProjection blueprint
     */
    public void findTermsByPostId_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findTermsByPostId_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms for the post identified by the post slug
     */
    public java.util.List<TermDto> findTermsByPostSlug(String slug){
        return this._facade.findTermsByPostSlug(slug).content;
    }

    /**
     * Returns the terms for the post identified by the post slug
     */
    public void findTermsByPostSlug(String slug, final Callback<List<TermDto>> _callback){
        this._facade.findTermsByPostSlug(slug, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms for the post identified by the post slug, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findTermsByPostSlug_TermProjection(String slug){
        return this._facade.findTermsByPostSlug_TermProjection(slug,"termProjection").content;
    }

    /**
     * Returns the terms for the post identified by the post slug, using the termProjection blueprint
     */
    public void findTermsByPostSlug_TermProjection( String slug, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findTermsByPostSlug_TermProjection( slug,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns a list of terms belonging to the perspective indentified by the id
     */
    public java.util.List<TermDto> findByPerspectiveId(Integer id){
        return this._facade.findByPerspectiveId(id).content;
    }

    /**
     * Returns a list of terms belonging to the perspective indentified by the id
     */
    public void findByPerspectiveId(Integer id, final Callback<List<TermDto>> _callback){
        this._facade.findByPerspectiveId(id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns a list of terms belonging to the perspective indentified by the id, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findByPerspectiveId_TermProjection(Integer id){
        return this._facade.findByPerspectiveId_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns a list of terms belonging to the perspective indentified by the id, using the termProjection blueprint
     */
    public void findByPerspectiveId_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findByPerspectiveId_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of posts for the specified term, taking into account the parameters limit and offset
     */
    public java.util.List<TermDto> findPostsByTerm(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        // limit, offset and order are passed through unchecked, so null or negative values reach
        // the facade as given.
        return this._facade.findPostsByTerm(id,limit,offset,order).content;
    }

    /**
     * Returns the list of posts for the specified term, taking into account the parameters limit and offset
     */
    public void findPostsByTerm( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermDto>> _callback ){
        this._facade.findPostsByTerm( id, limit, offset, order, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of posts for the specified term, taking into account the parameters limit and offset,
     * using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findPostsByTerm_TermProjection(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        return this._facade.findPostsByTerm_TermProjection(id,limit,offset,order,"termProjection").content;
    }

    /**
     * Returns the list of posts for the specified term, taking into account the parameters limit and offset,
     * using the termProjection blueprint
     */
    public void findPostsByTerm_TermProjection( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findPostsByTerm_TermProjection( id, limit, offset, order,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId
     */
    public java.util.List<TermDto> findRoots(Integer id){
        return this._facade.findRoots(id).content;
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId
     */
    public void findRoots(Integer id, final Callback<List<TermDto>> _callback){
        this._facade.findRoots(id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findRoots_TermProjection(Integer id){
        return this._facade.findRoots_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, using the termProjection blueprint
     */
    public void findRoots_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findRoots_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, taking into account the parameters limit and offset
     */
    public java.util.List<TermDto> findRootsPage(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        // Paging arguments are forwarded unchecked, as in findPostsByTerm.
        return this._facade.findRootsPage(id,limit,offset,order).content;
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, taking into account the parameters limit and offset
     */
    public void findRootsPage( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermDto>> _callback ){
        this._facade.findRootsPage( id, limit, offset, order, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, taking into account the parameters limit and offset,
     * using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findRootsPage_TermProjection(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        return this._facade.findRootsPage_TermProjection(id,limit,offset,order,"termProjection").content;
    }

    /**
     * Returns the list of root terms for the taxonomy identified by the taxonomyId, taking into account the parameters limit and offset,
     * using the termProjection blueprint
     */
    public void findRootsPage_TermProjection( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findRootsPage_TermProjection( id, limit, offset, order,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms whose parent is the term identified by the id
     */
    public java.util.List<TermDto> findTermsByParentId(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        // Paging arguments are forwarded unchecked. Unlike findTermsByPostId, this call takes
        // paging even though its comment mentions only the parent.
        return this._facade.findTermsByParentId(id,limit,offset,order).content;
    }

    /**
     * Returns the terms whose parent is the term identified by the id
     */
    public void findTermsByParentId( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermDto>> _callback ){
        this._facade.findTermsByParentId( id, limit, offset, order, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms whose parent is the term identified by the id, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findTermsByParentId_TermProjection(Integer id,Integer limit,Integer offset,java.util.List<java.lang.String> order){
        return this._facade.findTermsByParentId_TermProjection(id,limit,offset,order,"termProjection").content;
    }

    /**
     * Returns the terms whose parent is the term identified by the id, using the termProjection blueprint
     */
    public void findTermsByParentId_TermProjection( Integer id, Integer limit, Integer offset, java.util.List<java.lang.String> order,final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findTermsByParentId_TermProjection( id, limit, offset, order,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms belonging to the taxonomy identified by the taxonomiId
     */
    public java.util.List<TermDto> findByTaxonomyId(Integer id){
        return this._facade.findByTaxonomyId(id).content;
    }

    /**
     * Returns the terms belonging to the taxonomy identified by the taxonomiId
     */
    public void findByTaxonomyId(Integer id, final Callback<List<TermDto>> _callback){
        this._facade.findByTaxonomyId(id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the terms belonging to the taxonomy identified by the taxonomiId, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> findByTaxonomyId_TermProjection(Integer id){
        return this._facade.findByTaxonomyId_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns the terms belonging to the taxonomy identified by the taxonomiId, using the termProjection blueprint
     */
    public void findByTaxonomyId_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.findByTaxonomyId_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Counts the terms with the given ids; returns the first result, or null when there is none
     */
    public TermDto countTerms(java.util.List<Integer> ids){
        // The ids list is forwarded unchecked, so a null or empty list reaches the facade as
        // given.
        java.util.List<TermDto> res = this._facade.countTerms(ids).content;
        // Only the first element of the list is returned and any further elements are dropped. An
        // empty list gives null. A null content would throw NullPointerException here.
        if (res.isEmpty()) {
            return null;
        }
        return res.get(0);
    }

    /**
     * Counts the terms with the given ids; passes the first result, or null when there is none
     */
    public void countTerms(java.util.List<Integer> ids, final Callback<TermDto> _callback){
        this._facade.countTerms(ids, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            java.util.List<TermDto> res = e.content;
			    // Mirrors the blocking variant: an empty list passes null to success, not to
			    // failure, so callers must handle a null result.
			    if (res.isEmpty()) {
                                _callback.success(null, r);
			    } else {
				_callback.success(res.get(0), r);
			    }						
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Counts the terms with the given ids, using the termProjection blueprint; returns the first result, or null when there is none
     */
    public TermProjectionDto countTerms_TermProjection(java.util.List<Integer> ids){
        // The projection variant also keeps only the first element.
        java.util.List<TermProjectionDto> res = this._facade.countTerms_TermProjection(ids,"termProjection").content;
        // An empty list gives null, and only the first element is kept.
        if (res.isEmpty()) {
            return null;
        }
        return res.get(0);
    }

    /**
     * Counts the terms with the given ids, using the termProjection blueprint; passes the first result, or null when there is none
     */
    public void countTerms_TermProjection( java.util.List<Integer> ids, final Callback<TermProjectionDto> _callback ){
        this._facade.countTerms_TermProjection( ids,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            java.util.List<TermProjectionDto> res = e.content;
			    // An empty list is passed to success as null.
			    if (res.isEmpty()) {
                                _callback.success(null, r);
			    } else {
				_callback.success(res.get(0), r);
			    }						
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the children of the term identified by the id
     */
    public java.util.List<TermDto> getTermChildren(Integer id){
        return this._facade.getTermChildren(id).content;
    }

    /**
     * Returns the children of the term identified by the id
     */
    public void getTermChildren(Integer id, final Callback<List<TermDto>> _callback){
        this._facade.getTermChildren(id, new Callback<ContentResponse<List<TermDto>>>( ){

                        public void success(ContentResponse<List<TermDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the children of the term identified by the id, using the termProjection blueprint
     */
    public java.util.List<TermProjectionDto> getTermChildren_TermProjection(Integer id){
        return this._facade.getTermChildren_TermProjection(id,"termProjection").content;
    }

    /**
     * Returns the children of the term identified by the id, using the termProjection blueprint
     */
    public void getTermChildren_TermProjection( Integer id, final Callback<List<TermProjectionDto>> _callback ){
        this._facade.getTermChildren_TermProjection( id,"termProjection", new Callback<ContentResponse<List<TermProjectionDto>>>( ){

                        public void success(ContentResponse<List<TermProjectionDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the image of a term identified by the id
     */
    public ImageDto getTermImage(Integer id){
        // Single resources are not wrapped in a ContentResponse, so the facade result is returned
        // as is.
        return this._facade.getTermImage(id);
    }

    /**
     * Returns the image of a term identified by the id
     */
    public void getTermImage(Integer id,final Callback<ImageDto> callback) {
        // The caller's callback is handed straight to the facade with no unwrapping or status
        // check.
        this._facade.getTermImage(id,callback);
    }

    /**
     * Puts an image of a term identified by the id; a null value deletes it
     */
    public void putTermImage(Integer id,String value) {
        // A null value selects the delete call, and any other value is sent as a TypedString. Both
        // requests must answer 204. Any other status, even 200, throws a RuntimeException without
        // a message.
        retrofit.client.Response res = value == null?this._facade.deleteTermImage(id):this._facade.putTermImage(id,new TypedString(value));
        if(res.getStatus()!=204) {
            throw new RuntimeException();
        }
    }

    /**
     * Puts an image of a term identified by the id; a null value deletes it
     */
    public void putTermImage(Integer id,String value,final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>(){

            public void success(Void body, retrofit.client.Response response) {
                if(response.getStatus()!=204) {
				    // A status other than 204 becomes a failure built with a null URL, so callers
				    // cannot tell this case apart by URL from a transport error.
				    final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
				    _callback.failure(_res);
				    // Without this return, success would also be called after the failure.
				    return;
				}
				_callback.success(null,response);
            }

            public void failure(RetrofitError e) {
				_callback.failure(e);	    
            }
        }
        // This semicolon ends the declaration of wrapper. Both branches below share this one
        // wrapper.
        ;
        // A null value means delete, matching the blocking variant. Any non-null string, including
        // an empty one, is sent as a put.
        if(value == null) {
            this._facade.deleteTermImage(id,wrapper);
        }
        else {
            this._facade.putTermImage(id,new TypedString(value),wrapper);
        }
    }

    /**
     * Returns the image of a term identified by the id, using the imageProjection blueprint
     */
    public ImageProjectionDto getTermImage_ImageProjection(Integer id){
        // "imageProjection" is the only projection name this variant ever sends.
        return this._facade.getTermImage_ImageProjection(id,"imageProjection");
    }

    /**
     * Returns the image of a term identified by the id, using the imageProjection blueprint
     */
    public void getTermImage_ImageProjection(Integer id,final Callback<ImageProjectionDto> callback) {
        this._facade.getTermImage_ImageProjection(id,"imageProjection",callback);
    }

    /**
     * Returns the parent of a term identified by the id
     */
    public TermDto getTermParent(Integer id){
        return this._facade.getTermParent(id);
    }

    /**
     * Returns the parent of a term identified by the id
     */
    public void getTermParent(Integer id,final Callback<TermDto> callback) {
        this._facade.getTermParent(id,callback);
    }

    /**
     * Puts a parent of a term identified by the id; a null value deletes it
     */
    public void putTermParent(Integer id,String value) {
        // Same rule as putTermImage: null deletes, otherwise put, and only 204 is accepted.
        retrofit.client.Response res = value == null?this._facade.deleteTermParent(id):this._facade.putTermParent(id,new TypedString(value));
        if(res.getStatus()!=204) {
            throw new RuntimeException();
        }
    }

    /**
     * Puts a parent of a term identified by the id; a null value deletes it
     */
    public void putTermParent(Integer id,String value,final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>(){

            public void success(Void body, retrofit.client.Response response) {
                if(response.getStatus()!=204) {
					// A non-204 answer is reported as failure, and the return skips success.
					final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
					_callback.failure(_res);
					return;
				}
			    _callback.success(null,response);
            }

            public void failure(RetrofitError e) {
				_callback.failure(e);	    
            }
        }
        ;
        if(value == null) {
            this._facade.deleteTermParent(id,wrapper);
        }
        else {
            this._facade.putTermParent(id,new TypedString(value),wrapper);
        }
    }

    /**
     * Returns the parent of a term identified by the id, using the termProjection blueprint
     */
    public TermProjectionDto getTermParent_TermProjection(Integer id){
        // The projection name is fixed to "termProjection".
        return this._facade.getTermParent_TermProjection(id,"termProjection");
    }

    /**
     * Returns the parent of a term identified by the id, using the termProjection blueprint
     */
    public void getTermParent_TermProjection(Integer id,final Callback<TermProjectionDto> callback) {
        this._facade.getTermParent_TermProjection(id,"termProjection",callback);
    }

    /**
     * Returns the taxonomy of a term identified by the id
     */
    public TaxonomyDto getTermTaxonomy(Integer id){
        return this._facade.getTermTaxonomy(id);
    }

    /**
     * Returns the taxonomy of a term identified by the id
     */
    public void getTermTaxonomy(Integer id,final Callback<TaxonomyDto> callback) {
        this._facade.getTermTaxonomy(id,callback);
    }

    /**
     * Puts a taxonomy of a term identified by the id; a null value deletes it
     */
    public void putTermTaxonomy(Integer id,String value) {
        // Same rule as putTermImage: null deletes, otherwise put, and only 204 is accepted.
        retrofit.client.Response res = value == null?this._facade.deleteTermTaxonomy(id):this._facade.putTermTaxonomy(id,new TypedString(value));
        if(res.getStatus()!=204) {
            throw new RuntimeException();
        }
    }

    /**
     * Puts a taxonomy of a term identified by the id; a null value deletes it
     */
    public void putTermTaxonomy(Integer id,String value,final Callback<Void> _callback) {
        Callback<Void> wrapper = new Callback<Void>(){

            public void success(Void body, retrofit.client.Response response) {
                if(response.getStatus()!=204) {
					// A non-204 answer is reported as failure, and the return skips success.
					final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
					_callback.failure(_res);
					return;
				}
			    _callback.success(null,response);
            }

            public void failure(RetrofitError e) {
				_callback.failure(e);	    
            }
        }
        ;
        if(value == null) {
            this._facade.deleteTermTaxonomy(id,wrapper);
        }
        else {
            this._facade.putTermTaxonomy(id,new TypedString(value),wrapper);
        }
    }

    /**
     * Returns the taxonomy of a term identified by the id, using the taxonomyProjection blueprint
     */
    public TaxonomyProjectionDto getTermTaxonomy_TaxonomyProjection(Integer id){
        // The projection name is fixed to "taxonomyProjection".
        return this._facade.getTermTaxonomy_TaxonomyProjection(id,"taxonomyProjection");
    }

    /**
     * Returns the taxonomy of a term identified by the id, using the taxonomyProjection blueprint
     */
    public void getTermTaxonomy_TaxonomyProjection(Integer id,final Callback<TaxonomyProjectionDto> callback) {
        this._facade.getTermTaxonomy_TaxonomyProjection(id,"taxonomyProjection",callback);
    }

    /**
     * Returns the perspectives of a term identified by the term id
     */
    public java.util.List<TermPerspectiveDto> getTermTermPerspectives(Integer id){
        // The whole perspectives list is unwrapped from ContentResponse, with no paging.
        return this._facade.getTermTermPerspectives(id).content;
    }

    /**
     * Returns the perspectives of a term identified by the term id
     */
    public void getTermTermPerspectives(Integer id,final Callback<List<TermPerspectiveDto>> _callback){
        this._facade.getTermTermPerspectives(id,new Callback<ContentResponse<List<TermPerspectiveDto>>>( ){

                        public void success(ContentResponse<List<TermPerspectiveDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns a page of perspectives of the term identified by the id
     */
    public java.util.List<TermPerspectiveDto> getTermPerspectives(Integer id,Integer limit,java.util.List<java.lang.String> order){
        // This page call takes a limit and order but no offset, so only the first page can be
        // requested.
        return this._facade.getTermPerspectives(id,limit,order).content;
    }

    /**
     * Returns a page of perspectives of the term identified by the id
     */
    public void getTermPerspectives(Integer id, Integer limit, java.util.List<java.lang.String> order,final Callback<List<TermPerspectiveDto>> _callback){
        this._facade.getTermPerspectives(id, limit, order, new Callback<ContentResponse<List<TermPerspectiveDto>>>( ){

                        public void success(ContentResponse<List<TermPerspectiveDto>> e, retrofit.client.Response r) {
                            _callback.success(e.content,r);
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Adds a termPerspective and returns the id taken from the Location header
     */
    public Integer postTermPerspective(TermPerspectiveDto dto){
        retrofit.client.Response res = this._facade.postTermPerspective(dto);
        // Only 201 counts as created. Any other status, including other 2xx codes, throws a
        // RuntimeException without a message.
        if(res.getStatus()!=201) {
            throw new RuntimeException();
        }
        else {
            for(Header h:res.getHeaders()) {
                // The header name is matched case-sensitively, so a header named "location" is not
                // found and ends at the exception after the loop. The first matching header wins.
                if("Location".equals(h.getName())) {
                    String loc = h.getValue();
                    // This blocking variant writes the Location value and the parsed id back into
                    // the caller's dto. The callback variant below only passes the id on and
                    // leaves the dto unchanged.
                    dto.setSelf(loc);
                    // The id is the text after the last '/' of the Location value, so
                    // ".../termPerspectives/42" gives 42. With no '/' at all, lastIndexOf returns
                    // -1 and the whole value is parsed. A value ending in '/' or holding anything
                    // but a decimal integer makes new Integer throw NumberFormatException.
                    loc = loc.substring(loc.lastIndexOf('/') + 1);
                    dto.id = new Integer(loc);
                    return dto.id;
                }
            }
            // Reached only when a 201 response carries no Location header, so a created resource
            // whose id cannot be read is still reported as an error.
            throw new RuntimeException();
        }
    }

    /**
     * Adds a termPerspective and passes the id taken from the Location header
     */
    public void postTermPerspective(TermPerspectiveDto dto,final Callback<Integer> _callback){
        this._facade.postTermPerspective(dto,new Callback<Void>( ){

                        public void success(Void v, retrofit.client.Response r) {
                            // A non-201 status is reported through failure, not success, so
                            // callers see the same outcome as the blocking variant's exception.
                            if(r.getStatus()!=201) {
                                final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
                                _callback.failure(_res);
                            }
                            else {
                                for(Header h:r.getHeaders()) {
                                    if("Location".equals(h.getName())) {
                                        String loc = h.getValue();
                                        // Same parsing as the blocking variant: the text after the
                                        // last '/' must be a decimal integer.
                                        loc = loc.substring(loc.lastIndexOf('/') + 1);
                                        Integer _res = new Integer(loc);
                                        _callback.success(_res,r);
                                        // Returning here keeps the failure below from also firing
                                        // once an id has been delivered.
                                        return;
                                    }
                                }
                                // A 201 without a Location header is turned into a failure with a
                                // null URL.
                                final RetrofitError _res = RetrofitError.unexpectedError(null,new RuntimeException());
                                _callback.failure(_res);
                            }
                        }

                        public void failure(RetrofitError e) {
                            _callback.failure(e);
                        }
                    });
    }

    /**
     * Returns the perspective identified by the termPerspectiveId
     */
    public TermPerspectiveDto getTermPerspective(Integer id){
        return this._facade.getTermPerspective(id);
    }

    /**
     * Returns the perspective identified by the termPerspectiveId
     */
    public void getTermPerspective(Integer id,final Callback<TermPerspectiveDto> callback) {
        this._facade.getTermPerspective(id,callback);
    }

    /**
     * Updates the termPerspective specified by the id of the dto
     */
    public void putTermPerspective(TermPerspectiveDto dto){
        // The path id is taken from dto.id, so the dto must already carry one, for example as set
        // by postTermPerspective. Only 204 is accepted, and anything else throws.
        retrofit.client.Response res = this._facade.putTermPerspective(dto.id,dto);
        if(res.getStatus()!=204) {
            throw new RuntimeException();
        }
    }

}
