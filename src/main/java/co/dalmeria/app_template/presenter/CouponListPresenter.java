/*
 * Shows one kind of coupon, used or unused, chosen by the filter given at construction. Pages are
 * fetched from the repository passed in, not from a shared instance. Creation loads page 0, and
 * each page reaches the view with a flag that is true only for page 0, while failures show the
 * error's message.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import co.dalmeria.app_template.contract.ICouponContract;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.filter.CouponListTypeFilter;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public class CouponListPresenter implements ICouponContract.IListPresenter {
    private final ICouponContract.IListView mView;
    private final ICouponContract.IRepository mRepository;
    private final CouponListTypeFilter mFilter;

    public CouponListPresenter(
            final ICouponContract.IListView view,
            final ICouponContract.IRepository repository,
            final CouponListTypeFilter filter,
            final Bundle args) {
        mView = view;
        mRepository = repository;
        mFilter = filter;
    }

    @Override
    public void onAfterCreate() {
        loadCoupons(0);
    }

    @Override
    public void loadCoupons(int page) {
        // Only USED and UNUSED trigger a request; any other filter value loads nothing and leaves
        // the view unchanged.
        switch (mFilter) {
            case USED:
                loadUsedCoupons(page);
                break;
            case UNUSED:
                loadUnusedCoupons(page);
                break;
        }
    }

    private void loadUnusedCoupons(final int page) {
        // Unused coupons come from the repository's general loadCoupons call, and used ones from
        // loadUsedCoupons.
        mRepository.loadCoupons(page, new ICallback<List<Coupon>>() {
            @Override
            public void onSuccess(List<Coupon> result) {
                mView.showCoupons(result, page == 0);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.showError(throwable.getMessage());
            }
        });
    }

    private void loadUsedCoupons(final int page) {
        mRepository.loadUsedCoupons(page, new ICallback<List<Coupon>>() {
            @Override
            public void onSuccess(List<Coupon> result) {
                mView.showCoupons(result, page == 0);
            }

            @Override
            public void onError(Throwable throwable) {
                mView.showError(throwable.getMessage());
            }
        });
    }

}
