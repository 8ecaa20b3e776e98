/*
 * Command holding only the Integer id of the row to delete.
 */
package co.dalmeria.trix.api;

public class DeleteRow extends Command {

    public Integer id;
}
