/*
 * Hosts the main screen: a pager of four or five pages whose fragments, bottom bar menu and
 * per-page toolbar state are chosen from the Util.isOabPeApp and Util.isPorAquiApp checks plus the
 * current network's allowNow, isCarnival, allowClassifieds and showEvents flags. Bottom bar taps
 * go through onNavigationItemSelected to set the pager position. Pager swipes come back through
 * onPageSelected and changeNavigation to click the matching bar item, so the position tables in
 * onPageSelected, onNavigationItemSelected, PagerAdapter.getItem, getCount and the tab getters
 * must agree for each layout. After page changes and lifecycle steps, manageTabsAndToolbarFromMain
 * recomputes which toolbar, tab strip and menu items are visible. EventBus events received between
 * onStart and onStop push bookmark, comment, login and filter changes into the cached page
 * fragments, and handleIntent routes incoming links to detail screens.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.AuthFinishedEvent;
import co.dalmeria.app_template.event.BookmarkPostEvent;
import co.dalmeria.app_template.event.CommentPostEvent;
import co.dalmeria.app_template.event.FilterClassifiedsEvent;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.event.ShowBottomNavigationEvent;
import co.dalmeria.app_template.event.UpdateUserProfileEvent;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.entity.Network;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.filter.CouponListTypeFilter;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.ClassifiedRepository;
import co.dalmeria.app_template.model.repository.CouponRepository;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.model.repository.ScheduleRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.service.LocationService;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.PostUtil;
import co.dalmeria.app_template.util.ProfileUtil;
import co.dalmeria.app_template.util.StationUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.FilterClassifiedFragment;
import co.dalmeria.app_template.view.fragment.NavBookmarkFragment;
import co.dalmeria.app_template.view.fragment.NavCarnavalFragment;
import co.dalmeria.app_template.view.fragment.NavClassifiedFragment;
import co.dalmeria.app_template.view.fragment.NavHomeFragment;
import co.dalmeria.app_template.view.fragment.NavNowFragment;
import co.dalmeria.app_template.view.fragment.NavProfileFragment;
import co.dalmeria.app_template.view.fragment.NavScheduleFragment;
import co.dalmeria.app_template.view.fragment.NavSectionsFragment;
import co.dalmeria.app_template.view.fragment.NavStationsFragment;
import co.dalmeria.app_template.view.util.BottomNavigationViewBehavior;
import co.dalmeria.app_template.view.util.CustomViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.marcoscg.ratedialog.RateDialog;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The main activity of the application. Contains the {@link BottomNavigationView} and manages the
 * main app cycle.
 */
public class MainActivity extends BaseActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener  {

    /**
     * Filled by ButterKnife.bind in onCreate; these view fields are null until that call and are
     * used freely after it.
     */
    @BindView(R.id.appbar) AppBarLayout vAppBarLayout;
    @BindView(R.id.collapsing_layout) CollapsingToolbarLayout vCollapsingLayout;
    @BindView(R.id.toolbar) Toolbar vToolbar;
    @BindView(R.id.title) AppCompatTextView vTitle;
    @BindView(R.id.logo) AppCompatImageView vLogo;
    @BindView(R.id.tab_layout) TabLayout vTabLayout;
    @BindView(R.id.profile_layout) View vProfileLayout;
    /**
     * Page positions 0 to 4 are the unit that every navigation, refresh and tab check below works
     * in; position 0 is always home and position 1 always stations.
     */
    @BindView(R.id.content) CustomViewPager vPager;
    /**
     * Its menu is inflated in onPostCreate from one of several menu layouts, and changeNavigation
     * finds item views on it by menu item id.
     */
    @BindView(R.id.navigation) BottomNavigationView vNavigation;
    /**
     * One refresh indicator shared by all pages; its enabled state is rewritten by
     * changeNavigation, PagerAdapter.getItem and the permission result handler.
     */
    @BindView(R.id.swipe) SwipeRefreshLayout vSwipe;

    /**
     * Created at the end of onPostCreate; showBottomNavigation skips sliding the bar while it is
     * still null.
     */
    private BottomNavigationViewBehavior navigationBehavior;
    /**
     * Rebuilt for the current user on start, on login and on profile updates; toggleTab writes its
     * hideTabTransition flag on every run.
     */
    private ProfileUtil profileUtil;
    /**
     * Page fragments are cached in these fields and handed out by PagerAdapter.getItem, so the
     * adapter, the tab getters and the permission handler all see the same instance per slot;
     * fHome and fSchedule are public.
     */
    public NavHomeFragment fHome;
    private NavStationsFragment fStations;
    private NavSectionsFragment fSections;
    private NavBookmarkFragment fBookmarks;
    private NavNowFragment fNow;
    private NavCarnavalFragment fCarnaval;
    private NavClassifiedFragment fClassified;
    public NavScheduleFragment fSchedule;
    private NavProfileFragment fProfile;
    /**
     * True during the short window after a first back press, in which a second press performs the
     * normal back action.
     */
    private boolean backPressed;
    /**
     * Null until the first setAdapter call; every tab getter except getNavProfileFragment returns
     * null while it is null.
     */
    private PagerAdapter adapter;
    /**
     * Cached by onCreateOptionsMenu and null before the menu exists, which is why toggleTab checks
     * each item before changing its visibility.
     */
    private MenuItem notificationsMenuItem;
    private MenuItem settingsMenuItem;
    private MenuItem searchMenuItem;
    private MenuItem searchClassifiedMenuItem;
    private MenuItem couponsMenuItem;
    private MenuItem myCouponsMenuItem;
    private MenuItem temAquiMenuItem;
    private MenuItem toggleViewMenuItem;
    private MenuItem filterMenuItem;
    private FilterClassifiedFragment filterClassifiedFragment;
    /**
     * Whether the classified page shows its map instead of its list; flipped by toggleFragment and
     * copied into NavClassifiedFragment by PagerAdapter.getItem.
     */
    private boolean isMap = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure views
        setContentView(R.layout.activity_main);
        initBars();
        // Fills the annotated view fields from the layout set above; every later view access in
        // the class depends on this having run.
        ButterKnife.bind(this);

        // Show application rater
        RateDialog.with(this);

        // Start location service
        if (ActivityUtil.hasLocationPermissions(this)) {
            // With location permission already granted the service starts at once; otherwise
            // permission is requested with code 100, which onRequestPermissionsResult matches to
            // start the service later.
            startService(new Intent(this, LocationService.class));
        } else {
            ActivityUtil.askForPermissions(this, Constant.PERMISSIONS_LOCATION,
                    100);
        }

        // Set the support action bar
        setSupportActionBar(vToolbar);
        // Non-null here because setSupportActionBar was just called with the bound toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());

        // Set the title text and logo
        Network network = NetworkRepository.getInstance().getNetwork();
        // When no network is stored, title and logo are left as laid out; otherwise the title gets
        // the network name and the logo is loaded only when a medium-size image URL is present.
        if (network != null) {
            vTitle.setText(network.name);

            if ((network.logoImage != null) &&
                    (!TextUtils.isEmpty(network.logoImage.mediumUrl))) {
                Glide.with(this).load(network.logoImage.mediumUrl)
                        .transition(DrawableTransitionOptions.withCrossFade()).into(vLogo);
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Activate the ProfileUtil instance
        profileUtil = ProfileUtil.newInstance(this, AuthRepository.getInstance().getUser(),
                vAppBarLayout);
        // Android calls onStart before onPostCreate, so on first launch onStart has already built
        // a ProfileUtil; the instance created just above replaces it and is initialised here.
        profileUtil.init();

        // Set the view pager adapter and listener
        setAdapter();
        vPager.setNestedScrollingEnabled(true);
        // A limit of 5 covers every page of the largest layout, so swiping away from a page never
        // destroys it and each cached fragment keeps its view.
        vPager.setOffscreenPageLimit(5);
        // The page change listener is added only after this call, so the opening page does not
        // trigger onPageSelected.
        vPager.setCurrentItem(0, false);
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change re-shows the bottom bar and recomputes toolbar, tabs and menu
                // items before syncing the bar selection.
                showBottomNavigation();
                manageTabsAndToolbarFromMain();

                // Maps the new position to the bar item for the fragment PagerAdapter.getItem
                // placed there. changeNavigation clicks that item, whose handler calls
                // setCurrentItem for the page already shown; ViewPager ignores a request for its
                // current item, so the round trip stops there.
                switch (position) {
                    case 0 :
                        changeNavigation(R.id.navigation_home);
                        break;

                    case 1 :
                        changeNavigation(R.id.navigation_stations);
                        break;

                    case 2 :
                        // Position 2 varies most between layouts. For example, a PorAqui network
                        // with allowNow false and isCarnival true selects navigation_carnaval,
                        // matching the fCarnaval fragment getItem returns for that slot.
                        if (Util.isOabPeApp()) {
                            changeNavigation(R.id.navigation_sections);
                        } else if (Util.isPorAquiApp()) {
                            if (NetworkRepository.getInstance().getNetwork().allowNow) {
                                changeNavigation(R.id.navigation_now);
                            } else if (NetworkRepository.getInstance().getNetwork().isCarnival) {
                                changeNavigation(R.id.navigation_carnaval);
                            } else if (NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                                changeNavigation(R.id.navigation_tem_aqui);
                            } else {
                                changeNavigation(R.id.navigation_bookmark);
                            }
                        } else {
                            if (NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                                changeNavigation(R.id.navigation_tem_aqui);
                            } else if (NetworkRepository.getInstance().getNetwork().showEvents) {
                                changeNavigation(R.id.navigation_schedule);
                            } else {
                                changeNavigation(R.id.navigation_bookmark);
                            }
                        }
                        break;

                    case 3 :
                        // In the PorAqui layout without showEvents but with isCarnival, slot 3
                        // holds fClassified, hence navigation_tem_aqui; in the generic layout only
                        // showEvents together with allowClassifieds puts the schedule here, and
                        // otherwise the profile is the last page.
                        if (Util.isOabPeApp()) {
                            changeNavigation(R.id.navigation_bookmark);
                        } else if (Util.isPorAquiApp()) {
                            if (NetworkRepository.getInstance().getNetwork().showEvents) {
                                changeNavigation(R.id.navigation_schedule);
                            } else if (NetworkRepository.getInstance().getNetwork().isCarnival) {
                                changeNavigation(R.id.navigation_tem_aqui);
                            } else {
                                changeNavigation(R.id.navigation_profile);
                            }
                        } else if (NetworkRepository.getInstance().getNetwork().showEvents &&
                                NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                            changeNavigation(R.id.navigation_schedule);
                        } else {
                            changeNavigation(R.id.navigation_profile);
                        }
                        break;

                    case 4:
                        // Position 4 exists only in five-page layouts, where it is always the
                        // profile.
                        changeNavigation(R.id.navigation_profile);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        // Set the swipe to refresh
        vSwipe.setColorSchemeColors(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ?
                ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());
        // The indicator colour set above is the primary colour when that colour is dark and the
        // toolbar text colour otherwise.
        vSwipe.setNestedScrollingEnabled(true);
        vSwipe.setOnRefreshListener(this);

        // Set the bottom navigation view and listener
        vNavigation.setOnNavigationItemSelectedListener(this);
        vNavigation.setBackgroundColor(ThemeUtil.getPrimaryColor());

        // The first matching condition picks the bar menu, so the checks run in priority order:
        // OabPe, then PorAqui with allowNow, then PorAqui with isCarnival, then the schedule and
        // classified combinations. For instance, a PorAqui network with both allowNow and
        // isCarnival true gets navigation_with_now. The chosen menu must contain the item ids
        // onPageSelected uses for that layout, since changeNavigation looks them up.
        if (Util.isOabPeApp()) {
            vNavigation.inflateMenu(R.menu.navigation_with_sections);
        } else if (Util.isPorAquiApp() && NetworkRepository.getInstance().getNetwork().allowNow) {
            vNavigation.inflateMenu(R.menu.navigation_with_now);
        } else if (Util.isPorAquiApp() && NetworkRepository.getInstance().getNetwork().isCarnival) {
            vNavigation.inflateMenu(R.menu.navigation_with_carnival);
        } else if (NetworkRepository.getInstance().getNetwork().showEvents &&
                NetworkRepository.getInstance().getNetwork().allowClassifieds) {
            vNavigation.inflateMenu(R.menu.navigation_with_schedule);
        } else if (NetworkRepository.getInstance().getNetwork().showEvents) {
            vNavigation.inflateMenu(R.menu.navigation_with_schedule_only);
        } else if (NetworkRepository.getInstance().getNetwork().allowClassifieds) {
            vNavigation.inflateMenu(R.menu.navigation_with_tem_aqui);
        } else {
            vNavigation.inflateMenu(R.menu.navigation);
        }

        // Created only now, so bar slides requested earlier in setup are skipped by
        // showBottomNavigation's null check.
        navigationBehavior = new BottomNavigationViewBehavior();

        // Handle the intent (in case it was an external click)
        handleIntent(getIntent());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Links delivered to an already running activity take the same route as the launch intent
        // handled at the end of onPostCreate.
        handleIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Builds a ProfileUtil when onPostCreate has not yet done so, so toggleTab and the event
        // handlers below find one.
        if (profileUtil == null) {
            profileUtil = ProfileUtil.newInstance(this, AuthRepository.getInstance().getUser(),
                    vAppBarLayout);
            profileUtil.init();
        }

        // Registering delivers any pending sticky events (login finished, bookmark, comment,
        // profile update) to the subscribers below; each of those removes its sticky event so it
        // is not replayed at the next onStart.
        EventBus.getDefault().register(this);

        //Tint the title bar
        tintBars();

        // Toolbar and tab state is recomputed through Util.asyncCall rather than inline; the same
        // call is repeated in onResume and after login.
        Util.asyncCall(100, this::manageTabsAndToolbarFromMain);

        // Both callback outcomes are ignored, so the screen neither waits for nor reacts to this
        // initialisation.
        ApiRepository.getInstance().init(new ICallback<Void>() {
            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so toolbar and menu state reflect login or
        // permission changes made on other screens.
        Util.asyncCall(100, this::manageTabsAndToolbarFromMain);
    }

    @Override
    public void onStop() {
        // Pairs with the register call in onStart; unregistering before super.onStop stops event
        // delivery while the activity is not visible.
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Double-press exit: the first press only sets the flag and shows a hint, and the task
        // given to Util.asyncCall with 2000 clears it again; a second press while the flag is
        // still set performs the normal back action.
        if (backPressed) {
            super.onBackPressed();
        } else {
            backPressed = true;
            Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
            Util.asyncCall(2000, () -> backPressed = false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items are cached in fields so toggleTab can show or hide them per page; notifications
        // and redeemed coupons start hidden until toggleTab decides.
        getMenuInflater().inflate(R.menu.main, menu);

        // Set menu icons colour
        int color = ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ?
                ThemeUtil.getWhiteColor() : ThemeUtil.getIconsColor();

        // The icon colour computed above is white on a dark primary colour and the icons colour
        // otherwise.
        notificationsMenuItem = menu.findItem(R.id.action_notifications);
        notificationsMenuItem.setVisible(false);
        searchMenuItem = menu.findItem(R.id.action_search);
        settingsMenuItem = menu.findItem(R.id.action_settings);
        filterMenuItem = menu.findItem(R.id.action_filter);
        toggleViewMenuItem = menu.findItem(R.id.action_toggle_view);
        searchClassifiedMenuItem = menu.findItem(R.id.search_classified);
        couponsMenuItem = menu.findItem(R.id.action_coupons);
        temAquiMenuItem = menu.findItem(R.id.action_tem_aqui);
        myCouponsMenuItem = menu.findItem(R.id.action_redeemed_coupons);
        myCouponsMenuItem.setVisible(false);

        // The redeemed coupons item uses a custom action view whose button opens the coupons list
        // filtered to used coupons; if the view has no toggle_button, no click handler is set.
        AppCompatButton toggleAlerts =
                (AppCompatButton) myCouponsMenuItem.getActionView().findViewById(R.id.toggle_button);
        if (toggleAlerts != null) {
            toggleAlerts.setOnClickListener(view -> showRedeemedCoupons());
        }

        ViewUtil.configMenuItem(couponsMenuItem, getDrawable(R.drawable.ic_tag_coupon),
                color);
        ViewUtil.configMenuItem(temAquiMenuItem, getDrawable(R.drawable.ic_new_tem_aqui),
                color);
        ViewUtil.configMenuItem(notificationsMenuItem, MaterialIcons.md_notifications, color);
        ViewUtil.configMenuItem(searchMenuItem, MaterialIcons.md_search, color);
        ViewUtil.configMenuItem(settingsMenuItem, MaterialIcons.md_settings, color);

        filterMenuItem.setIcon(ViewUtil.getIcon(MaterialIcons.md_filter_list, color));

        toggleViewMenuItem.setIcon(ViewUtil.getIcon(MaterialIcons.md_map, color));

        final SearchView searchView = (SearchView) searchClassifiedMenuItem.getActionView();
        // Lets the classified search view stretch across the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The hint magnifier is a private SearchView field, reached by reflection so it can be
        // tinted; if the field is missing or inaccessible the stack trace is printed and the
        // default tint stays.
        try {
            Field mDrawable = SearchView.class.getDeclaredField("mSearchHintIcon");
            mDrawable.setAccessible(true);
            Drawable magnifyingGlass = (Drawable) mDrawable.get(searchView);
            if (magnifyingGlass != null) {
                magnifyingGlass.setTint(color);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        searchView.setQueryHint(getResources().getString(R.string.find_on_tem_aqui));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is consumed without action because searching already happens as the text
                // changes.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                String text = searchView.getQuery().toString();
                // Searches only for queries of two or more characters or an empty query, and only
                // in list mode. For example, typing "a" does nothing, "ab" searches, and clearing
                // the box to "" searches again.
                if ((text.length() >= 2 || (text.length() == 0)) && ! isMap) {
                    getClassifiedTab().fPosts.searchOnDemand(text);
                }
                return true;
            }
        });
        //for tinting the search icon
        int searchImgId = searchView.getContext().getResources().getIdentifier(
                "android:id/search_button", null, null);
        // The search button view is found through the framework id looked up by name above; its
        // drawable is tinted and set back on the view.
        ImageView search = ((ImageView) searchView.getChildAt(0).findViewById(searchImgId));
        Drawable searchDrawable = search.getDrawable();
        searchDrawable.setTint(color);
        search.setImageDrawable(searchDrawable);
        //for tinting the close icon
        int closeImgId = searchView.getContext().getResources().getIdentifier(
                "android:id/search_close_btn", null, null);
        ImageView close = ((ImageView) searchView.getChildAt(0).findViewById(closeImgId));
        Drawable closeDrawable = close.getDrawable();
        closeDrawable.setTint(color);
        close.setImageDrawable(closeDrawable);
        //for setting background color to your requirement
        int plateId = searchView.getContext().getResources().getIdentifier(
                "android:id/search_plate", null, null);
        // The plate view is also found by a framework id looked up by name; when present it gets
        // the primary colour, a minimum width of 1000 pixels and tinted text and hint colours.
        View searchPlateView = searchView.findViewById(plateId);
        if (searchPlateView != null) {
            searchPlateView.setBackgroundColor(ThemeUtil.getPrimaryColor());
            searchPlateView.setMinimumWidth(1000);
            //for changing search text
            int searchTxtId = searchPlateView.getContext().getResources().getIdentifier(
                    "android:id/search_src_text", null, null);
            TextView searchTextView = (TextView) searchPlateView.findViewById(
                    searchTxtId);
            if (searchTextView != null) {
                searchTextView.setTextColor(color);
                searchTextView.setHintTextColor(color);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action opens a screen or acts in place; super is called afterwards for every item,
        // handled or not.
        switch (item.getItemId()) {
            case R.id.action_coupons:
                startActivity(new Intent(this, CouponsActivity.class));
                break;
            // Filter opens the classified or the schedule filter depending on the current page and
            // does nothing on other pages.
            case R.id.action_filter:
                if (isClassifiedTab()) {
                    ActivityUtil.showFilterClassified(getSupportFragmentManager());
                } else if (isScheduleTab()) {
                    ActivityUtil.showFilterSchedule(getSupportFragmentManager());
                }
                break;
            case R.id.action_notifications:
                // Anonymous users get an info toast instead of the notifications view.
                if (! AuthRepository.getInstance().isAnonymousUser()) {
                    ActivityUtil.showNotifications(getSupportFragmentManager());
                } else {
                    Toasty.info(this,
                            getString(R.string.signin_to_see_notifications)).show();
                }
                break;
            case R.id.action_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.action_tem_aqui:
                startActivity(new Intent(this, ClassifiedsActivity.class));
                break;
            case R.id.action_toggle_view:
                toggleFragment();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The inverse of onPageSelected: each bar item id maps to the slot PagerAdapter.getItem
        // fills for it. Returning true marks the item selected; unknown ids return false and leave
        // the selection unchanged.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                vPager.setCurrentItem(0, false);
                return true;
            case R.id.navigation_stations:
                vPager.setCurrentItem(1, false);
                return true;
            case R.id.navigation_sections:
            case R.id.navigation_carnaval:
            case R.id.navigation_tem_aqui:
                vPager.setCurrentItem(2, false);
                return true;
            case R.id.navigation_schedule:
                // Schedule sits in slot 3 except in the generic layout without classifieds; for
                // example, a network with showEvents true and allowClassifieds false under neither
                // app check goes to slot 2.
                if (Util.isPorAquiApp() || Util.isOabPeApp() ||
                        NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                    vPager.setCurrentItem(3, false);
                } else {
                    vPager.setCurrentItem(2, false);
                }
                return true;
            case R.id.navigation_bookmark:
                if (Util.isOabPeApp() || NetworkRepository.getInstance().getNetwork().allowNow) {
                    vPager.setCurrentItem(3, false);
                } else {
                    vPager.setCurrentItem(2, false);
                }
                return true;
            case R.id.navigation_profile:
                // The conditions for slot 4 are exactly getCount's conditions for five pages, so
                // the profile always lands on the last page: 4 in a five-page layout and 3 in a
                // four-page one.
                if (Util.isOabPeApp() || (Util.isPorAquiApp() &&
                        (NetworkRepository.getInstance().getNetwork().isCarnival ||
                                NetworkRepository.getInstance().getNetwork().showEvents))) {
                    vPager.setCurrentItem(4, false);
                } else if (NetworkRepository.getInstance().getNetwork().allowClassifieds
                        && NetworkRepository.getInstance().getNetwork().showEvents) {
                    vPager.setCurrentItem(4, false);
                } else {
                    vPager.setCurrentItem(3, false);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh is routed to whichever fragment occupies the current slot, following the same
        // layout rules as getItem; where a slot has nothing to refresh, the indicator is stopped
        // at once instead.
        if (vPager != null) {
            switch (vPager.getCurrentItem()) {
                case 0:
                    if ((getHomeTab() != null) && (getHomeTab().fPosts != null)) {
                        getHomeTab().fPosts.refresh();
                    }
                    break;

                case 1:
                    if (getStationsTab() != null) {
                        getStationsTab().refresh();
                    }
                    break;

                // Tests follow slot 2 priority: Now when allowNow, then classifieds
                // (getClassifiedTab is non-null only with allowClassifieds), then schedule when
                // showEvents, and bookmarks otherwise.
                case 2:
                    // The OabPe slot 2 holds sections, which get no refresh call, so the indicator
                    // is simply stopped.
                    if (Util.isOabPeApp()) {
                        hideRefreshLayout();
                    } else if (NetworkRepository.getInstance().getNetwork().allowNow &&
                            getNowTab() != null) {
                        getNowTab().fPosts.refresh();
                    } else if ((getClassifiedTab() != null) &&
                            (getClassifiedTab().fPosts != null)) {
                        getClassifiedTab().fPosts.refresh();
                    } else if (NetworkRepository.getInstance().getNetwork().showEvents) {
                        if ((getScheduleTab() != null) && (getScheduleTab().fPosts != null)) {
                            getScheduleTab().fPosts.refresh();
                        }
                    } else {
                        getBookmarkTab().fPosts.refresh();
                    }
                    break;

                // In the PorAqui layout slot 3 is routed to the classified page when allowNow or
                // isCarnival is set and to the schedule when showEvents is set; otherwise slot 3
                // is the profile.
                case 3:
                    if (Util.isOabPeApp()) {
                        if ((getBookmarkTab() != null) && (getBookmarkTab().fPosts != null)) {
                            getBookmarkTab().fPosts.refresh();
                        }
                    } else if (Util.isPorAquiApp()) {
                        if (NetworkRepository.getInstance().getNetwork().allowNow ||
                                NetworkRepository.getInstance().getNetwork().isCarnival) {
                            if ((getClassifiedTab() !=  null) && (getClassifiedTab().fPosts != null)) {
                                getClassifiedTab().fPosts.refresh();
                            }
                        } else if (NetworkRepository.getInstance().getNetwork().showEvents) {
                            if ((getScheduleTab() != null) && (getScheduleTab().fPosts != null)) {
                                getScheduleTab().fPosts.refresh();
                            }
                        } else {
                            getNavProfileFragment()
                                    .refresh();
                        }
                    } else {
                        getNavProfileFragment()
                                .refresh();
                    }
                    break;

                // Slot 4 is the profile in every five-page layout; the final branch covers
                // four-page layouts, which have no slot 4, by stopping the indicator.
                case 4:
                    if (Util.isOabPeApp() || Util.isPorAquiApp()) {
                        getNavProfileFragment()
                                .refresh();
                    } else if (NetworkRepository.getInstance().getNetwork().allowClassifieds
                            && NetworkRepository.getInstance().getNetwork().showEvents) {
                        getNavProfileFragment()
                                .refresh();
                    }else {
                        hideRefreshLayout();
                    }
                    break;

            }
        }
    }

    /**
     * Sticky, so a login finished while the activity was stopped is handled on the next onStart.
     * The profile helper is rebuilt for the new user, the sticky event is removed so it is not
     * replayed, every page is recreated through setAdapter and refreshed, and toolbar state is
     * recomputed.
     */
    @Subscribe(sticky = true)
    public void onEvent(AuthFinishedEvent event) {
        profileUtil = ProfileUtil.newInstance(this, AuthRepository.getInstance().getUser(),
                vAppBarLayout);
        profileUtil.init();

        EventBus.getDefault().removeStickyEvent(event);

        setAdapter();
        refreshAllTabs();

        Util.asyncCall(100, this::manageTabsAndToolbarFromMain);
    }

    /**
     * Non-sticky, so it only acts while the activity is registered between onStart and onStop.
     */
    @Subscribe
    public void onEvent(ShowBottomNavigationEvent event) {
        showBottomNavigation();
    }

    /**
     * Stops the shared refresh indicator that onRefresh leaves running; being non-sticky, events
     * posted while the activity is stopped are not delivered later.
     */
    @Subscribe
    public void onEvent(HideRefreshLayoutEvent event) {
        hideRefreshLayout();
    }

    /**
     * The bookmark change goes to the home page and the bookmarks page when their getters return
     * them, and always to the profile fragment, which getNavProfileFragment creates on demand.
     * Removing the sticky event first keeps it from being applied again at the next onStart.
     */
    @Subscribe(sticky = true)
    public void onEvent(BookmarkPostEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

        if (getHomeTab() != null) {
            (getHomeTab()).bookmarkPost(event.post, event.isBookmarked);
        }

        if (getBookmarkTab() != null) {
            (getBookmarkTab()).bookmarkPost(event.post, event.isBookmarked);
        }

        getNavProfileFragment()
                .bookmarkPost(event.post, event.isBookmarked);
    }

    /**
     * Same pattern as bookmarks, but only the home page and the profile receive the commented
     * post.
     */
    @Subscribe(sticky = true)
    public void onEvent(CommentPostEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

        if (getHomeTab() != null) {
            (getHomeTab()).commentPost(event.post);
        }

        getNavProfileFragment()
                .commentPost(event.post);
    }

    /**
     * Rebuilds the profile helper only when one already exists; otherwise onStart or onPostCreate
     * will build it later with the current user.
     */
    @Subscribe(sticky = true)
    public void onEvent(UpdateUserProfileEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

        if (profileUtil != null) {
            profileUtil = ProfileUtil.newInstance(this, AuthRepository.getInstance().getUser(),
                    vAppBarLayout);
            profileUtil.init();
        }
    }

    /**
     * Non-sticky. Both lists are copied, the categories are stored through CacheUtil, and in list
     * mode the classified page searches them with an empty query; in map mode only the cached
     * categories change.
     */
    @Subscribe
    public void onEvent(FilterClassifiedsEvent event) {
        ArrayList paymentMethods =
                new ArrayList<>(event.paymentMethods);
        ArrayList categories =
                new ArrayList<>(event.categories);
        CacheUtil.putSelectClassifiedCategories(categories);

        if (!isMap) {
            getClassifiedTab().fPosts.search(categories, paymentMethods, "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Code 100 is the one used in onCreate, and only the first grant result is checked. On
        // grant the location service starts, the home and classified lists reload, and
        // pull-to-refresh is re-enabled on the classified page, where changeNavigation disables it
        // without location permission.
        if (requestCode == 100 && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startService(new Intent(this, LocationService.class));
            if(fHome != null && fHome.fPosts != null) {
                fHome.fPosts.refresh();
            }
            if(fClassified != null && fClassified.fPosts != null) {
                fClassified.fPosts.refresh();
            }
            if (isClassifiedTab()) {
                vSwipe.setEnabled(true);
            }
        }
    }

    private void handleIntent(Intent intent) {
        // On a private network an anonymous user is sent to sign in and the link is not processed.
        if (NetworkRepository.getInstance().getNetwork().privateApp && AuthRepository.getInstance()
                .isAnonymousUser()) {
            goToAuth();
        } else if (intent.getData() != null &&
                (!TextUtils.isEmpty(intent.getData().getPath()))) {
            // Otherwise any link with a non-empty path is split into a post slug and a station
            // slug.
            String postSlug = PostUtil.getPostSlug(intent);
            String stationSlug = StationUtil.getStationSlug(intent);
            Station station;

            // An agenda or events station slug gets a Station built from the network's
            // stationScheduleId and stationScheduleName, and the item slug is read with
            // getEventSlug instead. For example, a link whose station slug is "events" yields that
            // built Station and a postSlug from getEventSlug; any other slug is looked up in
            // StationRepository.
            if (stationSlug.equalsIgnoreCase("agenda") ||
                    stationSlug.equalsIgnoreCase("events")) {
                station = new Station();
                station.id = NetworkRepository.getInstance().getNetwork()
                        .stationScheduleId;
                station.name = NetworkRepository.getInstance().getNetwork()
                        .stationScheduleName;
                postSlug = PostUtil.getEventSlug(intent);
            } else {
                StationRepository repository = StationRepository.getInstance();
                station = repository.getStationBySlug(stationSlug);
            }

            // Branches run in priority order: coupon, event, classified, post, then station alone.
            // A post slug of "cupom" marks a coupon link whose coupon slug also comes from
            // getEventSlug; an empty coupon slug opens nothing.
            if (!TextUtils.isEmpty(postSlug) && postSlug.equalsIgnoreCase("cupom")) {
                String couponSlug = PostUtil.getEventSlug(intent);
                boolean isExternal = true;

                if (!TextUtils.isEmpty(couponSlug)) {
                    // The loaded coupon opens in CouponActivity flagged as external; a load error
                    // is ignored.
                    CouponRepository.getInstance().loadCoupon(couponSlug, 1,
                            new ICallback<Coupon>() {
                        @Override
                        public void onSuccess(Coupon coupon) {
                            Intent intent = new Intent(MainActivity.this, CouponActivity.class);

                            intent.putExtra("coupon", coupon);
                            intent.putExtra("external", isExternal);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Throwable throwable) { }
                    });
                }
            } else if (!TextUtils.isEmpty(postSlug) && (station != null) &&
                    (station.name.equalsIgnoreCase("agenda") ||
                            station.name.equalsIgnoreCase("events"))) {
                // Events are matched by station name, not slug, so a station built above only
                // lands here when the network's stationScheduleName is "agenda" or "events"
                // ignoring case. The event loads by slug and station id and opens flagged as
                // external; errors are ignored.
                boolean isExternal = true;

                ScheduleRepository.getInstance().loadEvent(postSlug, station.id,
                        new ICallback<Event>() {
                    @Override
                    public void onSuccess(Event event) {
                        Intent intent = new Intent(MainActivity.this, EventActivity.class);

                        intent.putExtra("event", event);
                        intent.putExtra("external", isExternal);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            } else if (!TextUtils.isEmpty(postSlug) && (station != null) &&
                    (station.name.equalsIgnoreCase("temaqui") ||
                            station.name.equalsIgnoreCase("listing"))) {
                // Stations named "temaqui" or "listing" hold classifieds; the classified loads by
                // slug alone and opens flagged as external, with errors ignored.
                ClassifiedRepository.getInstance().loadClassified(postSlug, new
                        ICallback<Classified>() {
                    @Override
                    public void onSuccess(Classified classified) {
                        Intent intent = new Intent(MainActivity.this, ClassifiedActivity.class);

                        intent.putExtra("classified", classified);
                        intent.putExtra("external", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            } else if (!TextUtils.isEmpty(postSlug) && (station != null)) {
                // Any other post slug with a resolved station opens as a regular post, loaded by
                // slug and station id.
                PostRepository repository = PostRepository.getInstance();

                repository.loadPost(postSlug, station.id, new ICallback<Post>() {
                    @Override
                    public void onSuccess(Post post) {
                        Intent intent = new Intent(MainActivity.this, PostActivity.class);

                        intent.putExtra("post", post);
                        intent.putExtra("external", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            } else if (station != null) {
                // A link naming only a station opens that station's screen; the station object is
                // passed directly with no further load.
                Intent stationIntent = new Intent(this, StationActivity.class);

                stationIntent.putExtra("station", station);
                startActivity(stationIntent);
            }
        }
    }

    private void setAdapter() {
        // The first call creates and attaches the adapter. Later calls only notify it; since
        // getItemPosition returns POSITION_NONE, the pager then drops and re-requests every page,
        // which re-runs getItem with the current flags and isMap.
        if (adapter == null) {
            adapter = new PagerAdapter(getSupportFragmentManager());
            vPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void manageTabsAndToolbarFromMain() {
        // Tabs and menu items first, then toolbar visibility; both read the current page from
        // vPager.
        toggleTab();
        toggleToolbar();
    }

    private void toggleToolbar() {
        // Everything is first reset to a base state (title and logo hidden, collapsing layout and
        // toolbar shown) and then adjusted per page; any exception is printed and leaves whatever
        // was applied so far.
        try {
            vTitle.setVisibility(View.GONE);
            vLogo.setVisibility(View.GONE);
            vCollapsingLayout.setVisibility(View.VISIBLE);
            vToolbar.setVisibility(View.VISIBLE);
            // The profile page shows the signed-in user's name as the collapsing title; for
            // anonymous users the current title is left as is.
            if (ActivityUtil.getProfileTabVisibility()) {
                if (! AuthRepository.getInstance().isAnonymousUser()) {
                    vCollapsingLayout.setTitle(AuthRepository.getInstance().getUser().name);
                }
            } else if (isStationsTab()) {
                // The stations page hides the collapsing layout and toolbar entirely.
                vCollapsingLayout.setVisibility(View.GONE);
                vToolbar.setVisibility(View.GONE);
            } else {
                // Other pages clear the collapsing title and show the network logo when a medium
                // URL exists, or the network name otherwise.
                vCollapsingLayout.setTitle("");
                Network network = NetworkRepository.getInstance().getNetwork();
                if ((network != null) && (network.logoImage != null) &&
                        (!TextUtils.isEmpty(network.logoImage.mediumUrl))) {
                    vLogo.setVisibility(View.VISIBLE);
                } else {
                    vTitle.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void toggleTab() {
        try {
            // Defaults: scroll-away app bar, no profile header, no tab strip and every cached menu
            // item hidden; the branches below re-enable only what the current page needs.
            setScrollFlags(true);

            profileUtil.hideTabTransition = true;
            vProfileLayout.setVisibility(View.GONE);
            vTabLayout.setVisibility(View.GONE);

            if (notificationsMenuItem != null) {
                notificationsMenuItem.setVisible(false);
            }
            if (searchMenuItem != null) {
                searchMenuItem.setVisible(false);
            }
            if (searchClassifiedMenuItem != null) {
                searchClassifiedMenuItem.setVisible(false);
            }
            if (settingsMenuItem != null) {
                settingsMenuItem.setVisible(false);
            }
            if (filterMenuItem != null) {
                filterMenuItem.setVisible(false);
            }
            if (toggleViewMenuItem != null) {
                toggleViewMenuItem.setVisible(false);
            }
            if (couponsMenuItem != null) {
                couponsMenuItem.setVisible(false);
            }
            if (temAquiMenuItem != null) {
                temAquiMenuItem.setVisible(false);
            }
            if (myCouponsMenuItem != null) {
                myCouponsMenuItem.setVisible(false);
            }

            // Stations get notifications, search and a fixed tab strip tied to the stations
            // fragment's inner pager, with the app bar switched to collapse instead of scrolling
            // away.
            if (isStationsTab()) {
                if (notificationsMenuItem != null) {
                    notificationsMenuItem.setVisible(true);
                }
                if (searchMenuItem != null) {
                    searchMenuItem.setVisible(true);
                }
                vTabLayout.setVisibility(View.VISIBLE);
                vTabLayout.setTabMode(TabLayout.MODE_FIXED);
                if (getStationsTab() != null) {
                    vTabLayout.setupWithViewPager(((getStationsTab())).vPager);
                }
                setScrollFlags(false);
            } else if (isClassifiedTab() && ActivityUtil.isPermissionGranted(this,
                    Constant.PERMISSIONS_LOCATION[0]) && ActivityUtil.isPermissionGranted(this,
                    Constant.PERMISSIONS_LOCATION[1])) {
                // The classified page shows tem aqui, coupons and redeemed coupons only when both
                // location permissions are granted; without them it falls through to the checks
                // below and ends in the default branch with search.
                if (temAquiMenuItem != null) {
                    temAquiMenuItem.setVisible(true);
                }
                if (couponsMenuItem != null) {
                    couponsMenuItem.setVisible(true);
                }
                if (myCouponsMenuItem != null) {
                    myCouponsMenuItem.setVisible(true);
                }
            }
            else if (isScheduleTab()) {
                // The schedule page shows just the filter action.
                filterMenuItem.setVisible(true);
            } else if (ActivityUtil.getProfileTabVisibility()) {
                if (settingsMenuItem != null) {
                    settingsMenuItem.setVisible(true);
                }
                if (notificationsMenuItem != null) {
                    notificationsMenuItem.setVisible(true);
                }

                // Signed-in users also get the profile header and a fixed tab strip tied to the
                // profile fragment's inner pager; anonymous users see only settings and
                // notifications.
                if (! AuthRepository.getInstance().isAnonymousUser()) {
                    vProfileLayout.setVisibility(View.VISIBLE);
                    vTabLayout.setVisibility(View.VISIBLE);
                    vTabLayout.setTabMode(TabLayout.MODE_FIXED);
                    vTabLayout.setupWithViewPager(
                            getNavProfileFragment().vPager);
                }

                setScrollFlags(false);
            } else {
                // Any other page detaches the tab strip from the previous pager and offers search.
                vTabLayout.setupWithViewPager(null);
                if (searchMenuItem != null) {
                    searchMenuItem.setVisible(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void refreshAllTabs() {
        // Refreshes each page fragment the tab getters report for the current layout; called after
        // login. The getters go through adapter.getItem, so a call here can create a fragment the
        // pager has not shown yet.
        if ((getBookmarkTab() != null) && (getBookmarkTab().fPosts != null)) {
            (getBookmarkTab()).fPosts.refresh();
        }
        if (getStationsTab() != null) {
            (getStationsTab()).refresh();
        }
        if ((getClassifiedTab() != null) && (getClassifiedTab().fPosts != null)) {
            (getClassifiedTab()).fPosts.refresh();
        }
        if ((getScheduleTab() != null) && (getScheduleTab().fPosts != null)) {
            (getScheduleTab()).fPosts.refresh();
        }
        // The profile refreshes only when ActivityUtil reports its tab as visible.
        if (ActivityUtil.getProfileTabVisibility()) {
            getNavProfileFragment().refresh();
        }
        if (getNowTab() != null) {
            (getNowTab()).fPosts.refresh();
        }
    }

    private void showBottomNavigation() {
        if ((navigationBehavior != null) && (vNavigation != null)) {
            // Delegates the slide to BottomNavigationViewBehavior; both it and the bar can still
            // be null early in setup.
            navigationBehavior.slideUp(vNavigation);
        }
    }

    // Stops the swipe refresh indicator
    private void hideRefreshLayout() {
        if (vSwipe != null) {
            vSwipe.setRefreshing(false);
        }
    }

    private void changeNavigation(int resId) {
        if (vNavigation != null) {
            // Clicking the bar item view, whose id equals its menu item id, runs
            // onNavigationItemSelected just as a tap would.
            vNavigation.findViewById(resId).performClick();
            // Pull-to-refresh stays on except in three cases: the tem aqui page in map mode, the
            // tem aqui page when neither location permission is granted, and the carnaval page.
            // For example, tem aqui with isMap false and the first permission granted gives true,
            // true and true, so it is enabled.
            vSwipe.setEnabled(((resId != R.id.navigation_tem_aqui) || !isMap) &&
                    (ActivityUtil.isPermissionGranted(this, Constant.PERMISSIONS_LOCATION[0]) ||
                    ActivityUtil.isPermissionGranted(this, Constant.PERMISSIONS_LOCATION[1]) ||
                    (resId != R.id.navigation_tem_aqui)) &&
                    (resId != R.id.navigation_carnaval));
            // Paging between slots is switched off only on the carnaval page.
            vPager.setScrollEnabled((resId != R.id.navigation_carnaval));
        }
    }

    /**
     * Each tab getter goes through adapter.getItem, which creates and caches the fragment if
     * needed, so calling a getter can build a fragment the pager has not requested yet.
     */
    private NavHomeFragment getHomeTab() {
        if (adapter != null) {
            return (NavHomeFragment) adapter.getItem(0);
        } else {
            return null;
        }
    }

    private NavStationsFragment getStationsTab() {
        if (adapter != null) {
            return (NavStationsFragment) adapter.getItem(1);
        } else {
            return null;
        }
    }

    /**
     * Slot 2 holds sections only in the OabPe layout.
     */
    private NavSectionsFragment getSectionsTab() {
        if (adapter != null) {
            return (NavSectionsFragment) adapter.getItem(2);
        } else {
            return null;
        }
    }

    /**
     * Returns null for every PorAqui network with any of the four flags set, slot 3 for OabPe,
     * null for other networks with events or classifieds, and slot 2 for the generic layout
     * without either.
     */
    private NavBookmarkFragment getBookmarkTab() {
        if (adapter != null) {
            if (Util.isPorAquiApp() && (NetworkRepository.getInstance().getNetwork().showEvents ||
                    NetworkRepository.getInstance().getNetwork().allowClassifieds ||
                    NetworkRepository.getInstance().getNetwork().allowNow ||
                    NetworkRepository.getInstance().getNetwork().isCarnival)) {
                return null;
            }
            if (Util.isOabPeApp()) {
                return (NavBookmarkFragment) adapter.getItem(3);
            } else if (NetworkRepository.getInstance().getNetwork().showEvents ||
                    NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                return null;
            } else {
                return (NavBookmarkFragment) adapter.getItem(2);
            }
        }
        return null;
    }

    /**
     * Non-null only when allowNow is set, reading slot 2, where PorAqui networks with allowNow
     * place NavNowFragment.
     */
    private NavNowFragment getNowTab() {
        if (adapter != null && NetworkRepository.getInstance().getNetwork().allowNow) {
            return (NavNowFragment) adapter.getItem(2);
        } else {
            return null;
        }
    }

    /**
     * Returns slot 2 when allowClassifieds is set. Any exception, such as a failed cast when slot
     * 2 holds a different fragment type, is printed and results in null.
     */
    private NavClassifiedFragment getClassifiedTab() {
        try {
            if (adapter != null) {
                if (NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                    return (NavClassifiedFragment) adapter.getItem(2);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the page count to tell layouts apart: with five pages, slot 3 is read when PorAqui or
     * showEvents applies; with four, slot 2 is read for events without classifieds. For example,
     * showEvents true, allowClassifieds false and neither app check gives four pages and slot 2.
     * Exceptions result in null.
     */
    private NavScheduleFragment getScheduleTab() {
        try {
            if (adapter != null) {
                if ( (adapter.getCount() == 5) && (Util.isPorAquiApp() ||
                        NetworkRepository.getInstance().getNetwork().showEvents)) {
                    return (NavScheduleFragment) adapter.getItem(3);
                } else if ((adapter.getCount() == 4) &&
                        NetworkRepository.getInstance().getNetwork().showEvents &&
                        ! NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                    return (NavScheduleFragment) adapter.getItem(2);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Slot 2 holds the carnaval page in the PorAqui layout with isCarnival and without allowNow.
     */
    private NavCarnavalFragment getCarnavalTab() {
        if (adapter != null) {
            return (NavCarnavalFragment) adapter.getItem(2);
        } else {
            return null;
        }
    }

    /**
     * Lazily creates the profile fragment and shares the field with PagerAdapter.getItem, so event
     * handlers and the pager use one instance, even before the pager asks for it.
     */
    private NavProfileFragment getNavProfileFragment() {
        if (fProfile == null) {
            fProfile = new NavProfileFragment();
        }
        return fProfile;
    }

    private boolean isStationsTab() {
        // Slot 1 is the stations page in every layout.
        return vPager.getCurrentItem() == 1;
    }

    /**
     * PorAqui networks with isCarnival or allowNow put classifieds in slot 3; other PorAqui
     * networks and any network with allowClassifieds use slot 2; otherwise no slot counts as
     * classifieds.
     */
    private boolean isClassifiedTab() {
        if (Util.isPorAquiApp() && (NetworkRepository.getInstance().getNetwork().isCarnival ||
                NetworkRepository.getInstance().getNetwork().allowNow)) {
            return vPager.getCurrentItem() == 3;
        } else if (Util.isPorAquiApp() || NetworkRepository.getInstance().getNetwork().allowClassifieds) {
            return vPager.getCurrentItem() == 2;
        } else {
            return false;
        }
    }

    /**
     * Independent of the app checks: showEvents with allowClassifieds means slot 3, showEvents
     * alone slot 2, and no showEvents means no schedule page.
     */
    private boolean isScheduleTab() {
        if (NetworkRepository.getInstance().getNetwork().showEvents &&
                NetworkRepository.getInstance().getNetwork().allowClassifieds) {
            return vPager.getCurrentItem() == 3;
        } else if (NetworkRepository.getInstance().getNetwork().showEvents) {
            return vPager.getCurrentItem() == 2;
        } else {
            return false;
        }
    }

    /**
     * With scroll, the collapsing area scrolls away with the content and comes back as soon as the
     * user scrolls back; without, it scrolls only until it reaches its collapsed height. The
     * params are set back at the end so the change takes effect.
     */
    private void setScrollFlags(Boolean withScroll) {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) vCollapsingLayout.getLayoutParams();

        if (withScroll) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }

        vCollapsingLayout.setLayoutParams(params);
    }

    /**
     * Public entry point that moves to the tem aqui page exactly as a bar tap would, including the
     * pull-to-refresh rules.
     */
    public void goToTemAqui() {
        changeNavigation(R.id.navigation_tem_aqui);
    }

    private void toggleFragment() {
        // The icon offers the other view: leaving map mode shows the map icon, entering it shows
        // the list icon. Then the flag flips, the swipe state is recomputed for tem aqui, and
        // notifyDataSetChanged makes getItem push the new isMap into the classified fragment.
        toggleViewMenuItem.setIcon(ViewUtil.getIcon(isMap ? MaterialIcons.md_map :
                MaterialIcons.md_view_list, ThemeUtil.getToolbarTextColor()));
        isMap = !isMap;
        changeNavigation(R.id.navigation_tem_aqui);
        adapter.notifyDataSetChanged();
    }

    private void showRedeemedCoupons() {
        // Opens the coupons screen limited to used coupons.
        Intent i = new Intent(MainActivity.this, CouponsActivity.class);
        i.putExtra("couponFilter", CouponListTypeFilter.USED);
        startActivity(i);
    }

    private void goToAuth() {
        // Used by handleIntent when a private network requires sign-in.
        startActivity(new Intent(this, AuthActivity.class));
    }

    /**
     * Builds each slot on demand from the cached fragment fields; positions depend on the same app
     * checks and network flags as the navigation handlers and tab getters.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {

        private PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Slots 0 and 1 are fixed and slots 2 to 4 vary by layout. The classified branches also
         * set pull-to-refresh from isMap, and the carnaval branch stops the indicator, so calling
         * getItem changes the swipe layout as a side effect.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    if (fHome == null) {
                        fHome = new NavHomeFragment();
                    }
                    return fHome;

                case 1:
                    if (fStations == null) {
                        fStations = new NavStationsFragment();
                    }
                    return fStations;

                // Slot 2 priority: sections for OabPe; for PorAqui, Now, then carnaval, then
                // classifieds, then bookmarks; otherwise classifieds, then schedule, then
                // bookmarks.
                case 2:
                    if (Util.isOabPeApp()) {
                        if (fSections == null) {
                            fSections = new NavSectionsFragment();
                        }
                        return fSections;
                    } else if (Util.isPorAquiApp()) {
                        if (NetworkRepository.getInstance().getNetwork().allowNow) {
                            if (fNow == null) {
                                fNow = new NavNowFragment();
                            }
                            return fNow;
                        } else if (NetworkRepository.getInstance().getNetwork().isCarnival) {
                            if (fCarnaval == null) {
                                fCarnaval = new NavCarnavalFragment();
                            }
                            hideRefreshLayout();
                            return fCarnaval;
                        } else if (NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                            // In map mode pull-to-refresh is disabled; an existing classified
                            // fragment gets the new mode written into it instead of being
                            // recreated.
                            vSwipe.setEnabled(! isMap);
                            if (fClassified == null) {
                                fClassified = new NavClassifiedFragment(isMap);
                            } else {
                                fClassified.isMap = isMap;
                            }
                            return fClassified;
                        } else {
                            if (fBookmarks == null) {
                                fBookmarks = new NavBookmarkFragment();
                            }
                            return fBookmarks;
                        }
                    } else {
                         if (NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                            vSwipe.setEnabled(! isMap);
                            if (fClassified == null) {
                                fClassified = new NavClassifiedFragment(isMap);
                            } else {
                                fClassified.isMap = isMap;
                            }
                             return fClassified;
                         } else if (NetworkRepository.getInstance().getNetwork().showEvents) {
                             if (fSchedule == null) {
                                 fSchedule = new NavScheduleFragment();
                             }
                             return fSchedule;
                         } else {
                             if (fBookmarks == null) {
                                 fBookmarks = new NavBookmarkFragment();
                             }
                             return fBookmarks;
                         }
                    }

                // Slot 3: bookmarks for OabPe; for PorAqui, schedule with showEvents, classifieds
                // with isCarnival, else profile; otherwise schedule when both showEvents and
                // allowClassifieds are set, else profile.
                case 3:
                    if (Util.isOabPeApp()) {
                        if (fBookmarks == null) {
                            fBookmarks = new NavBookmarkFragment();
                        }
                        return fBookmarks;
                    } else if (Util.isPorAquiApp()) {
                        if (NetworkRepository.getInstance().getNetwork().showEvents) {
                            if (fSchedule == null) {
                                fSchedule = new NavScheduleFragment();
                            }
                            return fSchedule;
                        } else if (NetworkRepository.getInstance().getNetwork().isCarnival) {
                            vSwipe.setEnabled(! isMap);
                            if (fClassified == null) {
                                fClassified = new NavClassifiedFragment(isMap);
                            } else {
                                fClassified.isMap = isMap;
                            }
                            return fClassified;
                        } else {
                            if (fProfile == null) {
                                fProfile = new NavProfileFragment();
                            }
                            return fProfile;
                        }
                    } else {
                        if (NetworkRepository.getInstance().getNetwork().showEvents &&
                                NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                            if (fSchedule == null) {
                                fSchedule = new NavScheduleFragment();
                            }
                            return fSchedule;
                        } else {
                            if (fProfile == null) {
                                fProfile = new NavProfileFragment();
                            }
                            return fProfile;
                        }
                    }

                case 4:
                    if (Util.isOabPeApp() || Util.isPorAquiApp()) {
                        if (fProfile == null) {
                            fProfile = new NavProfileFragment();
                        }
                        return fProfile;
                    } else {
                        if (NetworkRepository.getInstance().getNetwork().showEvents &&
                                NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                            if (fProfile == null) {
                                fProfile = new NavProfileFragment();
                            }
                            return fProfile;
                        } else {
                            // Four-page layouts never request slot 4, since getCount returns 4 for
                            // them.
                            return null;
                        }
                    }

                default:
                    return null;
            }
        }

        /**
         * Five pages for OabPe, for PorAqui with showEvents or isCarnival, and for any network
         * with both showEvents and allowClassifieds; four otherwise.
         */
        @Override
        public int getCount() {
            if (Util.isOabPeApp() || (Util.isPorAquiApp() &&
                    (NetworkRepository.getInstance().getNetwork().showEvents ||
                    NetworkRepository.getInstance().getNetwork().isCarnival))) {
                return 5;
            } else if (NetworkRepository.getInstance().getNetwork().showEvents &&
                    NetworkRepository.getInstance().getNetwork().allowClassifieds) {
                return 5;
            } else {
                return 4;
            }
        }

        /**
         * Reporting every page as changed makes each notifyDataSetChanged rebuild all pages, which
         * is how login and map mode changes reach the fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
