/*
 * Command subclass holding a full AudioDto in the audio field.
 */
package co.dalmeria.trix.api;

public class PutAudio extends Command {

    public AudioDto audio;
}
