/*
 * Base for activities that keep @State fields through Icepick and draw content behind transparent
 * system bars. onCreate restores those fields right after the platform's own restore, and
 * onSaveInstanceState leaves only those fields in the bundle.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.util.ActivityUtil;

import com.mikepenz.materialize.MaterializeBuilder;

import icepick.Icepick;

public abstract class BaseActivity extends AppCompatActivity {
    static {
        // Runs once when the class loads and switches AppCompat to loading vector drawables from
        // resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // View and fragment state are dropped, as the screens build their fragments anew; only the
        // @State fields are kept.
        outState.clear();
        Icepick.saveInstanceState(this, outState);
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

    /**
     * The status bar takes the primary colour from resources, and the navigation bar is tinted to
     * match.
     */
    protected void tintBars() {
        tintBars(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    private void tintBars(int statusColor) {
        new MaterializeBuilder()
                .withActivity(this)
                .withStatusBarColor(statusColor)
                .withTintedNavigationBar(true)
                .build();
    }
}
