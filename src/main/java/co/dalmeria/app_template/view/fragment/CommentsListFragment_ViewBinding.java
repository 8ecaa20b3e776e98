/*
 * Fills the fragment's eight view fields by looking each view up by id in the inflated content and
 * casting it to the field's type. unbind then nulls those fields and forgets the fragment, and it
 * can be called only once per binding.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;

public class CommentsListFragment_ViewBinding implements Unbinder {
  private CommentsListFragment target;

  @UiThread
  public CommentsListFragment_ViewBinding(CommentsListFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the view is missing or has another
    // type, so a layout change shows up here at bind time.
    target.vTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'vTitleLayout'", RelativeLayout.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vCloseIcon = Utils.findRequiredViewAsType(source, R.id.close, "field 'vCloseIcon'", IconTextView.class);
    target.vStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'vStateLayout'", AppStatefulLayout.class);
    target.vList = Utils.findRequiredViewAsType(source, R.id.list, "field 'vList'", RecyclerView.class);
    target.vAddCommentLayout = Utils.findRequiredViewAsType(source, R.id.add_comment_layout, "field 'vAddCommentLayout'", LinearLayoutCompat.class);
    target.vComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'vComment'", EditText.class);
    target.vSendComment = Utils.findRequiredViewAsType(source, R.id.send_comment, "field 'vSendComment'", IconButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means even an interrupted unbind counts as done.
    this.target = null;

    target.vTitleLayout = null;
    target.vTitle = null;
    target.vCloseIcon = null;
    target.vStateLayout = null;
    target.vList = null;
    target.vAddCommentLayout = null;
    target.vComment = null;
    target.vSendComment = null;
  }
}
