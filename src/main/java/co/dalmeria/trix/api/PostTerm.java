/*
 * Command subclass carrying one TermDto in the public term field.
 */
package co.dalmeria.trix.api;

public class PostTerm extends Command {

    public TermDto term;
}
