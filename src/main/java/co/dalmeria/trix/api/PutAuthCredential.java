/*
 * Command subclass holding a full AuthCredentialDto in authCredential.
 */
package co.dalmeria.trix.api;

public class PutAuthCredential extends Command {

    public AuthCredentialDto authCredential;
}
