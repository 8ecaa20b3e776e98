/*
 * Holds a station's settings as public fields: identity, colours, logo, display and permission
 * flags, visibility, and string-keyed colour maps. Jackson skips unknown properties when reading,
 * so extra JSON keys do not make deserialisation fail. Unlike some classes in this package, it has
 * no NON_NULL rule, so null fields are still written. toString prints every field declared here on
 * one bracketed line.
 */
package co.dalmeria.trix.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StationDto extends EntityDto {
    public Integer                 id;
    public String                  name;
    public String                  stationSlug;
    public String                  primaryColor;
    public String                  backgroundColor;
    public String                  navbarColor;
    public String                  logoUrl;
    public String                  logoHash;
    /**
     * Primitive flags and postsTitleSize keep false or zero when the input lacks them, so a
     * missing value cannot be told apart from an explicit false or 0.
     */
    public boolean                 hideHome;
    public int                     postsTitleSize;
    public boolean                 subheading;
    public Integer                 defaultPerspectiveId;
    public Integer                 categoriesTaxonomyId;
    public boolean                 sponsored;
    public boolean                 topper;
    public boolean                 main;
    public boolean                 writable;
    public boolean                 allowComments;
    public boolean                 allowSocialShare;
    public boolean                 showAuthorData;
    public boolean                 showAuthorSocialData;
    public boolean                 allowWritersToAddSponsors;
    public boolean                 allowWritersToNotify;

    public String                  visibility;

    /**
     * Each map goes from string to string; a map absent from the input stays null.
     */
    public Map<String, String>     alertColors;

    public Map<String, String>     primaryColors;
    public Map<String, String>     secondaryColors;
    public Set<String>             stationPerspectives;

    public Map<String, String>     backgroundColors;

    @Override
    public String toString() {
        // Prints id first and then the other fields in alphabetical order of their names, not
        // declaration order; null values appear as "null", and maps and sets use their own
        // toString.
        return "[" + id + ", " + alertColors + ", " + allowComments + ", " + allowSocialShare + ", "
                + allowWritersToAddSponsors + ", " + allowWritersToNotify + ", " + backgroundColor + ", "
                + backgroundColors + ", " + categoriesTaxonomyId + ", " + defaultPerspectiveId + ", " + hideHome + ", "
                + logoHash + ", " + logoUrl + ", " + main + ", " + name + ", " + navbarColor + ", " + postsTitleSize
                + ", " + primaryColor + ", " + primaryColors + ", " + secondaryColors + ", " + showAuthorData + ", "
                + showAuthorSocialData + ", " + sponsored + ", " + stationPerspectives + ", " + stationSlug + ", "
                + subheading + ", " + topper + ", " + visibility + ", " + writable + "]";
    }
}
