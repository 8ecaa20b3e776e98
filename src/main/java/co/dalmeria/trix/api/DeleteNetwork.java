/*
 * Command holding only the Integer id of the network to delete.
 */
package co.dalmeria.trix.api;

public class DeleteNetwork extends Command {

    public Integer id;
}
