/*
 * Command holding two unchecked strings, cell and row, side by side.
 */
package co.dalmeria.trix.api;

public class PutCellRow extends Command {

    public String cell;
    public String row;
}
