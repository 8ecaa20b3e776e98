/*
 * Sets SettingsActivity's toolbar field from a view tree, either the activity's decor view or a
 * given root, and fails if that id is missing or is not a Toolbar. unbind clears the field and may
 * run only once.
 */
package co.dalmeria.app_template.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.dalmeria.app_template.R;

public class SettingsActivity_ViewBinding implements Unbinder {
	private SettingsActivity target;

	@UiThread
	public SettingsActivity_ViewBinding(SettingsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
		this.target = target;

		target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SettingsActivity target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vToolbar = null;
	}
}
