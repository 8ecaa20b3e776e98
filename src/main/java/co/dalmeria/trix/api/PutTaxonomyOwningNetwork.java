/*
 * Command pairing a taxonomy with an owning network, both as strings.
 */
package co.dalmeria.trix.api;

public class PutTaxonomyOwningNetwork extends Command {

    public String taxonomy;
    public String owningNetwork;
}
