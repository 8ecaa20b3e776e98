/*
 * Command carrying one TermPerspectiveDto in its public termPerspective field.
 */
package co.dalmeria.trix.api;

public class PutTermPerspective extends Command {

    public TermPerspectiveDto termPerspective;
}
