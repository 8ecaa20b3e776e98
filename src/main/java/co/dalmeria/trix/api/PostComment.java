/*
 * Command subclass whose only added field is a CommentDto named comment.
 */
package co.dalmeria.trix.api;

public class PostComment extends Command {

    public CommentDto comment;
}
