/*
 * Carries a menu section's title through an Android Parcel: writeToParcel writes the single
 * string, and the private Parcel constructor, reached through CREATOR, reads it back.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RightMenuSection implements Parcelable {
    public String title;

    public RightMenuSection() {
    }

    private RightMenuSection(Parcel in) {
        // A null title is written and read back as null.
        this.title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RightMenuSection> CREATOR = new Creator<RightMenuSection>() {
        @Override
        public RightMenuSection createFromParcel(Parcel source) {
            return new RightMenuSection(source);
        }

        @Override
        public RightMenuSection[] newArray(int size) {
            return new RightMenuSection[size];
        }
    };
}
