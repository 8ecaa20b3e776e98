/*
 * Command subclass carrying one MenuEntryDto in the public menuEntry field.
 */
package co.dalmeria.trix.api;

public class PostMenuEntry extends Command {

    public MenuEntryDto menuEntry;
}
