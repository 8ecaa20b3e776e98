/*
 * Holds one film with its listing data, flags and showings, and carries it through an Android
 * Parcel. Showings appear twice: as a flat list of sessions, and as days that hold rooms that hold
 * sessions. writeToParcel and the private constructor must walk the fields in the same order.
 * Nullable Integer ids carry a presence byte so that null is kept apart from 0.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Movie implements Parcelable {
    public Integer code;
    public int position;
    public Integer postId;
    public Integer blogId;
    public Integer siteId;
    public String title;
    public String synopsis;
    public String image;
    public String genrer;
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
    public boolean dub;
    public boolean sub;
    public boolean bookmarked;

    public List<Session> sessions;

    public List<MovieDay> sessionDays;

    public Movie() {
    }

    private Movie(Parcel in) {
        // Each nullable Integer is read as a flag byte and then, only when the flag is non-zero,
        // an int. For example, a 0 flag gives code = null, while a 1 followed by 42 gives code =
        // 42.
        if (in.readByte() == 0) {
            this.code = null;
        } else {
            this.code = in.readInt();
        }
        // position is a plain int with no flag, and it sits between the code entry and the postId
        // entry.
        this.position = in.readInt();
        if (in.readByte() == 0) {
            this.postId = null;
        } else {
            this.postId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.blogId = null;
        } else {
            this.blogId = in.readInt();
        }
        if (in.readByte() == 0) {
            this.siteId = null;
        } else {
            this.siteId = in.readInt();
        }
        this.title = in.readString();
        this.synopsis = in.readString();
        this.image = in.readString();
        this.genrer = in.readString();
        this.urlImage = in.readString();
        this.country = in.readString();
        this.age = in.readInt();
        this.url = in.readString();
        this.duration = in.readInt();
        this.actors = in.readString();
        this.directors = in.readString();
        this.trailer = in.readString();
        this.trailerDescription = in.readString();
        // The four booleans come as one byte each, and any non-zero byte reads as true.
        this.movie3d = in.readByte() != 0;
        this.dub = in.readByte() != 0;
        this.sub = in.readByte() != 0;
        this.bookmarked = in.readByte() != 0;
        // Each session list comes back as null if it was null when written, and as a new ArrayList
        // otherwise.
        this.sessions = in.createTypedArrayList(Session.CREATOR);
        this.sessionDays = in.createTypedArrayList(MovieDay.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null code writes only the byte 0, so the reader must not read an int after a 0 flag. A
        // set code writes 1 and then the value.
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.code);
        }
        dest.writeInt(this.position);
        if (postId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.postId);
        }
        if (blogId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.blogId);
        }
        if (siteId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.siteId);
        }
        dest.writeString(this.title);
        dest.writeString(this.synopsis);
        dest.writeString(this.image);
        dest.writeString(this.genrer);
        dest.writeString(this.urlImage);
        dest.writeString(this.country);
        dest.writeInt(this.age);
        dest.writeString(this.url);
        dest.writeInt(this.duration);
        dest.writeString(this.actors);
        dest.writeString(this.directors);
        dest.writeString(this.trailer);
        dest.writeString(this.trailerDescription);
        dest.writeByte((byte) (this.movie3d ? 1 : 0));
        dest.writeByte((byte) (this.dub ? 1 : 0));
        dest.writeByte((byte) (this.sub ? 1 : 0));
        dest.writeByte((byte) (this.bookmarked ? 1 : 0));
        // The flat sessions list is written before the day tree, which matches the constructor's
        // read order.
        dest.writeTypedList(this.sessions);
        dest.writeTypedList(this.sessionDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Movie> CREATOR = new Creator<Movie>() {
        @Override
        public Movie createFromParcel(Parcel source) {
            return new Movie(source);
        }

        @Override
        public Movie[] newArray(int size) {
            return new Movie[size];
        }
    };
}
