/*
 * Lists coupons in one of two CouponListFragment instances, unused and used, built once in
 * onCreate and swapped into the content container. The optional "couponFilter" extra picks the
 * starting list, and isRedeemed tracks which list is showing so toggleFragment can swap and
 * onRefresh can refresh the visible one. Pull-to-refresh starts the spinner, and a
 * HideRefreshLayoutEvent on the event bus, received only between onStart and onStop, turns it off.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.model.filter.CouponListTypeFilter;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.CouponListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CouponsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    Toolbar vToolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout vSwipe;

    private AppCompatButton toggleButton;

    /**
     * True while the used list is showing; starts from the filter and flips on each toggle.
     */
    private boolean isRedeemed;
    /**
     * Null when the intent has no "couponFilter" extra, which shows the unused list.
     */
    private CouponListTypeFilter filter;

    private CouponListFragment fCouponList;
    private CouponListFragment fRedeemedCouponList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);

        initBars();
        tintBars();
        ButterKnife.bind(this);

        filter = null;

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("couponFilter")) {
                filter = (CouponListTypeFilter) intent.getSerializableExtra("couponFilter");
            }
        }

        // Example: filter USED gives true, so the first toggle goes back to the unused list; null
        // or UNUSED gives false.
        isRedeemed = filter == CouponListTypeFilter.USED;

        //Pull to refresh
        vSwipe.setColorSchemeColors(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());
        vSwipe.setNestedScrollingEnabled(true);
        vSwipe.setOnRefreshListener(this);

        //ToolBar
        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.coupons);
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getIconsColor()));
        vToolbar.setTitleTextColor(ThemeUtil.getIconsColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());

        // Both lists are created up front so toggling reuses the same two fragment instances
        // rather than making new ones.
        fCouponList = CouponListFragment.newInstance(CouponListTypeFilter.UNUSED, new Bundle());
        fRedeemedCouponList = CouponListFragment.newInstance(CouponListTypeFilter.USED, new Bundle());

        showCoupons();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so the spinner is only stopped by events that arrive
        // while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.coupons_activity, menu);

        MenuItem item = menu.findItem(R.id.action_redeemed_coupons);
        // The item shows a custom action view, so the button inside it gets its own click
        // listener.
        toggleButton = item.getActionView().findViewById(R.id.toggle_button);
        if (toggleButton != null) {
            toggleButton.setOnClickListener(view -> toggleFragment());
            // Hidden when the screen opened on the used list, so that case has no toggle.
            item.setVisible(filter != CouponListTypeFilter.USED);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_redeemed_coupons:
                toggleFragment();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    private void showCoupons() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        CouponListFragment currentFragment = fCouponList;

        // Only USED picks the used list; any other filter value, or none, keeps the unused one.
        if (filter != null) {
            switch (filter) {
                case USED:
                    currentFragment = fRedeemedCouponList;
                    break;
                default:
                    break;
            }
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, currentFragment)
                .commitAllowingStateLoss();
    }

    private void toggleFragment() {
        CouponListFragment currentFragment;

        // Chooses the list opposite to the one showing, as isRedeemed still holds the old state
        // until the end.
        currentFragment = isRedeemed ? fCouponList : fRedeemedCouponList;

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, currentFragment)
                .commitAllowingStateLoss();

        // Example: from the unused list (isRedeemed false) the used list is shown, the button
        // reads available_coupons, and isRedeemed becomes true.
        toggleButton.setText(isRedeemed ? getApplicationContext().getString(R.string.my_coupons) : getApplicationContext().getString(R.string.available_coupons));

        isRedeemed = !isRedeemed;
    }

    ///////////////////////////////////////////////////////////////////////////
    // SwipeRefreshLayout.OnRefreshListener
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onRefresh() {
        // Refreshes only the list that isRedeemed marks as showing.
        if (isRedeemed) {
            fRedeemedCouponList.refresh();
        } else {
            fCouponList.refresh();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Event bus
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe
    public void onEvent(HideRefreshLayoutEvent event) {
        // Stops the spinner whichever list requested the refresh.
        if (vSwipe != null) {
            vSwipe.setRefreshing(false);
        }
    }
}
