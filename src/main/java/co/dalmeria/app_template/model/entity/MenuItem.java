/*
 * Parcels a side-menu tree. writeToParcel and the private constructor handle the same ten fields
 * in the same order, and CREATOR builds each item, children included. The two private helpers give
 * each nullable Integer its presence byte, and the enum travels as its constant name. Because
 * children is written as a typed list, the whole subtree goes inside its root's parcel.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A side-menu entry with its sub-entries. Nullable Integers are parcelled as a presence byte
 * followed by the int when present.
 */
public class MenuItem implements Parcelable {
    public Integer id;
    public String title;
    public Integer postId;
    public MenuObjectType object;
    public Integer parent;
    public String icon;
    public String url;
    public String slug;
    public List<MenuItem> children;
    public Integer stationId;

    public MenuItem() {
    }

    private MenuItem(Parcel in) {
        this.id = readInteger(in);
        this.title = in.readString();
        this.postId = readInteger(in);
        String type = in.readString();
        // A null name stands for a null type; a name that is not a constant of the enum makes
        // valueOf throw.
        this.object = type == null ? null : MenuObjectType.valueOf(type);
        this.parent = readInteger(in);
        this.icon = in.readString();
        this.url = in.readString();
        this.slug = in.readString();
        // createTypedArrayList calls CREATOR for each child, so reading recurses down the tree.
        this.children = in.createTypedArrayList(MenuItem.CREATOR);
        this.stationId = readInteger(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeInteger(dest, this.id);
        dest.writeString(this.title);
        writeInteger(dest, this.postId);
        // Sent by name rather than by ordinal, so reordering the enum's constants does not change
        // what is read back.
        dest.writeString(this.object == null ? null : this.object.name());
        writeInteger(dest, this.parent);
        dest.writeString(this.icon);
        dest.writeString(this.url);
        dest.writeString(this.slug);
        dest.writeTypedList(this.children);
        writeInteger(dest, this.stationId);
    }

    private static Integer readInteger(Parcel in) {
        // Must mirror writeInteger: 0 means null, and any other byte means an int follows.
        return in.readByte() == 0 ? null : in.readInt();
    }

    private static void writeInteger(Parcel dest, Integer value) {
        if (value == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel source) {
            return new MenuItem(source);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };
}
