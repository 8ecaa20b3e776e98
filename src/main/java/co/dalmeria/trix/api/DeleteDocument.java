/*
 * Command holding only the Integer id of the document to delete.
 */
package co.dalmeria.trix.api;

public class DeleteDocument extends Command {

    public Integer id;
}
