/*
 * Connects PostActivity's five view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root view it is given. unbind drops the activity reference before clearing the fields, so a
 * second call throws IllegalStateException.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  @UiThread
  public PostActivity_ViewBinding(PostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostActivity_ViewBinding(PostActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has a different type, and the quoted
    // field name identifies which field failed.
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.vAuthorImage = Utils.findRequiredViewAsType(source, R.id.author_image, "field 'vAuthorImage'", CircleImageView.class);
    target.vAuthorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'vAuthorName'", AppCompatTextView.class);
    target.vPostDate = Utils.findRequiredViewAsType(source, R.id.post_date, "field 'vPostDate'", AppCompatTextView.class);
    target.vAuthorLayout = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'vAuthorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vAuthorImage = null;
    target.vAuthorName = null;
    target.vPostDate = null;
    target.vAuthorLayout = null;
  }
}
