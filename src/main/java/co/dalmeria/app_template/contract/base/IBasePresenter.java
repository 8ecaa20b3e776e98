/*
 * Single hook shared by the presenter contracts: onAfterCreate, which takes no arguments.
 */
package co.dalmeria.app_template.contract.base;

public interface IBasePresenter {

    void onAfterCreate();
}
