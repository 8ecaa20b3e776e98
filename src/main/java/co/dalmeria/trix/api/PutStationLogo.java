/*
 * Command holding two unchecked strings, station and logo, side by side.
 */
package co.dalmeria.trix.api;

public class PutStationLogo extends Command {

    public String station;
    public String logo;
}
