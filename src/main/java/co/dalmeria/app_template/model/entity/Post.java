/*
 * Holds one news post with its author, categories, images, flags and related posts, and flattens
 * the whole graph into an Android Parcel and back. writeToParcel first lets the superclass write
 * the inherited fields, then appends its own. The Parcel constructor reads both groups in that
 * same sequence, and CREATOR wraps it for the platform. Nested Image, User, Category and related
 * Post values travel through their own Parcelable code.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * Writes the BasePost fields in BasePost's order, then its own. Event extends this layout, so
 * Post(Parcel) stays package-private and writeToParcel overridable.
 */
public class Post extends BasePost implements Parcelable {
    public String hat;
    public String slug;
    public String snippet;
    public Date date;
    public String featuredImageCredits;
    public Image featuredImage;
    public User user;
    public List<Category> categories;
    public List<String> tags;
    public boolean sponsored;
    public int readTime;
    public int recommendCount;
    public PostCardType cardType;
    public boolean bookmarked;
    public boolean recommended;
    public boolean allowComments;
    public boolean allowShare;
    public int blogId;
    public int siteId;
    public boolean loadFromUrl;
    public String urlContent;
    public List<Post> relatedPosts;
    public int displayStationid;

    public Post() {
    }

    /**
     * The first six reads restore the inherited fields and must stay in step with what
     * super.writeToParcel writes; every later read pairs with one write below, in the same
     * position.
     */
    Post(Parcel in) {
        this.id = in.readInt();
        this.stationId = in.readInt();
        this.title = in.readString();
        this.body = in.readString();
        this.commentCount = in.readInt();
        this.videoUrl = in.readString();
        this.hat = in.readString();
        this.slug = in.readString();
        this.snippet = in.readString();
        // A date travels as epoch milliseconds, with -1 standing for no date, so a null date reads
        // back as null.
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.featuredImageCredits = in.readString();
        this.featuredImage = in.readParcelable(Image.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        this.categories = in.createTypedArrayList(Category.CREATOR);
        this.tags = in.createStringArrayList();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        this.sponsored = in.readByte() != 0;
        this.readTime = in.readInt();
        this.recommendCount = in.readInt();
        // The card type travels as its constant name; valueOf throws IllegalArgumentException if
        // the name no longer matches a PostCardType constant, e.g. after renaming LIST.
        String type = in.readString();
        this.cardType = type == null ? null : PostCardType.valueOf(type);
        this.bookmarked = in.readByte() != 0;
        this.recommended = in.readByte() != 0;
        this.allowComments = in.readByte() != 0;
        this.allowShare = in.readByte() != 0;
        this.blogId = in.readInt();
        this.siteId = in.readInt();
        this.loadFromUrl = in.readByte() != 0;
        this.urlContent = in.readString();
        // Related posts are rebuilt with Post.CREATOR, so each comes back as a plain Post, and a
        // null list written by writeTypedList reads back as null.
        this.relatedPosts = in.createTypedArrayList(Post.CREATOR);
        this.displayStationid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come before the post's own fields because the Parcel constructor reads the
        // inherited ones first.
        super.writeToParcel(dest, flags);
        dest.writeString(this.hat);
        dest.writeString(this.slug);
        dest.writeString(this.snippet);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.featuredImageCredits);
        dest.writeParcelable(this.featuredImage, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeTypedList(this.categories);
        dest.writeStringList(this.tags);
        dest.writeByte((byte) (this.sponsored ? 1 : 0));
        dest.writeInt(this.readTime);
        dest.writeInt(this.recommendCount);
        dest.writeString(this.cardType == null ? null : this.cardType.name());
        dest.writeByte((byte) (this.bookmarked ? 1 : 0));
        dest.writeByte((byte) (this.recommended ? 1 : 0));
        dest.writeByte((byte) (this.allowComments ? 1 : 0));
        dest.writeByte((byte) (this.allowShare ? 1 : 0));
        dest.writeInt(this.blogId);
        dest.writeInt(this.siteId);
        dest.writeByte((byte) (this.loadFromUrl ? 1 : 0));
        dest.writeString(this.urlContent);
        dest.writeTypedList(this.relatedPosts);
        dest.writeInt(this.displayStationid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };
}
