/*
 * Command pairing a term perspective with a home row, as strings.
 */
package co.dalmeria.trix.api;

public class PutTermPerspectiveHomeRow extends Command {

    public String termPerspective;
    public String homeRow;
}
