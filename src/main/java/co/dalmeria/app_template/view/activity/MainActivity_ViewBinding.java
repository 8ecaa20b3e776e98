/*
 * Connects ten view fields of `MainActivity` to views in its layout by id, including the app bar,
 * toolbar, collapsing layout, tabs, bottom navigation, swipe-refresh container and pager. `unbind`
 * sets all of them back to null. The constructor must run after the content view exists, and
 * `unbind` may run only once per binding.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.CustomViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, which holds the activity's content once it
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is absent or its view has another class, naming the field
    // so the failure points to the layout.
    target.vAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'vAppBarLayout'", AppBarLayout.class);
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.vCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'vCollapsingLayout'", CollapsingToolbarLayout.class);
    // `vProfileLayout` is fetched as a plain `View` with no type check, so any view kind under
    // that id satisfies it.
    target.vProfileLayout = Utils.findRequiredView(source, R.id.profile_layout, "field 'vProfileLayout'");
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'vLogo'", AppCompatImageView.class);
    target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'vTabLayout'", TabLayout.class);
    target.vNavigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'vNavigation'", BottomNavigationView.class);
    target.vSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'vSwipe'", SwipeRefreshLayout.class);
    // The pager is found under the id "content" and must be a `CustomViewPager`, not a stock
    // `ViewPager`.
    target.vPager = Utils.findRequiredViewAsType(source, R.id.content, "field 'vPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Once cleared, the binding cannot be reused; a second `unbind` throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all ten fields set in the constructor, so the activity stops holding references to
    // these views.
    target.vAppBarLayout = null;
    target.vToolbar = null;
    target.vCollapsingLayout = null;
    target.vProfileLayout = null;
    target.vTitle = null;
    target.vLogo = null;
    target.vTabLayout = null;
    target.vNavigation = null;
    target.vSwipe = null;
    target.vPager = null;
  }
}
