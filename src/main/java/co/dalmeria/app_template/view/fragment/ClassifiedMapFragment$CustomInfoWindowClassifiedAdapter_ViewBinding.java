/*
 * Binds the info-window adapter's image, name, address and rating fields to the matching views
 * inside the given view, and clears them again on unbind. Each lookup is required, so a missing id
 * or a view of the wrong type fails when the binding is built rather than leaving a null field.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class ClassifiedMapFragment$CustomInfoWindowClassifiedAdapter_ViewBinding implements Unbinder {
  private ClassifiedMapFragment.CustomInfoWindowClassifiedAdapter target;

  public ClassifiedMapFragment$CustomInfoWindowClassifiedAdapter_ViewBinding(ClassifiedMapFragment.CustomInfoWindowClassifiedAdapter target,
      View source) {
    this.target = target;

    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.name, "field 'vName'", TextView.class);
    target.vAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'vAddress'", TextView.class);
    target.vRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'vRating'", AppCompatRatingBar.class);
  }

  @Override
  public void unbind() {
    ClassifiedMapFragment.CustomInfoWindowClassifiedAdapter target = this.target;
    // Unbinding is allowed only once per binding; target is nulled below, so a second call throws
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vImage = null;
    target.vName = null;
    target.vAddress = null;
    target.vRating = null;
  }
}
