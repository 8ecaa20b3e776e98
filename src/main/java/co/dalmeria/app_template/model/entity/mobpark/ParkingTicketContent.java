/*
 * Pairs the shared ResponseData status with one TicketContent, each taken by Gson from the key of
 * the same name. For Parcel transport the status is written before the ticket, and the constructor
 * reads them in that order. Either may be null in both directions.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParkingTicketContent implements Parcelable {

    @SerializedName("ResponseData")
    @Expose
    private ResponseData responseData;
    @SerializedName("TicketContent")
    @Expose
    private TicketContent ticketContent;
    /**
     * newArray only allocates; its slots start null.
     */
    public final static Parcelable.Creator<ParkingTicketContent> CREATOR = new Creator<ParkingTicketContent>() {


        public ParkingTicketContent createFromParcel(Parcel in) {
            return new ParkingTicketContent(in);
        }

        public ParkingTicketContent[] newArray(int size) {
            return (new ParkingTicketContent[size]);
        }

    };

    /**
     * Each nested value is written with its class name, so each readValue needs a class loader
     * that can find that class, or unparceling fails.
     */
    protected ParkingTicketContent(Parcel in) {
        this.responseData = ((ResponseData) in.readValue((ResponseData.class.getClassLoader())));
        this.ticketContent = ((TicketContent) in.readValue((TicketContent.class.getClassLoader())));
    }

    public ParkingTicketContent() {
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public TicketContent getTicketContent() {
        return ticketContent;
    }

    public void setTicketContent(TicketContent ticketContent) {
        this.ticketContent = ticketContent;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(responseData);
        dest.writeValue(ticketContent);
    }

}
