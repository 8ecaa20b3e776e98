/*
 * Shows a user's profile: a themed toolbar titled with the user's name, a header built by
 * ProfileUtil, and two tabs of post lists for that user's publications and recommendations. The
 * user must arrive as the "user" extra; without it the screen shows an error and closes before any
 * view setup. The follow button in the options menu only toggles local state and styling, and its
 * menu item is hidden.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.filter.PostListFilter;
import co.dalmeria.app_template.model.filter.PostListProfileFilter;
import co.dalmeria.app_template.util.ProfileUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.PostListFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconButton;

import es.dmoral.toasty.Toasty;

public class ProfileActivity extends BaseActivity {

    @BindView (R.id.appbar)
    AppBarLayout vAppBarLayout;
    @BindView (R.id.toolbar)
    public Toolbar      vToolbar;

    @BindView (R.id.profile_layout)
    public FrameLayout vProfileLayout;

    @BindView (R.id.tab_layout)
    public TabLayout vTabLayout;
    @BindView (R.id.pager)
    public ViewPager vPager;

    /**
     * Public so the state saver can reach them. followingStation drives the follow button's look,
     * and currentTabBgColor is only saved and restored here.
     */
    public User user;
    public boolean followingStation;
    public int currentTabBgColor;
    private IconButton vFollowMenuItem;

    private PostListFragment fBookmarks;
    /**
     * Tab fragments are cached here and created lazily by PagerAdapter.getItem.
     */
    private PostListFragment fPublications;
    private PostListFragment fRecommended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        ButterKnife.bind(this);

        if(getIntent() != null && getIntent().hasExtra("user")) {
            user = getIntent().getParcelableExtra("user");
        }

        // The return skips all of the view setup below, which would otherwise dereference the null
        // user.
        if(user == null) {
            Toasty.error(this, getString(R.string.user_not_found)).show();
            finish();
            return;
        }


        initBars();

        // Add Toolbar
        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));

        vToolbar.setTitle(user.name);
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());
        // Adds 10dp of right padding, converted to pixels.
        vToolbar.setPadding(0, 0, Util.dpToPx(10), 0);



        ProfileUtil.newInstance(this, user, vAppBarLayout).init();
        // The tabs are linked to the pager before its adapter is set. TabLayout listens for
        // adapter changes, so the tabs fill in once the adapter arrives.
        vTabLayout.setupWithViewPager(vPager);
        vTabLayout.setTabMode(TabLayout.MODE_FIXED);
        vPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // A limit of 5 is more than the two pages, so both lists stay alive while switching tabs.
        vPager.setOffscreenPageLimit(5);
        vPager.setCurrentItem(0, false);



        vAppBarLayout.setVisibility(View.VISIBLE);
        vProfileLayout.setVisibility(View.VISIBLE);
        vTabLayout.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The bars are re-tinted on every start, not only at creation.
        tintBars();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.follow, menu);

        MenuItem menuItem    = menu.findItem(R.id.action_follow);
        // The action view is cast to IconButton, so the follow menu must supply one.
        vFollowMenuItem = (IconButton) MenuItemCompat.getActionView(menuItem);
        vFollowMenuItem.setText(R.string.follow);
        vFollowMenuItem.setTextColor(ThemeUtil.getFollowTextOutlineColor());
        vFollowMenuItem.setBackgroundResource(ThemeUtil.getFollowOutlineResource());
        // Each tap flips followingStation and swaps the text, text color and background between
        // the outlined "follow" style and the filled "following" style. Nothing is sent anywhere.
        vFollowMenuItem.setOnClickListener(v -> {
            if (followingStation) {
                vFollowMenuItem.setText(R.string.follow);
                vFollowMenuItem.setTextColor(ThemeUtil.getFollowTextOutlineColor());
                vFollowMenuItem.setBackgroundResource(ThemeUtil.getFollowOutlineResource());
                followingStation = false;
            } else {
                vFollowMenuItem.setText(R.string.following);
                vFollowMenuItem.setTextColor(ThemeUtil.getFollowTextFilledColor());
                vFollowMenuItem.setBackgroundResource(ThemeUtil.getFollowFilledResource());
                followingStation = true;
            }
        });

        menuItem.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Two pages, each titled from a string id in titles. getCount follows the length of titles, so
     * adding a page needs a new title and a matching getItem case.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        private final int[] titles = new int[2];

        private PagerAdapter(FragmentManager fm) {
            super(fm);
            titles[0] = R.string.published;
            titles[1] = R.string.recommended;
        }

        @Override
        public Fragment getItem(int position) {

            // Each page reuses its cached fragment, and the bundle holding userId and the list
            // type is filled only when that fragment is first created. Positions other than 0 and
            // 1 return null.
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    if(fPublications == null) {
                        bundle.putInt("userId", user.id);
                        bundle.putSerializable("publicationType", PostListProfileFilter.PUBLICATIONS);
                        fPublications = PostListFragment.newInstance(PostListFilter.ACT_PROFILE, bundle);
                    }
                    return fPublications;
                case 1:
                    if(fRecommended == null) {
                        bundle.putInt("userId", user.id);
                        bundle.putSerializable("publicationType", PostListProfileFilter.RECOMMENDED);
                        fRecommended = PostListFragment.newInstance(PostListFilter.ACT_PROFILE, bundle);
                    }
                    return fRecommended;
            }
            return null;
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
