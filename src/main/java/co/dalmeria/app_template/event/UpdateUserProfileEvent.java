/*
 * Field-less marker class; receivers act on the type only.
 */
package co.dalmeria.app_template.event;

public class UpdateUserProfileEvent {
}
