/*
 * Command holding only the Integer id of the page to delete.
 */
package co.dalmeria.trix.api;

public class DeletePage extends Command {

    public Integer id;
}
