/*
 * Shows one movie passed in the launching Intent. The movie's image is loaded with Glide into a
 * collapsing app bar titled with the movie's title, and a MovieFragment for the movie fills the
 * content container. onCreate reads the "movie" Parcelable extra and configures the toolbar before
 * filling the views; a null movie shows an error toast and closes the screen. When the Intent
 * carries "movieId" and "notificationId" instead, it reports the notification as seen to the API
 * together with the device's Firebase token.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IMovieContract;
import co.dalmeria.app_template.model.entity.Movie;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.MovieFragment;
import co.dalmeria.trix.api.v2.request.MessageFCM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.iid.FirebaseInstanceId;

import es.dmoral.toasty.Toasty;

import icepick.State;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MovieActivity extends BaseActivity implements IMovieContract.IActivityView {

    @BindView(R.id.toolbar) Toolbar vToolbar;
    @BindView(R.id.collapsing_layout) CollapsingToolbarLayout vCollapsingLayout;
    @BindView(R.id.image) AppCompatImageView vImage;
    @BindView(R.id.appbar) AppBarLayout vAppBar;

    @State public Movie movie;

    private MenuItem bookmarkMenuItem;
    private MenuItem shareMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        initBars();
        tintBars();
        // Binding follows setContentView so the layout's views can be found. configureToolbar and
        // showMovie use those views, so they must run after this.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        if (intent != null) {
            if (intent.hasExtra("movie")) {
                movie = getIntent().getParcelableExtra("movie");

                // Only a non-null movie reaches configureToolbar and showMovie, because both
                // dereference it.
                if (movie != null) {
                    configureToolbar();
                    showMovie();
                } else {
                    Toasty.error(this, getString(R.string.movie_not_found)).show();
                    finish();
                }

            } else if (intent.hasExtra("movieId")) {
                intent.getIntExtra("movieId", 0);

                // The seen report is sent only when a notification id is present. Its success and
                // failure callbacks are empty, so nothing on this screen waits on the call's
                // outcome.
                if (intent.hasExtra("notificationId")) {
                    // Set message seen
                    MessageFCM messageFCM = new MessageFCM(intent.getStringExtra("notificationId"), FirebaseInstanceId.getInstance().getToken());
                    ApiRepository.getApi().putNotificationSeen(messageFCM, new Callback<Response>() {
                        @Override
                        public void success(Response result, Response response) {
                        }

                        @Override
                        public void failure(RetrofitError error) {
                        }
                    });

                }
            }
        }
    }

    /**
     * Must run after movie is set, because it reads movie.title. The expanded title is
     * transparent, so the title appears only when the bar collapses, over a scrim in the primary
     * color.
     */
    private void configureToolbar() {
        setSupportActionBar(vToolbar);
        // getSupportActionBar returns the toolbar set on the previous line, so it is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getWhiteColor()));

        vCollapsingLayout.setPadding(0, 0, 0, 0);
        vCollapsingLayout.setTitle(movie.title);
        vCollapsingLayout.setExpandedTitleColor(Color.TRANSPARENT);
        vCollapsingLayout.setCollapsedTitleTextColor(ThemeUtil.getWhiteColor());
        vCollapsingLayout.setBackgroundColor(Color.TRANSPARENT);
        vCollapsingLayout.setContentScrimColor(ThemeUtil.getPrimaryColor());

        // Re-applies the white tint to the up icon every time the app bar's offset changes.
        vAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {

            if (vCollapsingLayout.getHeight() + verticalOffset < 2 * ViewCompat.getMinimumHeight(vCollapsingLayout)) {
                vToolbar.getNavigationIcon().setColorFilter(ThemeUtil.getWhiteColor(), PorterDuff.Mode.SRC_ATOP);
            } else {
                vToolbar.getNavigationIcon().setColorFilter(ThemeUtil.getWhiteColor(), PorterDuff.Mode.SRC_ATOP);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * When the movie has no image URL, the default drawable itself is loaded, without a
     * cross-fade; both paths center-crop into the header image.
     */
    private void showMovie() {
        if (movie.image != null) {
            Glide.with(this)
                    .load(movie.image)
                    .placeholder(R.drawable.default_post_image_big)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(vImage);
        } else {
            Glide.with(this)
                    .load(R.drawable.default_post_image_big)
                    .centerCrop()
                    .into(vImage);
        }

        // The fragment is added only while the activity is still alive. It is tagged with the
        // activity's class name. commitAllowingStateLoss lets the commit go through even after
        // state has been saved, at the risk of losing it on recreation.
        if (!isFinishing() && !isDestroyed()) {
            MovieFragment movieFragment = MovieFragment.newInstance(movie);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, movieFragment, getClass().getName()).commitAllowingStateLoss();
        }

    }


    /**
     * Contract callbacks that show a message as an error or an info toast through Toasty.
     */
    @Override
    public void showError(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void showInfo(String message) {
        Toasty.info(this, message).show();
    }
}
