/*
 * Event category that adds nothing to CategoryData except a distinct type.
 */
package co.dalmeria.trix.api.v2;

public class EventCategory extends CategoryData {
}
