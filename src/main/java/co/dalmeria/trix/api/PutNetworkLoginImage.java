/*
 * Command holding two unchecked strings, network and loginImage, side by side.
 */
package co.dalmeria.trix.api;

public class PutNetworkLoginImage extends Command {

    public String network;
    public String loginImage;
}
