/*
 * Carries an organizer's name, contact details and profile image as five plain strings that can
 * travel in an Android Parcel. writeToParcel and the private Parcel constructor handle the strings
 * in the same fixed order, and CREATOR is the hook the platform calls to rebuild an instance.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Organizer implements Parcelable {
    public String name;
    public String email;
    public String url;
    public String tel;
    public String profileImage;

    public Organizer() {
    }

    /**
     * Reads must mirror writeToParcel field for field; swapping two of them would silently put one
     * string into another's field.
     */
    private Organizer(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.url = in.readString();
        this.tel = in.readString();
        this.profileImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.url);
        dest.writeString(this.tel);
        dest.writeString(this.profileImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Organizer> CREATOR = new Creator<Organizer>() {
        @Override
        public Organizer createFromParcel(Parcel source) {
            return new Organizer(source);
        }

        @Override
        public Organizer[] newArray(int size) {
            return new Organizer[size];
        }
    };
}
