/*
 * Declares two plain constants; declaration order fixes each one's ordinal().
 */
package co.dalmeria.app_template.model.filter;

@SuppressWarnings({"JavadocBlankLines", "JavadocReference"})
public enum SeeMoreTypeFilter {
    COUPON,
    CLASSIFIED
}
