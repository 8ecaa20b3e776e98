/*
 * Command holding two unchecked strings, network and footer, side by side.
 */
package co.dalmeria.trix.api;

public class PutNetworkFooter extends Command {

    public String network;
    public String footer;
}
