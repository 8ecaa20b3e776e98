/*
 * Fills the activity's app bar, toolbar and content frame fields from a view hierarchy, and clears
 * them later. The one-argument constructor searches the window's decor view. unbind nulls the
 * fields and can succeed only once.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.appbar.AppBarLayout;

public class StationActivity_ViewBinding implements Unbinder {
  private StationActivity target;

  @UiThread
  public StationActivity_ViewBinding(StationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationActivity_ViewBinding(StationActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout change shows up here.
    target.vAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'vAppBarLayout'", AppBarLayout.class);
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.vContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'vContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAppBarLayout = null;
    target.vToolbar = null;
    target.vContent = null;
  }
}
