/*
 * Command pairing a person string with a bookmarkPosts list that may be null.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class PutPersonBookmarkPosts extends Command {

    public String person;
    public List<String> bookmarkPosts;
}
