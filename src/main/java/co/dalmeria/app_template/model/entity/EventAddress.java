/*
 * An event location that Android can parcel. writeToParcel writes address, name, image, latitude
 * and longitude in that order, and the private constructor, reached through CREATOR, reads them
 * back in the same order. A change to one side must be mirrored in the other, or later fields are
 * read from the wrong bytes.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A latitude and longitude of 0 mean the address has no position.
 */
public class EventAddress implements Parcelable {
    public String address;
    public String name;
    public String image;
    /**
     * Doubles round-trip exactly, so a 0 position is still 0 after parcelling.
     */
    public double latitude;
    public double longitude;

    public EventAddress() {
    }

    private EventAddress(Parcel in) {
        this.address = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EventAddress> CREATOR = new Creator<EventAddress>() {
        @Override
        public EventAddress createFromParcel(Parcel source) {
            return new EventAddress(source);
        }

        @Override
        public EventAddress[] newArray(int size) {
            return new EventAddress[size];
        }
    };
}
