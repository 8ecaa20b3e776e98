/*
 * Command subclass whose only added field is an AuthCredentialDto named authCredential.
 */
package co.dalmeria.trix.api;

public class PostAuthCredential extends Command {

    public AuthCredentialDto authCredential;
}
