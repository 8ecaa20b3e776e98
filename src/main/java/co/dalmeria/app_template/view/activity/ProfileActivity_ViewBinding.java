/*
 * Assigns ProfileActivity's five bound views from its layout and sets them to null on unbind. The
 * one-argument constructor searches the window's decor view, and the other searches any root view
 * it is given. unbind clears the stored activity before the fields, so a second call throws
 * IllegalStateException.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of the wrong type, naming the field
    // in the message. vFollowMenuItem is not bound here; it is set from the options menu instead.
    target.vAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'vAppBarLayout'", AppBarLayout.class);
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.vProfileLayout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'vProfileLayout'", FrameLayout.class);
    target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'vTabLayout'", TabLayout.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'vPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAppBarLayout = null;
    target.vToolbar = null;
    target.vProfileLayout = null;
    target.vTabLayout = null;
    target.vPager = null;
  }
}
