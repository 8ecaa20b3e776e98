/*
 * Each constructor sets one field and leaves the other null, so receivers test which of post or
 * comment is present.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.entity.Post;

public class CommentPostEvent {

    public final Post post;
    public final Comment comment;

    public CommentPostEvent(Post post) {
        this.post = post;
        this.comment = null;
    }

    public CommentPostEvent(Comment comment) {
        this.post = null;
        this.comment = comment;
    }
}
