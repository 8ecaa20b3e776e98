/*
 * Command holding two unchecked strings, audio and image, side by side.
 */
package co.dalmeria.trix.api;

public class PutAudioImage extends Command {

    public String audio;
    public String image;
}
