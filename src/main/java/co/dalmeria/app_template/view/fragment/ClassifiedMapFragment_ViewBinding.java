/*
 * Attaches the fragment's web view and content frame fields to their views in the inflated layout,
 * and nulls them on unbind. ButterKnife.bind in onCreateView creates this binding, so both fields
 * are set before that method uses them.
 */
package co.dalmeria.app_template.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class ClassifiedMapFragment_ViewBinding implements Unbinder {
  private ClassifiedMapFragment target;

  public ClassifiedMapFragment_ViewBinding(ClassifiedMapFragment target, View source) {
    this.target = target;

    target.vWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'vWebView'", WebView.class);
    target.vFrameLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'vFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClassifiedMapFragment target = this.target;
    // A binding can be cleared only once; target is nulled below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vWebView = null;
    target.vFrameLayout = null;
  }
}
