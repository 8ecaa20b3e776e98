/*
 * Command subclass whose only added field is an AudioDto named audio.
 */
package co.dalmeria.trix.api;

public class PostAudio extends Command {

    public AudioDto audio;
}
