/*
 * Declares eight plain constants with no fields; declaration order fixes each one's ordinal().
 */
package co.dalmeria.app_template.model.filter;

@SuppressWarnings({"JavadocBlankLines", "JavadocReference"})
public enum PostListFilter {
    NAV_HOME,
    NAV_BOOKMARK,
    NAV_PROFILE,
    ACT_STATION,
    ACT_SEARCH,
    ACT_PROFILE,
    ACT_POST_RELATED,
    ACT_TAG
}
