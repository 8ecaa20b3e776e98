/*
 * Fetches the movie list from the API asynchronously, converts each MovieView to a Movie and keeps
 * the result as the one list that the lookups, search and favourites query scan. Lookups return
 * null or an empty list until a load has succeeded, while search reports an error instead. A
 * failed load keeps the previous list. Toggling a bookmark goes only to the server and leaves the
 * kept list unchanged.
 */
package co.dalmeria.app_template.model.repository;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IMovieContract;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.trix.api.BooleanResponse;
import co.dalmeria.trix.api.MovieView;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Movies with their sessions come from the movie sessions endpoint. The last loaded list is kept
 * in memory, and the lookups and search read it.
 */
public class MovieRepository implements IMovieContract.IRepository {

    /**
     * Set once under the class lock; volatile makes the fully built instance visible to threads
     * that skip the lock.
     */
    private static volatile MovieRepository instance;

    private List<Movie> movies;

    private MovieRepository() {
    }

    public static MovieRepository getInstance() {
        if (instance == null) {
            synchronized (MovieRepository.class) {
                if (instance == null) {
                    instance = new MovieRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAllMovies(final ICallback<List<Movie>> result) {
        ApiRepository.getApi().getMovieSessions(new Callback<List<MovieView>>() {
            @Override
            public void success(List<MovieView> movieViews, Response response) {
                // Replaces the kept list before the caller hears of it, so lookups made inside
                // onSuccess already see the new movies.
                movies = ConverterUtil.toMovie(movieViews);
                result.onSuccess(movies);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }

    @Override
    public void searchMovies(String query, ICallback<List<Movie>> result) {
        if (movies != null) {
            List<Movie> searchResults = new ArrayList<>();
            for (Movie movie : movies) {
                // Title and query are both slugged, so matching follows whatever normalisation
                // toSlug applies; untitled movies never match, and a query matching nothing yields
                // an empty list through onSuccess.
                if (movie.title != null && Util.toSlug(movie.title).contains(Util.toSlug(query))) {
                    searchResults.add(movie);
                }
            }
            result.onSuccess(searchResults);
        } else {
            // Only reached before any load has succeeded; a loaded but empty list still gives an
            // empty success.
            result.onError(new Exception(App.context.getString(R.string.movie_not_found)));
        }
    }

    @Override
    public Movie getMovieById(int movieId) {
        // postId is boxed, so it is checked for null before it is unboxed for the comparison with
        // movieId; the first match wins.
        if (movies != null)
            for (Movie movie : movies)
                if (movie.postId != null && movie.postId == movieId) return movie;
        return null;
    }

    /**
     * A movie has no slug of its own; the slug of its title is compared.
     */
    @Override
    public Movie getMovieBySlug(String movieSlug) {
        if (movies != null && movieSlug != null)
            for (Movie movie : movies)
                if (movie.title != null && Util.toSlug(movie.title).equals(movieSlug)) return movie;
        return null;
    }

    @Override
    public List<Movie> getFavoriteMovies() {
        List<Movie> favorites = new ArrayList<>();
        if (movies != null)
            for (Movie movie : movies)
                if (movie.bookmarked) favorites.add(movie);
        // A new list on every call, empty when nothing is loaded; adding to or removing from it
        // does not touch the kept list.
        return favorites;
    }

    /**
     * Bookmarks the movie's post; the callback gets the server's new state.
     */
    @Override
    public void toggleFavoriteMovie(Movie movie, final ICallback<Boolean> result) {
        ApiRepository.getApi().toggleBookmark(movie.postId, movie.siteId, new Callback<BooleanResponse>() {
            @Override
            public void success(BooleanResponse response, Response response2) {
                result.onSuccess(response.response);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(Util.getException(error));
            }
        });
    }
}
