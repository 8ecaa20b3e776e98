/*
 * A Command holding just a nullable Integer id; as a Command it can be placed in the list passed
 * to ITrix.postBatch.
 */
package co.dalmeria.trix.api;

public class DeleteUser extends Command {

    public Integer id;
}
