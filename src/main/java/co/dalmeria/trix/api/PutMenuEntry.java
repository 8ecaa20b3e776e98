/*
 * Command subclass holding a full MenuEntryDto in the menuEntry field.
 */
package co.dalmeria.trix.api;

public class PutMenuEntry extends Command {

    public MenuEntryDto menuEntry;
}
