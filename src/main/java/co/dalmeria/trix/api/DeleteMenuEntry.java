/*
 * Command holding only the Integer id of the menu entry to delete.
 */
package co.dalmeria.trix.api;

public class DeleteMenuEntry extends Command {

    public Integer id;
}
