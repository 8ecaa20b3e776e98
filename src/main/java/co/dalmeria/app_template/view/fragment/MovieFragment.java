/*
 * Shows one movie's details. The movie arrives as a parcelable argument, and onCreateView builds
 * the themed tab strip and a session pager. showMovie then fills the text fields, sets up a
 * trailer thumbnail and makes a tap open the media player screen. The pager has one page per
 * session day, each a session list fragment built from that day. The thumbnail loader is obtained
 * asynchronously and held in a field, so it can be released when a new one arrives or the view is
 * destroyed.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IMovieContract;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.model.entity.MovieDay;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.VideoUtil;
import co.dalmeria.app_template.view.activity.MediaPlayerActivity;
import co.dalmeria.app_template.view.util.SessionsCustomViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MovieFragment extends BaseFragment implements IMovieContract.IView {

    @BindView(R.id.name)
    AppCompatTextView vName;

    @BindView(R.id.tab_layout)
    TabLayout vTabLayout;

    @BindView(R.id.sessions)
    SessionsCustomViewPager vSessionsPager;

    @BindView(R.id.scroll_view)
    NestedScrollView vScrollView;

    @BindView(R.id.movie_genre)
    AppCompatTextView vGenre;

    @BindView(R.id.movie_direction)
    AppCompatTextView vDirection;

    @BindView(R.id.movie_censure)
    AppCompatTextView vCensure;

    @BindView(R.id.movie_duration)
    AppCompatTextView vDuration;

    @BindView(R.id.synopsis_desc)
    AppCompatTextView vSynopsis;

    @BindView(R.id.trailer)
    YouTubeThumbnailView vTrailer;

    @BindView(R.id.image)
    AppCompatImageView vImage;

    public Movie movie;

    /**
     * Pages are driven by movie.sessionDays, so the adapter reads the movie field at call time.
     */
    private SessionsPageAdapter adapter;

    /**
     * Set by the thumbnail initialization callback and released in onDestroyView; it stays null
     * until that callback succeeds.
     */
    private YouTubeThumbnailLoader thumbnailLoader;

    /**
     * Passes the movie as a parcelable under the key movie, which onCreate reads back.
     */
    public static MovieFragment newInstance(Movie movie) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("movie", movie);
        MovieFragment fragment = new MovieFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            movie = getArguments().getParcelable("movie");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Using the child fragment manager nests the session list pages inside this fragment
        // rather than the activity.
        adapter = new SessionsPageAdapter(getChildFragmentManager());
        vSessionsPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so nearby day lists are
        // not rebuilt on every swipe.
        vSessionsPager.setOffscreenPageLimit(3);
        vSessionsPager.setCurrentItem(0, false);

        vTabLayout.setBackgroundColor(ThemeUtil.getGrayAppBar());
        vTabLayout.setSelectedTabIndicatorColor(ThemeUtil.getDarkColor());
        vTabLayout.setSelectedTabIndicatorHeight(3);
        vTabLayout.setTabTextColors(ThemeUtil.getDarkGrayColor(), ThemeUtil.getDarkColor());
        vTabLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        vTabLayout.setTabMode(TabLayout.MODE_FIXED);
        vTabLayout.setVisibility(View.VISIBLE);
        vTabLayout.setupWithViewPager(vSessionsPager);

        // Without a movie argument the detail fields stay unfilled; showMovie dereferences movie
        // throughout.
        if (movie != null) {
            showMovie();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Releasing the loader here frees the YouTube thumbnail resources tied to this view before
        // the view goes away.
        if (thumbnailLoader != null) {
            thumbnailLoader.release();
            thumbnailLoader = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showMovie() {
        int primaryColor = ThemeUtil.getPrimaryColor();
        int textNotPrimaryColor = ThemeUtil.getToolbarTextColor();

        // Picks the title color: when ThemeUtil reports the primary color as dark, the primary
        // color is used as is; otherwise the toolbar text color replaces it.
        boolean isPrimaryDarkColor = ThemeUtil.isDarkColor(primaryColor);
        primaryColor = isPrimaryDarkColor ? ThemeUtil.getPrimaryColor() : textNotPrimaryColor;

        List<String> data = new ArrayList<>();

        vName.setText(movie.title);
        vName.setTextColor(primaryColor);

        vGenre.setText(" " + movie.genrer);

        vDirection.setText(" " + movie.directors);

        // Each detail value gets a leading space, and age and duration are followed directly by
        // localized suffix strings.
        vCensure.setText(" " + movie.age + getResources().getString(R.string.years));

        vDuration.setText(" " + movie.duration + getResources().getString(R.string.minutes));

        vSynopsis.setText(movie.synopsis);

        // Redraws the pager and tells the adapter that the session day count may have changed.
        vSessionsPager.invalidate();
        adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(movie.trailer)) {
            // The video id is stored in the view's tag so the asynchronous callback below can read
            // it back.
            vTrailer.setTag(VideoUtil.getYoutubeVideoId(movie.trailer));
            vTrailer.initialize(getActivity().getResources().getString(R.string.google_key),
                    new YouTubeThumbnailView.OnInitializedListener() {
                        @Override
                        public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                            // A previous loader is released before the field is overwritten with
                            // the new one.
                            if (thumbnailLoader != null) {
                                thumbnailLoader.release();
                            }
                            thumbnailLoader = youTubeThumbnailLoader;
                            youTubeThumbnailLoader.setVideo(vTrailer.getTag().toString());
                        }

                        @Override
                        public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                            Log.e("YOUTUBE", youTubeInitializationResult.name());
                        }
                    });

            // A tap opens the full player screen with the original trailer URL and the
            // autoPlayVideo flag set to true.
            vTrailer.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), MediaPlayerActivity.class);
                intent.putExtra("videoUrl", movie.trailer);
                intent.putExtra("autoPlayVideo", true);
                startActivity(intent);
            });
        } else {
            // A null or empty trailer URL hides the thumbnail view entirely.
            vTrailer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        if (getContext() != null) {
            Toasty.error(getContext(), message).show();
        }
    }

    @Override
    public void showInfo(String message) {
        if (getContext() != null) {
            Toasty.info(getContext(), message).show();
        }
    }

    private class SessionsPageAdapter extends FragmentStatePagerAdapter {
        SessionsPageAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {

            // Each page wraps one session day in a bundle under the key movieDay for its session
            // list fragment.
            MovieDay movieDay = movie.sessionDays.get(position);

            Bundle bundle = new Bundle();
            bundle.putParcelable("movieDay", movieDay);

            return MovieSessionListFragment.newInstance(bundle);
        }

        @Override
        public String getPageTitle(int position) {
            // Tab titles are the day strings of the session days, in the same order as the pages.
            return movie.sessionDays.get(position).day;
        }

        @Override
        public int getCount() {
            return movie.sessionDays.size();
        }
    }
}
