/*
 * Holds one schedule entry of an event (from, to, title and description, all strings) and copies
 * it to and from an Android Parcel. The four strings are written and read in the same fixed order,
 * and a null string comes back as null. Event carries lists of these entries through this class's
 * CREATOR.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EventSchedule implements Parcelable {
    public String from;
    public String to;
    public String title;
    public String description;

    public EventSchedule() {
    }

    private EventSchedule(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
        this.title = in.readString();
        this.description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventSchedule> CREATOR = new Creator<EventSchedule>() {
        @Override
        public EventSchedule createFromParcel(Parcel source) {
            return new EventSchedule(source);
        }

        @Override
        public EventSchedule[] newArray(int size) {
            return new EventSchedule[size];
        }
    };
}
