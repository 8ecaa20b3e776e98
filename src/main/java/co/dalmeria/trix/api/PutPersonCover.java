/*
 * Command holding two unchecked strings, person and cover, side by side.
 */
package co.dalmeria.trix.api;

public class PutPersonCover extends Command {

    public String person;
    public String cover;
}
