/*
 * Notification subtype of NotificationData that adds no members of its own.
 */
package co.dalmeria.trix.api.v2;

import co.dalmeria.trix.api.NotificationData;

public class PersonalNotificationData extends NotificationData {
}
