/*
 * Command subclass holding a full ImageDto in the image field.
 */
package co.dalmeria.trix.api;

public class PutImage extends Command {

    public ImageDto image;
}
