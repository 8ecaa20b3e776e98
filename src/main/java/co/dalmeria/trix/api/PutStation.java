/*
 * Command subclass holding a full StationDto in the station field.
 */
package co.dalmeria.trix.api;

public class PutStation extends Command {

    public StationDto station;
}
