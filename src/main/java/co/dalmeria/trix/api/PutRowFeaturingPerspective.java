/*
 * Command holding two unchecked strings, row and featuringPerspective, side by side.
 */
package co.dalmeria.trix.api;

public class PutRowFeaturingPerspective extends Command {

    public String row;
    public String featuringPerspective;
}
