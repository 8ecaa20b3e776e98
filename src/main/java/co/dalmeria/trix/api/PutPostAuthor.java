/*
 * Command holding two unchecked strings, post and author, side by side.
 */
package co.dalmeria.trix.api;

public class PutPostAuthor extends Command {

    public String post;
    public String author;
}
