/*
 * Command holding only the Integer id of the station perspective to delete.
 */
package co.dalmeria.trix.api;

public class DeleteStationPerspective extends Command {

    public Integer id;
}
