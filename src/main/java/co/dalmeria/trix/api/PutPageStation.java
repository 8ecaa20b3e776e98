/*
 * Command holding two unchecked strings, page and station, side by side.
 */
package co.dalmeria.trix.api;

public class PutPageStation extends Command {

    public String page;
    public String station;
}
