/*
 * Command subclass carrying one UserDto in the public user field.
 */
package co.dalmeria.trix.api;

public class PostUser extends Command {

    public UserDto user;
}
