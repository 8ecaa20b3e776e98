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
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.filter.PostListFilter;
import co.dalmeria.app_template.model.filter.PostListProfileFilter;
import co.dalmeria.app_template.model.filter.ScheduleListFilter;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.view.activity.MainDrawerActivity;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Profile tab. Anonymous users get a login prompt. Signed-in users get a pager of their lists. It
 * also keeps the ActivityUtil profile-tab flag matched to whether this fragment is on screen.
 */
public class NavProfileFragment extends BaseFragment {
    @BindView(R.id.state_layout)
    public AppStatefulLayout vStateLayout;
    @BindView(R.id.pager)
    public ViewPager vPager;
    /**
     * Child fragments cached by the adapter. Each is created on first request and reused until
     * refresh() or refreshFragment() sets it back to null.
     */
    private PostListFragment fRecommended, fBookmarks;
    private ScheduleListFragment fEvents;
    /**
     * Not cleared by either refresh method, so the same instance is handed to every new adapter.
     */
    private UserStationsFragment userStationsFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_nav_profile, container, false);
        this.unbinder = ButterKnife.bind(this, v);

        // Checked only when the view is built. onResume checks again, so a logout while stopped
        // still shows the login prompt.
        if (AuthRepository.getInstance().isAnonymousUser()) {
            vStateLayout.showProfileLogin();
        } else {
            vStateLayout.showContent();
            vPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
            // The adapter has at most four pages, so a limit of 5 keeps every page alive once it
            // is created.
            vPager.setOffscreenPageLimit(5);
            vPager.setCurrentItem(0, false);
        }

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached child fields survive configuration changes. The view and bindings are still
        // rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Recomputed on start and on resume because setUserVisibleHint is not called again when
        // the screen returns.
        manageProfileFragmentVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AuthRepository.getInstance().isAnonymousUser()) {
            if (getContext() instanceof MainDrawerActivity) {
                ((MainDrawerActivity) getContext()).vToolbar.setNavigationIcon(R.drawable.ic_back);
            }
            vStateLayout.showProfileLogin();
        }

        manageProfileFragmentVisibility();
    }

    private void manageProfileFragmentVisibility() {
        if (getUserVisibleHint()) {
            ActivityUtil.setProfileTabVisibility(true);
            if (getContext() instanceof MainDrawerActivity) {
                ((MainDrawerActivity) getContext()).manageTabsAndToolbarFromDrawer();
            }
        } else {
            ActivityUtil.setProfileTabVisibility(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cleared whenever the fragment stops, so the tab is never reported visible while off
        // screen.
        ActivityUtil.setProfileTabVisibility(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ActivityUtil.setProfileTabVisibility(false);
    }

    /**
     * The parent pager calls this on page switches. The flag follows the hint directly.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        ActivityUtil.setProfileTabVisibility(isVisibleToUser);

        if (isVisibleToUser && getContext() instanceof MainDrawerActivity) {
            ((MainDrawerActivity) getContext()).manageTabsAndToolbarFromDrawer();
        }
    }

    /**
     * Anonymous users: nothing reloads, so HideRefreshLayoutEvent is posted to end the refresh
     * state. Signed-in users: the cached fragments are dropped, and the new adapter builds fresh
     * ones for the current user.
     */
    public void refresh() {
        if (AuthRepository.getInstance().isAnonymousUser()) {
            if (vStateLayout != null) {
                vStateLayout.showProfileLogin();
            }
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        } else {
            if (vPager != null) {
                fRecommended = null;
                fBookmarks = null;
                fEvents = null;

                // The old adapter is detached before the new one is set, so pages of the old
                // adapter are dropped before the new adapter creates its own.
                vPager.removeAllViews();
                vPager.setAdapter(null);
                vPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
            }

            if (vStateLayout != null) {
                vStateLayout.showContent();
            }
        }
    }

    /**
     * Same behaviour as refresh(). Keep both in step.
     */
    @Override
    public void refreshFragment() {
        if (AuthRepository.getInstance().isAnonymousUser()) {
            if (vStateLayout != null) {
                vStateLayout.showProfileLogin();
            }
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        } else {
            if (vPager != null) {
                fRecommended = null;
                fBookmarks = null;
                fEvents = null;

                vPager.removeAllViews();
                vPager.setAdapter(null);
                vPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
            }

            if (vStateLayout != null) {
                vStateLayout.showContent();
            }
        }
    }

    /**
     * Forwards only to the recommended list, not the bookmarks list. If that page has not been
     * created yet, the change is dropped.
     */
    public void bookmarkPost(Post post, boolean hasBookmark) {
        if (hasBookmark) {
            if (fRecommended != null) {
                fRecommended.bookmarkPost(post);
            }
        } else {
            if (fRecommended != null) {
                fRecommended.unBookmarkPost(post);
            }
        }
    }

    public void recommendPost(Post post, boolean hasRecommend) {
        if (fRecommended != null) {
            fRecommended.setRecommendState(post, hasRecommend);
        }
    }

    public void commentPost(Post post) {
        if (fRecommended != null) {
            fRecommended.addComment(post);
        }
    }

    /**
     * The page set is fixed from the network flags when the adapter is built. A refresh builds a
     * new adapter to pick up changed flags. Neither flag gives 2 pages, showEvents gives 4, and
     * allowClassifieds alone gives 3.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {
        private final int[] titles;

        private PagerAdapter(FragmentManager fm) {
            super(fm);
            // Expects getNetwork() to return a loaded network.
            if (!NetworkRepository.getInstance().getNetwork().showEvents && !NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                titles = new int[]{R.string.stations, R.string.recommended};
            } else if (NetworkRepository.getInstance().getNetwork().showEvents) {
                titles = new int[]{R.string.stations, R.string.recommended, R.string.bookmarked, R.string.bookmarked_events};
            } else {
                titles = new int[]{R.string.stations, R.string.recommended, R.string.bookmarked};
            }
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                // Position 3 exists only when the network shows events, and is their page.
                case 3:
                case 0:
                    boolean isEvents = getPageTitle(position) == getResources().getString(R.string.bookmarked_events);

                    if (isEvents) {
                        if (fEvents == null) {
                            Bundle bundleEvents = new Bundle();
                            // getUser() must be non-null. This adapter is only installed on the
                            // signed-in paths.
                            bundleEvents.putInt("userId", AuthRepository.getInstance().getUser().id);
                            bundleEvents.putSerializable("publicationType", PostListProfileFilter.EVENTS);

                            fEvents = ScheduleListFragment.newInstance(ScheduleListFilter.NAV_PROFILE, bundleEvents);
                        }

                        return fEvents;
                    } else {
                        if (userStationsFragment == null) userStationsFragment = UserStationsFragment.newInstance(new Bundle());
                        return userStationsFragment;
                    }

                case 1:
                    if (fRecommended == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("userId", AuthRepository.getInstance().getUser().id);
                        bundle.putSerializable("publicationType", PostListProfileFilter.RECOMMENDED);

                        fRecommended = PostListFragment.newInstance(PostListFilter.NAV_PROFILE, bundle);
                    }

                    return fRecommended;

                case 2:
                    boolean isBookmarked = getPageTitle(position) == getResources().getString(R.string.bookmarked);

                    if (isBookmarked) {
                        if (fBookmarks == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("userId", AuthRepository.getInstance().getUser().id);
                            bundle.putSerializable("publicationType", PostListProfileFilter.BOOKMARKED);

                            fBookmarks = PostListFragment.newInstance(PostListFilter.NAV_BOOKMARK, bundle);
                        }

                        return fBookmarks;
                    } else {
                        if (userStationsFragment == null) userStationsFragment = UserStationsFragment.newInstance(new Bundle());
                        return userStationsFragment;
                    }

                // Positions at or beyond getCount() are never requested.
                default: return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position must index into titles, or this throws.
            return getString(titles[position]);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
