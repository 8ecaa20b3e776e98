/*
 * Declares five plain constants; declaration order fixes each one's ordinal().
 */
package co.dalmeria.app_template.model.filter;

public enum PostListProfileFilter {
    PUBLICATIONS,
    RECOMMENDED,
    DRAFT,
    BOOKMARKED,
    EVENTS
}
