/*
 * Runs a search screen with a search bar at the top and a two-tab pager (posts and stations) that
 * appears only after a query is submitted. Submitting logs the query, hides the keyboard, shows
 * the tabs, and either creates the pager adapter or makes the existing one rebuild its pages. Each
 * page reads the search bar's current text when its fragment is built. Clearing the text hides the
 * tabs and drops the adapter, so the next submit starts fresh. A recognized voice phrase that
 * comes back through onActivityResult is submitted as if it had been typed.
 */
package co.dalmeria.app_template.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.filter.PostListFilter;
import co.dalmeria.app_template.model.filter.StationsFilter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.PostListFragment;
import co.dalmeria.app_template.view.fragment.StationListFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.lapism.searchview.SearchView;

import java.util.List;

public class SearchActivity extends BaseActivity
		implements SearchView.OnMenuClickListener, SearchView.OnQueryTextListener {

	@BindView(R.id.search)
	SearchView vSearch;
	@BindView(R.id.toolbar)
	Toolbar vToolbar;
	@BindView(R.id.appbar)
	AppBarLayout vAppBarLayout;
	@BindView(R.id.tab_layout)
	TabLayout vTabLayout;
	@BindView(R.id.content)
	ViewPager vPager;

	/**
	 * Null until the first submit and again after the text is cleared; whether it is null decides
	 * if onQueryTextSubmit builds a new adapter or refreshes the current one.
	 */
	private PagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);

		initBars();
		tintBars();
		// Binding must come after setContentView, and every view field used below stays null until
		// this call.
		ButterKnife.bind(this);

		setSupportActionBar(vToolbar);

		vAppBarLayout.setBackgroundColor(ThemeUtil.getPrimaryColor());

		// Voice
		vSearch.setVoice(true, this);
		vSearch.setOnMenuClickListener(this);
		vSearch.setOnQueryTextListener(this);
		vSearch.setNavigationIcon(ViewUtil.getIcon(MaterialIcons.md_arrow_back, ThemeUtil.getToolbarTextColor()));

		// Tapping the voice icon only asks for the record-audio permission here.
		vSearch.setOnVoiceClickListener(() -> ActivityUtil.askForPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}));

		// A limit of 3 is more than the adapter's two pages, so both fragments stay alive while
		// the user switches tabs.
		vPager.setOffscreenPageLimit(3);
		vPager.setCurrentItem(0, false);

		// The tabs take their labels from the adapter's getPageTitle once an adapter is attached.
		vTabLayout.setupWithViewPager(vPager);
		vTabLayout.setBackgroundColor(ThemeUtil.getPrimaryColor());
		vTabLayout.setSelectedTabIndicatorColor(ThemeUtil.getToolbarTextColor());
		// Unselected tabs use the transparent text colour and the selected tab uses the full
		// toolbar text colour.
		vTabLayout.setTabTextColors(ThemeUtil.getToolbarTextTransparentColor(), ThemeUtil.getToolbarTextColor());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Speech recognition result
		if (requestCode == 4000 && resultCode == RESULT_OK) {
			List results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			if (results != null && results.size() > 0) {
				String speech = (String) results.get(0);
				if (!TextUtils.isEmpty(speech)) {
					if (vSearch != null) {
						// Passing true submits the phrase, which runs onQueryTextSubmit just like
						// a typed search.
						vSearch.setQuery(speech, true);
					}
				}
			}
		}

		// Called for every result, so other request codes still reach the base class and its
		// fragments.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onMenuClick() {
		// Goes to the parent activity declared for this one, rather than simply closing the
		// screen.
		NavUtils.navigateUpFromSameTask(SearchActivity.this);
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		AnalyticsUtil.eventSearch(query);
		vSearch.hideKeyboard();
		vTabLayout.setVisibility(View.VISIBLE);

		if (adapter == null) {
			adapter = new PagerAdapter(getSupportFragmentManager());
			vPager.setAdapter(adapter);
		} else {
			// Because getItemPosition returns POSITION_NONE, this drops both fragments and creates
			// new ones, so each page picks up the new query.
			adapter.notifyDataSetChanged();
		}

		return true;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Non-empty edits are ignored and results change only on submit; clearing the field resets
		// the screen to its empty state.
		if (TextUtils.isEmpty(newText)) {
			vTabLayout.setVisibility(View.GONE);
			vPager.removeAllViews();
			vPager.setAdapter(null);
			// Clearing the field makes the next submit take the create branch with a new adapter.
			adapter = null;
		}
		return true;
	}

	/**
	 * Builds one fragment per tab, each searching for the text in vSearch at the moment the
	 * fragment is created.
	 */
	private class PagerAdapter extends FragmentStatePagerAdapter {
		/**
		 * The length of this array sets getCount, so adding a tab means adding a title here and a
		 * case in getItem.
		 */
		private final @StringRes
		int[] titles = {R.string.publications, R.string.stations};

		private PagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Read when the fragment is built, not when the query was submitted; a refresh
			// therefore picks up whatever text is in the bar at that point.
			String query = vSearch.getQuery().toString();
			Bundle bundle;

			switch (position) {
				case 0:
					bundle = new Bundle();
					bundle.putString("query", query);
					return PostListFragment.newInstance(PostListFilter.ACT_SEARCH, bundle);
				case 1:
					bundle = new Bundle();
					bundle.putString("query", query);
					return StationListFragment.newInstance(StationsFilter.ACT_SEARCH, bundle);
				// Never reached while getCount returns 2.
				default:
					return null;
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

		@Override
		public int getItemPosition(@NonNull Object object) {
			// Marks every existing page as gone on each notifyDataSetChanged, which forces both
			// fragments to be recreated with the current query.
			return POSITION_NONE;
		}
	}

}
