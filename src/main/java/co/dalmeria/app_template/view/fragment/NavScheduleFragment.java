/*
 * Presents event schedules as a four-page pager, one page per time period, each page a
 * ScheduleListFragment built with ScheduleListFilter.NAV_SCHEDULE and an eventPeriod argument. The
 * adapter creates a new fragment on every getItem call and stores the latest one in fPosts.
 * refresh and refreshFragment swap in a fresh adapter, or post HideRefreshLayoutEvent when no view
 * is bound.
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
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.model.filter.ScheduleListFilter;

import org.greenrobot.eventbus.EventBus;

public class NavScheduleFragment extends BaseFragment {
    @BindView(R.id.pager)
    public ViewPager vPager;
    /**
     * Holds whichever schedule page the adapter created most recently, not necessarily the visible
     * one, since each getItem call overwrites it.
     */
    public ScheduleListFragment fPosts;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_schedule, container, false);
        this.unbinder = ButterKnife.bind(this, v);

        vPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        // With a limit of 1, only the current page and its neighbours stay attached; pages further
        // away are destroyed, and getItem rebuilds them when revisited, which replaces fPosts.
        vPager.setOffscreenPageLimit(1);
        vPager.setCurrentItem(0, false);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void refresh() {
        if (vPager != null) {
            fPosts = null;

            vPager.removeAllViews();
            vPager.setAdapter(null);
            vPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        } else {
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }
    }

    @Override
    public void refreshFragment() {
        if (vPager != null) {
            fPosts = null;

            vPager.removeAllViews();
            vPager.setAdapter(null);
            vPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        } else {
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The two arrays are parallel: the title at index i labels the page whose period key is
         * datesFilters[i], so index 1 shows the second title and loads "thisWeek". Their lengths
         * must match, because getCount uses titles alone.
         */
        final String[] titles = new String[]{"Hoje", "Esta semana", "Final de semana", "Este mês"};
        final String[] datesFilters = new String[]{"today", "thisWeek", "weekend", "thisMonth"};

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("eventPeriod", datesFilters[position]);

            fPosts = ScheduleListFragment.newInstance(ScheduleListFilter.NAV_SCHEDULE, bundle);
            return fPosts;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
