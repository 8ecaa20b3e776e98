/*
 * Declares three plain constants; declaration order fixes each one's ordinal().
 */
package co.dalmeria.app_template.model.filter;

@SuppressWarnings({"JavadocBlankLines", "JavadocReference"})
public enum ScheduleListFilter {
    NAV_SCHEDULE,
    NAV_PROFILE,
    ACT_HIGHLIGHTS
}
