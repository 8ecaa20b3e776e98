/*
 * Command holding two unchecked strings, row and homePerspective, side by side.
 */
package co.dalmeria.trix.api;

public class PutRowHomePerspective extends Command {

    public String row;
    public String homePerspective;
}
