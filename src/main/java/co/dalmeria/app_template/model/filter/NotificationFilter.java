/*
 * Declares three plain constants; declaration order fixes each one's ordinal().
 */
package co.dalmeria.app_template.model.filter;

public enum NotificationFilter {
    POST,
    STATION,
    CLASSIFIED
}
