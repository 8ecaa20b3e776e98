/*
 * Command holding two unchecked strings, authCredential and network, side by side.
 */
package co.dalmeria.trix.api;

public class PutAuthCredentialNetwork extends Command {

    public String authCredential;
    public String network;
}
