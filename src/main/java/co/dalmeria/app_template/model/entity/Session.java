/*
 * Carries one session's room, dubbing flag, date, hour text and observation through an Android
 * Parcel. writeToParcel writes them and the private constructor that CREATOR calls reads them back
 * in the same order.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One movie session; hour is the session time as "HH:mm".
 */
public class Session implements Parcelable {
    public String room;
    public boolean dubbed;
    public Date date;
    public String hour;
    public String observation;

    public Session() {
    }

    private Session(Parcel in) {
        this.room = in.readString();
        this.dubbed = in.readByte() != 0;
        // The date is epoch milliseconds, or -1 when absent, which the constructor turns back into
        // null.
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.hour = in.readString();
        this.observation = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.room);
        // The dubbed flag is one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.dubbed ? 1 : 0));
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.hour);
        dest.writeString(this.observation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Session> CREATOR = new Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel source) {
            return new Session(source);
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
}
