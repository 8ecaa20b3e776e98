/*
 * Command holding two unchecked strings, row and perspective, side by side.
 */
package co.dalmeria.trix.api;

public class PutRowPerspective extends Command {

    public String row;
    public String perspective;
}
