/*
 * Holds the three strings flag, hashCreditCard and mask of one card entry, each filled by Gson
 * from the JSON key of the same name. The strings cross a Parcel in that fixed order.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditCardContent implements Parcelable {

    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("hashCreditCard")
    @Expose
    private String hashCreditCard;
    @SerializedName("mask")
    @Expose
    private String mask;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CreditCardContent() {
    }


    public static final Creator<CreditCardContent> CREATOR = new Creator<CreditCardContent>() {
        @Override
        public CreditCardContent createFromParcel(Parcel in) {
            return new CreditCardContent(in);
        }

        @Override
        public CreditCardContent[] newArray(int size) {
            return new CreditCardContent[size];
        }
    };

    /**
     * Package-private, so only CREATOR and classes in this package rebuild from a Parcel. The
     * reads mirror writeToParcel field by field, and writeValue's type tag lets a null string come
     * back as null.
     */
    CreditCardContent(Parcel in) {
        flag = (String) in.readValue(Object.class.getClassLoader());
        hashCreditCard = (String) in.readValue(Object.class.getClassLoader());
        mask = (String) in.readValue(Object.class.getClassLoader());
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getHashCreditCard() {
        return hashCreditCard;
    }

    public void setHashCreditCard(String hashCreditCard) {
        this.hashCreditCard = hashCreditCard;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing with writeValue rather than writeString adds a type tag per field. The constructor's
     * readValue calls depend on that tag, so both sides must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(flag);
        dest.writeValue(hashCreditCard);
        dest.writeValue(mask);
    }
}
