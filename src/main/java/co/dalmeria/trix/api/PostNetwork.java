/*
 * Command subclass carrying one NetworkDto in the public network field.
 */
package co.dalmeria.trix.api;

public class PostNetwork extends Command {

    public NetworkDto network;
}
