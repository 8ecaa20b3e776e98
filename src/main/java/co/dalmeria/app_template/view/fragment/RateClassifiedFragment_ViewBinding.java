/*
 * Binds the seven annotated view fields of RateClassifiedFragment to the views of its inflated
 * sheet layout. It nulls them again when the fragment's onDestroyView calls unbind.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.joanzapata.iconify.widget.IconTextView;

public class RateClassifiedFragment_ViewBinding implements Unbinder {
  private RateClassifiedFragment target;

  /**
   * source is the view inflated in setupDialog. Every id must be present there, or the lookup
   * throws IllegalStateException and setupDialog stops before any listener is set.
   */
  public RateClassifiedFragment_ViewBinding(RateClassifiedFragment target, View source) {
    this.target = target;

    target.vTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'vTitleLayout'", RelativeLayout.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'vTitle'", AppCompatTextView.class);
    target.vCloseIcon = Utils.findRequiredViewAsType(source, R.id.close, "field 'vCloseIcon'", IconTextView.class);
    target.vDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'vDescription'", AppCompatTextView.class);
    // vRating is checked as AppCompatRatingBar, the view whose progress drawable and touch offset
    // the fragment adjusts after binding.
    target.vRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'vRating'", AppCompatRatingBar.class);
    target.vRatingComment = Utils.findRequiredViewAsType(source, R.id.rating_comment, "field 'vRatingComment'", AppCompatEditText.class);
    target.vSendRating = Utils.findRequiredViewAsType(source, R.id.send_rating, "field 'vSendRating'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    RateClassifiedFragment target = this.target;
    // A second call throws. The fragment needs a new bind from setupDialog before it can unbind
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTitleLayout = null;
    target.vTitle = null;
    target.vCloseIcon = null;
    target.vDescription = null;
    target.vRating = null;
    target.vRatingComment = null;
    target.vSendRating = null;
  }
}
