/*
 * Holds one comment with its author, a parent id and a list of replies, and copies it into an
 * Android Parcel and back out. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order, because a Parcel carries no field names. CREATOR is the only way code
 * outside the class reaches that constructor.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class Comment implements Parcelable {
    public int id;
    public int stationId;
    public String body;
    public Date date;
    public User user;
    public int parentId;

    public List<Comment> replies;

    public Comment() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.stationId);
        dest.writeString(this.body);
        // A null date is written as -1, and the constructor turns -1 back into null, so the field
        // stays null across the parcel.
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.parentId);
        // Replies are written as a typed list of Comments, so a reply tree is written recursively,
        // with each reply running this same method.
        dest.writeTypedList(this.replies);
    }

    private Comment(Parcel in) {
        this.id = in.readInt();
        this.stationId = in.readInt();
        this.body = in.readString();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.user = in.readParcelable(User.class.getClassLoader());
        this.parentId = in.readInt();
        this.replies = in.createTypedArrayList(Comment.CREATOR);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
