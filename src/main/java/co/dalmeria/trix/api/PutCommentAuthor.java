/*
 * Command holding two unchecked strings, comment and author, side by side.
 */
package co.dalmeria.trix.api;

public class PutCommentAuthor extends Command {

    public String comment;
    public String author;
}
