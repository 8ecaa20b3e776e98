/*
 * Command that carries one TaxonomyDto in its public taxonomy field.
 */
package co.dalmeria.trix.api;

public class PutTaxonomy extends Command {

    public TaxonomyDto taxonomy;
}
