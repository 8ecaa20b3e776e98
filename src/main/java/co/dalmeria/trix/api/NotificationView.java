/*
 * Serializable notification with a title, a message, a random hash and a test flag, linked to a
 * post when built through of. That factory turns a PostView into a post-added notification: it
 * copies the post title into the title, the message and postTitle, and stores the post id and a
 * snippet of the body.
 */
package co.dalmeria.trix.api;

import co.dalmeria.trix.domain.NotificationType;
import co.dalmeria.trix.util.StringUtil;

import java.io.Serializable;

public class NotificationView implements Serializable {

  private static final long serialVersionUID = -8515832598761372174L;

  public int id;
  public PostView post;
  public int postId;
  public String postSnippet;
  public String postTitle;
  public String type;
  public boolean test = false;
  public String title;
  public String message;
  public String hash;

  /**
   * Leaves test false and every other field at its default; it is protected, so only subclasses
   * and this package can call it.
   */
  protected NotificationView() {
  }

  public NotificationView(String title, String message, String hash, boolean test) {
    this.title = title;
    this.message = message;
    this.hash = hash;
    this.test = test;
  }

  public static NotificationView of(PostView post) {

    // A fresh ten-character random string from StringUtil serves as the hash.
    String hash = StringUtil.generateRandomString(10, "Aa#");

    NotificationView notification = new NotificationView(post.title, post.title, hash, false);
    notification.type = NotificationType.POST_ADDED.toString();
    notification.post = post;
    // The id is cast to Integer and unboxed into an int, so getId must return a non-null Integer.
    notification.postId = (Integer) post.getId();
    notification.postTitle = post.title;
    // The snippet is derived from the post body, while postTitle repeats the title.
    notification.postSnippet = StringUtil.simpleSnippet(post.body);

    return notification;
  }
}
