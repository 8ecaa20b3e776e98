/*
 * A post body with its featured image and author, parcelled by writing the string and then the two
 * nested objects, and read back in that order by the private constructor that CREATOR calls. Each
 * nested object is read with its own class's loader, and a null one round-trips as null.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Now implements Parcelable {
    public String body;
    public Image featuredImage;
    public User user;

    public Now() {
    }

    private Now(Parcel in) {
        this.body = in.readString();
        this.featuredImage = in.readParcelable(Image.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.body);
        dest.writeParcelable(this.featuredImage, flags);
        dest.writeParcelable(this.user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Now> CREATOR = new Creator<Now>() {
        @Override
        public Now createFromParcel(Parcel source) {
            return new Now(source);
        }

        @Override
        public Now[] newArray(int size) {
            return new Now[size];
        }
    };
}
