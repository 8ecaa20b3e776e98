/*
 * Holds one boolean result, which defaults to false when the field is absent.
 */
package co.dalmeria.trix.api;

public class BooleanResponse {

    public boolean response;
}
