/*
 * Connects StorageFragment's vWebView to the web_view view of an inflated layout and clears the
 * field again on unbind.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class StorageFragment_ViewBinding implements Unbinder {
  private StorageFragment target;

  public StorageFragment_ViewBinding(StorageFragment target, View source) {
    this.target = target;

    // Throws if the layout has no web_view or if that view is not a WebView.
    target.vWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'vWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    StorageFragment target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vWebView = null;
  }
}
