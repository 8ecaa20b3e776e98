/*
 * Sets up a themed toolbar and hosts a ClassifiedListFragment with the ACT_CLASSIFIED filter,
 * handing it the station id through an argument bundle. The toolbar's up button behaves like back.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.ClassifiedListFragment;

/**
 * Lists the classifieds of the "stationId" extra; without it, station 0 as in the main feed.
 */
public class ClassifiedsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar vToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classifieds);

        initBars();
        tintBars();
        ButterKnife.bind(this);

        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.stores));
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());

        Bundle args = new Bundle();
        // The "stationId" extra is copied across under the same key, and a missing extra becomes
        // 0.
        args.putInt("stationId", getIntent().getIntExtra("stationId", 0));
        ClassifiedListFragment fragment = ClassifiedListFragment.newInstance(ClassifiedListFilter.ACT_CLASSIFIED, args);
        // Replacing rather than adding means a recreated activity swaps out the restored list
        // instead of stacking a second one. State loss is allowed if the commit comes late.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up returns to the previous screen rather than to a fixed parent screen.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
