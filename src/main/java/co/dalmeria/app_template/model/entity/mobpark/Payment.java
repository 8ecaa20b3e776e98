/*
 * Holds one payment record as Gson fills it from JSON, with each field bound to the key in its
 * SerializedName annotation, and lets the record travel in an Android Parcel. Without setters, the
 * fields are filled only by Gson's reflection or by the Parcel constructor that CREATOR calls; the
 * getters return them unchanged.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One paid ticket of the payment history, kept as the server's strings.
 */
public class Payment implements Parcelable {

    /**
     * Expose matters only to a Gson built with excludeFieldsWithoutExposeAnnotation; a plain Gson
     * reads every field anyway.
     */
    @SerializedName("payDate")
    @Expose
    private String payDate;
    @SerializedName("payedValue")
    @Expose
    private String payedValue;
    @SerializedName("ticketID")
    @Expose
    private String ticketID;
    @SerializedName("dateTimeEntry")
    @Expose
    private String dateTimeEntry;
    @SerializedName("stay")
    @Expose
    private String stay;
    @SerializedName("serialNumberRps")
    @Expose
    private String serialNumberRps;
    @SerializedName("serialRps")
    @Expose
    private String serialRps;
    @SerializedName("readID")
    @Expose
    private String readID;

    public Payment() {
    }

    /**
     * Each value is read with readValue, which follows the type tag writeValue stored, so a null
     * string survives the round trip; the eight reads must follow the order of writeToParcel.
     */
    protected Payment(Parcel in) {
        this.payDate = (String) in.readValue(String.class.getClassLoader());
        this.payedValue = (String) in.readValue(String.class.getClassLoader());
        this.ticketID = (String) in.readValue(String.class.getClassLoader());
        this.dateTimeEntry = (String) in.readValue(String.class.getClassLoader());
        this.stay = (String) in.readValue(String.class.getClassLoader());
        this.serialNumberRps = (String) in.readValue(String.class.getClassLoader());
        this.serialRps = (String) in.readValue(String.class.getClassLoader());
        this.readID = (String) in.readValue(String.class.getClassLoader());
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayedValue() {
        return payedValue;
    }

    public String getTicketID() {
        return ticketID;
    }

    public String getDateTimeEntry() {
        return dateTimeEntry;
    }

    public String getStay() {
        return stay;
    }

    public String getSerialNumberRps() {
        return serialNumberRps;
    }

    public String getSerialRps() {
        return serialRps;
    }

    public String getReadID() {
        return readID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each string and writes null as its own tag, so the
        // constructor must use readValue rather than readString.
        dest.writeValue(payDate);
        dest.writeValue(payedValue);
        dest.writeValue(ticketID);
        dest.writeValue(dateTimeEntry);
        dest.writeValue(stay);
        dest.writeValue(serialNumberRps);
        dest.writeValue(serialRps);
        dest.writeValue(readID);
    }

    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            return new Payment(in);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
}
