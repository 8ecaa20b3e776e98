/*
 * Shows four pages in a swipeable pager that is driven by a bottom navigation bar, and keeps the
 * pager and the bar in step. onCreate binds the views, sets up the navigation, builds the pager
 * adapter, and styles the toolbar and status bar. Tapping a navigation item moves the pager to a
 * fixed index. Changing pages checks the matching menu item and copies that page's title into the
 * toolbar. The order of the fragments added in setupViewPager must therefore match both the order
 * of the menu items and the indices used in onNavigationItemSelected.
 */
package co.dalmeria.app_template.view.activity.mobpark;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.mobpark.CreditCardFragment;
import co.dalmeria.app_template.view.fragment.mobpark.MobParkAboutFragment;
import co.dalmeria.app_template.view.fragment.mobpark.MobParkHistoryFragment;
import co.dalmeria.app_template.view.fragment.mobpark.PayParkFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class MobParkActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.toolbar_mobpark)
    Toolbar vToolbar;
    @BindView(R.id.navigation_view)
    BottomNavigationView vNavigationView;
    @BindView(R.id.view_pager_mobpark)
    ViewPager vViewPager;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobpark);
        // Views must be bound before the setup calls below, since each of them uses a bound field.
        ButterKnife.bind(this);
        initBottomNavigationView();
        setupViewPager();
        configureToolBar();
        configureStatusBar();
    }

    /**
     * The translucent flag is cleared and system-bar background drawing is enabled before the
     * colour is set, because the window paints the status bar colour only when it draws that
     * background itself and the bar is not translucent.
     */
    private void configureStatusBar() {
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    private void configureToolBar() {
        setSupportActionBar(vToolbar);
        // The up arrow is tinted with the primary colour so that it shows on the white toolbar set
        // below.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ContextCompat.getColor
                    (this, R.color.colorPrimary)));
        }
        vToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        vToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // This fixed title stays until a page change is reported; opening on the first page does
        // not call onPageSelected.
        getSupportActionBar().setTitle(getResources().getString(R.string.ticket_consult));
    }

    private void initBottomNavigationView() {
        vNavigationView.setOnNavigationItemSelectedListener(this);
        // The bar's background comes from the theme helper, not from a colour resource.
        vNavigationView.setBackgroundColor(ThemeUtil.getPrimaryColor());
    }

    /**
     * Each menu id maps to a pager index from 0 to 3. An unknown id changes nothing, yet the
     * method still returns true, which marks the tapped item as selected.
     */
    @Override public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.mobpark_pay_park:
                // Changing the page also fires onPageSelected, which checks this item again and
                // updates the title.
                vViewPager.setCurrentItem(0);
                break;
            case R.id.mobpark_my_cards:
                vViewPager.setCurrentItem(1);
                break;
            case R.id.mobpark_history:
                vViewPager.setCurrentItem(2);
                break;
            case R.id.mobpark_about:
                vViewPager.setCurrentItem(3);
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity at once instead of stepping back through earlier pages.
        finish();
    }

    private void setupViewPager() {

        // Declared final so the page listener below can read its titles.
        final ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(PayParkFragment.newInstance(), getResources().getString(R.string.pay_park));
        adapter.addFragment(CreditCardFragment.newInstance(), getResources().getString(R.string.credit_card_title));
        adapter.addFragment(MobParkHistoryFragment.newInstance(), getResources().getString(R.string.history_title));
        adapter.addFragment(MobParkAboutFragment.newInstance(), getResources().getString(R.string.about));
        vViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            // The position indexes both the navigation menu and the adapter's title list, so each
            // must have an entry for every page; a shorter menu throws IndexOutOfBoundsException
            // when that page is selected.
            @Override public void onPageSelected(int position) {
                vNavigationView.getMenu()
                        .getItem(position).setChecked(true);
                getSupportActionBar().setTitle(adapter.getPageTitle(position));
            }

            @Override public void onPageScrollStateChanged(int state) {}
        });
        vViewPager.setAdapter(adapter);
    }

    /**
     * Holds the page fragments and their titles in two parallel lists filled by addFragment, so
     * the same index gives a page and its title.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * FragmentPagerAdapter asks for a position only when it has no fragment there yet, and
         * returns the instance created during setup.
         */
        @Override public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Adding to both lists in one call keeps them the same length.
         */
        private void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
