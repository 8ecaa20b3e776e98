/*
 * Declares four plain constants; declaration order fixes each one's ordinal().
 */
package co.dalmeria.app_template.model.filter;

@SuppressWarnings("ALL")
public enum ClassifiedListFilter {
    ACT_CLASSIFIED,
    ACT_POST,
    ACT_STATION,
    NAV_FEED
}
