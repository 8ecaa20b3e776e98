/*
 * Hosts the main screen: a paging view whose pages and five-slot bottom bar are both built from
 * the network's navigationBarItems list, one page per entry, in list order. The pager adapter
 * creates one fragment per item type on first request and keeps it in a field, so later lookups
 * get the same instance. The bottom bar and the pager keep each other in step: picking a bar entry
 * moves the pager, and a page change clicks the matching bar entry. Pull-to-refresh refreshes the
 * page on screen, and a HideRefreshLayoutEvent, received while the fragment is started, stops the
 * spinner.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.model.entity.NavigationBarItem;
import co.dalmeria.app_template.model.entity.NavigationBarItemType;
import co.dalmeria.app_template.model.filter.CouponListTypeFilter;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.ProfileUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.CouponsActivity;
import co.dalmeria.app_template.view.activity.MainDrawerActivity;
import co.dalmeria.app_template.view.util.BottomNavigationViewBehavior;
import co.dalmeria.app_template.view.util.CustomViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Bar entries navigation0 to navigation4 match pager positions 0 to 4, so every position switch
 * below assumes at most five pages.
 */
public class MainFragment extends BaseFragment implements BottomNavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe)
    public SwipeRefreshLayout vSwipe;
    @BindView(R.id.content)
    CustomViewPager vPager;
    @BindView(R.id.navigation)
    BottomNavigationView vNavigation;
    /**
     * Declared without a binding annotation, so it stays null unless set from outside.
     */
    public AppBarLayout vAppBarLayout;
    /**
     * Survives view re-creation because the instance is retained; setAdapter relies on that.
     */
    private PagerAdapter adapter;

    /**
     * Page fragments cached by PagerAdapter.getItem, one per item type, so repeated getItem calls
     * and the tab getters below return the same object.
     */
    public NavHomeWithTabsFragment fHomeWithTabs;
    private NavStationsFragment fStations;
    private NavSectionsFragment fSections;
    private NavCarnavalFragment fCarnaval;
    private NavStorageFragment fStorage;
    public NavClassifiedFragment fClassified;
    private NavScheduleFragment fSchedule;
    private NavBookmarkFragment fBookmarks;
    public NowListFragment fPosts;
    private NavCinemaFragment fCinema;
    private NavPayParkFragment fPayPark;
    /**
     * True while the ads page is in map mode; toggleFragment flips it, and both the refresh switch
     * and the ads fragment read it.
     */
    private boolean isMap;
    /**
     * Read from the "selectProfile" argument; when true, onCreateView opens the profile screen.
     */
    private boolean goToProfile;


    private BottomNavigationViewBehavior navigationBehavior;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the fields above, adapter included, across configuration
        // changes, while the views are bound again for each new layout.
        setRetainInstance(true);
        if (getArguments() != null) {
            goToProfile = getArguments().getBoolean("selectProfile");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Binds the annotated views; the unbinder is kept in a field this class does not declare.
        unbinder = ButterKnife.bind(this, rootView);

        // Profile fragment
        ProfileUtil.newInstance(
                (AppCompatActivity) getContext(),
                AuthRepository.getInstance().getUser(),
                ((MainDrawerActivity) getContext()).vAppBarLayout).init();
        ((MainDrawerActivity) getContext()).manageTabsAndToolbarFromDrawer();

        // Must run before the pager is used below, since it attaches the adapter that supplies the
        // pages.
        setAdapter();

        vPager.setNestedScrollingEnabled(true);
        // With a limit of 5 and at most five pages, the largest gap between positions is 4, so
        // every page stays alive while another is shown.
        vPager.setOffscreenPageLimit(5);
        // Set before the page listener is added, so this jump to page 0 does not run the bar sync
        // below.
        vPager.setCurrentItem(0, false);

        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                showBottomNavigation();
                ((MainDrawerActivity) getContext()).manageTabsAndToolbarFromDrawer();
                switch (position) {
                    case 0:
                        changeNavigation(R.id.navigation0);
                        break;
                    case 1:
                        changeNavigation(R.id.navigation1);
                        break;
                    case 2:
                        changeNavigation(R.id.navigation2);
                        break;
                    case 3:
                        changeNavigation(R.id.navigation3);
                        break;
                    case 4:
                        changeNavigation(R.id.navigation4);
                        break;
                }
            }
        });


        // Uses the primary color for the spinner when it is dark, otherwise the toolbar text
        // color.
        vSwipe.setColorSchemeColors(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());

        vSwipe.setNestedScrollingEnabled(true);
        vSwipe.setOnRefreshListener(this);

        vNavigation.setOnNavigationItemSelectedListener(this);
        vNavigation.setBackgroundColor(ThemeUtil.getPrimaryColor());
        // The menu is inflated before createBottomBarNavigationMenu, which relabels and trims its
        // fixed entries.
        vNavigation.inflateMenu(R.menu.navigation_menu_general);

        createBottomBarNavigationMenu();
        navigationBehavior = new BottomNavigationViewBehavior();

        // Runs after the pager and bar are set up, so the profile screen is loaded on top of a
        // ready main screen.
        if (goToProfile) {
            ((MainDrawerActivity) getContext()).loadFragment(((MainDrawerActivity) getContext()).getNavProfileFragment());
        }
        // The preference defaults to true, so the alert shows on every view creation until the
        // user ticks the checkbox.
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("showPayParkAlert", true))
            showPayParkAlert();
        return rootView;
    }

    /**
     * Builds a modal notice with a "do not show again" checkbox; only the OK button closes it,
     * because it is not cancelable.
     */
    private void showPayParkAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.news));
        // Fills the app name into the format string's placeholder.
        String message = String.format(getResources().getString(R.string.news_pay_park_message), getResources().getString(R.string.app_name));

        View checkBoxView = View.inflate(getActivity(), R.layout.checkbox, null);
        CheckBox doNotShowAgainCheckBox = (CheckBox) checkBoxView.findViewById(R.id.checkbox);
        // Ticking writes false once; unticking afterwards does not write true back, so the choice
        // sticks once made.
        doNotShowAgainCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                        .putBoolean("showPayParkAlert", false).apply();
        });
        doNotShowAgainCheckBox.setTextSize(14);
        doNotShowAgainCheckBox.setText(getResources().getString(R.string.do_not_show_again));
        builder.setMessage(message)
                .setView(checkBoxView)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.button_label_ok), (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton returns the button only after show(), so the text color is set after the
        // dialog appears.
        Button pbutton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        pbutton.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    /**
     * Gives each fixed bar entry the title and an icon for its navigation item's type, by list
     * index, then removes the entries left without an item.
     */
    private void createBottomBarNavigationMenu() {
        List<NavigationBarItem> navigationBarItems = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < navigationBarItems.size(); i++) {
            NavigationBarItem navigationBarItem = navigationBarItems.get(i);
            // Indexes 4 and up all map to navigation4, so a list longer than five keeps writing
            // over that last entry.
            MenuItem item = getMenuItem(i);
            item.setTitle(navigationBarItem.title);
            switch (navigationBarItem.type) {
                case ItemNews:
                    if (Util.isVidrelo())
                        item.setIcon(R.drawable.ic_news_vidrelo);
                    else
                        item.setIcon(R.drawable.ic_home);
                    break;
                case ItemPayPark:
                    item.setIcon(R.drawable.ic_pay_park);
                    break;
                case ItemStation:
                    item.setIcon(R.drawable.ic_stations);
                    break;
                // Carnival and links items share one icon.
                case ItemCarnival:
                case ItemLinks:
                    item.setIcon(R.drawable.ic_carnival);
                    break;
                case ItemAds:
                    if (Util.isVidrelo())
                        item.setIcon(R.drawable.ic_temaqui_vidrelo);
                    else
                        item.setIcon(R.drawable.ic_new_tem_aqui);
                    break;
                case ItemEvents:
                    item.setIcon(R.drawable.ic_new_event);
                    break;
                case ItemReadList:
                    item.setIcon(R.drawable.ic_bookmark);
                    break;
                case ItemStorageWebView:
                    item.setIcon(R.drawable.ic_folder);
                    break;
                case ItemCinema:
                    item.setIcon(R.drawable.ic_movies);
                    break;
            }
        }
        // Example: a menu of 5 and a list of 3 removes navigation4 (i = 4), then navigation3 (i =
        // 3). An empty list removes all five.
        if (navigationBarItems.size() < vNavigation.getMenu().size()) {
            // Remove the menu entries that have no matching navigation bar item
            for (int i = vNavigation.getMenu().size() - 1; i >= navigationBarItems.size(); i--) {
                switch (i) {
                    case 0:
                        vNavigation.getMenu().removeItem(R.id.navigation0);
                        break;
                    case 1:
                        vNavigation.getMenu().removeItem(R.id.navigation1);
                        break;

                    case 2:
                        vNavigation.getMenu().removeItem(R.id.navigation2);
                        break;
                    case 3:
                        vNavigation.getMenu().removeItem(R.id.navigation3);
                        break;
                    default:
                        vNavigation.getMenu().removeItem(R.id.navigation4);
                        break;
                }
                vNavigation.invalidate();
            }
        }
    }

    /**
     * Maps a list index to its fixed menu id, with 4 and above falling to navigation4, and looks
     * that item up in the current menu.
     */
    private MenuItem getMenuItem(int i) {
        int idMenu;
        switch (i) {
            case 0:
                idMenu = R.id.navigation0;
                break;
            case 1:
                idMenu = R.id.navigation1;
                break;
            case 2:
                idMenu = R.id.navigation2;
                break;
            case 3:
                idMenu = R.id.navigation3;
                break;
            default:
                idMenu = R.id.navigation4;
                break;
        }
        // Returns null if the id was already removed from the menu.
        return vNavigation.getMenu().findItem(idMenu);

    }

    /**
     * Refreshes the list of each page that exists, skipping missing tabs or lists, and the
     * drawer's profile screen when that tab is visible.
     */
    public void refreshAllTabs() {
        if (getBookmarkTab() != null && getBookmarkTab().fPosts != null)
            getBookmarkTab().fPosts.refresh();
        if (getStationsTab() != null)
            getStationsTab().refresh();
        if (getClassifiedTab() != null && getClassifiedTab().fPosts != null)
            getClassifiedTab().fPosts.refresh();
        if (getScheduleTab() != null && getScheduleTab().fPosts != null)
            getScheduleTab().fPosts.refresh();
        if (ActivityUtil.getProfileTabVisibility()) {
            ((MainDrawerActivity) getContext()).getNavProfileFragment().refresh();
        }
        // Only checks the tab; its fPosts must be set when a now tab is found.
        if (getNowTab() != null)
            getNowTab().fPosts.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so HideRefreshLayoutEvent posts sent while
        // the fragment is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, mirroring the order in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public void onRefresh() {
        // Refreshing the current fragment on the current position
        if (vPager != null) {
            Fragment fragment = adapter.getItem(vPager.getCurrentItem());
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).refreshFragment();
            }
        }
    }

    /**
     * The adapter is created and attached once for each pager view. Later calls only ask the pager
     * to rebuild its pages.
     */
    public void setAdapter() {
        // Makes a new adapter on first use, or when the retained adapter exists but the newly
        // inflated pager has none; otherwise only asks the pager to rebuild its pages.
        if (adapter == null || (vPager != null && vPager.getAdapter() == null)) {
            adapter = new PagerAdapter(getFragmentManager());
            vPager.setAdapter(adapter);
        } else {
            // Since getItemPosition returns POSITION_NONE, this rebuilds every page.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The checks cover calls made before the behavior is created in onCreateView or after the view
     * is gone.
     */
    private void showBottomNavigation() {
        if (navigationBehavior != null && vNavigation != null)
            navigationBehavior.slideUp(vNavigation);
    }

    private void hideRefreshLayout() {
        if (vSwipe != null) {
            vSwipe.setRefreshing(false);
        }
    }

    /**
     * Clicks the bar entry with this id, which goes through onNavigationItemSelected to move the
     * pager, then sets refresh and paging for the tab now shown.
     */
    private void changeNavigation(int idMenu) {
        if (vNavigation != null) {
            // Assumes the entry exists; after createBottomBarNavigationMenu removes it,
            // findViewById returns null.
            View mView = vNavigation.findViewById(idMenu);
            mView.performClick();
            // Refresh stays off on the carnival tab, and on the ads tab while it is in map mode or
            // while neither location permission is granted. Example: ads tab, list mode, only the
            // second permission granted: (true) and (true) and (true), so refresh is on.
            vSwipe.setEnabled((!isClassifiedTab() || !isMap) &&
                    (ActivityUtil.isPermissionGranted(getContext(), Constant.PERMISSIONS_LOCATION[0]) ||
                            ActivityUtil.isPermissionGranted(getContext(), Constant.PERMISSIONS_LOCATION[1]) || !isClassifiedTab())
                    && !isCarnivalTab());
            // Swiping between pages is blocked only while the carnival tab is shown.
            vPager.setScrollEnabled(!isCarnivalTab());
        }
    }

    /**
     * Like the other getters, calls adapter.getItem, which creates and caches the fragment if
     * needed and runs the side effects in getItem.
     */
    public NavHomeFragment getHomeTab() {
        if (adapter != null) {
            List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
            for (int i = 0; i < items.size(); i++) {
                // Only the first ItemNews entry counts; a later duplicate is never returned.
                if (items.get(i).type == NavigationBarItemType.ItemNews) {
                    return (NavHomeFragment) adapter.getItem(i);
                }
            }
        }
        return null;
    }

    public NavHomeWithTabsFragment getHomeWithTabsTab() {
        if (adapter != null) {
            List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).type == NavigationBarItemType.ItemNews) {
                    // getItem returns NavHomeWithTabsFragment for ItemNews, which matches this
                    // cast.
                    return (NavHomeWithTabsFragment) adapter.getItem(i);
                }
            }
        }
        return null;
    }

    public NavStationsFragment getStationsTab() {
        if (adapter != null) {
            List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).type == NavigationBarItemType.ItemStation) {
                    return (NavStationsFragment) adapter.getItem(i);
                }
            }
        }
        return null;
    }

    /**
     * This looks for the first ItemLinks entry.
     */
    public NavSectionsFragment getSectionsTab() {
        if (adapter != null) {
            List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).type == NavigationBarItemType.ItemLinks) {
                    return (NavSectionsFragment) adapter.getItem(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns null when no adapter exists yet or the list has no ItemReadList entry.
     */
    private NavBookmarkFragment getBookmarkTab() {
        if (adapter != null) {
            List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).type == NavigationBarItemType.ItemReadList) {
                    return (NavBookmarkFragment) adapter.getItem(i);
                }
            }
        }
        return null;
    }

    private NavNowFragment getNowTab() {
        if (adapter != null) {
            List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
            for (int i = 0; i < items.size(); i++) {
                // Returns a result only when the ads page's fragment is a NavNowFragment;
                // otherwise it goes on to later ads entries and, if none match, returns null.
                if (items.get(i).type == NavigationBarItemType.ItemAds && adapter.getItem(i) instanceof NavNowFragment) {
                    return (NavNowFragment) adapter.getItem(i);
                }
            }
        }
        return null;
    }

    /**
     * Calling this runs getItem's ads branch, which also sets the refresh switch from isMap.
     */
    public NavClassifiedFragment getClassifiedTab() {
        try {
            if (adapter != null) {
                List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).type == NavigationBarItemType.ItemAds) {
                        return (NavClassifiedFragment) adapter.getItem(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public NavScheduleFragment getScheduleTab() {
        try {
            if (adapter != null) {
                List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).type == NavigationBarItemType.ItemEvents) {
                        return (NavScheduleFragment) adapter.getItem(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This looks for the first ItemCarnival entry.
     */
    public NavCarnavalFragment getCarnavalTab() {
        if (adapter != null) {
            List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).type == NavigationBarItemType.ItemCarnival) {
                    return (NavCarnavalFragment) adapter.getItem(i);
                }
            }
        }
        return null;
    }

    public NavStorageFragment getStorageTab() {
        // Unlike the getters above, this one reads the adapter without checking it first.
        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemStorageWebView) {
                return (NavStorageFragment) adapter.getItem(i);
            }
        }
        return null;
    }

    /**
     * Finds the first ItemNews index and says whether the pager shows it; false when the type is
     * missing or no pager is bound.
     */
    public boolean isHomeTab() {
        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemNews) {
                if (vPager == null)
                    return false;
                return vPager.getCurrentItem() == i;
            }
        }
        return false;
    }

    public boolean isStationsTab() {
        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemStation) {
                if (vPager == null)
                    return false;
                return vPager.getCurrentItem() == i;
            }
        }
        return false;
    }


    /**
     * Used by changeNavigation to decide on pull-to-refresh for the ads page; matches the first
     * ItemAds entry only.
     */
    public boolean isClassifiedTab() {
        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemAds) {
                if (vPager == null)
                    return false;
                return vPager.getCurrentItem() == i;
            }
        }
        return false;
    }


    /**
     * Decides whether refresh and swiping are blocked in changeNavigation.
     */
    private boolean isCarnivalTab() {
        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemCarnival) {
                if (vPager == null)
                    return false;
                return vPager.getCurrentItem() == i;
            }
        }
        return false;
    }

    public boolean isStorageTab() {
        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemStorageWebView) {
                if (vPager == null)
                    return false;
                return vPager.getCurrentItem() == i;
            }
        }
        return false;
    }

    public boolean isScheduleTab() {
        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemEvents) {
                if (vPager == null)
                    return false;
                return vPager.getCurrentItem() == i;
            }
        }
        return false;
    }

    public boolean isCinemaTab() {
        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemCinema) {
                if (vPager == null)
                    return false;
                return vPager.getCurrentItem() == i;
            }
        }
        return false;
    }

    public boolean isPayParkTab() {
        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemPayPark) {
                if (vPager == null)
                    return false;
                return vPager.getCurrentItem() == i;
            }
        }
        return false;
    }

    /**
     * Clicks the first bar entry, whatever its item type, rather than looking up the ItemNews
     * position.
     */
    public void navigateToHomeTab() {
        changeNavigation(R.id.navigation0);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation0:
                // When a page change triggered this click, the pager is already at this position,
                // so the two listeners do not loop.
                vPager.setCurrentItem(0, false);
                return true;
            case R.id.navigation1:
                vPager.setCurrentItem(1, false);
                return true;
            case R.id.navigation2:
                vPager.setCurrentItem(2, false);
                return true;
            case R.id.navigation3:
                vPager.setCurrentItem(3, false);
                return true;
            case R.id.navigation4:
                vPager.setCurrentItem(4, false);
                return true;
        }
        return false;
    }

    /**
     * Flips the ads page between map and list mode and selects that page.
     */
    public void toggleFragment() {
        // Flipped first so that changeNavigation and getItem below see the new mode.
        this.isMap = !this.isMap;

        int offsetDestination = -1;

        List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == NavigationBarItemType.ItemAds) {
                // Keeps the first ItemAds index, or -1 when there is none, in which case no bar
                // entry is clicked.
                offsetDestination = i;
                break;
            }
        }
        if (offsetDestination != -1) {
            switch (offsetDestination) {
                case 0:
                    changeNavigation(R.id.navigation0);
                    break;
                case 1:
                    changeNavigation(R.id.navigation1);
                    break;
                case 2:
                    changeNavigation(R.id.navigation2);
                    break;
                case 3:
                    changeNavigation(R.id.navigation3);
                    break;
                case 4:
                    changeNavigation(R.id.navigation4);
                    break;
            }
        }

        // Because of POSITION_NONE the pager asks getItem again, which hands the new isMap to the
        // cached ads fragment.
        adapter.notifyDataSetChanged();

    }

    /**
     * Opens the coupon list filtered to used coupons.
     */
    private void showRedeemedCoupons() {
        Intent redeemedCouponsIntent = new Intent(getContext(), CouponsActivity.class);
        redeemedCouponsIntent.putExtra("couponFilter", CouponListTypeFilter.USED);
        startActivity(redeemedCouponsIntent);
    }

    /**
     * A state-saving pager adapter whose pages come from the same navigationBarItems list as the
     * bar, so list and bar must match in length and order.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        private PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            List<NavigationBarItem> items = ApiRepository.getInstance().getNetwork().navigationBarItems;
            // Throws if the position is outside the list, so counts must come from the same list.
            NavigationBarItem item = items.get(position);
            switch (item.type) {
                case ItemNews:
                    if (fHomeWithTabs == null)
                        fHomeWithTabs = new NavHomeWithTabsFragment();
                    return fHomeWithTabs;
                case ItemStation:
                    if (fStations == null)
                        fStations = new NavStationsFragment();
                    return fStations;
                case ItemCarnival:
                    if (fCarnaval == null)
                        fCarnaval = new NavCarnavalFragment();
                    hideRefreshLayout();
                    return fCarnaval;
                case ItemLinks:
                    if (fSections == null)
                        fSections = new NavSectionsFragment();
                    return fSections;
                case ItemAds:
                    // Runs on each request for this page, including from getClassifiedTab and
                    // after toggleFragment.
                    vSwipe.setEnabled(!isMap);
                    if (fClassified == null)
                        fClassified = new NavClassifiedFragment(isMap);
                    else fClassified.isMap = isMap;
                    return fClassified;
                case ItemEvents:
                    if (fSchedule == null)
                        fSchedule = new NavScheduleFragment();
                    return fSchedule;
                case ItemReadList:
                    if (fBookmarks == null)
                        fBookmarks = new NavBookmarkFragment();
                    return fBookmarks;
                case ItemStorageWebView:
                    if (fStorage == null)
                        fStorage = new NavStorageFragment();
                    return fStorage;
                case ItemCinema:
                    if (fCinema == null) {
                        fCinema = new NavCinemaFragment();
                    }
                    hideRefreshLayout();
                    return fCinema;
                case ItemPayPark:
                    if (fPayPark == null) {
                        fPayPark = new NavPayParkFragment();
                    }
                    hideRefreshLayout();
                    return fPayPark;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Read fresh each time, so a changed list changes the page count on the next rebuild.
            return ApiRepository.getInstance().getNetwork().navigationBarItems.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so each notifyDataSetChanged makes the pager fetch all
            // pages again from getItem.
            return POSITION_NONE;
        }
    }

    /**
     * Lets other parts of the app stop the refresh spinner through the event bus while this
     * fragment is started.
     */
    @Subscribe
    public void onEvent(HideRefreshLayoutEvent event) {
        hideRefreshLayout();
    }
}
