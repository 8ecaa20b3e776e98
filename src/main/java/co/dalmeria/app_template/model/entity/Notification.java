/*
 * A notification record that Android can parcel. writeToParcel and the private constructor,
 * reached through CREATOR, walk the same nine fields in the same order. Values that may be absent
 * use -1 as a sentinel: the date travels as epoch milliseconds, and the filter type as its
 * constant's ordinal.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import co.dalmeria.app_template.model.filter.NotificationFilter;

import java.util.Date;

public class Notification implements Parcelable {
    public int id;
    public String hash;
    public String title;
    public String body;
    public Date date;
    public int stationId;
    public int entityId;
    public Image image;
    public NotificationFilter entityType;

    public Notification() {
    }

    private Notification(Parcel in) {
        this.id = in.readInt();
        this.hash = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        long tmpDate = in.readLong();
        // A written date of 1000 reads back as new Date(1000), while -1 gives null.
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.stationId = in.readInt();
        this.entityId = in.readInt();
        this.image = in.readParcelable(Image.class.getClassLoader());
        // -1 stands for a null type; any other value is the constant's ordinal.
        int type = in.readInt();
        this.entityType = type == -1 ? null : NotificationFilter.values()[type];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.hash);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeInt(this.stationId);
        dest.writeInt(this.entityId);
        dest.writeParcelable(this.image, flags);
        // Ordinal-based, so reordering or inserting NotificationFilter constants changes which
        // type an already written parcel reads back.
        dest.writeInt(this.entityType == null ? -1 : this.entityType.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
