/*
 * Command pairing a term with a parent, both given as strings.
 */
package co.dalmeria.trix.api;

public class PutTermParent extends Command {

    public String term;
    public String parent;
}
