/*
 * Bundles three nested parts of one reply, a CreditCardContent, a PayTicketContent and the shared
 * ResponseData status, each taken by Gson from the key of the same name. Parcel transport passes
 * each part through its own CREATOR, written and read in the order card, ticket, status. This
 * class therefore round-trips only as long as the three nested classes do.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayedTicketResponse implements Parcelable {

    @SerializedName("CreditCardContent")
    @Expose
    private CreditCardContent creditCardContent;
    @SerializedName("PayTicketContent")
    @Expose
    private PayTicketContent payTicketContent;
    @SerializedName("ResponseData")
    @Expose
    private ResponseData responseData;

    public final static Parcelable.Creator<PayedTicketResponse> CREATOR = new Creator<PayedTicketResponse>() {


        public PayedTicketResponse createFromParcel(Parcel in) {
            return new PayedTicketResponse(in);
        }

        public PayedTicketResponse[] newArray(int size) {
            return (new PayedTicketResponse[size]);
        }

    };

    /**
     * Each readValue finds the nested type's CREATOR by the class name written before it. A part
     * written as null comes back null, so the getters may return null after unparceling as well as
     * after parsing.
     */
    protected PayedTicketResponse(Parcel in) {
        this.creditCardContent = ((CreditCardContent) in.readValue((CreditCardContent.class.getClassLoader())));
        this.payTicketContent = ((PayTicketContent) in.readValue((PayTicketContent.class.getClassLoader())));
        this.responseData = ((ResponseData) in.readValue((ResponseData.class.getClassLoader())));
    }

    public PayedTicketResponse() {
    }

    /**
     * @return The creditCardContent
     */
    public CreditCardContent getCreditCardContent() {
        return creditCardContent;
    }

    /**
     * @param creditCardContent The CreditCardContent
     */
    public void setCreditCardContent(CreditCardContent creditCardContent) {
        this.creditCardContent = creditCardContent;
    }

    /**
     * @return The payTicketContent
     */
    public PayTicketContent getPayTicketContent() {
        return payTicketContent;
    }

    /**
     * @param payTicketContent The PayTicketContent
     */
    public void setPayTicketContent(PayTicketContent payTicketContent) {
        this.payTicketContent = payTicketContent;
    }

    /**
     * @return The responseData
     */
    public ResponseData getResponseData() {
        return responseData;
    }

    /**
     * @param responseData The ResponseData
     */
    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Adding a field means adding a write here and a read at the same position in the constructor.
     * A mismatch shifts every later value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(creditCardContent);
        dest.writeValue(payTicketContent);
        dest.writeValue(responseData);
    }

}
