/*
 * Command holding only the Integer id of the taxonomy to delete.
 */
package co.dalmeria.trix.api;

public class DeleteTaxonomy extends Command {

    public Integer id;
}
