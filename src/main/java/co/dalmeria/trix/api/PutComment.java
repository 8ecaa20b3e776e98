/*
 * Command subclass holding a full CommentDto in the comment field.
 */
package co.dalmeria.trix.api;

public class PutComment extends Command {

    public CommentDto comment;
}
