/*
 * Holds the classified detail view and, once created, tells the view to display its classified;
 * the presenter itself holds no classified.
 */
package co.dalmeria.app_template.presenter;

import co.dalmeria.app_template.contract.IClassifiedContract;
import co.dalmeria.app_template.model.entity.Classified;

public class ClassifiedPresenter implements IClassifiedContract.IPresenter {

    private final IClassifiedContract.IView view;

    public ClassifiedPresenter(final IClassifiedContract.IView view) {
        this.view = view;
    }

    @Override
    public void onAfterCreate() {
        view.showClassified();
    }

    @Override
    public void rateClassified(Classified stationSite, int rating) {
    }
}
