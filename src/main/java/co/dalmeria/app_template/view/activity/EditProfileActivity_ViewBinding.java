/*
 * Assigns EditProfileActivity's six view fields from a layout by id, and clears them on unbind.
 * The one-argument constructor uses the activity window's decor view as the root, while the
 * two-argument one accepts any root view. Each lookup fails, naming the quoted field, when the
 * view is missing or has another type. unbind() nulls the stored target before clearing the
 * fields, so a second call throws IllegalStateException instead of clearing twice.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // The decor view covers the whole window, so views set through setContentView are found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
    this.target = target;

    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
    target.vProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'vProfileImage'", CircleImageView.class);
    target.vProfileImageLabel = Utils.findRequiredViewAsType(source, R.id.profile_image_label, "field 'vProfileImageLabel'", AppCompatTextView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", AppCompatEditText.class);
    target.vBio = Utils.findRequiredViewAsType(source, R.id.bio, "field 'vBio'", AppCompatEditText.class);
    target.vChangePasswordLayout = Utils.findRequiredViewAsType(source, R.id.change_password, "field 'vChangePasswordLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
    target.vProfileImage = null;
    target.vProfileImageLabel = null;
    target.vName = null;
    target.vBio = null;
    target.vChangePasswordLayout = null;
  }
}
