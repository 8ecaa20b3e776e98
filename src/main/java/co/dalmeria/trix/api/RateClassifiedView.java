/*
 * Holds one rating record in public fields with no behaviour; ids that can be absent are Integer,
 * while the primitive fields default to zero.
 */
package co.dalmeria.trix.api;

import java.util.Date;
import java.util.List;

public class RateClassifiedView {
    public Integer        id;
    public int             stationId;
    public int             postId;
    public Integer        userId;
    public String          userName;
    public String          userImage;
    public float           rating;
    public String          comment;
    public Date            created;
    public Integer        parent;
    /**
     * Each child is itself a RateClassifiedView, so replies can nest to any depth; the field is
     * null unless assigned.
     */
    public List<RateClassifiedView> children;
    public int              siteId;
}
