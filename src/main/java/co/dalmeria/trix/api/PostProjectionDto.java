/*
 * Holds a post as read from the API: its state, dates, title, body, media flags, image hashes and
 * URLs, counts, tags and location. Nested objects for the station, author, terms and featured
 * image, audio, video and gallery are held as their own types. toString gathers all of it, nested
 * values included, into one bracketed line.
 */
package co.dalmeria.trix.api;

import java.util.Date;
import java.util.List;

public class PostProjectionDto extends EntityDto {
    public Integer id;
    public String state;
    public Date date;
    public StationDto station;
    public ImageProjectionDto featuredImage;
    public Date scheduledDate;
    public Boolean notify;
    public String title;
    public Integer readTime;
    public Double lng;
    /**
     * The author is a full person object, so printing the post also prints that person's whole
     * bracketed field list inside this one.
     */
    public PersonDto author;
    public Boolean mediaGallery;
    public String imageUrl;
    public String imageLargeUrl;
    public String imageSmallUrl;
    public String topper;
    public String slug;
    public List<String> tags;
    public Integer focusX;
    public AudioProjectionDto featuredAudio;
    public String originalSlug;
    public Boolean mediaAudio;
    public Date createdAt;
    /**
     * Holds plain strings, while featuredGallery below holds full image objects.
     */
    public List<String> galeryHashes;
    public VideoProjectionDto featuredVideo;
    public Double lat;
    public String imageCredits;
    public Integer focusY;
    public String subheading;
    public Date updatedAt;
    public List<TermDto> terms;
    /**
     * The counts are boxed, so a count missing from the input is null rather than zero.
     */
    public Integer commentsCount;
    public String imageHash;
    public Boolean mediaVideo;
    public Boolean mediaImage;
    public String body;
    public String featuredAudioHash;
    public String imageMediumUrl;
    public String externalVideoUrl;
    public String imageMediumHash;
    public String imageSmallHash;
    public Integer recommendsCount;
    public String imageLargeHash;
    public Integer bookmarksCount;
    /**
     * The only primitive flag here: it reads false when not set, while the boxed flags above stay
     * null.
     */
    public boolean imageLandscape;
    public List<ImageProjectionDto> featuredGallery;
    public String featuredVideoHash;

    @Override
    public String toString() {
        // Joins every field in declaration order; nested objects and lists print through their own
        // toString, so the text can be long, and any unset reference shows as "null".
        return "[" + id + ", " + state + ", " + date + ", " + station + ", " + featuredImage + ", " + scheduledDate
                + ", " + notify + ", " + title + ", " + readTime + ", " + lng + ", " + author + ", " + mediaGallery
                + ", " + imageUrl + ", " + imageLargeUrl + ", " + imageSmallUrl + ", " + topper + ", " + slug + ", "
                + tags + ", " + focusX + ", " + featuredAudio + ", " + originalSlug + ", " + mediaAudio + ", "
                + createdAt + ", " + galeryHashes + ", " + featuredVideo + ", " + lat + ", " + imageCredits + ", "
                + focusY + ", " + subheading + ", " + updatedAt + ", " + terms + ", " + commentsCount + ", " + imageHash
                + ", " + mediaVideo + ", " + mediaImage + ", " + body + ", " + featuredAudioHash + ", " + imageMediumUrl
                + ", " + externalVideoUrl + ", " + imageMediumHash + ", " + imageSmallHash + ", " + recommendsCount
                + ", " + imageLargeHash + ", " + bookmarksCount + ", " + imageLandscape + ", " + featuredGallery + ", "
                + featuredVideoHash + "]";
    }
}
