/*
 * Holds a reply's error flag and code as Gson reads them, and carries them through an Android
 * Parcel in the order error, then code.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status of a MobPark reply: the error flag and the message code shown to the user.
 */
public class ResponseData implements Parcelable {

    /**
     * Boxed, so a missing key stays null rather than false or 0, and readValue and writeValue
     * preserve that null across a Parcel.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("codeError")
    @Expose
    private Integer codeError;

    public ResponseData() {
    }

    /**
     * The casts match the types writeValue tagged; a parcel written in another order would fail
     * here with ClassCastException.
     */
    protected ResponseData(Parcel in) {
        this.error = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.codeError = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Boolean getError() {
        return error;
    }

    public Integer getCodeError() {
        return codeError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(error);
        dest.writeValue(codeError);
    }

    public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
        @Override
        public ResponseData createFromParcel(Parcel in) {
            return new ResponseData(in);
        }

        @Override
        public ResponseData[] newArray(int size) {
            return new ResponseData[size];
        }
    };
}
