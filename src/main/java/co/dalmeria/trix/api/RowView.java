/*
 * Describes one row of cells that is serializable and sortable by index, with Jackson ignoring
 * unknown properties and omitting nulls. Equality and hashing use only id, index and type, so rows
 * that differ only in term fields or cells count as equal. Ordering uses index alone, so two rows
 * with the same index but different ids compare as 0 even though equals returns false.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RowView implements Serializable, Comparable<RowView> {
    /**
     * A fixed serialVersionUID keeps rows that were serialized earlier readable as long as the
     * class stays compatible.
     */
    private static final long serialVersionUID = 8344796806642658494L;

    public Integer id;
    public String  termName;
    public Integer termPerspectiveId;
    public Integer index;
    public String  type;
    public Integer termId;
    public List<CellView> cells;

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final RowView other = (RowView) obj;
        // Each of the three fields is compared null-safely: two nulls match, and a null against a
        // value does not.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        if (index == null) {
            if (other.index != null) {
                return false;
            }
        } else if (!index.equals(other.index)) {
            return false;
        }
        if (type == null) {
            if (other.type != null) {
                return false;
            }
        } else if (!type.equals(other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals checks, so equal rows always produce equal hash
        // codes.
        return Objects.hash(id, index, type);
    }

    // Rows without an index are sorted after indexed ones
    @Override
    public int compareTo(final RowView o) {
        // Example: indexes 2 and 5 give a negative result, so the row with index 2 sorts first.
        if(index != null && o.index != null) {
            return Integer.compare(index, o.index);
        }
        if(index == null && o.index != null){
            return 1;
        }
        if(index != null && o.index == null){
            return -1;
        }
        // Two unindexed rows compare as equal.
        if(index == null && o.index == null) {
            return 0;
        }
        return 0;
    }

}
