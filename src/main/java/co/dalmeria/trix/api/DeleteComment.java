/*
 * Command holding only the Integer id of the comment to delete.
 */
package co.dalmeria.trix.api;

public class DeleteComment extends Command {

    public Integer id;
}
