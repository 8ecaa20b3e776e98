/*
 * Command holding only the Integer id of the term to delete.
 */
package co.dalmeria.trix.api;

public class DeleteTerm extends Command {

    public Integer id;
}
