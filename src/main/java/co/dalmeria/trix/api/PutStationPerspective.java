/*
 * Command subclass holding a full StationPerspectiveDto in stationPerspective.
 */
package co.dalmeria.trix.api;

public class PutStationPerspective extends Command {

    public StationPerspectiveDto stationPerspective;
}
