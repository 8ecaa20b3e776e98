/*
 * Command holding only the Integer id of the post to delete.
 */
package co.dalmeria.trix.api;

public class DeletePost extends Command {

    public Integer id;
}
