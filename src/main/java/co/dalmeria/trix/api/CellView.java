/*
 * Serializable holder for a single PostView.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;

public class CellView implements Serializable {

    private static final long serialVersionUID = 6159426802384512047L;

    public PostView postView;
}
