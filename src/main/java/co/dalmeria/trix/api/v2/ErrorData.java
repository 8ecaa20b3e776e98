/*
 * Error message holder whose class has no setter or constructor that sets it.
 */
package co.dalmeria.trix.api.v2;

public class ErrorData {

    private String message;

    public String getMessage() {
        return message;
    }
}
