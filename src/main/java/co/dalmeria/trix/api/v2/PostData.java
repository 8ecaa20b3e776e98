/*
 * Read-only post as served: identity (id, station, slug), text parts (topper, title, snippet,
 * body), date, a lead image, categories and tags, counters, card type, three image URLs and author
 * details. Every field is private with a getter, and no setter or constructor here sets any of
 * them, so values come from deserialization or reflection and stay at their defaults (0 or null)
 * otherwise.
 */
package co.dalmeria.trix.api.v2;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class PostData {

    private int id;
    private int stationId;
    private String topper;
    private String title;
    private String slug;
    private String snippet;
    private String body;
    private Date date;
    /**
     * ImageData carries only credits; the image addresses are the three URL fields below.
     */
    private ImageData image;
    /**
     * CategoryData defines no equals or hashCode, so this set tells entries apart by identity, and
     * two equal-looking categories can both appear.
     */
    private Set<CategoryData> categories;
    private List<String> tags;
    private int readTime;
    private int commentsCount;
    private int recommendsCount;
    private String cardType;
    private String smallImageUrl;
    private String mediumImageUrl;
    private String largeImageUrl;
    private int authorId;
    private String authorName;
    private String authorUsername;
    private String authorImageUrl;
    private String authorCoverUrl;

    public int getId() {
        return id;
    }

    public int getStationId() {
        return stationId;
    }

    public String getTopper() {
        return topper;
    }

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getBody() {
        return body;
    }

    public Date getDate() {
        return date;
    }

    public ImageData getImage() {
        return image;
    }

    /**
     * Returns the stored set itself, so callers share it and any change they make; null when never
     * filled.
     */
    public Set<CategoryData> getCategories() {
        return categories;
    }

    /**
     * Returns the stored list itself, not a copy; null when never filled.
     */
    public List<String> getTags() {
        return tags;
    }

    public int getReadTime() {
        return readTime;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public int getRecommendsCount() {
        return recommendsCount;
    }

    public String getCardType() {
        return cardType;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public String getMediumImageUrl() {
        return mediumImageUrl;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorUsername() {
        return authorUsername;
    }

    public String getAuthorImageUrl() {
        return authorImageUrl;
    }

    public String getAuthorCoverUrl() {
        return authorCoverUrl;
    }
}
