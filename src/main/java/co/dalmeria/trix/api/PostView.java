/*
 * Serializable read model for one post as shown to a reader: text content, images in three sizes,
 * author details, counters and flags for the current viewer. The related list nests further
 * PostView objects, so serializing one post also serializes every related post it holds. Unset
 * primitive counters read zero.
 */
package co.dalmeria.trix.api;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PostView implements Serializable {

    /**
     * Fixed so serialized forms stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 2652104379421758319L;

    public Integer postId;
    public int stationId;
    public int blogId;
    public int siteId;
    public String topper;
    public String title;
    public String slug;
    public String snippet;
    public String body;
    public Date date;
    public String imageCredits;
    public List<TermView> terms;
    public List<String> tags;
    public boolean sponsored;
    public int readTime;
    public int commentsCount;
    public int recommendsCount;
    public String cardType;
    public String externalVideoUrl;
    public boolean bookmarked;
    public boolean recommended;
    public boolean allowComments;
    public boolean allowShare;
    public boolean loadFromUrl;
    public String urlContent;
    /**
     * Each element is serialized along with this post; may be null.
     */
    public List<PostView> related;
    public String smallImageUrl;
    public String mediumImageUrl;
    public String largeImageUrl;
    public int authorId;
    public String authorName;
    public String authorUsername;
    public String authorEmail;
    public String authorImageUrl;
    public String authorCoverUrl;

    /**
     * Returns the boxed postId itself, so an unset id yields null, not zero.
     */
    public Serializable getId() {
        return postId;
    }
}
