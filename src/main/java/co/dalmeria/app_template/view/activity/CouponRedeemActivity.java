/*
 * Opens the redeem screen by building a CouponRedeemFragment from the coupon field, which onCreate
 * fills either at once from the intent or later in the CouponRepository callback. configureToolbar
 * and showCoupon run only after the field is set, and showCoupon guards against a callback that
 * lands after the activity is finishing. A "notificationId" extra is reported to the API as seen
 * on the load path, with its result ignored. Failures show an error toast and navigate back.
 */
package co.dalmeria.app_template.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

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
import co.dalmeria.app_template.view.fragment.CouponRedeemFragment;
import co.dalmeria.trix.api.v2.request.MessageFCM;

import com.google.firebase.iid.FirebaseInstanceId;

import es.dmoral.toasty.Toasty;

import icepick.State;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows the redeem screen for one coupon, which is passed parcelled in the "coupon" extra or is
 * loaded by the "couponId" extra of a notification.
 */
public class CouponRedeemActivity extends BaseActivity implements ICouponContract.IActivityView {

    /**
     * Saved and restored through the Icepick class for this activity; stays null when neither
     * branch of onCreate sets it.
     */
    @State
    public Coupon coupon;

    @BindView(R.id.toolbar)
    Toolbar vToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_redeem);

        initBars();
        tintBars();
        // Bind before configureToolbar, which reads vToolbar.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("coupon")) {
                coupon = getIntent().getParcelableExtra("coupon");
                // A "coupon" extra that yields null finishes the screen here, so later code never
                // sees a null coupon from this branch.
                if (coupon == null) {
                    Toasty.error(this, getString(R.string.coupon_not_found)).show();
                    finish();
                    return;
                }

                configureToolbar();
                showCoupon();
            } else if (intent.hasExtra("eventId")) {
                // getIntExtra returns 0 when the "couponId" extra is absent or not an int.
                int couponId = intent.getIntExtra("couponId", 0);
                if (intent.hasExtra("notificationId")) {
                    // Pairs the notification id with the current Firebase instance token.
                    MessageFCM messageFCM = new MessageFCM(intent.getStringExtra("notificationId"), FirebaseInstanceId.getInstance().getToken());
                    // Empty handlers: whether marking seen succeeds has no effect on this screen.
                    ApiRepository.getApi().putNotificationSeen(messageFCM, new Callback<Response>() {
                        @Override
                        public void success(Response response, Response response2) {

                        }

                        @Override
                        public void failure(RetrofitError error) {

                        }
                    });
                }

                // As on the details screen, the toolbar and fragment are set up once the coupon
                // arrives.
                CouponRepository.getInstance().loadCoupon(couponId, new ICallback<Coupon>() {
                    @Override
                    public void onSuccess(@Nullable Coupon coupon) {
                        // A null result counts as a failed load: error toast, then leave via back
                        // navigation, without touching the toolbar.
                        if (coupon == null) {
                            showError(getResources().getString(R.string.load_coupons));
                            onBackPressed();
                            return;
                        }
                        // The outer class is named because the callback's parameter shadows the
                        // field.
                        CouponRedeemActivity.this.coupon = coupon;
                        configureToolbar();
                        showCoupon();
                    }

                    @Override
                    public void onError(@Nullable Throwable error) {
                        // Errors take the same path as a null coupon.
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
        // setSupportActionBar has just installed vToolbar, so getSupportActionBar is not null for
        // these calls.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.redeem));
        getSupportActionBar().setHomeAsUpIndicator(ViewUtil.getUpArrow(ThemeUtil.getToolbarTextColor()));
        vToolbar.setTitleTextColor(ThemeUtil.getToolbarTextColor());
        vToolbar.setBackgroundColor(ThemeUtil.getPrimaryColor());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up in the toolbar behaves as back.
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
        // Needed because showCoupon can be reached from the async callback after the user left; a
        // fragment transaction on a finishing or destroyed activity is skipped instead.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        CouponRedeemFragment couponFragment = CouponRedeemFragment.newInstance(coupon);
        // Replaces whatever is in the content container, tagged with this class's name; allowing
        // state loss lets a late callback commit after state was saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, couponFragment, getClass().getName())
                .commitAllowingStateLoss();
    }
}
