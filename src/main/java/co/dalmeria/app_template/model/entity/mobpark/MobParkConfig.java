/*
 * Wraps the MobPark settings under the JSON key "mobpark" so a whole configuration reply can be
 * parsed by Gson and passed as one Parcelable.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobParkConfig implements Parcelable {

    @SerializedName("mobpark")
    @Expose
    private MobPark mobpark;

    /**
     * No args constructor for use in serialization
     * 
     */
    public MobParkConfig() {
    }

    /**
     * Private, so CREATOR is the only way to rebuild from a Parcel. readValue uses MobPark's class
     * loader to find its CREATOR and returns null if null was written.
     */
    private MobParkConfig(Parcel in) {
        mobpark = (MobPark) in.readValue(MobPark.class.getClassLoader());
    }

    public MobPark getMobpark() {
        return mobpark;
    }

    public void setMobpark(MobPark mobpark) {
        this.mobpark = mobpark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MobParkConfig> CREATOR = new Creator<MobParkConfig>() {
        @Override
        public MobParkConfig createFromParcel(Parcel in) {
            return new MobParkConfig(in);
        }

        @Override
        public MobParkConfig[] newArray(int size) {
            return new MobParkConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(mobpark);
    }
}
