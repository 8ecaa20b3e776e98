/*
 * Network-wide settings: colors, fonts, images, social links, feature toggles, analytics keys and
 * domain data, plus the links inherited from EntityDto. The toggles use Boolean wrappers, so a
 * value that was never set stays null instead of false.
 */
package co.dalmeria.trix.api;

import java.util.Date;
import java.util.Map;

public class NetworkProjectionDto extends EntityDto {

  /**
   * Raw Map with no key or value types, so entries come back as Object and need casts where they
   * are used; the other color maps work the same way.
   */
  public Map alertColors;
  public Boolean allowComments;
  public Boolean allowSignup;
  public Boolean allowSponsors;
  public String backgroundColor;
  public Map backgroundColors;
  public Integer categoriesTaxonomyId;
  public Boolean configured;
  public Date createdAt;
  public String defaultOrientationMode;
  public String defaultReadMode;
  public String domain;
  public String facebookLink;
  /**
   * Each image is a nested projection with its own id, hash, title and credits.
   */
  public ImageProjectionDto faviconImage;
  public String flurryKey;
  public String googlePlusLink;
  public String homeTabName;
  public Integer id;
  public String instagramLink;
  public String linkedInLink;
  public ImageProjectionDto loginImage;
  public ImageProjectionDto logoImage;
  public String mainColor;
  public String name;
  public String navbarColor;
  public String pinterestLink;
  public Map primaryColors;
  public String primaryFont;
  public Map secondaryColors;
  public String secondaryFont;
  public ImageProjectionDto splashImage;
  public String stationMenuName;
  public String subdomain;
  public String trackingId;
  public String twitterLink;
  public Date updatedAt;
  public String youtubeLink;

  @Override
  public String toString() {
    // Builds one bracketed, comma-separated string of every own field in an order unlike the
    // declarations and without links; nested images print through ImageProjectionDto.toString.
    return "[" + name + ", " + id + ", " + domain + ", " + createdAt + ", " + splashImage + ", " + logoImage + ", " + updatedAt + ", " + flurryKey + ", " + youtubeLink + ", " + alertColors + ", " + allowSponsors + ", " + mainColor + ", " + twitterLink
      + ", " + navbarColor + ", " + secondaryFont + ", " + subdomain + ", " + homeTabName + ", " + configured + ", " + linkedInLink + ", " + allowSignup + ", " + pinterestLink + ", " + primaryFont + ", " + trackingId + ", " + faviconImage + ", " + facebookLink
      + ", " + allowComments + ", " + instagramLink + ", " + primaryColors + ", " + loginImage + ", " + secondaryColors + ", " + backgroundColor + ", " + defaultReadMode + ", " + categoriesTaxonomyId + ", " + googlePlusLink + ", " + stationMenuName
      + ", " + defaultOrientationMode + ", " + backgroundColors + "]";
  }
}
