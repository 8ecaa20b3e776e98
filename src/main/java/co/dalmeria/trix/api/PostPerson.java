/*
 * Command subclass carrying one PersonDto in the public person field.
 */
package co.dalmeria.trix.api;

public class PostPerson extends Command {

    public PersonDto person;
}
