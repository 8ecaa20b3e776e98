/*
 * Shows the posts for one tag. The tag comes from the launching Intent; it titles the toolbar,
 * goes to a PostListFragment in tag mode, and is logged to analytics. A missing tag closes the
 * screen with an error toast.
 */
package co.dalmeria.app_template.view.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.filter.PostListFilter;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.view.fragment.PostListFragment;

import es.dmoral.toasty.Toasty;

import icepick.State;

public class TagActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar vToolbar;

    @State public String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tag);

        initBars();
        tintBars();

        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().hasExtra("tag")) {
            tag = getIntent().getStringExtra("tag");
        }

        // Only a null tag is rejected, so an empty string from the Intent still opens the list.
        if (tag == null) {
            Toasty.error(this, getString(R.string.tag_not_found)).show();
            finish();
            return;
        }

        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(tag);

        vToolbar.setTitle(tag);
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());

        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        PostListFragment fragment = PostListFragment.newInstance(PostListFilter.ACT_TAG, bundle);
        // The fragment is tagged with this class name, and replace discards any fragment already
        // in the content frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, getClass().getName()).commitAllowingStateLoss();

        // This is logged on every onCreate that gets this far, recreations included.
        AnalyticsUtil.eventTag(tag);

        // This must come after setSupportActionBar, because the tinted arrow is set through the
        // action bar installed above.
        setArrowBackColor();
    }

    private void setArrowBackColor() {
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material, null);
        // SRC_ATOP tints the arrow's opaque pixels with the primary color when the dark primary
        // color is dark, and with the toolbar text color otherwise.
        upArrow.setColorFilter(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColorDark()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor(), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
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
