/*
 * Command pairing a post string with a galeryHashes list that may be null.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class PutPostGaleryHashes extends Command {

    public String post;
    public List<String> galeryHashes;
}
