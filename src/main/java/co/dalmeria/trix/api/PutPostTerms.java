/*
 * Command pairing a post string with a terms list that may be null.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class PutPostTerms extends Command {

    public String post;
    public List<String> terms;
}
