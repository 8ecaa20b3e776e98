/*
 * Declares two plain constants; the trailing comma after the last one is legal Java.
 */
package co.dalmeria.app_template.model.filter;

@SuppressWarnings ({"JavadocBlankLines", "JavadocReference"})
public enum StationsFilter {
    NAV_STATION,
    ACT_SEARCH,
}
