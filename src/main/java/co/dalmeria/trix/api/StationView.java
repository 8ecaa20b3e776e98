package co.dalmeria.trix.api;

import java.util.List;

/**
 * A station as the views send it: the StationDto fields plus what the app shows.
 */
public class StationView extends StationDto {

    public String email;
    public String footer;
    public int followersCount;
    public boolean allowClassifieds;
    public boolean privateStation;
    public boolean show;
    public List<TermView> categories;
    public GeoPointView geoPointDto;
    public String coverImageUrl;
    public boolean following;

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public boolean isFollowing() {
        return following;
    }
}
