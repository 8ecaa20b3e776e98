/*
 * Binds the single CarouselView of the news carousel row into NewsCarouselListAdapter.ViewHolder,
 * and nulls it again on unbind.
 */
package co.dalmeria.app_template.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

import com.synnapps.carouselview.CarouselView;

public class NewsCarouselListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCarouselListAdapter.ViewHolder target;

  public NewsCarouselListAdapter$ViewHolder_ViewBinding(NewsCarouselListAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", CarouselView.class);
  }

  @Override
  public void unbind() {
    NewsCarouselListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
  }
}
