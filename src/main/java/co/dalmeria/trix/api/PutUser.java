/*
 * Command that carries one UserDto in its public user field.
 */
package co.dalmeria.trix.api;

public class PutUser extends Command {

    public UserDto user;
}
