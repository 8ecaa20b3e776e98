/*
 * Command holding only the Integer id of the cell to delete.
 */
package co.dalmeria.trix.api;

public class DeleteCell extends Command {

    public Integer id;
}
