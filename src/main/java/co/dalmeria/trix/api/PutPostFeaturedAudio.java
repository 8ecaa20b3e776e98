/*
 * Command holding two unchecked strings, post and featuredAudio, side by side.
 */
package co.dalmeria.trix.api;

public class PutPostFeaturedAudio extends Command {

    public String post;
    public String featuredAudio;
}
