/*
 * Links the classifieds screen's vToolbar field to the view with id toolbar and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, and each binding can be
 * unbound only once.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class ClassifiedsActivity_ViewBinding implements Unbinder {
  private ClassifiedsActivity target;

  @UiThread
  public ClassifiedsActivity_ViewBinding(ClassifiedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifiedsActivity_ViewBinding(ClassifiedsActivity target, View source) {
    this.target = target;

    // Throws when the view tree has no toolbar of type Toolbar.
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifiedsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
  }
}
