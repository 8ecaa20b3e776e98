/*
 * Command holding only the Integer id of the audio to delete.
 */
package co.dalmeria.trix.api;

public class DeleteAudio extends Command {

    public Integer id;
}
