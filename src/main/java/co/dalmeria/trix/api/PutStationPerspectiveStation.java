/*
 * Command holding two unchecked strings, stationPerspective and station, side by side.
 */
package co.dalmeria.trix.api;

public class PutStationPerspectiveStation extends Command {

    public String stationPerspective;
    public String station;
}
