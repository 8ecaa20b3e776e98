/*
 * Declares no fields or methods, so instances carry no data themselves.
 */
package co.dalmeria.trix.api;

public class PersonPermissions {
}
