/*
 * Command subclass carrying one DocumentDto in the public document field.
 */
package co.dalmeria.trix.api;

public class PostDocument extends Command {

    public DocumentDto document;
}
