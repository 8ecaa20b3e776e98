/*
 * Extends a post with event data (organizers, start and end, address, schedule and flags) and
 * carries it through an Android Parcel. Both directions hand the Parcel to the Post parent first,
 * so the parent's fields sit at the front and this class's fields follow. The read order in the
 * private constructor must match the write order in writeToParcel exactly. That order differs from
 * the field declaration order: organizers come before start and end.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Event extends Post implements Parcelable {
    public String excerpt;
    public String moreInfo;
    public String eventLink;
    public boolean showMap;
    public String cost;
    public String color;
    public EventDate start;
    public EventDate end;
    public EventAddress address;
    public boolean bookmarked;
    public List<EventSchedule> schedule;
    public List<Organizer> additionalOrganizers;
    public Organizer mainOrganizer;
    public boolean pastEvent;

    public Event() {
    }

    private Event(Parcel in) {
        // Must run first, because it consumes the parent's part of the Parcel and leaves the read
        // position at excerpt.
        super(in);
        this.excerpt = in.readString();
        this.moreInfo = in.readString();
        this.eventLink = in.readString();
        // Booleans travel as a single byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        this.showMap = in.readByte() != 0;
        this.cost = in.readString();
        this.color = in.readString();
        // Organizers are read here, ahead of start and end, because writeToParcel writes them at
        // this point.
        this.additionalOrganizers = in.createTypedArrayList(Organizer.CREATOR);
        this.mainOrganizer = in.readParcelable(Organizer.class.getClassLoader());
        this.start = in.readParcelable(EventDate.class.getClassLoader());
        this.end = in.readParcelable(EventDate.class.getClassLoader());
        this.address = in.readParcelable(EventAddress.class.getClassLoader());
        this.schedule = in.createTypedArrayList(EventSchedule.CREATOR);
        this.bookmarked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's fields first, so the constructor's super(in) finds them at the front
        // of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.excerpt);
        dest.writeString(this.moreInfo);
        dest.writeString(this.eventLink);
        dest.writeByte((byte) (this.showMap ? 1 : 0));
        dest.writeString(this.cost);
        dest.writeString(this.color);
        dest.writeTypedList(this.additionalOrganizers);
        dest.writeParcelable(this.mainOrganizer, flags);
        dest.writeParcelable(this.start, flags);
        dest.writeParcelable(this.end, flags);
        dest.writeParcelable(this.address, flags);
        dest.writeTypedList(this.schedule);
        dest.writeByte((byte) (this.bookmarked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
