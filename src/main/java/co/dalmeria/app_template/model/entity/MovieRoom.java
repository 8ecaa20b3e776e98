/*
 * Holds one room's name and its list of sessions, and copies both through an Android Parcel. The
 * name goes first, then the sessions as a typed list rebuilt by Session.CREATOR. MovieDay carries
 * lists of these rooms.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MovieRoom implements Parcelable {
    public String name;

    public List<Session> sessions;

    public MovieRoom() {
    }

    private MovieRoom(Parcel in) {
        this.name = in.readString();
        this.sessions = in.createTypedArrayList(Session.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // A null sessions list is written as a marker and read back as null.
        dest.writeTypedList(this.sessions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MovieRoom> CREATOR = new Creator<MovieRoom>() {
        @Override
        public MovieRoom createFromParcel(Parcel source) {
            return new MovieRoom(source);
        }

        @Override
        public MovieRoom[] newArray(int size) {
            return new MovieRoom[size];
        }
    };
}
