/*
 * Command subclass holding a full DocumentDto in the document field.
 */
package co.dalmeria.trix.api;

public class PutDocument extends Command {

    public DocumentDto document;
}
