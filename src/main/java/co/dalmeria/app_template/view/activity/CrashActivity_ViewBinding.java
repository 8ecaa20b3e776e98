/*
 * Connects the five views of the crash screen to CrashActivity's fields, looked up by id under the
 * decor view or a given source, and sets them back to null on unbind.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconTextView;

public class CrashActivity_ViewBinding implements Unbinder {
  private CrashActivity target;

  @UiThread
  public CrashActivity_ViewBinding(CrashActivity target) {
    // Used when no source is given; the decor view covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrashActivity_ViewBinding(CrashActivity target, View source) {
    // Each lookup checks both presence and class, so the layout must hold all five ids with these
    // widget types, or construction throws before later lookups run.
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayoutCompat.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", IconTextView.class);
    target.oopsView = Utils.findRequiredViewAsType(source, R.id.oops, "field 'oopsView'", AppCompatTextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", AppCompatTextView.class);
    target.restartView = Utils.findRequiredViewAsType(source, R.id.restart, "field 'restartView'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind hits the check above and throws.
    this.target = null;

    target.contentLayout = null;
    target.iconView = null;
    target.oopsView = null;
    target.messageView = null;
    target.restartView = null;
  }
}
