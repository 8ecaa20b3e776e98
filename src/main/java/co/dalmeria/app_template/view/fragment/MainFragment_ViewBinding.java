/*
 * Binds the main fragment's swipe-refresh layout, bottom navigation and custom view pager by id,
 * and releases them on unbind.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.CustomViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    target.vSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'vSwipe'", SwipeRefreshLayout.class);
    target.vNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'vNavigation'", BottomNavigationView.class);
    // The pager field is bound to the view whose id is content, not to an id named after the
    // pager.
    target.vPager = Utils.findRequiredViewAsType(source, R.id.content, "field 'vPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // target is nulled before the fields, so calling unbind twice throws IllegalStateException
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSwipe = null;
    target.vNavigation = null;
    target.vPager = null;
  }
}
