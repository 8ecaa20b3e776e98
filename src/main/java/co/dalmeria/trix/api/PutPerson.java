/*
 * Command subclass holding a full PersonDto in the person field.
 */
package co.dalmeria.trix.api;

public class PutPerson extends Command {

    public PersonDto person;
}
