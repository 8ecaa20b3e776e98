/*
 * Command pairing a video with an image, both given as strings.
 */
package co.dalmeria.trix.api;

public class PutVideoImage extends Command {

    public String video;
    public String image;
}
