/*
 * Holds one coupon, with its owner, redemption state and dates, and moves it through an Android
 * Parcel. The package-private Parcel constructor reads back exactly what writeToParcel writes,
 * field by field in the same order, and CREATOR calls that constructor. Nullable values get
 * explicit markers so that null survives the trip.
 */
package co.dalmeria.app_template.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Coupon implements Parcelable{
    public int id;
    public String title;
    public String body;
    public String imageUrl;
    public Classified owner;
    public Boolean redeemed;
    public Date useDate;
    public Date expirationDate;
    public String slug;
    public Integer stationId;
    public String userName;
    public int discountAmount;
    public Coupon() {
    }

    Coupon(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.body = in.readString();
        this.imageUrl = in.readString();
        this.owner = in.readParcelable(Classified.class.getClassLoader());
        byte redeemedB = in.readByte();
        // Byte 0 restores null, 1 restores true and any other value restores false, which matches
        // the 0/1/2 code written in writeToParcel.
        this.redeemed = redeemedB == 0 ? null : redeemedB == 1;
        long tmpUseDate = in.readLong();
        this.useDate = tmpUseDate == -1 ? null : new Date(tmpUseDate);
        long tmpExpirationDate = in.readLong();
        this.expirationDate = tmpExpirationDate != -1 ? new Date(tmpExpirationDate) : null;
        this.slug = in.readString();
        // readValue returns the boxed Integer, or null, as written by writeValue, so a missing
        // station id stays null instead of becoming 0.
        this.stationId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userName = in.readString();
        this.discountAmount = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.imageUrl);
        dest.writeParcelable(this.owner, flags);
        // The Boolean is stored in three states: null as 0, true as 1 and false as 2. For example,
        // redeemed = false writes 2.
        dest.writeByte((byte) (this.redeemed == null ? 0 : this.redeemed ? 1 : 2));
        // Both dates use -1 to stand for null, and the constructor checks for it before building a
        // Date.
        dest.writeLong(this.useDate != null ? this.useDate.getTime() : -1);
        dest.writeLong(this.expirationDate != null ? this.expirationDate.getTime() : -1);
        dest.writeString(this.slug);
        dest.writeValue(this.stationId);
        dest.writeString(this.userName);
        dest.writeInt(this.discountAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
