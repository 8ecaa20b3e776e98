/*
 * Wraps the single UserResponseData object of an authentication reply so Gson can fill it from the
 * "UserResponseData" key and Android can pass it between components as a Parcel. With no setter,
 * the field is set only by Gson or by the Parcel constructor, which reads back the one value
 * writeToParcel writes.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthUserData implements Parcelable {

    @SerializedName("UserResponseData")
    @Expose
    private UserResponseData userResponseData;
    /**
     * Rebuilds instances from a Parcel written by writeToParcel; newArray only allocates, leaving
     * every slot null.
     */
    public final static Parcelable.Creator<AuthUserData> CREATOR = new Creator<AuthUserData>() {

        @SuppressWarnings({
                "unchecked"
        })
        public AuthUserData createFromParcel(Parcel in) {
            return new AuthUserData(in);
        }

        public AuthUserData[] newArray(int size) {
            return (new AuthUserData[size]);
        }

    };

    protected AuthUserData(Parcel in) {
        this.userResponseData = ((UserResponseData) in.readValue((UserResponseData.class.getClassLoader())));
    }

    public AuthUserData() {
    }

    /**
     * @return The userResponseData
     */
    public UserResponseData getUserResponseData() {
        return userResponseData;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userResponseData);
    }

}
