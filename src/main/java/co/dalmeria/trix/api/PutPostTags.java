/*
 * Command pairing a post string with a tags list that may be null.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class PutPostTags extends Command {

    public String post;
    public List<String> tags;
}
