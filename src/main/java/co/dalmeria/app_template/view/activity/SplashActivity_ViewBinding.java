/*
 * Sets SplashActivity's four view fields from a view tree, either the activity's decor view or a
 * given root, and fails if any id is missing or holds a view of the wrong type. unbind nulls all
 * four fields and throws if it is called again after the bindings are cleared.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class SplashActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which marks the bindings as cleared.
	 */
	private SplashActivity target;

	@UiThread
	public SplashActivity_ViewBinding(SplashActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SplashActivity_ViewBinding(SplashActivity target, View source) {
		this.target = target;

		target.vBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'vBg'", LinearLayoutCompat.class);
		target.vLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'vLogo'", AppCompatImageView.class);
		target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'vProgressBar'", ProgressBar.class);
		target.vVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'vVersion'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SplashActivity target = this.target;
		// A repeated unbind throws rather than clearing fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vBg = null;
		target.vLogo = null;
		target.vProgressBar = null;
		target.vVersion = null;
	}
}
