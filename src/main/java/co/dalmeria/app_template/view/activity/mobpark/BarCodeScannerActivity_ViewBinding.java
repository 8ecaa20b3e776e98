/*
 * Connects the scanner activity's manual-scan button to scanManuallyButtonClicked and removes that
 * connection on unbind. The one-argument constructor searches the window's decor view. The button
 * is kept in a field so that unbind can detach its listener. unbind works once; a second call
 * throws IllegalStateException because target is already null.
 */
package co.dalmeria.app_template.view.activity.mobpark;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class BarCodeScannerActivity_ViewBinding implements Unbinder {
  private BarCodeScannerActivity target;

  private View view7f0900a9;

  public BarCodeScannerActivity_ViewBinding(BarCodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BarCodeScannerActivity_ViewBinding(final BarCodeScannerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_scan_manually, "method 'scanManuallyButtonClicked'");
    view7f0900a9 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so one tap does
    // not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanManuallyButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
