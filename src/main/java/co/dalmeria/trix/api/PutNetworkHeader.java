/*
 * Command holding two unchecked strings, network and header, side by side.
 */
package co.dalmeria.trix.api;

public class PutNetworkHeader extends Command {

    public String network;
    public String header;
}
