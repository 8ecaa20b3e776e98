/*
 * Command subclass whose only added field is a CellDto named cell.
 */
package co.dalmeria.trix.api;

public class PostCell extends Command {

    public CellDto cell;
}
