/*
 * Command holding only the Integer id of the credential to delete.
 */
package co.dalmeria.trix.api;

public class DeleteAuthCredential extends Command {

    public Integer id;
}
