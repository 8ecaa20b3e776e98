/*
 * Command subclass carrying one ImageDto in the public image field.
 */
package co.dalmeria.trix.api;

public class PostImage extends Command {

    public ImageDto image;
}
