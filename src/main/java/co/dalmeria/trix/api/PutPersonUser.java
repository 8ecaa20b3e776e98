/*
 * Command holding two unchecked strings, person and user, side by side.
 */
package co.dalmeria.trix.api;

public class PutPersonUser extends Command {

    public String person;
    public String user;
}
