/*
 * Command holding only the Integer id of the station to delete.
 */
package co.dalmeria.trix.api;

public class DeleteStation extends Command {

    public Integer id;
}
