/*
 * Redeems a coupon through the repository and reports the result twice: once as a sticky
 * RedeemCouponEvent for other screens and once directly to the view. The event carries the coupon
 * the server returned. The redeemed flag on both is read from the coupon that was passed in.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.ICouponContract;
import co.dalmeria.app_template.event.RedeemCouponEvent;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.ServerResponse;
import co.dalmeria.app_template.model.repository.CouponRepository;
import co.dalmeria.app_template.util.ICallback;

import org.greenrobot.eventbus.EventBus;

public class CouponRedeemPresenter implements ICouponContract.IRedeemPresenter
{
    private final ICouponContract.IRedeemView mView;
    private final CouponRepository mRepository;

    public CouponRedeemPresenter(final ICouponContract.IRedeemView view, final CouponRepository repository)
    {
        this.mView = view;
        this.mRepository = repository;
    }

    @Override
    public void redeemCoupon(final Coupon coupon, final String value)
    {
        // On success the flag is coupon.useDate != null on the caller's own coupon, not on
        // response.obj. On failure the view always gets false and a localized retry message
        // instead of the error text.
        mRepository.redeemCoupon(coupon, value, new ICallback<ServerResponse>()
        {
            @Override
            public void onSuccess(ServerResponse response)
            {
                // response.obj is cast to Coupon, so the repository must put a Coupon there
                // whenever it reports success.
                EventBus.getDefault().postSticky(new RedeemCouponEvent((Coupon) response.obj, coupon.useDate != null));
                mView.couponRedeemed(coupon.useDate != null, response.msg);
            }

            @Override
            public void onError(Throwable e)
            {
                mView.couponRedeemed(false, App.context.getResources().getString(R.string.please_try_again));
            }
        });
    }

    @Override
    public void onAfterCreate()
    {
    }
}
