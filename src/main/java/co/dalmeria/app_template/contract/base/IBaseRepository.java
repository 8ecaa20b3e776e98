/*
 * Empty marker interface extended by the repository contracts here.
 */
package co.dalmeria.app_template.contract.base;

public interface IBaseRepository {
}
