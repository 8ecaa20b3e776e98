/*
 * Declares a right-menu contract whose repository and view add nothing to their bases; the list
 * view adds refresh and the list presenter adds reorderStations, both without arguments or
 * results.
 */
package co.dalmeria.app_template.contract;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;

public interface IRightMenuContract {

    interface IRepository extends IBaseRepository{}

    interface IView extends IBaseView{}

    interface IListView extends IBaseView{
        void refresh();
    }

    interface IListPresenter extends IBasePresenter{
        void reorderStations();
    }
}
