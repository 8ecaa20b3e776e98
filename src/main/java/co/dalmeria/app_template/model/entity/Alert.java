/*
 * A post subtype that adds a date, an alert image, an author name and image, an optional site id
 * and a seen flag. It moves through a Parcel with its own layout and does not use BasePost's.
 * writeToParcel and the private Parcel constructor must keep the same field order, and CREATOR
 * hands each parcel to that constructor. Optional values are marked so they can be restored as
 * absent: the id and site id get a flag byte, and the date uses -1.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Alert extends BasePost implements Parcelable {

    public Date date;
    public Image alertImage;
    public String authorName;
    public Image authorImage;
    public Long siteId;
    public boolean seen;

    public Alert() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Title, videoUrl and commentCount
     * are not in this layout, so after a round trip they are null or 0.
     */
    private Alert(Parcel parcel) {
        byte hasValue = parcel.readByte();
        // A zero flag means no id was stored. An id of 0 is written that way, so it still comes
        // back as 0.
        if (hasValue == 0){
            this.id = 0;
        } else {
            this.id = parcel.readInt();
        }
        this.stationId = parcel.readInt();
        this.body = parcel.readString();
        this.alertImage = parcel.readParcelable(Image.class.getClassLoader());
        this.authorName = parcel.readString();
        this.authorImage = parcel.readParcelable(Image.class.getClassLoader());
        // A flag byte says whether a site id follows; flag 0 restores a null siteId.
        this.siteId = parcel.readByte() == 0 ? null : parcel.readLong();
        this.seen = parcel.readByte() != 0;
        long dateInMillis = parcel.readLong();
        // -1 stands for a null date, as written at the end of writeToParcel.
        date = dateInMillis == -1 ? null : new Date(dateInMillis);
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStation() {
        return stationId;
    }

    public void setStation(int station) {
        this.stationId = station;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setAlertImage(Image alertImage) {
        this.alertImage = alertImage;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public Image getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(Image authorImage) {
        this.authorImage = authorImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An id of 0 is written as a lone flag byte, so the reader skips readInt for it.
        if (this.id == 0) {
                dest.writeByte((byte) 0); //no id stored
            }else {
                dest.writeByte((byte) 1); //id follows
                dest.writeInt(this.id);
        }
        dest.writeInt(this.stationId);
        dest.writeString(this.body);
        dest.writeParcelable(this.alertImage, flags);
        dest.writeString(this.authorName);
        dest.writeParcelable(this.authorImage, flags);
        // The flag byte goes first and the long follows only when a site id exists, matching the
        // reader's conditional readLong.
        dest.writeByte(this.siteId == null ? (byte) 0 : (byte) 1);
        if (this.siteId != null) {
            dest.writeLong(this.siteId);
        }
        dest.writeByte(this.seen ? (byte) 1 : (byte) 0);
        // -1 marks a null date; the constructor maps it back to null.
        dest.writeLong(this.date != null? date.getTime() : -1);
    }

    public static final Parcelable.Creator<Alert> CREATOR =
            new Parcelable.Creator<Alert>() {
                @Override
                public Alert createFromParcel(Parcel source) {
                    return new Alert(source);
                }

                @Override
                public Alert[] newArray(int size) {
                    return new Alert[size];
                }
            };
}
