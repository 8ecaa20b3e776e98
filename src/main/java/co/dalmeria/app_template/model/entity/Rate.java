/*
 * Holds a rating with its comment, author and nested replies, and flattens it into an Android
 * Parcel and back. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and replies recurse through the same CREATOR.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * A classified rating or a reply to one; replies carry the id of their rating in parentId.
 */
public class Rate implements Parcelable {
    public int id;
    public String comment;
    public Date date;
    public String userName;
    public String userImage;
    public Integer userId;
    public float rating;
    public Integer parentId;
    public List<Rate> replies;
    public User user;

    public Rate() {
    }

    /**
     * Sets only rating and comment; id, date, the user fields and replies keep their defaults.
     */
    public Rate(float rating, String comment) {
        this.rating = rating;
        this.comment = comment;
    }

    private Rate(Parcel in) {
        this.id = in.readInt();
        this.comment = in.readString();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.userName = in.readString();
        this.userImage = in.readString();
        // The nullable ids use a presence byte. For userId 42 the writer puts byte 1 then int 42,
        // and for null only byte 0, so the int is read only after a non-zero flag.
        this.userId = in.readByte() == 0 ? null : in.readInt();
        this.rating = in.readFloat();
        this.parentId = in.readByte() == 0 ? null : in.readInt();
        this.replies = in.createTypedArrayList(Rate.CREATOR);
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.comment);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.userName);
        dest.writeString(this.userImage);
        // The flag byte must precede the int so the reader knows whether an int follows.
        if (this.userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.userId);
        }
        dest.writeFloat(this.rating);
        if (this.parentId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.parentId);
        }
        dest.writeTypedList(this.replies);
        dest.writeParcelable(this.user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rate> CREATOR = new Creator<Rate>() {
        @Override
        public Rate createFromParcel(Parcel source) {
            return new Rate(source);
        }

        @Override
        public Rate[] newArray(int size) {
            return new Rate[size];
        }
    };
}
