/*
 * Command pairing a term perspective with a splashed row, as strings.
 */
package co.dalmeria.trix.api;

public class PutTermPerspectiveSplashedRow extends Command {

    public String termPerspective;
    public String splashedRow;
}
