/*
 * Command subclass carrying one TaxonomyDto in the public taxonomy field.
 */
package co.dalmeria.trix.api;

public class PostTaxonomy extends Command {

    public TaxonomyDto taxonomy;
}
