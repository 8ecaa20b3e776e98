/*
 * Alert for one post on a station: author, body, seen flag, date and three image URLs; siteId
 * alone is boxed and may be null.
 */
package co.dalmeria.trix.api;

import java.util.Date;

public class TrixAlertView {

    public int postId;
    public int stationId;
    public Long siteId;
    public String body;
    public String authorName;
    public String authorProfileImage;
    public boolean seen;
    public Date date;
    public String smallImageUrl;
    public String mediumImageUrl;
    public String largeImageUrl;
}
