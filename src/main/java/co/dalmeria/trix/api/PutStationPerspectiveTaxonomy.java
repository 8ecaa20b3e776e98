/*
 * Command holding two unchecked strings, stationPerspective and taxonomy, side by side.
 */
package co.dalmeria.trix.api;

public class PutStationPerspectiveTaxonomy extends Command {

    public String stationPerspective;
    public String taxonomy;
}
