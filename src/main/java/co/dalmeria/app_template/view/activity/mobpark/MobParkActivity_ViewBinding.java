/*
 * Fills MobParkActivity's toolbar, bottom navigation and pager fields from a view hierarchy, and
 * sets them back to null on unbind. The one-argument constructor uses the activity's decor view as
 * its source. Each lookup is required, so a missing id or a view of the wrong type fails during
 * binding instead of showing up later as a null field.
 */
package co.dalmeria.app_template.view.activity.mobpark;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MobParkActivity_ViewBinding implements Unbinder {
  private MobParkActivity target;

  public MobParkActivity_ViewBinding(MobParkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobParkActivity_ViewBinding(MobParkActivity target, View source) {
    this.target = target;

    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_mobpark, "field 'vToolbar'", Toolbar.class);
    target.vNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'vNavigationView'", BottomNavigationView.class);
    target.vViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_mobpark, "field 'vViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local variable lets the field be cleared first: a repeated unbind then
    // throws IllegalStateException, while this call can still null the activity's fields.
    MobParkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vNavigationView = null;
    target.vViewPager = null;
  }
}
