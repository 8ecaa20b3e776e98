/*
 * An event date and time that Android can parcel. Fields go out in writeToParcel and come back in
 * the private constructor, reached through CREATOR, in the same order. seconds is the one optional
 * field, so it travels as a presence byte, followed by the int only when present.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * date is "yyyy-MM-dd"; hour and minutes are on a 12-hour clock with amPm.
 */
public class EventDate implements Parcelable {
    public int hour;
    public int minutes;
    public Integer seconds;
    public String amPm;
    public String date;

    public EventDate() {
    }

    private EventDate(Parcel in) {
        this.hour = in.readInt();
        this.minutes = in.readInt();
        // A byte of 0 means null, and anything else means an int follows: seconds 30 is written as
        // 1 then 30, and null as a lone 0.
        this.seconds = in.readByte() == 0 ? null : in.readInt();
        this.amPm = in.readString();
        this.date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hour);
        dest.writeInt(this.minutes);
        if (this.seconds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.seconds);
        }
        dest.writeString(this.amPm);
        dest.writeString(this.date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventDate> CREATOR = new Creator<EventDate>() {
        @Override
        public EventDate createFromParcel(Parcel source) {
            return new EventDate(source);
        }

        @Override
        public EventDate[] newArray(int size) {
            return new EventDate[size];
        }
    };
}
