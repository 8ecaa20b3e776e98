/*
 * Command holding two unchecked strings, network and splashImage, side by side.
 */
package co.dalmeria.trix.api;

public class PutNetworkSplashImage extends Command {

    public String network;
    public String splashImage;
}
