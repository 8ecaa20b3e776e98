/*
 * Command subclass carrying one TermPerspectiveDto in the termPerspective field.
 */
package co.dalmeria.trix.api;

public class PostTermPerspective extends Command {

    public TermPerspectiveDto termPerspective;
}
