/*
 * A category record that Android components can pass as a Parcel. writeToParcel writes the five
 * fields in a fixed order, and the private constructor, called through CREATOR, reads them back in
 * that same order. Any added field must go into both at the same position.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {
    public int id;
    public String name;
    public String description;
    public int color;
    public Image image;

    public Category() {
    }

    private Category(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.color = in.readInt();
        // The nested Image is read with Image's class loader so its CREATOR can be found; a null
        // image round-trips as null.
        this.image = in.readParcelable(Image.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.color);
        dest.writeParcelable(this.image, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
