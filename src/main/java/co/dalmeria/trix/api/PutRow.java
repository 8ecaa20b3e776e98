/*
 * Command subclass holding a full RowDto in the row field.
 */
package co.dalmeria.trix.api;

public class PutRow extends Command {

    public RowDto row;
}
