/*
 * Holds a station's identity, settings flags, images, categories, map location and theme colours,
 * and flattens them into an Android Parcel and back. writeToParcel and the private Parcel
 * constructor go through all fields in one shared order, which CREATOR relies on when the platform
 * rebuilds a station. Identity in collections comes from equals and hashCode, which look at id
 * alone.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Equal by id, so a parcelled or cached copy matches the station in the followed list.
 */
public class Station implements Parcelable {
    public int id;
    public int perspectiveId;
    public String name;
    public String slug;
    public String email;
    public String postFooter;
    public int followersCount;
    public boolean allowComment;
    public boolean allowShare;
    public boolean allowClassifieds;
    public boolean hideHomeTab;
    public boolean privateStation;
    public boolean show;
    public boolean isFollowing;
    public Image logoImage;
    public Image coverImage;
    public List<Category> categories;
    public LatLng location;
    public int primaryColor;
    public int primaryColorDark;
    public int accentColor;
    public boolean isEditing;

    public Station() {
    }

    private Station(Parcel in) {
        this.id = in.readInt();
        this.perspectiveId = in.readInt();
        this.name = in.readString();
        this.slug = in.readString();
        this.email = in.readString();
        this.postFooter = in.readString();
        this.followersCount = in.readInt();
        // Each boolean is one byte, 1 for true and 0 for false; these seven flags must keep the
        // same order in both methods.
        this.allowComment = in.readByte() != 0;
        this.allowShare = in.readByte() != 0;
        this.allowClassifieds = in.readByte() != 0;
        this.hideHomeTab = in.readByte() != 0;
        this.privateStation = in.readByte() != 0;
        this.show = in.readByte() != 0;
        this.isFollowing = in.readByte() != 0;
        this.logoImage = in.readParcelable(Image.class.getClassLoader());
        this.coverImage = in.readParcelable(Image.class.getClassLoader());
        this.categories = in.createTypedArrayList(Category.CREATOR);
        // LatLng is a Play services Parcelable, so it is read with its own class loader; a null
        // location comes back null.
        this.location = in.readParcelable(LatLng.class.getClassLoader());
        this.primaryColor = in.readInt();
        this.primaryColorDark = in.readInt();
        this.accentColor = in.readInt();
        // isEditing is parcelled too, so its value survives a rebuild from a Parcel.
        this.isEditing = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.perspectiveId);
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeString(this.email);
        dest.writeString(this.postFooter);
        dest.writeInt(this.followersCount);
        dest.writeByte((byte) (this.allowComment ? 1 : 0));
        dest.writeByte((byte) (this.allowShare ? 1 : 0));
        dest.writeByte((byte) (this.allowClassifieds ? 1 : 0));
        dest.writeByte((byte) (this.hideHomeTab ? 1 : 0));
        dest.writeByte((byte) (this.privateStation ? 1 : 0));
        dest.writeByte((byte) (this.show ? 1 : 0));
        dest.writeByte((byte) (this.isFollowing ? 1 : 0));
        dest.writeParcelable(this.logoImage, flags);
        dest.writeParcelable(this.coverImage, flags);
        dest.writeTypedList(this.categories);
        dest.writeParcelable(this.location, flags);
        dest.writeInt(this.primaryColor);
        dest.writeInt(this.primaryColorDark);
        dest.writeInt(this.accentColor);
        dest.writeByte((byte) (this.isEditing ? 1 : 0));
    }

    /**
     * Only id is compared: two stations with id 7 but different names or follow states are equal,
     * and instanceof lets a subclass instance match too.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Station && ((Station) o).id == id;
    }

    /**
     * Returns id itself, e.g. id 7 hashes to 7, which keeps equal stations in the same hash bucket
     * as equals requires.
     */
    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Station> CREATOR = new Creator<Station>() {
        @Override
        public Station createFromParcel(Parcel source) {
            return new Station(source);
        }

        @Override
        public Station[] newArray(int size) {
            return new Station[size];
        }
    };
}
