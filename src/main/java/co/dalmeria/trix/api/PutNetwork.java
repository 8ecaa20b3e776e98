/*
 * Command subclass holding a full NetworkDto in the network field.
 */
package co.dalmeria.trix.api;

public class PutNetwork extends Command {

    public NetworkDto network;
}
