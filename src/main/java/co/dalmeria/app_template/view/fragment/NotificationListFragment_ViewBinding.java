/*
 * Links NotificationListFragment's view fields to views found by id in a given view tree, and
 * clears them again. The constructor fills each field through Utils.findRequiredViewAsType, which
 * fails when a view is missing or of the wrong type; the quoted field name identifies the field in
 * that error.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

import com.joanzapata.iconify.widget.IconTextView;

public class NotificationListFragment_ViewBinding implements Unbinder {
  private NotificationListFragment target;

  public NotificationListFragment_ViewBinding(NotificationListFragment target, View source) {
    this.target = target;

    target.vTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'vTitleLayout'", RelativeLayout.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vCloseIcon = Utils.findRequiredViewAsType(source, R.id.close, "field 'vCloseIcon'", IconTextView.class);
    target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
    target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationListFragment target = this.target;
    // Unbinding nulls the stored target, so a second call finds it null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitleLayout = null;
    target.vTitle = null;
    target.vCloseIcon = null;
    target.vStateLayout = null;
    target.vList = null;
  }
}
