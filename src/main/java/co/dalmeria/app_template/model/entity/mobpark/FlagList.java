/*
 * Describes one entry of CreditCardFlagList with three strings, codeFlag, descriptionFlag and
 * urlImage, each named by its JSON key. Gson fills it through the no-argument constructor. The
 * Parcel constructor and writeToParcel carry the three strings in that fixed order.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlagList implements Parcelable {

    @SerializedName("codeFlag")
    @Expose
    private String codeFlag;
    @SerializedName("descriptionFlag")
    @Expose
    private String descriptionFlag;
    /**
     * Held as the raw string from the reply; nothing here checks its form.
     */
    @SerializedName("urlImage")
    @Expose
    private String urlImage;

    /**
     * No args constructor for use in serialization
     * 
     */
    public FlagList() {
    }

    public static final Creator<FlagList> CREATOR = new Creator<FlagList>() {
        @Override
        public FlagList createFromParcel(Parcel in) {
            return new FlagList(in);
        }

        @Override
        public FlagList[] newArray(int size) {
            return new FlagList[size];
        }
    };

    /**
     * readValue returns null for a field written as null, so any of the three strings may be null
     * after unparceling, just as after Gson parsing. Swapping two reads would exchange values
     * without any cast error, because all three are strings.
     */
    FlagList(Parcel in) {
        codeFlag = (String) in.readValue(String.class.getClassLoader());
        descriptionFlag = (String) in.readValue(String.class.getClassLoader());
        urlImage = (String) in.readValue(String.class.getClassLoader());
    }
    public String getCodeFlag() {
        return codeFlag;
    }

    public void setCodeFlag(String codeFlag) {
        this.codeFlag = codeFlag;
    }

    public String getDescriptionFlag() {
        return descriptionFlag;
    }

    public void setDescriptionFlag(String descriptionFlag) {
        this.descriptionFlag = descriptionFlag;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(codeFlag);
        dest.writeValue(descriptionFlag);
        dest.writeValue(urlImage);
    }
}
