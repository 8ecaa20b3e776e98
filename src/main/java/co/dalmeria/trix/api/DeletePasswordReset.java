/*
 * Command holding only the Integer id of the password reset to delete.
 */
package co.dalmeria.trix.api;

public class DeletePasswordReset extends Command {

    public Integer id;
}
