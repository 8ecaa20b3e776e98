/*
 * Kinds of notification; POST_ADDED is the only value defined.
 */
package co.dalmeria.trix.domain;

public enum NotificationType {
    POST_ADDED
}
