/*
 * Image data exposing only its credits, read through a getter.
 */
package co.dalmeria.trix.api.v2;

public class ImageData {

    private String credits;

    public String getCredits() {
        return credits;
    }
}
