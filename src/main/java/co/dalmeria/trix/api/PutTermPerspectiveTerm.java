/*
 * Command pairing a term perspective with a term, both as strings.
 */
package co.dalmeria.trix.api;

public class PutTermPerspectiveTerm extends Command {

    public String termPerspective;
    public String term;
}
