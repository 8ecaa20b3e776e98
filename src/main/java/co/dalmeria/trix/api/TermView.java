/*
 * Serializable term summary of id, name, description and color, with serialVersionUID pinned
 * explicitly.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;

public class TermView implements Serializable {

    private static final long serialVersionUID = -3346217590402318571L;

    public int termId;
    public String termName;
    public String description;
    public String color;
}
