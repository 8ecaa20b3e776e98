/*
 * Command holding two unchecked strings, cell and post, side by side.
 */
package co.dalmeria.trix.api;

public class PutCellPost extends Command {

    public String cell;
    public String post;
}
