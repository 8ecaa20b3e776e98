/*
 * Shows a themed toolbar and a WebViewFragment placed in the bound content frame. The url and the
 * title come straight from the intent extras, and up behaves like back.
 */
package co.dalmeria.app_template.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.WebViewFragment;

/**
 * Shows the page of the "url" extra under a toolbar titled with the "title" extra. Without a url
 * the page fragment closes the screen.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar vToolbar;

    /**
     * Its id serves as the fragment container, so the layout must give it one.
     */
    @BindView(R.id.content)
    FrameLayout vContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        initBars();
        tintBars();
        ButterKnife.bind(this);

        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is taken from the extra as it stands.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());

        // The url is passed on even when it is null.
        WebViewFragment fragment = WebViewFragment.newInstance(getIntent().getStringExtra("url"));
        // Replacing instead of adding avoids a second page fragment after the activity is
        // recreated.
        getSupportFragmentManager().beginTransaction().replace(vContent.getId(), fragment, getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
