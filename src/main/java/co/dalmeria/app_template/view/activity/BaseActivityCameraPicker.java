/*
 * Handles the system bars and restores Icepick state the same way as BaseActivity, but builds on
 * the multi-picker activity so subclasses can pick images. The status bar colour comes from
 * ThemeUtil's theme colours at runtime, not from a resource.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.ThemeUtil;

import com.mikepenz.materialize.MaterializeBuilder;
import com.noelchew.multipickerwrapper.library.ui.MultiPickerWrapperAppCompatActivity;

import icepick.Icepick;

public abstract class BaseActivityCameraPicker extends MultiPickerWrapperAppCompatActivity {
    private String outputPath;

    static {
        // Runs once when the class loads and enables vector drawables from resources for the whole
        // process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // outputPath is written under the key "picker_path" before the parent adds its own state.
        outState.putString("picker_path", outputPath);
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
        outState.clear();
    }

    protected void initBars() {
        new MaterializeBuilder()
                .withActivity(this)
                .withUseScrimInsetsLayout(true)
                .withTransparentNavigationBar(true)
                .withTransparentStatusBar(true)
                .withNavigationBarPadding(ActivityUtil.hasNavBar(this))
                .withStatusBarPadding(true)
                .build();
    }

    protected void tintBars() {
        // A dark primary-dark colour selects the primary colour for the status bar, and a light
        // one selects the toolbar text colour.
        tintBars(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColorDark())? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());
    }

    private void tintBars(int statusColor) {
        new MaterializeBuilder()
                .withActivity(this)
                .withStatusBarColor(statusColor)
                .withTintedNavigationBar(true)
                .build();
    }
}
