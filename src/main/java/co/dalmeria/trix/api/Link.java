/*
 * Serializable holder of two public strings, rel and href, set directly.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;

public class Link implements Serializable {

    private static final long serialVersionUID = 4311447362154862546L;

    public String rel;
    public String href;
}
