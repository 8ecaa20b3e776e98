/*
 * Command holding two unchecked strings, post and featuredImage, side by side.
 */
package co.dalmeria.trix.api;

public class PutPostFeaturedImage extends Command {

    public String post;
    public String featuredImage;
}
