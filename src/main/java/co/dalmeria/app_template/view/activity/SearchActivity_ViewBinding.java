/*
 * Fills SearchActivity's five view fields from a view tree and later clears them. The one-argument
 * constructor searches the activity's window decor view. The two-argument constructor searches the
 * given root and fails if any of the five ids is missing or holds a view of another type. unbind
 * nulls the fields and may run only once.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lapism.searchview.SearchView;

public class SearchActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; that null is how a second unbind call is detected.
	 */
	private SearchActivity target;

	@UiThread
	public SearchActivity_ViewBinding(SearchActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SearchActivity_ViewBinding(SearchActivity target, View source) {
		this.target = target;

		// Each lookup fails at once, with the field name in the message, if the id is missing or
		// the view has the wrong class.
		target.vAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'vAppBarLayout'", AppBarLayout.class);
		target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
		target.vSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'vSearch'", SearchView.class);
		target.vPager = Utils.findRequiredViewAsType(source, R.id.content, "field 'vPager'", ViewPager.class);
		target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'vTabLayout'", TabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchActivity target = this.target;
		// Calling unbind a second time throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vAppBarLayout = null;
		target.vToolbar = null;
		target.vSearch = null;
		target.vPager = null;
		target.vTabLayout = null;
	}
}
