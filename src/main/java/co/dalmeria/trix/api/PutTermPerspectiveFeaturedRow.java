/*
 * Command pairing a term perspective with a featured row, as strings.
 */
package co.dalmeria.trix.api;

public class PutTermPerspectiveFeaturedRow extends Command {

    public String termPerspective;
    public String featuredRow;
}
