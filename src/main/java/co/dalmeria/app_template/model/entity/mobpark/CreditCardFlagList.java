/*
 * Holds the list of FlagList entries together with the shared ResponseData status. Gson fills both
 * from the "FlagList" and "ResponseData" keys. For Parcel transport the list is written first and
 * the status second, and the constructor reads them back in that same order.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCardFlagList implements Parcelable {

    @SerializedName("FlagList")
    @Expose
    private List<FlagList> flagList = null;
    @SerializedName("ResponseData")
    @Expose
    private ResponseData responseData;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CreditCardFlagList() {
    }

    @SuppressWarnings("unchecked")
    protected CreditCardFlagList(Parcel in) {
        // Returns null when a null list was written
        flagList = in.readArrayList(FlagList.class.getClassLoader());
        responseData = (ResponseData) in.readValue(ResponseData.class.getClassLoader());
    }

    public List<FlagList> getFlagList() {
        return flagList;
    }

    public void setFlagList(List<FlagList> flagList) {
        this.flagList = flagList;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditCardFlagList> CREATOR = new Creator<CreditCardFlagList>() {
        @Override
        public CreditCardFlagList createFromParcel(Parcel in) {
            return new CreditCardFlagList(in);
        }

        @Override
        public CreditCardFlagList[] newArray(int size) {
            return new CreditCardFlagList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Each FlagList element is written with its class name and rebuilt on reading through
        // FlagList.CREATOR.
        dest.writeList(flagList);
        dest.writeValue(responseData);
    }
}
