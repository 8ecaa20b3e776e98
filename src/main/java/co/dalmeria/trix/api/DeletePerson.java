/*
 * Command holding only the Integer id of the person to delete.
 */
package co.dalmeria.trix.api;

public class DeletePerson extends Command {

    public Integer id;
}
