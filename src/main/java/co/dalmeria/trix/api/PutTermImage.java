/*
 * Command pairing a term with an image, both given as strings.
 */
package co.dalmeria.trix.api;

public class PutTermImage extends Command {

    public String term;
    public String image;
}
