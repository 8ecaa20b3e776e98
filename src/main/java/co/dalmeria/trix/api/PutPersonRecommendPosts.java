/*
 * Command pairing a person string with a recommendPosts list that may be null.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class PutPersonRecommendPosts extends Command {

    public String person;
    public List<String> recommendPosts;
}
