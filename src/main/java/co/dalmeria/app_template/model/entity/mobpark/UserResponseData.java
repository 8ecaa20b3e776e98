/*
 * Holds the error flag, error code and the two tokens of an account reply as Gson reads them, and
 * carries all four through an Android Parcel in that same order.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status of a login, renewal or sign-up reply, with the user and refresh tokens it grants.
 */
public class UserResponseData implements Parcelable {

    /**
     * Boxed, so an absent flag stays null; MobParkRepository saves the tokens only when this is
     * exactly Boolean.FALSE, so null counts as failure.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("codeError")
    @Expose
    private Integer codeError;
    @SerializedName("userToken")
    @Expose
    private String userToken;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;

    public UserResponseData() {
    }

    /**
     * readValue follows the type tags that writeValue stored, so null tokens come back as null;
     * the reads must stay in writeToParcel's order.
     */
    protected UserResponseData(Parcel in) {
        this.error = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.codeError = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userToken = (String) in.readValue(String.class.getClassLoader());
        this.refreshToken = (String) in.readValue(String.class.getClassLoader());
    }

    public Boolean getError() {
        return error;
    }

    public Integer getCodeError() {
        return codeError;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The tokens are written as they are, so a parcel of this object carries them too.
        dest.writeValue(error);
        dest.writeValue(codeError);
        dest.writeValue(userToken);
        dest.writeValue(refreshToken);
    }

    public static final Creator<UserResponseData> CREATOR = new Creator<UserResponseData>() {
        @Override
        public UserResponseData createFromParcel(Parcel in) {
            return new UserResponseData(in);
        }

        @Override
        public UserResponseData[] newArray(int size) {
            return new UserResponseData[size];
        }
    };
}
