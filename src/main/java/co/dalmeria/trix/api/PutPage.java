/*
 * Command subclass holding a full PageDto in the page field.
 */
package co.dalmeria.trix.api;

public class PutPage extends Command {

    public PageDto page;
}
