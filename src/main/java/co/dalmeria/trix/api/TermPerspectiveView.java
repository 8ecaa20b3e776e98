/*
 * View of a term perspective holding only its ordinary rows.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class TermPerspectiveView {

    public List<RowView> ordinaryRows;
}
