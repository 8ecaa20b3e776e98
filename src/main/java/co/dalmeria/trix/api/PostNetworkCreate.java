/*
 * Command subclass carrying one NetworkCreateDto in the public networkCreate field.
 */
package co.dalmeria.trix.api;

public class PostNetworkCreate extends Command {

    public NetworkCreateDto networkCreate;
}
