/*
 * Holds a user's profile (ids, names, e-mail, bio, two images, follower counts and a
 * password-renewal flag) and flattens it into an Android Parcel and back. The private Parcel
 * constructor reads in exactly the order writeToParcel writes, and CREATOR exposes it to the
 * platform.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An empty username or "wordrails" marks the anonymous user.
 */
public class User implements Parcelable {
    public int id;
    public int stationId;
    public String name;
    public String username;
    public String email;
    public String bio;
    public Image profileImage;
    public Image coverImage;
    public int followersCount;
    public int followingCount;
    public boolean renewPassword;

    public User() {
    }

    private User(Parcel in) {
        this.id = in.readInt();
        this.stationId = in.readInt();
        this.name = in.readString();
        this.username = in.readString();
        this.email = in.readString();
        this.bio = in.readString();
        // The two images are nested Parcelables read with Image's class loader; a null image is
        // written as null and comes back null.
        this.profileImage = in.readParcelable(Image.class.getClassLoader());
        this.coverImage = in.readParcelable(Image.class.getClassLoader());
        this.followersCount = in.readInt();
        this.followingCount = in.readInt();
        // renewPassword travels as one byte, 1 for true and 0 for false.
        this.renewPassword = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the constructor; adding a field means appending it in both
        // places.
        dest.writeInt(this.id);
        dest.writeInt(this.stationId);
        dest.writeString(this.name);
        dest.writeString(this.username);
        dest.writeString(this.email);
        dest.writeString(this.bio);
        dest.writeParcelable(this.profileImage, flags);
        dest.writeParcelable(this.coverImage, flags);
        dest.writeInt(this.followersCount);
        dest.writeInt(this.followingCount);
        dest.writeByte((byte) (this.renewPassword ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
