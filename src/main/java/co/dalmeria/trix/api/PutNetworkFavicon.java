/*
 * Command holding two unchecked strings, network and favicon, side by side.
 */
package co.dalmeria.trix.api;

public class PutNetworkFavicon extends Command {

    public String network;
    public String favicon;
}
