/*
 * Hosts the app's main screen: a navigation drawer built from the network's menu entries, a
 * MainFragment in the main content frame, and a toolbar, tab strip and action items whose
 * visibility follows whichever MainFragment tab is showing. onCreate binds the views, starts the
 * location service or asks for location access, and fills the drawer; onPostCreate builds the
 * profile helper and opens any deep link; onCreateOptionsMenu caches the action items that the
 * toggle methods later show or hide. manageTabsAndToolbarFromDrawer runs toggleTab then
 * toggleToolbar, and it is rerun through a deferred Util.asyncCall after starts, resumes,
 * MainFragment loads, sign-in and search closing. Event bus handlers are live between onStart and
 * onStop and react to sign-in, profile, station order, navigation and classified filter events,
 * all working on the shared fMain, isMap and action item fields.
 */
package co.dalmeria.app_template.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.AuthFinishedEvent;
import co.dalmeria.app_template.event.FilterClassifiedsEvent;
import co.dalmeria.app_template.event.NavigateToHomeTabEvent;
import co.dalmeria.app_template.event.ReorderStationsEvent;
import co.dalmeria.app_template.event.UpdateUserProfileEvent;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.entity.MenuItem;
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
import co.dalmeria.app_template.view.fragment.BaseFragment;
import co.dalmeria.app_template.view.fragment.MainFragment;
import co.dalmeria.app_template.view.fragment.NavProfileFragment;
import co.dalmeria.app_template.view.fragment.WebViewFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.marcoscg.ratedialog.RateDialog;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own drawer selection listener, registered in onCreate, and as the drag callback
 * whose move handler reorders the items of adapter.
 */
public class MainDrawerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, ItemTouchCallback {

    /**
     * Bound by ButterKnife.bind in onCreate. It stays locked closed except after the side menu
     * icon opens it, and the station reorder event locks it again.
     */
    @BindView(R.id.drawer)
    DrawerLayout vDrawer;
    @BindView(R.id.navigation_view)
    NavigationView vNavigationView;
    /**
     * Set as the support action bar. Its navigation icon alternates between the side menu icon
     * from setSideMenuIcon and the back icon shown with the profile screen.
     */
    @BindView(R.id.toolbar)
    public Toolbar vToolbar;
    @BindView(R.id.tab_layout)
    TabLayout vTabLayout;
    @BindView(R.id.toolbar_divider)
    View vToolbarDivider;
    /**
     * Passed, together with the current user, to every ProfileUtil built here.
     */
    @BindView(R.id.appbar)
    public AppBarLayout vAppBarLayout;
    /**
     * setScrollFlags swaps its scroll flags. toggleToolbar hides it on the stations tab and sets
     * its title to the user's name on the profile tab.
     */
    @BindView(R.id.collapsing_layout)
    CollapsingToolbarLayout vCollapsingLayout;
    @BindView(R.id.main_content)
    FrameLayout vContent;
    @BindView(R.id.right_navigation)
    FrameLayout vRightMenu;
    /**
     * toggleToolbar makes only one of vLogo and vTitle visible: the logo when the network has a
     * medium logo URL, the title otherwise.
     */
    @BindView(R.id.logo)
    AppCompatImageView vLogo;
    @BindView(R.id.title)
    AppCompatTextView vTitle;
    /**
     * Visible only on the profile tab for a signed-in user; hideToolBarButtons hides it at the
     * start of every toggleTab pass.
     */
    @BindView(R.id.profile_layout)
    View vProfileLayout;


    /**
     * Rebuilt whenever the signed-in user may have changed: on post-create, on start if still
     * null, after sign-in and after a profile update.
     */
    private ProfileUtil profileUtil;
    /**
     * The MainFragment whose tab state drives toggleTab, toggleToolbar, filtering and back
     * handling. It is replaced by a new instance when the drawer's home entry, the header's
     * profile button or back from the profile screen loads one.
     */
    private MainFragment fMain;
    /**
     * Created by the right menu action and by getNavProfileFragment; toggleTab binds the tab strip
     * to its pager when the profile tab shows.
     */
    private NavProfileFragment navProfileFragment;
    /**
     * Drawer entries in the order onCreate added them, so the entry for drawer item id n sits at
     * index n - 1.
     */
    private List<MenuItem> addMenus;

    /**
     * These action item fields stay null until onCreateOptionsMenu runs, which is why the toggle
     * methods check each one before use.
     */
    private android.view.MenuItem notificationsMenuItem;
    private android.view.MenuItem searchMenuItem;
    private android.view.MenuItem searchClassifiedMenuItem;
    private android.view.MenuItem filterMenuItem;
    private android.view.MenuItem toggleViewMenuItem;
    private android.view.MenuItem settingsMenuItem;
    private android.view.MenuItem temAquiMenuItem;
    private android.view.MenuItem couponsMenuItem;
    private android.view.MenuItem myCouponsMenuItem;
    private android.view.MenuItem rightMenuMenuItem;
    /**
     * Item list reordered in place by itemTouchOnMove.
     */
    private FastItemAdapter<IItem> adapter;
    /**
     * Ids start at 1 and rise by one per leaf entry. For a menu of A, then B with children b1 and
     * b2, then C, the ids are A 1, b1 2, b2 3 and C 4, matching addMenus indexes 0 to 3. groupId
     * rises only after each submenu, so A, b1 and b2 share group 1 and C gets group 2.
     */
    private int menuId = 1;
    private int groupId = 1;
    /**
     * Set by the first back press and cleared after a 2000 delay; a second press while it is true
     * finishes the screen through super.onBackPressed.
     */
    private boolean backPressed;
    /**
     * Flipped by toggleFragment. When true, classified filters go to the map fragment and the
     * toolbar search stops querying the list.
     */
    private boolean isMap;

    // region Activity Methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);
        initBars();
        ButterKnife.bind(this);
        RateDialog.with(this);
        // Request code 100 must match the check in onRequestPermissionsResult, which starts the
        // same LocationService once access is granted.
        if(ActivityUtil.hasLocationPermissions(this)){
            startService(new Intent(this,LocationService.class));
        }else{
            ActivityUtil.askForPermissions(this,Constant.PERMISSIONS_LOCATION,100);
        }
        setSupportActionBar(vToolbar);

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        setSideMenuIcon();

        // Locked closed so the drawer can't be swiped open; the click handler set in
        // setSideMenuIcon unlocks it when opening it.
        vDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The title text and logo image are filled once here, but toggleToolbar decides which of
        // the two is visible.
        Network network = NetworkRepository.getInstance().getNetwork();
        if(network != null){

            vTitle.setText(network.name);
            if(network.logoImage != null && !TextUtils.isEmpty(network.logoImage.mediumUrl)){

                Glide.with(this).load(network.logoImage.mediumUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(vLogo);

            }
        }

        addMenus = new ArrayList<>();

        Menu menu = vNavigationView.getMenu();

        // A top-level item with children becomes a submenu titled after it, and only its children
        // get ids and addMenus slots; a top-level item without children is added directly. Either
        // way addMenus grows in the same order as menuId, so the id-to-index mapping stays exact.
        List<MenuItem> menuItems = NetworkRepository.getInstance().getNetwork().menu;
        if(menuItems != null){
            for(MenuItem item : menuItems){
                if(item.children != null && item.children.size() > 0){
                    Menu subMenu = menu.addSubMenu(item.title);
                    for(MenuItem submenuItem : item.children){
                        subMenu.add(groupId,menuId,0,submenuItem.title).setCheckable(true);
                        addMenus.add(submenuItem);
                        menuId++;
                    }
                    groupId++;
                }else{
                    menu.add(groupId,menuId,0,item.title).setCheckable(true);
                    addMenus.add(item);
                    menuId++;
                }
            }
        }

        vNavigationView.invalidate();

        fillDrawerHeader();

        vNavigationView.setNavigationItemSelectedListener(this);

        // commit schedules the transaction rather than running it at once, so fMain's views don't
        // exist yet when onCreate returns.
        fMain = new MainFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content,fMain).commit();
        vDrawer.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // On first creation onStart runs before onPostCreate and may already have built one; this
        // call replaces it.
        profileUtil = ProfileUtil.newInstance(this,AuthRepository.getInstance().getUser(),vAppBarLayout);
        profileUtil.init();
        // Only the intent that created the activity is checked for a deep link.
        handleIntent(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main,menu);
        // Icons are white on a dark primary color and use the theme's icons color on a light one,
        // so they stay readable against the toolbar.
        int toolbarTextColor = ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getWhiteColor() : ThemeUtil.getIconsColor();

        notificationsMenuItem = menu.findItem(R.id.action_notifications);
        // Notifications start hidden; toggleTab shows them only on the stations and profile tabs.
        notificationsMenuItem.setVisible(false);
        searchMenuItem = menu.findItem(R.id.action_search);
        settingsMenuItem = menu.findItem(R.id.action_settings);
        filterMenuItem = menu.findItem(R.id.action_filter);
        toggleViewMenuItem = menu.findItem(R.id.action_toggle_view);
        searchClassifiedMenuItem = menu.findItem(R.id.search_classified);
        couponsMenuItem = menu.findItem(R.id.action_coupons);
        temAquiMenuItem = menu.findItem(R.id.action_tem_aqui);
        myCouponsMenuItem = menu.findItem(R.id.action_redeemed_coupons);
        rightMenuMenuItem = menu.findItem(R.id.action_right_menu);

        myCouponsMenuItem.setVisible(false);
        // The redeemed coupons item uses a custom action view. Its button, not the item itself,
        // opens the used coupons list.
        AppCompatButton toggleButton = (AppCompatButton)myCouponsMenuItem.getActionView().findViewById(R.id.toggle_button);
        if(toggleButton != null){
            toggleButton.setOnClickListener(clickedView -> showRedeemedCoupons());
        }

        ViewUtil.configMenuItem(couponsMenuItem,getDrawable(R.drawable.ic_tag_coupon),toolbarTextColor);
        ViewUtil.configMenuItem(temAquiMenuItem,getDrawable(R.drawable.ic_new_tem_aqui),toolbarTextColor);
        ViewUtil.configMenuItem(rightMenuMenuItem,getDrawable(R.drawable.ic_profile),toolbarTextColor);
        ViewUtil.configMenuItem(notificationsMenuItem,MaterialIcons.md_notifications,toolbarTextColor);
        ViewUtil.configMenuItem(searchMenuItem,MaterialIcons.md_search,toolbarTextColor);
        ViewUtil.configMenuItem(searchClassifiedMenuItem,MaterialIcons.md_search,toolbarTextColor);
        ViewUtil.configMenuItem(settingsMenuItem,MaterialIcons.md_settings,toolbarTextColor);

        filterMenuItem.setIcon(ViewUtil.getIcon(MaterialIcons.md_filter_list,toolbarTextColor));
        toggleViewMenuItem.setIcon(ViewUtil.getIcon(MaterialIcons.md_map,toolbarTextColor));

        // The classified search item's action view is a SearchView; an unbounded max width lets it
        // fill the toolbar when expanded.
        final SearchView searchView = (SearchView)searchClassifiedMenuItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // Set search icon color
        try{
            // The hint icon is a private field of the platform SearchView, reached by reflection.
            // If the field is missing or inaccessible, the stack trace is printed and the icon
            // keeps its default tint.
            Field searchField;
            searchField = SearchView.class.getDeclaredField("mSearchHintIcon");
            searchField.setAccessible(true);

            // store it to variable
            Drawable searchIcon;
            searchIcon = (Drawable)searchField.get(searchView);

            // apply drawable tint
            if(searchIcon != null){
                searchIcon.setTint(toolbarTextColor);
            }
        }catch(NoSuchFieldException | IllegalAccessException e){
            e.printStackTrace();
        }

        // Closing the search view recomputes the action items and tab strip for the current tab.
        setOnCloseListenerToSearchView(searchView);

        // Set hint and filter the classifieds list as the text changes
        searchView.setQueryHint(getResources().getString(R.string.find_on_tem_aqui));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener(){
            @Override
            public boolean onQueryTextSubmit(String query){
                // Submitting is consumed without further action, since the list is already
                // filtered on every text change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query){
                // With the rule below, typing "a" runs no search, "ab" searches for "ab", and
                // clearing the field to "" searches with an empty query.
                String text = searchView.getQuery().toString();

                // Searching starts at two characters, and an empty query also searches so that
                // clearing the field restores the full list. In map mode, and in the coupon feed,
                // which has no list, nothing is searched from here.
                if((text.length() >= 2 || text.length() == 0) && !isMap && fMain.getClassifiedTab().fPostsC != null){
                    fMain.getClassifiedTab().fPostsC.searchOnDemand(text);
                }

                return true;
            }
        });

        // Tint search button
        int searchCloseButtonId = searchView.getContext().getResources().getIdentifier("android:id/search_button",null,null);
        ImageView closeButtonImage = (ImageView)searchView.getChildAt(0).findViewById(searchCloseButtonId);
        Drawable closeBtnIcon = closeButtonImage.getDrawable();
        closeBtnIcon.setTint(toolbarTextColor);
        closeButtonImage.setImageDrawable(closeBtnIcon);

        // Tint close button
        int searchClearButtonId = searchView.getContext().getResources().getIdentifier("android:id/search_close_btn",null,null);
        ImageView clearButtonImage = (ImageView)searchView.getChildAt(0).findViewById(searchClearButtonId);
        Drawable clearBtnIcon = clearButtonImage.getDrawable();
        clearBtnIcon.setTint(toolbarTextColor);
        clearButtonImage.setImageDrawable(clearBtnIcon);

        // Set search view background and text color
        View searchPlate = searchView.findViewById(searchView.getContext().getResources().getIdentifier("android:id/search_plate",null,null));
        if(searchPlate != null){
            searchPlate.setBackgroundColor(ThemeUtil.getPrimaryColor());
            // Minimum width is in pixels, as View.setMinimumWidth takes it.
            searchPlate.setMinimumWidth(1000);
            TextView searchText = (TextView)searchPlate.findViewById(searchPlate.getContext().getResources().getIdentifier("android:id/search_src_text",null,null));
            if(searchText != null){
                searchText.setTextColor(toolbarTextColor);
                searchText.setHintTextColor(toolbarTextColor);
            }
        }

        // Now that the action item fields are set, these calls show the items that belong to the
        // current tab; earlier calls skipped the items that were still null.
        hideToolBarButtons();
        toggleToolbar();
        toggleTab();

        return super.onCreateOptionsMenu(menu);
    }

    private void setOnCloseListenerToSearchView(SearchView searchView){
        // The layout refresh is deferred through Util.asyncCall with a delay of 100.
        searchView.setOnCloseListener(() -> {
            Util.asyncCall(100,this::manageTabsAndToolbarFromDrawer);

            // Returning false keeps the SearchView's default close behaviour, which clears and
            // iconifies the field.
            return false;
        });
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item){

        switch(item.getItemId()){

            case R.id.action_tem_aqui:
                startActivity(new Intent(this,ClassifiedsActivity.class));
                break;
            case R.id.action_filter:
                // On tabs other than classified and schedule, the filter action does nothing.
                if(fMain.isClassifiedTab()){
                    ActivityUtil.showFilterClassified(getSupportFragmentManager());
                }else if(fMain.isScheduleTab()){
                    ActivityUtil.showFilterSchedule(getSupportFragmentManager());
                }
                break;
            case R.id.action_notifications:
                // Anonymous users get a sign-in hint instead of the notifications screen.
                if(!AuthRepository.getInstance().isAnonymousUser()){
                    ActivityUtil.showNotifications(getSupportFragmentManager());
                }else{
                    Toasty.info(this,getString(R.string.signin_to_see_notifications)).show();
                }
                break;
            case R.id.action_coupons:
                startActivity(new Intent(this,CouponsActivity.class));
                break;
            case R.id.action_settings:
                startActivity(new Intent(this,SettingsActivity.class));
                break;
            case R.id.action_search:
                startActivity(new Intent(this,SearchActivity.class));
                break;
            case R.id.action_toggle_view:
                toggleFragment();
                break;
            case R.id.action_right_menu:

                // Anonymous users get a warning dialog: its OK button dismisses it and its sign-in
                // button opens AuthActivity.
                if(AuthRepository.getInstance().isAnonymousUser()){

                    AlertDialog loginAlert = ActivityUtil.createAlertDialog(this,R.string.signin_needed,this.getResources().getString(R.string.warning));
                    loginAlert.setButton(AlertDialog.BUTTON_NEGATIVE,this.getResources().getString(R.string.button_label_ok),(dialog,which) -> loginAlert.dismiss());
                    loginAlert.setButton(AlertDialog.BUTTON_POSITIVE,this.getResources().getString(R.string.signin),(dialog,which) -> {
                        Intent intent = new Intent(this,AuthActivity.class);
                        startActivity(intent);
                    });
                    loginAlert.show();
                    // getButton returns null until the dialog is shown, so the button colors can
                    // only be set after show().
                    loginAlert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
                    loginAlert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));

                }else{

                    // A fresh profile fragment is loaded each time. Because it isn't a
                    // MainFragment, loadFragment schedules no layout refresh, so the toolbar is
                    // made visible here and given a back icon.
                    navProfileFragment = new NavProfileFragment();
                    loadFragment(navProfileFragment);

                    vToolbar.setVisibility(View.VISIBLE);
                    // The back icon routes through onBackPressed. With the profile tab visible,
                    // that puts the menu icon back and reloads MainFragment.
                    vToolbar.setNavigationIcon(R.drawable.ic_back);
                    vToolbar.setNavigationOnClickListener(view -> onBackPressed());
                }

                break;
        }

        // The parent's result is returned for every item, whether or not it was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Covers the first start, which runs before onPostCreate builds the helper.
        if(profileUtil == null){
            profileUtil = ProfileUtil.newInstance(this,AuthRepository.getInstance().getUser(),vAppBarLayout);
            profileUtil.init();
        }
        // Registration lasts until onStop. Sticky events posted while the screen is stopped are
        // delivered on the next start, while the non-sticky filter event reaches this screen only
        // while it is started.
        EventBus.getDefault().register(this);
        tintBars();

        Util.asyncCall(100,this::manageTabsAndToolbarFromDrawer);

        // ApiRepository is initialised on every start, and both outcomes are ignored.
        ApiRepository.getInstance().init(new ICallback<Void>(){
            @Override
            public void onSuccess(Void aVoid) {
            }

            @Override
            public void onError(Throwable exception) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Util.asyncCall(100,this::manageTabsAndToolbarFromDrawer);
    }

    @Override
    protected void onPause(){
        super.onPause();

    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true)
    public void onEvent(AuthFinishedEvent event) {

        // The helper is rebuilt for the newly signed-in user. The sticky event is then removed so
        // the next onStart doesn't deliver it again.
        profileUtil = ProfileUtil.newInstance(this,AuthRepository.getInstance().getUser(),vAppBarLayout);
        profileUtil.init();

        EventBus.getDefault().removeStickyEvent(event);

        // setAdapter and refreshAllTabs reload fMain's tabs for the new user, and the drawer
        // header is shown or hidden depending on whether that user is anonymous.
        fMain.setAdapter();

        refreshAllTabs();
        Util.asyncCall(100,this::manageTabsAndToolbarFromDrawer);
        fillDrawerHeader();

    }

    @Subscribe(sticky = true)
    public void onEvent(UpdateUserProfileEvent event) {
        // The drawer header is always refreshed, but the profile helper is rebuilt only if one
        // already exists.
        EventBus.getDefault().removeStickyEvent(event);
        fillDrawerHeader();
        if(profileUtil != null){
            profileUtil = ProfileUtil.newInstance(this,AuthRepository.getInstance().getUser(),vAppBarLayout);
            profileUtil.init();
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(ReorderStationsEvent event) {
        // After stations are reordered, the home tabs are refreshed and the end drawer is closed
        // and locked.
        EventBus.getDefault().removeStickyEvent(event);
        fMain.getHomeWithTabsTab().refresh(false);
        vDrawer.closeDrawer(GravityCompat.END);
        vDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Subscribe(sticky = true)
    public void onEvent(NavigateToHomeTabEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Navigation is skipped when the home fragment with tabs hasn't been created.
        if(fMain.fHomeWithTabs != null){
            fMain.navigateToHomeTab();
        }
    }

    @Subscribe
    public void onEvent(FilterClassifiedsEvent event) {

        // The event's lists are copied before use and the categories are cached. The search then
        // goes to the map fragment when isMap is set and to the list otherwise, each time with an
        // empty text query. It is dropped if the target fragment is missing.
        ArrayList paymentMethodList = new ArrayList<>(event.paymentMethods);
        ArrayList categoryList = new ArrayList<>(event.categories);

        CacheUtil.putSelectClassifiedCategories(categoryList);

        if(isMap){
            if(fMain.getClassifiedTab() != null && fMain.getClassifiedTab().fMap != null){
                fMain.getClassifiedTab().fMap.search(categoryList,paymentMethodList,"");
            }
        }else{
            if(fMain.getClassifiedTab() != null && fMain.getClassifiedTab().fPostsC != null){
                fMain.getClassifiedTab().fPostsC.search(categoryList,paymentMethodList,"");
            }
        }
    }

    private void refreshAllTabs(){
        fMain.refreshAllTabs();
    }

    private void setSideMenuIcon(){
        // When the network allows a side menu, the toolbar's navigation icon opens the start
        // drawer and unlocks it; otherwise the drawer stays locked and no icon is set.
        // onBackPressed clears the back icon before calling this, so with no side menu the icon
        // stays empty.
        if(NetworkRepository.getInstance().getNetwork().showSideMenu){
            vToolbar.setNavigationIcon(ViewUtil.getIcon(getDrawable(R.drawable.ic_menu),ThemeUtil.getIconsColor(),24));
            vToolbar.setNavigationOnClickListener(clickedView -> {
                vDrawer.openDrawer(GravityCompat.START);
                vDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            });
        }else{
            vDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void fillDrawerHeader(){
        // Anonymous users see no header at all.
        if(AuthRepository.getInstance().isAnonymousUser()){
            vNavigationView.getHeaderView(0).setVisibility(View.GONE);
        }else{
            View headerView = vNavigationView.getHeaderView(0);
            headerView.setBackgroundColor(ThemeUtil.getDarkColor());
            headerView.setVisibility(View.VISIBLE);
            AppCompatTextView userNameView = (AppCompatTextView)headerView.findViewById(R.id.user_name);
            AppCompatTextView userEmailView = (AppCompatTextView)headerView.findViewById(R.id.user_email);
            AppCompatImageView userImageView = (AppCompatImageView)headerView.findViewById(R.id.user_image);
            AppCompatButton seeProfileButton = (AppCompatButton)headerView.findViewById(R.id.see_profile);

            // Name and email come from ApiRepository's user, while the picture comes from
            // AuthRepository's user; the default image is shown when that user has none.
            userNameView.setText(ApiRepository.getInstance().getUser().name);
            userEmailView.setText(ApiRepository.getInstance().getUser().email);
            if(Util.hasImage(AuthRepository.getInstance().getUser().profileImage)){

                Glide.with(getApplicationContext()).load(AuthRepository.getInstance().getUser().profileImage.largeUrl)
                        .placeholder(R.drawable.default_user_image)
                        .circleCrop()
                        .into(userImageView);

            }else{

                Glide.with(getApplicationContext()).load(R.drawable.default_user_image)
                        .circleCrop()
                        .into(userImageView);

            }
            seeProfileButton.setTextColor(ThemeUtil.getWhiteColor());
            // The profile button loads a new MainFragment with selectProfile set to true in its
            // arguments.
            seeProfileButton.setOnClickListener(clickedView -> {
                fMain = new MainFragment();
                Bundle arguments = new Bundle();

                arguments.putBoolean("selectProfile",true);
                fMain.setArguments(arguments);

                loadFragment(fMain);
            });
        }
    }

    private void handleIntent(Intent intent){
        // Deep links are followed only when the app isn't private or the user is signed in, and
        // only when the intent carries a URI with a non-empty path.
        if(!NetworkRepository.getInstance().getNetwork().privateApp || !AuthRepository.getInstance().isAnonymousUser()){
            if(intent.getData() != null && !TextUtils.isEmpty(intent.getData().getPath())){

                String postSlug = PostUtil.getPostSlug(intent);
                String stationSlug = StationUtil.getStationSlug(intent);
                Station firstStation;
                // For the agenda and events slugs, a Station is built from the network's schedule
                // station id and name, and the post slug is read from the event part of the link
                // instead.
                if(stationSlug.equalsIgnoreCase("agenda") || stationSlug.equalsIgnoreCase("events")){
                    firstStation = new Station();
                    firstStation.id = NetworkRepository.getInstance().getNetwork().stationScheduleId;
                    firstStation.name = NetworkRepository.getInstance().getNetwork().stationScheduleName;
                    postSlug = PostUtil.getEventSlug(intent);
                }else{
                    firstStation = StationRepository.getInstance().getStationBySlug(stationSlug);
                }

                // Branches are tried in order and the first match wins: coupon, schedule station,
                // classified station, any other post, then the station alone. A post slug of
                // "cupom", in any case, opens the coupon named by the event slug, with 1 passed as
                // loadCoupon's second argument.
                if(!TextUtils.isEmpty(postSlug) && postSlug.equalsIgnoreCase("cupom")){

                    String couponSlug = PostUtil.getEventSlug(intent);

                    if(!TextUtils.isEmpty(couponSlug)){
                        CouponRepository.getInstance().loadCoupon(couponSlug,1,new ICallback<Coupon>(){
                            @Override
                            public void onSuccess(Coupon coupon) {
                                Intent couponIntent = new Intent(MainDrawerActivity.this,CouponActivity.class);
                                couponIntent.putExtra("coupon",coupon);
                                couponIntent.putExtra("external",true);
                                MainDrawerActivity.this.startActivity(couponIntent);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
                    }
                }else if(!TextUtils.isEmpty(postSlug) && firstStation != null && (firstStation.name.equalsIgnoreCase("agenda") || firstStation.name.equalsIgnoreCase("events"))){
                    // This branch matches on the station's name, not its slug, so a schedule
                    // station built above reaches it only when the network's schedule station name
                    // is agenda or events.
                    ScheduleRepository.getInstance().loadEvent(postSlug,firstStation.id,new ICallback<Event>(){
                        @Override
                        public void onSuccess(Event eventResource) {
                            Intent eventIntent = new Intent(MainDrawerActivity.this,EventActivity.class);
                            eventIntent.putExtra("event",eventResource);
                            eventIntent.putExtra("external",true);
                            MainDrawerActivity.this.startActivity(eventIntent);
                        }

                        @Override
                        public void onError(Throwable exception) {
                        }
                    });
                }else if(!TextUtils.isEmpty(postSlug) && firstStation != null && (firstStation.name.equalsIgnoreCase("temaqui") || firstStation.name.equalsIgnoreCase("listing"))){
                    // Stations named temaqui or listing route the slug to a classified.
                    ClassifiedRepository.getInstance().loadClassified(postSlug,new ICallback<Classified>(){
                        @Override
                        public void onSuccess(Classified classifiedResource) {
                            Intent eventIntent = new Intent(MainDrawerActivity.this,ClassifiedActivity.class);
                            eventIntent.putExtra("classified",classifiedResource);
                            eventIntent.putExtra("external",true);
                            MainDrawerActivity.this.startActivity(eventIntent);
                        }

                        @Override
                        public void onError(Throwable exception) {
                        }
                    });
                }else if(!TextUtils.isEmpty(postSlug) && (firstStation != null)){
                    // Any other post slug with a known station loads a plain post. Each loader
                    // here opens its screen with the external flag on success and does nothing on
                    // error.
                    PostRepository.getInstance().loadPost(postSlug,firstStation.id,new ICallback<Post>(){
                        @Override
                        public void onSuccess(Post postResource) {
                            Intent postIntent = new Intent(MainDrawerActivity.this,PostActivity.class);
                            postIntent.putExtra("post",postResource);
                            postIntent.putExtra("external",true);
                            MainDrawerActivity.this.startActivity(postIntent);
                        }

                        @Override
                        public void onError(Throwable exception) {
                        }
                    });
                }else if(firstStation != null){
                    // With no post slug, the station itself opens; when firstStation is null, no
                    // screen opens.
                    Intent stationIntent = new Intent(this,StationActivity.class);
                    stationIntent.putExtra("station",firstStation);
                    this.startActivity(stationIntent);
                }
            }
        }
    }

    /**
     * Runs the tab pass before the toolbar pass. Callers usually defer it so that fMain's tab
     * state is in place.
     */
    public void manageTabsAndToolbarFromDrawer(){
        toggleTab();
        toggleToolbar();
    }

    /**
     * Every call first resets the title, logo, collapsing layout and toolbar, then applies one
     * case, checking the profile tab before the stations tab. Any exception is printed and leaves
     * the views as far as they got.
     */
    private void toggleToolbar(){
        try{
            vTitle.setVisibility(View.GONE);
            vLogo.setVisibility(View.GONE);
            vCollapsingLayout.setVisibility(View.VISIBLE);
            vToolbar.setVisibility(View.VISIBLE);

            if(ActivityUtil.getProfileTabVisibility()){
                if(!AuthRepository.getInstance().isAnonymousUser()){
                    vCollapsingLayout.setTitle(AuthRepository.getInstance().getUser().name);
                }
            }else if(fMain.isStationsTab()){
                // The stations tab hides the whole toolbar area.
                vCollapsingLayout.setVisibility(View.GONE);
                vToolbar.setVisibility(View.GONE);
            }else{
                // Other tabs clear the collapsing title and show the logo when the network has a
                // medium logo URL, or the network name otherwise.
                vCollapsingLayout.setTitle("");

                Network network = NetworkRepository.getInstance().getNetwork();
                if(network != null && network.logoImage != null && !TextUtils.isEmpty(network.logoImage.mediumUrl)){
                    vLogo.setVisibility(View.VISIBLE);
                }else{
                    vTitle.setVisibility(View.VISIBLE);
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each call resets to a baseline and then applies the first matching case. Order matters: the
     * MainFragment tab checks come before the profile check, the reverse of toggleToolbar.
     */
    private void toggleTab(){
        try{
            // Baseline: scroll with enter-always, every action item hidden, the divider shown, and
            // a fixed, full-width tab strip in gray with a dark indicator.
            setScrollFlags(true);

            if(profileUtil != null){
                profileUtil.hideTabTransition = true;
            }

            hideToolBarButtons();

            vToolbarDivider.setVisibility(View.VISIBLE);
            vTabLayout.setBackgroundColor(ThemeUtil.getGrayAppBar());
            vTabLayout.setSelectedTabIndicatorColor(ThemeUtil.getDarkColor());
            vTabLayout.setSelectedTabIndicatorHeight(3);
            vTabLayout.setTabTextColors(ThemeUtil.getDarkGrayColor(),ThemeUtil.getBlackColor());
            vTabLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            vTabLayout.setTabMode(TabLayout.MODE_FIXED);

            // The home tab uses a scrollable strip sized to its content and bound to the home
            // pager, with the profile and settings items.
            if(fMain.isHomeTab()){
                vToolbarDivider.setVisibility(View.GONE);
                vTabLayout.setSelectedTabIndicatorHeight(3);
                vTabLayout.setTabTextColors(ThemeUtil.getDarkGrayColor(),ThemeUtil.getDarkColor());
                vTabLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                vTabLayout.setVisibility(View.VISIBLE);
                vTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                if(fMain.getHomeWithTabsTab() != null){
                    vTabLayout.setupWithViewPager(fMain.getHomeWithTabsTab().vPager);
                }
                if(rightMenuMenuItem != null){
                    rightMenuMenuItem.setVisible(true);
                }
                if(settingsMenuItem != null){
                    settingsMenuItem.setVisible(true);
                }
            }else if(fMain.isStationsTab()){
                // The stations tab shows notifications and search, binds a fixed strip to the
                // stations pager, and makes the bar collapse rather than re-enter on scroll.
                if(notificationsMenuItem != null){
                    notificationsMenuItem.setVisible(true);
                }
                if(searchMenuItem != null){
                    searchMenuItem.setVisible(true);
                }
                vTabLayout.setVisibility(View.VISIBLE);
                vTabLayout.setTabMode(TabLayout.MODE_FIXED);
                if(fMain.getStationsTab() != null){
                    vTabLayout.setupWithViewPager(fMain.getStationsTab().vPager);
                }
                setScrollFlags(false);
            }else if(fMain.isClassifiedTab()){
                // The classified tab shows the filter, map/list toggle and classified search
                // items; the three coupon items follow the network's allowCoupon flag.
                if(filterMenuItem != null){
                    filterMenuItem.setVisible(true);
                }
                if(rightMenuMenuItem != null){
                    rightMenuMenuItem.setVisible(false);
                }
                if(toggleViewMenuItem != null){
                    toggleViewMenuItem.setVisible(true);
                }
                if(searchClassifiedMenuItem != null){
                    searchClassifiedMenuItem.setVisible(true);
                }
                if(temAquiMenuItem != null){
                    temAquiMenuItem.setVisible(NetworkRepository.getInstance().getNetwork().allowCoupon);
                }
                if(couponsMenuItem != null){
                    couponsMenuItem.setVisible(NetworkRepository.getInstance().getNetwork().allowCoupon);
                }
                if(myCouponsMenuItem != null){
                    myCouponsMenuItem.setVisible(NetworkRepository.getInstance().getNetwork().allowCoupon);
                }
            }else if(fMain.isScheduleTab()){
                // The schedule tab uses a scrollable strip bound to the schedule pager and shows
                // the filter item.
                vToolbarDivider.setVisibility(View.GONE);
                vTabLayout.setSelectedTabIndicatorHeight(3);
                vTabLayout.setTabTextColors(ThemeUtil.getDarkGrayColor(),ThemeUtil.getDarkColor());
                vTabLayout.setVisibility(View.VISIBLE);
                vTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                if(fMain.getScheduleTab() != null){
                    vTabLayout.setupWithViewPager(fMain.getScheduleTab().vPager);
                }
                filterMenuItem.setVisible(true);
            }else if(ActivityUtil.getProfileTabVisibility()){
                if(settingsMenuItem != null){
                    settingsMenuItem.setVisible(true);
                }
                if(notificationsMenuItem != null){
                    notificationsMenuItem.setVisible(true);
                }
                if(!AuthRepository.getInstance().isAnonymousUser()){
                    vProfileLayout.setVisibility(View.VISIBLE);
                    vTabLayout.setVisibility(View.VISIBLE);
                    vTabLayout.setTabMode(TabLayout.MODE_FIXED);
                    if(navProfileFragment != null){
                        vTabLayout.setupWithViewPager(navProfileFragment.vPager);
                    }
                }
                setScrollFlags(false);
            }else if(fMain.isPayParkTab()){
                if(searchMenuItem != null){
                    searchMenuItem.setVisible(false);
                }
            }else if(fMain.isCinemaTab()){
                if(searchMenuItem != null){
                    searchMenuItem.setVisible(false);
                }
            }else{
                // Any other tab detaches the strip from its previous pager and shows search.
                vTabLayout.setupWithViewPager(null);
                if(searchMenuItem != null){
                    searchMenuItem.setVisible(true);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Created on first request if the right menu action hasn't already made one.
     */
    public NavProfileFragment getNavProfileFragment(){
        if(navProfileFragment == null){
            navProfileFragment = new NavProfileFragment();
        }
        return navProfileFragment;
    }

    /**
     * Resets the toolbar to its bare state; toggleTab calls it first and then shows what the
     * current tab needs. The null checks cover calls made before onCreateOptionsMenu.
     */
    private void hideToolBarButtons(){
        vProfileLayout.setVisibility(View.GONE);
        vTabLayout.setVisibility(View.GONE);

        if(notificationsMenuItem != null){
            notificationsMenuItem.setVisible(false);
        }
        if(searchMenuItem != null){
            searchMenuItem.setVisible(false);
        }
        if(searchClassifiedMenuItem != null){
            searchClassifiedMenuItem.setVisible(false);
        }
        if(settingsMenuItem != null){
            settingsMenuItem.setVisible(false);
        }
        if(filterMenuItem != null){
            filterMenuItem.setVisible(false);
        }
        if(toggleViewMenuItem != null){
            toggleViewMenuItem.setVisible(false);
        }
        if(couponsMenuItem != null){
            couponsMenuItem.setVisible(false);
        }
        if(temAquiMenuItem != null){
            temAquiMenuItem.setVisible(false);
        }
        if(myCouponsMenuItem != null){
            myCouponsMenuItem.setVisible(false);
        }
        if(rightMenuMenuItem != null){
            rightMenuMenuItem.setVisible(false);
        }
    }

    /**
     * true gives scroll with enter-always, so the bar leaves on scroll down and returns on any
     * scroll up. false gives scroll with exit-until-collapsed, so the bar shrinks to its minimum
     * height and stays collapsed until the content is scrolled back to the top.
     */
    private void setScrollFlags(Boolean scroll){
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)vCollapsingLayout.getLayoutParams();

        if(scroll){
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }else{
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        }

        vCollapsingLayout.setLayoutParams(params);
    }

    /**
     * Three cases, in order: the storage tab takes the press for its own back handling; the
     * profile screen returns to a fresh MainFragment with the side menu icon; anywhere else, back
     * must be pressed twice to leave.
     */
    @Override
    public void onBackPressed() {
        if(fMain.isStorageTab()){
            if(fMain.getStorageTab() != null){
                fMain.getStorageTab().fragment.backButtonPressed();
            }
        }else if(ActivityUtil.getProfileTabVisibility()){
            vToolbar.setNavigationIcon(null);
            setSideMenuIcon();
            fMain = new MainFragment();
            loadFragment(fMain);
        }else{
            if(backPressed){
                super.onBackPressed();
            }else{
                // The first press also closes the start drawer if it is open.
                if(vDrawer.isDrawerOpen(GravityCompat.START)){
                    vDrawer.closeDrawer(GravityCompat.START);
                }
                backPressed = true;
                Toast.makeText(this,R.string.press_back_again,Toast.LENGTH_SHORT).show();
                // For example, a press at time 0 sets the flag and shows the toast. A second press
                // before the 2000 delay runs out leaves through super.onBackPressed, while a press
                // after it starts the cycle again.
                Util.asyncCall(2000,() -> backPressed = false);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item){

        int id = item.getItemId();
        // The home entry loads a new MainFragment. Other entries use the ids from onCreate, so id
        // 3 reads addMenus.get(2).
        if(id == R.id.home){
            fMain = new MainFragment();
            loadFragment(fMain);
        }else if(id >= 1){
            MenuItem add = addMenus.get(id - 1);

            // Page, link and custom entries load their url into a web view fragment in the content
            // frame and hide all toolbar items. Post and category entries open their own
            // activities and close the drawer. Other types are ignored.
            switch(add.object){
                case PAGE:
                case LINK:
                case CUSTOM:
                    loadFragment(WebViewFragment.newInstance(add.url));
                    hideToolBarButtons();
                    break;
                case POST:
                    Intent postIntent = new Intent(this,PostActivity.class);
                    postIntent.putExtra("postId",add.postId);
                    postIntent.putExtra("stationId",add.stationId);
                    startActivity(postIntent);
                    vDrawer.closeDrawer(GravityCompat.START);
                    break;
                case CATEGORY:
                    final Intent stationIntent = new Intent(this,StationActivity.class);
                    stationIntent.putExtra("stationSlug",add.slug);
                    startActivity(stationIntent);
                    vDrawer.closeDrawer(GravityCompat.START);
                    break;
                default:
                    break;
            }
        }

        // The tapped item is checked whatever its type, and returning true keeps it shown as
        // selected.
        item.setChecked(true);
        return true;
    }

    /**
     * Null fragments are skipped, but the drawer still closes.
     */
    public void loadFragment(BaseFragment fragment){
        if(fragment != null){
            FragmentManager f = getSupportFragmentManager();
            f.getFragments().remove(fragment);
            f.beginTransaction().replace(R.id.main_content,fragment).commit();
            // Only a MainFragment changes the tab layout, so only then is the deferred refresh
            // scheduled.
            if(fragment instanceof MainFragment){
                Util.asyncCall(100,this::manageTabsAndToolbarFromDrawer);
            }
        }
        vDrawer.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        // Only request code 100, sent from onCreate, is handled, and only the first result is
        // checked; a denial changes nothing.
        if(requestCode != 100){
            return;
        }
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            startService(new Intent(this,LocationService.class));
            // On grant, the location service starts, whichever location-based lists exist are
            // refreshed, the classified tab's swipe refresh is enabled, and the toolbar layout is
            // rebuilt at once.
            if(fMain.fHomeWithTabs != null){
                fMain.fHomeWithTabs.refresh(true);
            }
            if(fMain.fClassified != null && fMain.fClassified.fPosts != null){
                fMain.fClassified.fPosts.refresh();
            }
            if(fMain.fClassified != null && fMain.fClassified.fPostsC != null){
                fMain.fClassified.fPostsC.refresh();
            }
            if(fMain.isClassifiedTab()){
                fMain.vSwipe.setEnabled(true);
            }
            manageTabsAndToolbarFromDrawer();
        }
    }

    /**
     * Opens the coupons screen filtered to used coupons.
     */
    private void showRedeemedCoupons(){
        Intent intent = new Intent(this,CouponsActivity.class);
        intent.putExtra("couponFilter",CouponListTypeFilter.USED);
        startActivity(intent);
    }

    private void toggleFragment(){
        // The icon is chosen before isMap flips, so it always shows the other view: going from
        // list to map sets the list icon, and going back sets the map icon.
        toggleViewMenuItem.setIcon(ViewUtil.getIcon(isMap ? MaterialIcons.md_map : MaterialIcons.md_view_list,ThemeUtil.getToolbarTextColor()));
        isMap = !isMap;

        fMain.toggleFragment();
    }

    /**
     * Nothing more happens on drop, because itemTouchOnMove has already updated the order.
     */
    @Override
    public void itemTouchDropped(int oldPosition,int newPosition){

    }

    @Override
    public boolean itemTouchOnMove(int oldPosition,int newPosition){
        // Position 0 stays fixed, so any move from or to it is refused by returning false. Moving
        // from 2 to 3 swaps those two items in place, notifies the adapter and returns true.
        if(oldPosition == 0 || newPosition == 0){
            return false;
        }
        Collections.swap(adapter.getAdapterItems(),oldPosition,newPosition);
        adapter.notifyAdapterItemMoved(oldPosition,newPosition);
        return true;
    }

    // endregion
}
