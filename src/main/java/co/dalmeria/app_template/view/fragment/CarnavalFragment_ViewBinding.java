/*
 * Assigns the web_view WebView from the inflated layout to CarnavalFragment.vWebView. unbind
 * clears that field, and it throws on a second call because target has already been cleared.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class CarnavalFragment_ViewBinding implements Unbinder {
  private CarnavalFragment target;

  public CarnavalFragment_ViewBinding(CarnavalFragment target, View source) {
    this.target = target;

    // Fails if web_view is missing or is not a WebView.
    target.vWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'vWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    CarnavalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat unbind hits the check above.
    this.target = null;

    target.vWebView = null;
  }
}
