/*
 * Command holding only the Integer id of the network create to delete.
 */
package co.dalmeria.trix.api;

public class DeleteNetworkCreate extends Command {

    public Integer id;
}
