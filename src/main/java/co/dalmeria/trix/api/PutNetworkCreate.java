/*
 * Command subclass holding a full NetworkCreateDto in networkCreate.
 */
package co.dalmeria.trix.api;

public class PutNetworkCreate extends Command {

    public NetworkCreateDto networkCreate;
}
