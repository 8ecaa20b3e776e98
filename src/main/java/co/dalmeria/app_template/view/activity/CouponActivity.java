/*
 * Shows one coupon in a CouponFragment, taking it parcelled from the "coupon" extra or loading it
 * from CouponRepository by the "couponId" extra. Either path sets the coupon field before
 * configureToolbar and showCoupon run, because the fragment is built from that field. A
 * "notificationId" on the id path is reported to the API as seen, independently of the load. A
 * missing coupon shows an error and leaves the screen.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.ICouponContract;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.CouponRepository;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.CouponFragment;
import co.dalmeria.trix.api.v2.request.MessageFCM;

import com.google.firebase.iid.FirebaseInstanceId;

import es.dmoral.toasty.Toasty;

import icepick.State;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CouponActivity extends BaseActivity implements ICouponContract.IActivityView {

    private static final long MOVE_DEFAULT_TIME = 1000;
    private static final long FADE_DEFAULT_TIME = 300;
    private View imageViewTransition;

    /**
     * Kept across recreation through the Icepick save/restore class; null until a coupon arrives
     * by either path.
     */
    @State
    public Coupon coupon;

    @BindView(R.id.toolbar)
    Toolbar vToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        initBars();
        tintBars();
        // Binding must come before any use of vToolbar in configureToolbar.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        if (intent != null) {
            // The "coupon" extra wins when both extras are present; with neither, no toolbar is
            // configured and no fragment is shown.
            if (intent.hasExtra("coupon")) {
                coupon = getIntent().getParcelableExtra("coupon");
                // An extra that is present but holds null ends here with a toast, and returning
                // keeps the code below from using a null coupon.
                if (coupon == null) {
                    Toasty.error(this, getString(R.string.coupon_not_found)).show();
                    finish();
                    return;
                }

                configureToolbar();
                showCoupon();
            } else if (intent.hasExtra("couponId")) {
                // The 0 default is only used if the extra is not an int, since hasExtra was
                // checked above.
                int couponId = intent.getIntExtra("couponId", 0);

                if (intent.hasExtra("notificationId")) {
                    // The notification id is paired with this device's Firebase instance token for
                    // the seen request.
                    MessageFCM messageFCM = new MessageFCM(intent.getStringExtra("notificationId"), FirebaseInstanceId.getInstance().getToken());
                    // Both outcomes are ignored, so this request never delays or changes the
                    // coupon load below.
                    ApiRepository.getApi().putNotificationSeen(messageFCM, new Callback<Response>() {
                        @Override
                        public void success(Response response, Response response2) {

                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });
                }

                CouponRepository.getInstance().loadCoupon(couponId, new ICallback<Coupon>() {
                    @Override
                    public void onSuccess(@Nullable Coupon coupon) {
                        // A null coupon from the repository is handled as a load failure: error
                        // toast, then back navigation.
                        if (coupon == null) {
                            showError(getResources().getString(R.string.load_coupons));
                            onBackPressed();
                            return;
                        }
                        // Qualified with CouponActivity.this because the parameter of the same
                        // name hides the field.
                        CouponActivity.this.coupon = coupon;
                        configureToolbar();
                        showCoupon();
                    }

                    @Override
                    public void onError(@Nullable Throwable error) {
                        // A failed load shows an error and leaves the screen, like a null result.
                        showError(getResources().getString(R.string.load_coupons));
                        onBackPressed();

                    }
                });


            }
        }
    }


    private void configureToolbar() {
        //ToolBar
        setSupportActionBar(vToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.details));
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    ///////////////////////////////////////////////////////////////////////////
    // ICouponContract.IActivityView
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void showError(String error) {
        Toasty.error(this, error).show();
    }

    @Override
    public void showInfo(String info) {
        Toasty.info(this, info).show();
    }

    @Override
    public void showCoupon() {
        // An async load can finish after the activity is closing; a fragment transaction at that
        // point is skipped here.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        CouponFragment couponFragment = CouponFragment.newInstance(coupon);
        // commitAllowingStateLoss lets this run from a late callback after state was saved, at the
        // cost of the replace being lost if the activity is then recreated.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, couponFragment, getClass().getName())
                .commitAllowingStateLoss();
    }
}
