/*
 * Command holding two unchecked strings, comment and post, side by side.
 */
package co.dalmeria.trix.api;

public class PutCommentPost extends Command {

    public String comment;
    public String post;
}
