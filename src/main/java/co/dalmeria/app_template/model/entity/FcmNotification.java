/*
 * Holds the data of one push notification (its texts, type, the entity it points to and the
 * stations involved) and moves it through an Android Parcel. writeToParcel and the private
 * constructor use the same field order. CREATOR builds instances from a Parcel through that
 * constructor.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FcmNotification implements Parcelable {

    public int id;
    public String hash;

    public String title;

    public String body;

    public String imageUrl;

    public String type;

    public String entityType;

    public int entityId;
    public int stationId;
    public int displayStation;
    public int[] stationIds;


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.hash);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.imageUrl);
        dest.writeString(this.type);
        dest.writeString(this.entityType);
        dest.writeInt(this.entityId);
        dest.writeInt(this.stationId);
        dest.writeInt(this.displayStation);
        // writeIntArray records the length before the values and marks a null array, so
        // createIntArray in the constructor returns either null or an array of the same length
        // with the same values.
        dest.writeIntArray(this.stationIds);
    }

    public FcmNotification() {
    }

    private FcmNotification(Parcel in) {
        this.id = in.readInt();
        this.hash = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.imageUrl = in.readString();
        this.type = in.readString();
        this.entityType = in.readString();
        // The int ids are plain primitives with no null marker, so an id that was never set goes
        // out as 0 and comes back as 0.
        this.entityId = in.readInt();
        this.stationId = in.readInt();
        this.displayStation = in.readInt();
        this.stationIds = in.createIntArray();
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FcmNotification> CREATOR = new Parcelable.Creator<FcmNotification>() {
        public FcmNotification createFromParcel(Parcel source) {
            return new FcmNotification(source);
        }

        public FcmNotification[] newArray(int size) {
            return new FcmNotification[size];
        }
    };
}
