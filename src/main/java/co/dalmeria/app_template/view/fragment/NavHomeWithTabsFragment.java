/*
 * Shows one post list page per followed station in a ViewPager. The list of stations comes from
 * CacheUtil each time the adapter needs a count, title or item. The adapter keeps one
 * PostListFragment per station id in a map, and it stores the fragment it last returned in fPosts,
 * which the comment, bookmark and refresh methods act on. Page changes write whether the first
 * page is selected to shared preferences, and refresh can either rebuild every page or drop only
 * the pages whose station is gone.
 */
package co.dalmeria.app_template.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.filter.PostListFilter;
import co.dalmeria.app_template.util.CacheUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NavHomeWithTabsFragment extends BaseFragment{
    private static final String TAG = NavHomeWithTabsFragment.class.getName();
    /**
     * Holds whichever list fragment getItem most recently returned, not necessarily the page on
     * screen.
     */
    private PostListFragment fPosts;
    private PagerAdapter adapter;
    @BindView(R.id.pager) public ViewPager vPager;
    /**
     * Cache keyed by station id, so getItem hands back the existing fragment for a station instead
     * of building a new one.
     */
    private Map<Integer, PostListFragment> tabs;

    public NavHomeWithTabsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.fragment_nav_home_with_tabs, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The map and adapter are rebuilt each time the view is created, so cached tabs never
        // outlive the view they were made for.
        tabs = new ArrayMap<>();
        adapter = new PagerAdapter(getChildFragmentManager());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so getItem is not called again
        // for nearby tabs while swiping.
        vPager.setOffscreenPageLimit(2);
        vPager.addOnPageChangeListener(getPageChangeListener());
        vPager.setCurrentItem(0, false);

        // The pager starts on page 0, so the flag starts as true, and onPageSelected keeps it
        // current after that.
        PreferenceManager.getDefaultSharedPreferences(getActivity())
                .edit()
                .putBoolean("isFirstStationSelected", true)
                .apply();
    }

    private ViewPager.OnPageChangeListener getPageChangeListener(){
        return new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected() = " + position);
                PreferenceManager.getDefaultSharedPreferences(getActivity())
                        .edit()
                        .putBoolean("isFirstStationSelected", position == 0)
                        .apply();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        };
    }

    public void commentPost(Post post){
        if(fPosts!=null){
            fPosts.addComment(post);
        }
    }

    public void bookmarkPost(Post post, boolean isSetBookmark){
        if(fPosts!=null){
            if(isSetBookmark)
                fPosts.bookmarkPost(post);
            else
                fPosts.unBookmarkPost(post);
        }
    }

    /**
     * With full true, setting the adapter again drops and rebuilds every page. Otherwise
     * notifyDataSetChanged asks getItemPosition about each live page, so only pages whose station
     * left the list are removed. If the view is gone, a HideRefreshLayoutEvent is posted so that
     * subscribers can stop their refresh indicator.
     */
    public void refresh(boolean full){
        if(vPager != null){
            if(full){
                vPager.setAdapter(adapter);
            }else{
                adapter.notifyDataSetChanged();
            }
        }else{
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }
    }

    @Override
    public void refreshFragment() {
        // The same event is posted when no list exists yet, so the refresh indicator does not wait
        // on a refresh that never runs.
        if(fPosts!=null)
            fPosts.refresh();
        else
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {
        PagerAdapter(final FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // The position indexes the cached following-station list directly, so it must stay
            // below getCount.
            Station station = CacheUtil.getFollowingStations().get(position);

            Bundle extras = new Bundle();
            // These extras become the fragment's args, and getItemPosition reads categoryId back
            // from them to find the station.
            extras.putInt("categoryId", station.id);
            extras.putInt("stationPerspectiveId", station.perspectiveId);

            if(tabs.containsKey(station.id)){
                fPosts = tabs.get(station.id);
            }else{
                fPosts = PostListFragment.newInstance(PostListFilter.ACT_STATION, extras);
                tabs.put(station.id, fPosts);
            }

            return fPosts;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return CacheUtil.getFollowingStations().get(position).name;
        }

        @Override
        public int getCount() {
            return CacheUtil.getFollowingStations().size();
        }

        /**
         * Example: with followed station ids [5, 9], a page whose categoryId is 9 gets index 1 and
         * stays at position 1. If 9 is no longer followed, index stays -1 and POSITION_NONE tells
         * the adapter to remove the page.
         */
        @Override
        public int getItemPosition(Object object) {
            PostListFragment fragment = (PostListFragment)object;
            int stationId = fragment.args.getInt("categoryId");
            int index = -1;
            for(int i = 0; i < CacheUtil.getFollowingStations().size(); i++){
                if(CacheUtil.getFollowingStations().get(i).id == stationId){
                    index = i;
                    break;
                }
            }

            int newStationId = -1;
            if(index != -1){
                newStationId = CacheUtil.getFollowingStations().get(index).id;
            }

            if(newStationId == stationId){
                return index;
            }else{
                return POSITION_NONE;
            }
        }
    }
}
