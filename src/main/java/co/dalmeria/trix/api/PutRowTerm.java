/*
 * Command holding two unchecked strings, row and term, side by side.
 */
package co.dalmeria.trix.api;

public class PutRowTerm extends Command {

    public String row;
    public String term;
}
