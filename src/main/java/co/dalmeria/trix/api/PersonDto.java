/*
 * Holds a person's profile as read from JSON, including image and cover hashes and URLs, login
 * state and lists of post ids. Jackson fills the public fields directly, and toString prints every
 * field for logging or debugging.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

/**
 * JSON properties with no matching field are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonDto extends EntityDto {
    public Integer id;
    public String bio;
    public List<Integer> bookmarkPosts;
    public String coverHash;
    public String coverImageURL;
    public String coverLargeHash;
    public String coverLargeUrl;
    public String coverMediumHash;
    public String coverMediumUrl;
    public String coverUrl;
    public String email;
    /**
     * Primitive booleans such as this one read false when the property is missing, while the boxed
     * Boolean fields stay null, so only the boxed ones can tell absent from false.
     */
    public boolean enabled;
    public Boolean hasFacebookProfile;
    public Boolean hasGoogleProfile;
    public String imageHash;
    public String imageLargeHash;
    public String imageLargeUrl;
    public String imageMediumHash;
    public String imageMediumUrl;
    public String imageSmallHash;
    public String imageSmallUrl;
    public String imageSocialUrl;
    public String imageURL;
    public Date lastLogin;
    public String name;
    public boolean networkAdmin;
    public String profileImageURL;
    public List<Integer> recommendPosts;
    public boolean renewPassword;
    public Boolean seenWelcome;
    public String twitterHandle;
    public String username;

    @Override
    public String toString() {
        // Lists every field in declaration order, comma separated inside brackets; null references
        // print as "null" and lists use their own toString, for example "[3, null, [1, 2], ...]".
        return "[" + id + ", " + bio + ", " + bookmarkPosts + ", " + coverHash + ", " + coverImageURL + ", "
                + coverLargeHash + ", " + coverLargeUrl + ", " + coverMediumHash + ", " + coverMediumUrl + ", "
                + coverUrl + ", " + email + ", " + enabled + ", " + hasFacebookProfile + ", " + hasGoogleProfile + ", "
                + imageHash + ", " + imageLargeHash + ", " + imageLargeUrl + ", " + imageMediumHash + ", "
                + imageMediumUrl + ", " + imageSmallHash + ", " + imageSmallUrl + ", " + imageSocialUrl + ", "
                + imageURL + ", " + lastLogin + ", " + name + ", " + networkAdmin + ", " + profileImageURL + ", "
                + recommendPosts + ", " + renewPassword + ", " + seenWelcome + ", " + twitterHandle + ", " + username
                + "]";
    }
}
