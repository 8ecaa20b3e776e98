/*
 * Command subclass holding a full PostDto in the post field.
 */
package co.dalmeria.trix.api;

public class PutPost extends Command {

    public PostDto post;
}
