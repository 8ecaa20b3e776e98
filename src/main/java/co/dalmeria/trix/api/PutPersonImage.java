/*
 * Command holding two unchecked strings, person and image, side by side.
 */
package co.dalmeria.trix.api;

public class PutPersonImage extends Command {

    public String person;
    public String image;
}
