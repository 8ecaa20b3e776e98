/*
 * Stores the coupon view and forwards open-company requests to it; the classified argument is not
 * read, so openCompany on the view receives no details from it.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.contract.ICouponContract;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.repository.CouponRepository;

public class CouponPresenter implements ICouponContract.IPresenter {
    private final ICouponContract.IView mView;

    public CouponPresenter(final ICouponContract.IView view, final CouponRepository repository) {
        mView = view;
    }

    @Override
    public void onAfterCreate() {
    }

    @Override
    public void openCompany(Classified classified) {
        mView.openCompany();
    }
}
