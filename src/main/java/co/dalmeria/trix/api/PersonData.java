/*
 * Bundles the person, network settings, perspective, sections, stations, rated classifieds, post
 * lists, menu and two cloudfront URL strings into one object; each field may be null.
 */
package co.dalmeria.trix.api;

import java.util.List;

/**
 * What the server sends after login and as initial data.
 */
public class PersonData {

    public PersonDto person;
    public NetworkData network;
    public PerspectiveDto perspective;
    public List<MenuEntryDto> sections;
    public List<StationView> stations;
    public List<RateClassifiedView> classifiedRating;
    public List<StationPostDto> recommendedPosts;
    public List<StationPostDto> bookmarkedPosts;
    public MenuView menu;
    public String publicCloudfrontUrl;
    public String privateCloudfrontUrl;
}
