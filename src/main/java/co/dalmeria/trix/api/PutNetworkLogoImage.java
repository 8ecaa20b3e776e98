/*
 * Command holding two unchecked strings, network and logoImage, side by side.
 */
package co.dalmeria.trix.api;

public class PutNetworkLogoImage extends Command {

    public String network;
    public String logoImage;
}
