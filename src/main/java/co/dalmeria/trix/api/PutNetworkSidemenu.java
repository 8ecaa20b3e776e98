/*
 * Command holding two unchecked strings, network and sidemenu, side by side.
 */
package co.dalmeria.trix.api;

public class PutNetworkSidemenu extends Command {

    public String network;
    public String sidemenu;
}
