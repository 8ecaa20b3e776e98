/*
 * Connects the vBody WebView field of a WebViewMapFragment to the body view of an inflated layout,
 * and sets it back to null on unbind.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class WebViewMapFragment_ViewBinding implements Unbinder {
  private WebViewMapFragment target;

  public WebViewMapFragment_ViewBinding(WebViewMapFragment target, View source) {
    this.target = target;

    // Throws if body is missing or is not a WebView.
    target.vBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'vBody'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewMapFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBody = null;
  }
}
