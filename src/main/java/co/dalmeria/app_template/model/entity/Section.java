/*
 * Carries a section's name and url through an Android Parcel; writeToParcel writes the two strings
 * and the private constructor behind CREATOR reads them back in the same order.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A side-menu section that opens its url.
 */
public class Section implements Parcelable {
    public String name;
    public String url;

    public Section() {
    }

    /**
     * Swapping these two reads would put the url in name and the name in url, since both are
     * strings.
     */
    private Section(Parcel in) {
        this.name = in.readString();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel source) {
            return new Section(source);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };
}
