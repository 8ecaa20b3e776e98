/*
 * Shows stations in a two-page pager, one page for all stations and one for followed stations;
 * both pages are StationListFragments with StationsFilter.NAV_STATION but different arguments.
 * While started, it listens on the default EventBus for FollowStationEvent and applies each follow
 * or unfollow to whichever of the two lists already exists. The adapter caches the lists in
 * fields, and refresh discards them and installs a new adapter.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.FollowStationEvent;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.model.filter.StationsFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NavStationsFragment extends BaseFragment {
    @BindView(R.id.pager)
    public ViewPager vPager;
    /**
     * Created lazily by getItem and nulled on refresh, and event handling skips whichever of the
     * two is still null.
     */
    private StationListFragment fAllStations, fFollowingStations;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_stations, container, false);
        this.unbinder = ButterKnife.bind(this, v);

        vPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        vPager.setOffscreenPageLimit(1);
        vPager.setCurrentItem(0, false);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so no events are delivered while the fragment is
        // stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Because the subscription is sticky, the most recent FollowStationEvent is delivered again on
     * registration, so a follow change made while this fragment was stopped still reaches the
     * lists when it starts.
     */
    @Subscribe(sticky = true)
    public void onEvent(FollowStationEvent e) {
        // Both lists get the same follow or unfollow call, so their states for that station stay
        // consistent.
        if (e.isFollowing) {
            if (fAllStations != null) {
                fAllStations.followStation(e.station);
            }
            if (fFollowingStations != null) {
                fFollowingStations.followStation(e.station);
            }
        } else {
            if (fAllStations != null) {
                fAllStations.unFollowStation(e.station);
            }
            if (fFollowingStations != null) {
                fFollowingStations.unFollowStation(e.station);
            }
        }
    }

    public void refresh() {
        if (vPager != null) {
            fAllStations = null;
            fFollowingStations = null;

            vPager.removeAllViews();
            vPager.setAdapter(null);
            vPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        } else {
            // Posted when no pager is bound, so a refresh indicator waiting on this fragment can
            // stop.
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }
    }

    @Override
    public void refreshFragment() {
        if (vPager != null) {
            fAllStations = null;
            fFollowingStations = null;

            vPager.removeAllViews();
            vPager.setAdapter(null);
            vPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        } else {
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {
        private final int[] titles = {R.string.all, R.string.following};

        private PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (fAllStations == null) {
                        // The all-stations page turns drag and drop off and shows every station;
                        // the following page below turns drag and drop on and is limited to
                        // followed stations.
                        Bundle bundleFollowing = new Bundle();
                        bundleFollowing.putBoolean("canDragDrop", false);
                        bundleFollowing.putBoolean("onlyFollowing", false);

                        fAllStations = StationListFragment.newInstance(StationsFilter.NAV_STATION, bundleFollowing);
                    }

                    return fAllStations;

                case 1:
                    if (fFollowingStations == null) {
                        Bundle bundleFollowing = new Bundle();
                        bundleFollowing.putBoolean("canDragDrop", true);
                        bundleFollowing.putBoolean("onlyFollowing", true);

                        fFollowingStations = StationListFragment.newInstance(StationsFilter.NAV_STATION, bundleFollowing);
                    }

                    return fFollowingStations;

                // Reached only for positions outside the two tabs.
                default: return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
