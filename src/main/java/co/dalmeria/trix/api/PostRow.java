/*
 * Command subclass carrying one RowDto in the public row field.
 */
package co.dalmeria.trix.api;

public class PostRow extends Command {

    public RowDto row;
}
