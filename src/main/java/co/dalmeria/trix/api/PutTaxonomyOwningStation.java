/*
 * Command pairing a taxonomy with an owning station, both as strings.
 */
package co.dalmeria.trix.api;

public class PutTaxonomyOwningStation extends Command {

    public String taxonomy;
    public String owningStation;
}
