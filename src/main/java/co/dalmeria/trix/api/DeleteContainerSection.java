/*
 * Command holding only the Integer id of the section to delete.
 */
package co.dalmeria.trix.api;

public class DeleteContainerSection extends Command {

    public Integer id;
}
