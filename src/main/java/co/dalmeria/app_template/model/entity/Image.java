/*
 * Three sized URLs for one picture, made parcelable: the strings are written small, medium, large
 * and read back in that order by the private constructor that CREATOR calls. Category,
 * Notification and Now carry it nested through writeParcelable.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    public String smallUrl;
    public String mediumUrl;
    public String largeUrl;

    public Image() {
    }

    private Image(Parcel in) {
        this.smallUrl = in.readString();
        this.mediumUrl = in.readString();
        this.largeUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.smallUrl);
        dest.writeString(this.mediumUrl);
        dest.writeString(this.largeUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
