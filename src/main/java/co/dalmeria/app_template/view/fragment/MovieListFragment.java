/*
 * Shows a scrolling list of movies and passes user actions on it to a MovieListPresenter. onCreate
 * unpacks args, and onCreateView builds the presenter with them, sets up the list and only then
 * tells the presenter to start. The presenter's callbacks rebuild the adapter rows and switch the
 * stateful layout between empty and content. A tap on a row opens a movie screen, and one click
 * hook handles the favorite, trailer and share buttons in each row. Favorite results come back
 * through toggleFavoriteButton, which finds the row by postId.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IMovieContract;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.presenter.MovieListPresenter;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.activity.MediaPlayerActivity;
import co.dalmeria.app_template.view.activity.MovieActivity;
import co.dalmeria.app_template.view.adapter.MovieAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.utils.EventHookUtil;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MovieListFragment extends BaseFragment implements IMovieContract.IListView {

    // State
    public Bundle args;
    /**
     * Created anew on every onCreateView, so it belongs to the current view hierarchy.
     */
    private IMovieContract.IListPresenter presenter;
    /**
     * Holds one MovieAdapterItem per movie. getItemMovie casts every row to that type, so no other
     * item kind may be added.
     */
    private FastItemAdapter<IItem> adapter;

    // View
    @BindView(R.id.state_layout)
    AppStatefulLayout vStateLayout;

    @BindView(R.id.list)
    RecyclerView vList;

    /**
     * Puts the caller's bundle under the key args inside the fragment arguments. onCreate unpacks
     * it again.
     */
    public static MovieListFragment newInstance(Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("args", args);
        MovieListFragment fragment = new MovieListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment is made without newInstance there are no arguments, args stays null, and
        // that null is passed to the presenter as it is.
        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movies, container, false);
        // Binding must run before vList or vStateLayout is used below. The returned unbinder is
        // kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);

        // Initialize presenter
        presenter = new MovieListPresenter(this, args);

        // Initialize the Adapter
        adapter = new FastItemAdapter<>();
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);
        // Returns true, marking the tap as handled, only when the row carries a movie, which is
        // then opened. Otherwise it returns false.
        adapter.withOnClickListener((v, fastAdapter, item, position) -> {
            Movie movie = getItemMovie(item);
            if (item != null && movie != null) {
                openMovie(movie);
                return true;
            }
            return false;
        });
        // A single hook serves the three buttons named in onBindMany and picks the action from the
        // clicked view's id.
        adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
                Movie movie = getItemMovie(item);
                switch (v.getId()) {
                    case R.id.button_favorite:
                        // Anonymous users never reach the presenter. They see a sign-in prompt
                        // instead.
                        if (!AuthRepository.getInstance().isAnonymousUser()) {
                            presenter.toggleFavoriteMovie(movie);
                        } else {
                            Toasty.info(App.context, getString(R.string.signin_to_favorite_movie)).show();
                        }
                        break;
                    case R.id.button_trailer: {
                        // Opens the media player with autoplay on and passes the movie's trailer
                        // value as videoUrl.
                        Intent intent = new Intent(getActivity(), MediaPlayerActivity.class);
                        intent.putExtra("videoUrl", movie.trailer);
                        intent.putExtra("autoPlayVideo", true);
                        startActivity(intent);
                        break;
                    }
                    case R.id.button_share:
                        Util.shareMovie(getActivity(), movie);
                        break;
                }
            }

            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                // Only movie rows carry the three buttons. Any other holder falls back to the
                // default binding.
                if (viewHolder instanceof MovieAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(viewHolder.itemView.findViewById(R.id.button_favorite),
                            viewHolder.itemView.findViewById(R.id.button_trailer),
                            viewHolder.itemView.findViewById(R.id.button_share));
                }
                return super.onBindMany(viewHolder);
            }
        });

        // Initialize the RecyclerView
        vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx(2)));
        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        vList.setHasFixedSize(true);

        // Init LM
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setInitialPrefetchItemCount(10);
        vList.setLayoutManager(layoutManager);
        // The adapter is attached before the presenter is started below, so showMovies always has
        // a wired list to fill.
        vList.setAdapter(adapter);

        // Load content
        presenter.onAfterCreate();
        return view;
    }

    @Override
    public void refresh() {
        // Delegates to the presenter's loadMovies. Nothing in the list changes here.
        presenter.loadMovies();
    }

    @Override
    public void openMovie(Movie movie) {
        // The whole movie is passed as an intent extra under the key movie.
        Intent intent = new Intent(getActivity(), MovieActivity.class);
        intent.putExtra("movie", movie);
        startActivity(intent);
    }

    @Override
    public void showMovies(List<Movie> movies) {
        // A null list adds nothing but still updates the empty or content state. Each load is the
        // full list, so it replaces the rows shown.
        if (movies != null) {
            adapter.clear();
            ArrayList<IItem> items = new ArrayList<>();
            for (int i = 0; i < movies.size(); i++) {
                Movie m = movies.get(i);
                adapter.add(new MovieAdapterItem(m));
            }
            adapter.add(items);
        }

        updateState();
    }

    /**
     * Shows the empty view only when the adapter exists and has zero rows. With a null adapter it
     * shows content. Once the view is unbound, vStateLayout is null and nothing happens.
     */
    private void updateState() {
        if (vStateLayout != null) {
            if (adapter != null && adapter.getAdapterItemCount() == 0) {
                vStateLayout.showMoviesEmpty();
            } else {
                vStateLayout.showContent();
            }
        }
    }

    @Override
    public void showError(String error) {
        // No toast is shown when no context is attached, or when the message is exactly "500 "
        // with the trailing space. Rows already shown stay visible, and the empty view appears
        // only when there are none.
        if (getContext() != null && !error.equals("500 ")) {
            Toasty.error(getContext(), error).show();
        }
        if (adapter.getAdapterItemCount() == 0) {
            if (vStateLayout != null) {
                vStateLayout.showMoviesEmpty();
            }
        }
    }

    @Override
    public void showInfo(String msg) {
        // Works like showError but shows an info toast, and no message is filtered out.
        if (getContext() != null) {
            Toasty.info(getContext(), msg).show();
        }
        if (adapter.getAdapterItemCount() == 0) {
            if (vStateLayout != null) {
                vStateLayout.showMoviesEmpty();
            }
        }
    }

    /**
     * Redraws all rows, then shows content when at least one row exists and the empty view when
     * there is none.
     */
    public void favoriteMovie(Movie movie) {
        adapter.notifyDataSetChanged();
        if (adapter.getAdapterItemCount() > 0) vStateLayout.showContent();
        else vStateLayout.showMoviesEmpty();
    }

    @Override
    public void toggleFavoriteButton(Movie movie, boolean bookmarked) {
        // The row is found by postId. If it is found, the stored movie's flag is updated, so the row
        // shows the right icon when rebound. The visible button is changed only when a view comes
        // back for that position.
        int position = getItemPosition(movie);
        // A negative position means no row has that postId, and nothing is changed.
        if (position < 0) return;
        MovieAdapterItem item = (MovieAdapterItem) adapter.getAdapterItem(position);
        item.movie.bookmarked = bookmarked;
        AppCompatImageButton vButtonFavorite = (AppCompatImageButton) ViewUtil.getItemViewByPosition(vList, position, R.id.button_favorite);
        if (vButtonFavorite != null) {
            vButtonFavorite.setImageResource(bookmarked ? R.drawable.ic_star : R.drawable.ic_star_border);
            // The tint is reapplied so that the new icon takes the theme's dark color.
            vButtonFavorite.setImageTintList(ColorStateList.valueOf(ThemeUtil.getDarkColor()));
        }
    }

    /**
     * The cast is not checked, so every row must be a MovieAdapterItem.
     */
    private Movie getItemMovie(IItem item) {
        return ((MovieAdapterItem) item).movie;
    }

    /**
     * A linear scan that matches on postId, not on object identity, so a copy of the movie from
     * elsewhere still finds its row. It returns the first match, or -1 when nothing matches.
     * Example: with rows whose postIds are a, b and c, a movie with postId c gives 2. movie.postId
     * must not be null, because equals is called on it.
     */
    private int getItemPosition(Movie movie) {
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            IItem aItem = adapter.getAdapterItem(i);
            Movie m = getItemMovie(aItem);
            if (movie.postId.equals(m.postId)) {
                return i;
            }
        }
        return -1;
    }

}
