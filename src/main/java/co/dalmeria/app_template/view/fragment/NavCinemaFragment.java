/*
 * Embeds a MovieListFragment in its content container and passes refresh calls on to it; refresh
 * and refreshFragment do the same thing. A new child list is created on every onCreateView and
 * replaces whatever the container held. The host itself is retained across configuration changes.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.dalmeria.app_template.R;

public class NavCinemaFragment extends BaseFragment {

    private MovieListFragment fMovies;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_cinema, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Show movies
        fMovies = MovieListFragment.newInstance(new Bundle());
        getChildFragmentManager().beginTransaction().replace(R.id.content, fMovies, this.getClass().getName()).commitAllowingStateLoss();

        return view;
    }

    public void refresh() {
        // Skipped until onCreateView has created the child list.
        if (fMovies != null) {
            fMovies.refresh();
        }
    }

    @Override
    public void refreshFragment() {
        if (fMovies != null) {
            fMovies.refresh();
        }
    }
}
