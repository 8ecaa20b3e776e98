/*
 * Command subclass carrying one PostDto in the public post field.
 */
package co.dalmeria.trix.api;

public class PostPost extends Command {

    public PostDto post;
}
