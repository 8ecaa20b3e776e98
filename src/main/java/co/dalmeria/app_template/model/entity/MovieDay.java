/*
 * Groups a film's showings for one day into rooms, each room with its own sessions, and moves the
 * group through an Android Parcel. The day string is written before the room list and read back in
 * that order. Rooms are nested Parcelables rebuilt by MovieRoom.CREATOR.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MovieDay implements Parcelable {
    public String day;

    public List<MovieRoom> rooms;

    public MovieDay() {
    }

    private MovieDay(Parcel in) {
        this.day = in.readString();
        this.rooms = in.createTypedArrayList(MovieRoom.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeTypedList(this.rooms);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MovieDay> CREATOR = new Creator<MovieDay>() {
        @Override
        public MovieDay createFromParcel(Parcel source) {
            return new MovieDay(source);
        }

        @Override
        public MovieDay[] newArray(int size) {
            return new MovieDay[size];
        }
    };
}
