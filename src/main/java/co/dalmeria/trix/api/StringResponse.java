/*
 * Wraps a single string reply in its public response field.
 */
package co.dalmeria.trix.api;

public class StringResponse {

    public String response;
}
