/*
 * Holds two configuration strings, urlBase and supportPhoneNumber, which Gson fills from keys of
 * the same names and which sit inside MobParkConfig. Parcel transport writes and reads them in
 * that fixed order.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobPark implements Parcelable {

    @SerializedName("urlBase")
    @Expose
    private String urlBase;
    @SerializedName("supportPhoneNumber")
    @Expose
    private String supportPhoneNumber;

    /**
     * No args constructor for use in serialization
     * 
     */
    public MobPark() {
    }


    /**
     * The reads must mirror writeToParcel exactly. Swapping the two lines would silently exchange
     * the values, because both are strings and no cast would fail.
     */
    MobPark(Parcel in) {
        urlBase = (String) in.readValue(String.class.getClassLoader());
        supportPhoneNumber = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<MobPark> CREATOR = new Creator<MobPark>() {
        @Override
        public MobPark createFromParcel(Parcel in) {
            return new MobPark(in);
        }

        @Override
        public MobPark[] newArray(int size) {
            return new MobPark[size];
        }
    };

    public String getUrlBase() {
        return urlBase;
    }

    public void setUrlBase(String urlBase) {
        this.urlBase = urlBase;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public void setSupportPhoneNumber(String supportPhoneNumber) {
        this.supportPhoneNumber = supportPhoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each value carries a type tag, so a null field is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(urlBase);
        dest.writeValue(supportPhoneNumber);
    }
}
