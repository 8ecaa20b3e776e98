/*
 * Command pairing a term with a taxonomy, both given as strings.
 */
package co.dalmeria.trix.api;

public class PutTermTaxonomy extends Command {

    public String term;
    public String taxonomy;
}
