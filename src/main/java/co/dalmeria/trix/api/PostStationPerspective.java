/*
 * Command subclass carrying one StationPerspectiveDto in the stationPerspective field.
 */
package co.dalmeria.trix.api;

public class PostStationPerspective extends Command {

    public StationPerspectiveDto stationPerspective;
}
