/*
 * Command pairing a post string with a featuredGallery list that may be null.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class PutPostFeaturedGallery extends Command {

    public String post;
    public List<String> featuredGallery;
}
