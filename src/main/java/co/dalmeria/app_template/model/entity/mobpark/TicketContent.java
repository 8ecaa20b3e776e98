/*
 * Holds a ticket's debit value and its entry and limit times exactly as the JSON strings Gson
 * reads under the SerializedName keys, and carries the three strings through an Android Parcel.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A parking ticket as the server reports it; every value is display text.
 */
public class TicketContent implements Parcelable {

    @SerializedName("debitValue")
    @Expose
    private String debitValue;
    @SerializedName("dateTimeEntry")
    @Expose
    private String dateTimeEntry;
    @SerializedName("dateTimeLimit")
    @Expose
    private String dateTimeLimit;

    public TicketContent() {
    }

    /**
     * Reads in the order writeToParcel writes: debit value, entry time, limit time. readValue
     * restores a null string as null through the type tag writeValue stored.
     */
    protected TicketContent(Parcel in) {
        this.debitValue = (String) in.readValue(String.class.getClassLoader());
        this.dateTimeEntry = (String) in.readValue(String.class.getClassLoader());
        this.dateTimeLimit = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No parsing happens here; the value comes back as the server's text, so callers must parse it
     * themselves if they need a number.
     */
    public String getDebitValue() {
        return debitValue;
    }

    public String getDateTimeEntry() {
        return dateTimeEntry;
    }

    public String getDateTimeLimit() {
        return dateTimeLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(debitValue);
        dest.writeValue(dateTimeEntry);
        dest.writeValue(dateTimeLimit);
    }

    public static final Creator<TicketContent> CREATOR = new Creator<TicketContent>() {
        @Override
        public TicketContent createFromParcel(Parcel in) {
            return new TicketContent(in);
        }

        @Override
        public TicketContent[] newArray(int size) {
            return new TicketContent[size];
        }
    };
}
