/*
 * Pairs a Post with a recommended flag in two final public fields.
 */
package co.dalmeria.app_template.event;

import co.dalmeria.app_template.model.entity.Post;

public class RecommendPostEvent {

    public final Post post;
    public final boolean isRecommended;

    public RecommendPostEvent(Post post, boolean isRecommended) {
        this.post = post;
        this.isRecommended = isRecommended;
    }
}
