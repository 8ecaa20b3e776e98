/*
 * Loads the movie list when the screen is created and toggles a movie's favorite flag, both
 * through the shared MovieRepository instance. Each request answers asynchronously through an
 * ICallback. Results go to the view's showMovies or toggleFavoriteButton, and any failure goes to
 * showError with the throwable's message. The Bundle given to the constructor is not kept.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import co.dalmeria.app_template.contract.IMovieContract;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.model.repository.MovieRepository;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public class MovieListPresenter implements IMovieContract.IListPresenter
{
    private final IMovieContract.IListView view;

    public MovieListPresenter(IMovieContract.IListView view, Bundle args)
    {
        this.view = view;
    }

    @Override
    public void onAfterCreate()
    {
        loadMovies();
    }

    @Override
    public void toggleFavoriteMovie(final Movie movie)
    {
        // The view receives the favorite state the repository returns, not a value computed here,
        // so the button follows what was stored.
        MovieRepository.getInstance().toggleFavoriteMovie(movie, new ICallback<Boolean>()
        {
            @Override
            public void onSuccess(Boolean favorite)
            {
                view.toggleFavoriteButton(movie, favorite);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }

    /**
     * The public entry point delegates to the private loader, so a refresh and the first load take
     * the same path.
     */
    @Override
    public void loadMovies()
    {
        loadAllMovies();
    }

    private void loadAllMovies()
    {
        MovieRepository.getInstance().loadAllMovies(new ICallback<List<Movie>>()
        {
            @Override
            public void onSuccess(List<Movie> movies)
            {
                view.showMovies(movies);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }
}
