/*
 * Shows a post list for one station or one category. onCreate works out which one from the
 * launching Intent, styles the toolbar, and puts a PostListFragment in the content frame with the
 * matching ids. The station and category fields are shared by the menu, sharing, event and follow
 * code. Between onStart and onStop the activity is registered on the default EventBus, so sticky
 * follow events update the station's follower count. Following flips and saves the follow state,
 * then posts a sticky event to all subscribers.
 */
package co.dalmeria.app_template.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.FollowStationEvent;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.filter.PostListFilter;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.PostListFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.joanzapata.iconify.widget.IconButton;

import es.dmoral.toasty.Toasty;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StationActivity extends BaseActivity {

    @BindView(R.id.appbar) AppBarLayout vAppBarLayout;
    @BindView(R.id.toolbar) Toolbar vToolbar;
    @BindView(R.id.content) FrameLayout vContent;

    private IconButton vFollowMenuItem;

    @State public Station station;
    @State public Category category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_station);
        ButterKnife.bind(this);

        // Extras are checked in a fixed order: category, then a station object, then a station
        // slug looked up in the repository. Only the first match is read, so an Intent with both
        // category and station opens as a category screen.
        if (getIntent() != null && getIntent().hasExtra("category")) {
            category = getIntent().getParcelableExtra("category");
        } else if (getIntent() != null && getIntent().hasExtra("station")) {
            station = getIntent().getParcelableExtra("station");
        } else if (getIntent() != null && getIntent().hasExtra("stationSlug")) {
            station = StationRepository.getInstance().getStationBySlug(getIntent().getStringExtra("stationSlug"));
        }

        // With neither value there is nothing to list, so the screen shows an error toast and
        // closes before any toolbar or fragment setup.
        if (station == null && category == null) {
            Toasty.error(this, getString(R.string.station_not_found)).show();
            finish();
            return;
        }

        initBars();

        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The arrow and the title use the primary color when the dark primary color is dark, and
        // the toolbar text color otherwise.
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(
                ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColorDark()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor()));

        // A station name wins over a category name when both are set.
        if (station != null) {
            vToolbar.setTitle(station.name);
        } else if (category != null) {
            vToolbar.setTitle(category.name);
        }

        vToolbar.setTitleTextColor(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColorDark()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(Color.WHITE);

        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        tintBars();
        // Registering delivers any sticky FollowStationEvent that was already posted, so a follow
        // change made while this screen was stopped still reaches onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // This pairs with the register call in onStart. EventBus rejects a second registration of
        // the same subscriber, so without it the next onStart would throw.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.station, menu);

        MenuItem menuItemShared = menu.findItem(R.id.action_share);
        // The share item starts hidden with its action view gone. Both are shown only for a
        // station that allows sharing, so category screens never show them.
        menuItemShared.setVisible(false);

        IconButton viewShared = (IconButton) MenuItemCompat.getActionView(menuItemShared);
        viewShared.setTextColor(
                ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());
        viewShared.setVisibility(View.GONE);

        if (station != null &&  station.allowShare) {
            viewShared.setOnClickListener((v) -> shareStation());
            viewShared.setVisibility(View.VISIBLE);
            menuItemShared.setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Subscribe(sticky = true)
    public void onEvent(FollowStationEvent event) {
        // Events are matched by station id, and only the follower count is copied.
        if (station != null && station.id == event.station.id) {
            station.followersCount = event.station.followersCount;
        }
    }

    private void shareStation() {
        // With a slug, the message is the app name and station name, then on a new line the site
        // address, a slash and the slug, then the campaign query. An empty or null slug drops the
        // slash and the slug.
        String message = !TextUtils.isEmpty(station.slug)
                ? String.format("%s: %s\n%s/%s?%s", getString(R.string.app_name), station.name, "https://news-portal.example", station.slug, "utm_source=android&utm_medium=mobile&utm_campaign=station")
                : String.format("%s: %s\n%s?%s", getString(R.string.app_name), station.name, "https://news-portal.example", "utm_source=android&utm_medium=mobile&utm_campaign=station");

        Util.shareText(StationActivity.this, null, message);

        AnalyticsUtil.eventShareStation(station);
    }

    public void sendEmailToStation() {
        // TextUtils.isEmpty treats null and empty alike, so sendFeedback gets only a non-empty
        // address.
        if (!TextUtils.isEmpty(station.email)) {
            Util.sendFeedback(this, station.email);
        }
    }

    private void init() {
        // The bundle carries whichever ids are present. Both are included when station and
        // category are both set.
        Bundle bundle = new Bundle();
        if (station != null) {
            bundle.putInt("stationId", station.id);
            bundle.putInt("stationPerspectiveId", station.perspectiveId);
        }
        if (category != null) {
            bundle.putInt("categoryId", category.id);
        }
        PostListFragment fragment = PostListFragment.newInstance(PostListFilter.ACT_STATION, bundle);
        // commitAllowingStateLoss does not throw if state was already saved, but this replacement
        // can then be lost on recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commitAllowingStateLoss();
    }

    private void toggleFollow() {
        // Anonymous users get only a sign-in hint, and nothing changes.
        if (!AuthRepository.getInstance().isAnonymousUser()) {
            // The state is flipped locally before saving. onSuccess reads it back to decide what
            // to report.
            StationRepository.getInstance().toggleFollowedStations(station);

            StationRepository.getInstance().saveFollowedStations(new ICallback<Void>() {

                @Override
                public void onSuccess(Void value) {
                    boolean following = StationRepository.getInstance().isFollowingStation(station);

                    AnalyticsUtil.eventFollowStation(station, following);
                    // A sticky post lets screens that register later still receive the new
                    // follower count.
                    EventBus.getDefault().postSticky(new FollowStationEvent(station, following));
                }

                @Override
                public void onError(Throwable error) {
                    Toasty.error(StationActivity.this, error.getMessage()).show();
                }
            });
        } else {
            Toasty.info(this, getString(R.string.signin_to_follow_station)).show();
        }
    }
}
