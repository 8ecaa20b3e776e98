/*
 * Command holding only the Integer id of the image to delete.
 */
package co.dalmeria.trix.api;

public class DeleteImage extends Command {

    public Integer id;
}
