/*
 * Declares movie listing and favourites. Loading and searching report through ICallback, while
 * lookups by id or slug and the favourites list return directly. Toggling a favourite reports a
 * Boolean, and the list view's toggleFavoriteButton takes a movie and a boolean state.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public interface IMovieContract {

    interface IRepository extends IBaseRepository {
        void loadAllMovies(@NonNull ICallback<List<Movie>> callback);
        void searchMovies(@NonNull String query, @NonNull ICallback<List<Movie>> callback);
        Movie getMovieById(int movieId);
        Movie getMovieBySlug(@Nullable String movieSlug);
        List<Movie> getFavoriteMovies();
        void toggleFavoriteMovie(@NonNull Movie movie, @NonNull ICallback<Boolean> callback);

    }

    interface IListPresenter extends IBasePresenter {
        void loadMovies();
        void toggleFavoriteMovie(@NonNull Movie movie);
    }

    interface IListView extends IBaseView {
        void showMovies(@NonNull List<Movie> movies);
        void openMovie(@NonNull Movie movie);
        void toggleFavoriteButton(@NonNull Movie movie, boolean showFavorite);
        void refresh();
    }

    interface IView extends IBaseView {
        void showMovie();
    }

    /**
     * Adds no methods beyond IBaseView.
     */
    interface IActivityView extends IBaseView {

    }
}
