/*
 * Command pairing a term perspective with a perspective, both as strings.
 */
package co.dalmeria.trix.api;

public class PutTermPerspectivePerspective extends Command {

    public String termPerspective;
    public String perspective;
}
