/*
 * Command subclass carrying one StationDto in the public station field.
 */
package co.dalmeria.trix.api;

public class PostStation extends Command {

    public StationDto station;
}
