/*
 * Command holding two unchecked strings, row and splashedPerspective, side by side.
 */
package co.dalmeria.trix.api;

public class PutRowSplashedPerspective extends Command {

    public String row;
    public String splashedPerspective;
}
