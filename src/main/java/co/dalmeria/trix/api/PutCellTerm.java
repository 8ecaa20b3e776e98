/*
 * Command holding two unchecked strings, cell and term, side by side.
 */
package co.dalmeria.trix.api;

public class PutCellTerm extends Command {

    public String cell;
    public String term;
}
