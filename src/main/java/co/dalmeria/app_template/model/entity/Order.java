/*
 * Lists the available orderings; RATING is its only constant.
 */
package co.dalmeria.app_template.model.entity;

public enum Order {
    RATING
}
