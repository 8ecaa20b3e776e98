/*
 * Looks up each view of a movie row by resource id and stores it in the matching field of
 * MovieAdapterItem.ViewHolder, then nulls those fields again on unbind. All lookups happen in the
 * constructor. unbind works once only: a second call finds target already cleared and throws.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class MovieAdapterItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private MovieAdapterItem.ViewHolder target;

  public MovieAdapterItem$ViewHolder_ViewBinding(MovieAdapterItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or its view is not of the
    // given class, and the quoted field description is used in that error.
    target.vImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'vImage'", AppCompatImageView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.title, "field 'vName'", AppCompatTextView.class);
    target.vFavorite = Utils.findRequiredViewAsType(source, R.id.button_favorite, "field 'vFavorite'", AppCompatImageButton.class);
    target.vTrailer = Utils.findRequiredViewAsType(source, R.id.button_trailer, "field 'vTrailer'", AppCompatImageButton.class);
    target.vShare = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'vShare'", AppCompatImageButton.class);
    target.v2D = Utils.findRequiredViewAsType(source, R.id.type_2d, "field 'v2D'", AppCompatTextView.class);
    target.v3D = Utils.findRequiredViewAsType(source, R.id.type_3d, "field 'v3D'", AppCompatTextView.class);
    target.vDub = Utils.findRequiredViewAsType(source, R.id.dub, "field 'vDub'", AppCompatTextView.class);
    target.vLeg = Utils.findRequiredViewAsType(source, R.id.leg, "field 'vLeg'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MovieAdapterItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the check above even while
    // this one is still finishing.
    this.target = null;

    target.vImage = null;
    target.vName = null;
    target.vFavorite = null;
    target.vTrailer = null;
    target.vShare = null;
    target.v2D = null;
    target.v3D = null;
    target.vDub = null;
    target.vLeg = null;
  }
}
