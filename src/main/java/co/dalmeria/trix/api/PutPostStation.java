/*
 * Command holding two unchecked strings, post and station, side by side.
 */
package co.dalmeria.trix.api;

public class PutPostStation extends Command {

    public String post;
    public String station;
}
