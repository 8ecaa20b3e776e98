/*
 * Error and info message display shared by the view contracts.
 */
package co.dalmeria.app_template.contract.base;

public interface IBaseView {

    void showError(String message);
    void showInfo(String message);
}
