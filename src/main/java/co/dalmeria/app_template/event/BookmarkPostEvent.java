/*
 * Pairs a Post with a bookmarked flag in two final public fields.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Post;

public class BookmarkPostEvent {

    public final Post post;
    public final boolean isBookmarked;

    public BookmarkPostEvent(Post post, boolean isBookmarked) {
        this.post = post;
        this.isBookmarked = isBookmarked;
    }
}
