/*
 * Command that carries one TermDto in its public term field.
 */
package co.dalmeria.trix.api;

public class PutTerm extends Command {

    public TermDto term;
}
