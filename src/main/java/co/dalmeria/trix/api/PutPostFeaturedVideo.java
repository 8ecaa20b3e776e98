/*
 * Command holding two unchecked strings, post and featuredVideo, side by side.
 */
package co.dalmeria.trix.api;

public class PutPostFeaturedVideo extends Command {

    public String post;
    public String featuredVideo;
}
