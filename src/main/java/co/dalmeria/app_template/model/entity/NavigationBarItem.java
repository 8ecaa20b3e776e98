/*
 * Holds one navigation bar entry, a title and its type, and moves it through an Android Parcel,
 * storing the type as a string.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NavigationBarItem implements Parcelable {
    public String title;
    public NavigationBarItemType type;

    public NavigationBarItem() {
    }

    private NavigationBarItem(Parcel in) {
        this.title = in.readString();
        // the type is written by its toString(), which equals the constant name
        String typeName = in.readString();
        // A null type is written as a null string and restored as null. A name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        this.type = typeName == null ? null : NavigationBarItemType.valueOf(typeName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The null check is needed because calling toString on a null type would throw
        // NullPointerException.
        dest.writeString(this.type != null ? this.type.toString() : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NavigationBarItem> CREATOR = new Creator<NavigationBarItem>() {
        @Override
        public NavigationBarItem createFromParcel(Parcel source) {
            return new NavigationBarItem(source);
        }

        @Override
        public NavigationBarItem[] newArray(int size) {
            return new NavigationBarItem[size];
        }
    };
}
