/*
 * Connects twelve view fields of `MainDrawerActivity` to its layout by id: app bar, toolbar,
 * drawer, navigation view, title, logo, collapsing layout, main content frame, right-side menu
 * frame, tabs, profile layout and toolbar divider. `unbind` clears every one of them. The
 * constructor needs the content view already set, and `unbind` works only once.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainDrawerActivity_ViewBinding implements Unbinder {
  private MainDrawerActivity target;

  @UiThread
  public MainDrawerActivity_ViewBinding(MainDrawerActivity target) {
    // Searches the full decor view, so views inside the drawer are found as well as the main
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainDrawerActivity_ViewBinding(MainDrawerActivity target, View source) {
    this.target = target;

    // Each typed lookup throws on a missing id or a view of another class, naming the field in the
    // message.
    target.vAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'vAppBarLayout'", AppBarLayout.class);
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.vDrawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'vDrawer'", DrawerLayout.class);
    target.vNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'vNavigationView'", NavigationView.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'vLogo'", AppCompatImageView.class);
    target.vCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'vCollapsingLayout'", CollapsingToolbarLayout.class);
    // The two `FrameLayout`s are told apart only by id: `main_content` for the content and
    // `right_navigation` for the right-side menu.
    target.vContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'vContent'", FrameLayout.class);
    target.vRightMenu = Utils.findRequiredViewAsType(source, R.id.right_navigation, "field 'vRightMenu'", FrameLayout.class);
    target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'vTabLayout'", TabLayout.class);
    // The profile layout and toolbar divider are taken as plain `View`s, so any view type under
    // those ids is accepted.
    target.vProfileLayout = Utils.findRequiredView(source, R.id.profile_layout, "field 'vProfileLayout'");
    target.vToolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'vToolbarDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDrawerActivity target = this.target;
    // A repeat `unbind` throws, because the first one already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields set in the constructor are nulled, so the activity no longer references
    // these views.
    target.vAppBarLayout = null;
    target.vToolbar = null;
    target.vDrawer = null;
    target.vNavigationView = null;
    target.vTitle = null;
    target.vLogo = null;
    target.vCollapsingLayout = null;
    target.vContent = null;
    target.vRightMenu = null;
    target.vTabLayout = null;
    target.vProfileLayout = null;
    target.vToolbarDivider = null;
  }
}
