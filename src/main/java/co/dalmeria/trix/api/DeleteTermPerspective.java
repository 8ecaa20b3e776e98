/*
 * A Command whose only data is one nullable Integer id, so an instance can go into the list that
 * ITrix.postBatch sends.
 */
package co.dalmeria.trix.api;

public class DeleteTermPerspective extends Command {

    public Integer id;
}
