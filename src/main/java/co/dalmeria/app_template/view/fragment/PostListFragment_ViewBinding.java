/*
 * Binds seven view fields of a PostListFragment from its layout and clears them on unbind, using a
 * one-shot pattern: every lookup is required, and unbind throws if called twice.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

public class PostListFragment_ViewBinding implements Unbinder {
  private PostListFragment target;

  public PostListFragment_ViewBinding(PostListFragment target, View source) {
    this.target = target;

    target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    // The field named nestedScrollView is typed and checked as a plain ScrollView, so the view at
    // R.id.container_scroll_view must be a ScrollView or a subclass, or binding throws
    // IllegalStateException.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.container_scroll_view, "field 'nestedScrollView'", ScrollView.class);
    target.vClassifiedsBottomLayout = Utils.findRequiredViewAsType(source, R.id.classifieds_bottom_layout, "field 'vClassifiedsBottomLayout'", FrameLayout.class);
    target.vClassifiedsBottomTitle = Utils.findRequiredViewAsType(source, R.id.classifieds_bottom_title, "field 'vClassifiedsBottomTitle'", AppCompatTextView.class);
    target.vClassifiedsBottomSeeAll = Utils.findRequiredViewAsType(source, R.id.classifieds_bottom_see_all, "field 'vClassifiedsBottomSeeAll'", AppCompatTextView.class);
    target.vAlertsLayout = Utils.findRequiredViewAsType(source, R.id.alerts_layout, "field 'vAlertsLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    PostListFragment target = this.target;
    // target doubles as the bound flag. Null means unbind already ran, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the same seven fields the constructor set, in the same order. Keep both lists in step
    // when a view is added.
    target.vStateLayout = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.vClassifiedsBottomLayout = null;
    target.vClassifiedsBottomTitle = null;
    target.vClassifiedsBottomSeeAll = null;
    target.vAlertsLayout = null;
  }
}
