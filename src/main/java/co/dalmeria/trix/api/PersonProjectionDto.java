/*
 * Holds a smaller set of person fields than the full profile holder, such as name, email, image
 * and cover hashes, and last login. It is filled field by field and printed through toString.
 */
package co.dalmeria.trix.api;

import java.util.Date;

public class PersonProjectionDto extends EntityDto {
    public String name;
    public Integer id;
    /**
     * Unlike the full profile's primitive flag, this is boxed, so a missing value stays null
     * instead of turning into false.
     */
    public Boolean enabled;
    public String email;
    public String username;
    public String bio;
    public Boolean seenWelcome;
    public String imageHash;
    public String coverHash;
    public Date lastLogin;
    public String coverMediumHash;
    public Boolean hasFacebookProfile;
    public String coverLargeHash;
    public String imageMediumHash;
    public String imageSmallHash;
    public Boolean hasGoogleProfile;

    @Override
    public String toString() {
        // Prints the fields in declaration order inside brackets, with any unset field shown as
        // "null".
        return "[" + name + ", " + id + ", " + enabled + ", " + email + ", " + username + ", " + bio + ", "
                + seenWelcome + ", " + imageHash + ", " + coverHash + ", " + lastLogin + ", " + coverMediumHash + ", "
                + hasFacebookProfile + ", " + coverLargeHash + ", " + imageMediumHash + ", " + imageSmallHash + ", "
                + hasGoogleProfile + "]";
    }
}
