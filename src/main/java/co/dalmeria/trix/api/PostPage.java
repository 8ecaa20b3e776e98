/*
 * Command subclass carrying one PageDto in the public page field.
 */
package co.dalmeria.trix.api;

public class PostPage extends Command {

    public PageDto page;
}
