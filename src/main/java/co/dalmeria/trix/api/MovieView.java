/*
 * Flat read model for a movie and the sessions it lists, with every field public and set or read
 * directly with no checks. The primitive age and duration read zero and the boolean flags read
 * false when a payload omits them, while the boxed ids stay null.
 */
package co.dalmeria.trix.api;

import java.util.List;

public class MovieView {

    public Integer code;
    public Integer postId;
    public Integer siteId;
    public String title;
    public String sinopse;
    public String image;
    public String gender;
    public String urlImage;
    public String country;
    public int age;
    public String url;
    public int duration;
    public String actors;
    public String directors;
    public String trailer;
    public String trailerDescription;
    public boolean movie3d;
    public boolean dubbed;
    public boolean subtitled;
    public boolean bookmarked;
    public String sharedLink;
    /**
     * May be null when no sessions were supplied.
     */
    public List<SessionView> sessions;
}
