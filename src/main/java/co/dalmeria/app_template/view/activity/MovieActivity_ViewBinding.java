/*
 * Finds the toolbar, collapsing layout, header image and app bar of a MovieActivity by id and
 * stores them in its fields, then sets all four back to null on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType with a field description, which requires the view to be present
 * with the expected type.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class MovieActivity_ViewBinding implements Unbinder {
  private MovieActivity target;

  @UiThread
  public MovieActivity_ViewBinding(MovieActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieActivity_ViewBinding(MovieActivity target, View source) {
    this.target = target;

    // The ids must match views in the activity's layout; a missing or mistyped view makes the
    // lookup fail instead of leaving a null field.
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.vCollapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'vCollapsingLayout'", CollapsingToolbarLayout.class);
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vAppBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'vAppBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieActivity target = this.target;
    // The stored target acts as a one-shot flag: it is cleared before the fields are nulled, so a
    // repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vCollapsingLayout = null;
    target.vImage = null;
    target.vAppBar = null;
  }
}
