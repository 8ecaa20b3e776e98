/*
 * Connects the refresh layout, scroll view and body WebView fields of a WebViewFragment to views
 * of its inflated layout, and sets them back to null on unbind.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.view.util.ScrollViewForWebView;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.vRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'vRefreshLayout'", SwipeRefreshLayout.class);
    target.vScroll = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'vScroll'", ScrollViewForWebView.class);
    target.vBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'vBody'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRefreshLayout = null;
    target.vScroll = null;
    target.vBody = null;
  }
}
