/*
 * Command subtype with a single nullable Integer id, usable as one element of the list
 * ITrix.postBatch serializes.
 */
package co.dalmeria.trix.api;

public class DeleteVideo extends Command {

    public Integer id;
}
