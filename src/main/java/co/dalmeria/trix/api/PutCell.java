/*
 * Command subclass holding a full CellDto in the cell field.
 */
package co.dalmeria.trix.api;

public class PutCell extends Command {

    public CellDto cell;
}
