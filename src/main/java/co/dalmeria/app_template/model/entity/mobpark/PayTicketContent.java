/*
 * Holds ten values of one ticket reply, each keyed by its JSON name. Eight are strings, and
 * inputMachine and readID are untyped objects. Dates, times and payedValue stay as the raw strings
 * of the reply, and nothing here parses or checks them. Gson fills the object through the
 * no-argument constructor, and the Parcel constructor reads back the ten values in exactly the
 * order writeToParcel writes them.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayTicketContent implements Parcelable {

    @SerializedName("dateTimeEntry")
    @Expose
    private String dateTimeEntry;
    @SerializedName("dateTimeLimit")
    @Expose
    private String dateTimeLimit;
    @SerializedName("inputMachine")
    @Expose
    private Object inputMachine;
    @SerializedName("payDate")
    @Expose
    private String payDate;
    @SerializedName("payedValue")
    @Expose
    private String payedValue;
    /**
     * Like inputMachine, this field is untyped, so its runtime type depends on the JSON value, and
     * it is null when the key is missing.
     */
    @SerializedName("readID")
    @Expose
    private Object readID;
    @SerializedName("serialNumberRps")
    @Expose
    private String serialNumberRps;
    @SerializedName("serialRps")
    @Expose
    private String serialRps;
    @SerializedName("stay")
    @Expose
    private String stay;
    @SerializedName("ticketID")
    @Expose
    private String ticketID;

    /**
     * No args constructor for use in serialization
     * 
     */
    public PayTicketContent() {
    }


    public static final Creator<PayTicketContent> CREATOR = new Creator<PayTicketContent>() {
        @Override
        public PayTicketContent createFromParcel(Parcel in) {
            return new PayTicketContent(in);
        }

        @Override
        public PayTicketContent[] newArray(int size) {
            return new PayTicketContent[size];
        }
    };

    /**
     * The ten reads follow writeToParcel one for one. Swapping two string reads would exchange
     * their values without any cast error. Misplacing an Object field could put a non-string into
     * a String field and throw ClassCastException.
     */
    PayTicketContent(Parcel in) {
        dateTimeEntry = (String) in.readValue(String.class.getClassLoader());
        dateTimeLimit = (String) in.readValue(String.class.getClassLoader());
        inputMachine = (Object) in.readValue((Object.class.getClassLoader()));
        payDate = (String) in.readValue(String.class.getClassLoader());
        payedValue = (String) in.readValue(String.class.getClassLoader());
        readID = (Object) in.readValue((Object.class.getClassLoader()));
        serialNumberRps = (String) in.readValue(String.class.getClassLoader());
        serialRps = (String) in.readValue(String.class.getClassLoader());
        stay = (String) in.readValue(String.class.getClassLoader());
        ticketID = (String) in.readValue(String.class.getClassLoader());
    }

    public String getDateTimeEntry() {
        return dateTimeEntry;
    }

    public void setDateTimeEntry(String dateTimeEntry) {
        this.dateTimeEntry = dateTimeEntry;
    }

    public String getDateTimeLimit() {
        return dateTimeLimit;
    }

    public void setDateTimeLimit(String dateTimeLimit) {
        this.dateTimeLimit = dateTimeLimit;
    }

    public Object getInputMachine() {
        return inputMachine;
    }

    public void setInputMachine(Object inputMachine) {
        this.inputMachine = inputMachine;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPayedValue() {
        return payedValue;
    }

    public void setPayedValue(String payedValue) {
        this.payedValue = payedValue;
    }

    public Object getReadID() {
        return readID;
    }

    public void setReadID(Object readID) {
        this.readID = readID;
    }

    public String getSerialNumberRps() {
        return serialNumberRps;
    }

    public void setSerialNumberRps(String serialNumberRps) {
        this.serialNumberRps = serialNumberRps;
    }

    public String getSerialRps() {
        return serialRps;
    }

    public void setSerialRps(String serialRps) {
        this.serialRps = serialRps;
    }

    public String getStay() {
        return stay;
    }

    public void setStay(String stay) {
        this.stay = stay;
    }

    public String getTicketID() {
        return ticketID;
    }

    public void setTicketID(String ticketID) {
        this.ticketID = ticketID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(dateTimeEntry );
        dest.writeValue(dateTimeLimit);
        // writeValue writes a type tag plus the value, so inputMachine and readID can only hold
        // types Parcel supports. A Gson map is written as a map and comes back as a HashMap.
        dest.writeValue(inputMachine);
        dest.writeValue(payDate);
        dest.writeValue(payedValue);
        dest.writeValue(readID);
        dest.writeValue(serialNumberRps);
        dest.writeValue(serialRps);
        dest.writeValue(stay);
        dest.writeValue(ticketID);
    }
}
