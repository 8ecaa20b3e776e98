/*
 * Carries a credit-card reply made of one card, a list of cards and the shared ResponseData
 * status, as named by the JSON keys. Gson fills the fields through the no-argument constructor.
 * The Parcel constructor and writeToParcel move the same three fields between components and must
 * keep the same order: card, list, status.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCard implements Parcelable {

    @SerializedName("CreditCardContent")
    @Expose
    private CreditCardContent creditCardContent;
    @SerializedName("ListCreditCardContent")
    @Expose
    private List<CreditCardContent> listCreditCardContent = null;
    @SerializedName("ResponseData")
    @Expose
    private ResponseData responseData;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CreditCard() {
    }


    @SuppressWarnings("unchecked")
    protected CreditCard(Parcel in) {
        // Each readValue call consumes one type-tagged value, so reordering these reads against
        // writeToParcel would cast the wrong object and throw ClassCastException.
        creditCardContent = (CreditCardContent) in.readValue(CreditCardContent.class.getClassLoader());
        // Returns null when a null list was written
        listCreditCardContent = in.readArrayList(CreditCardContent.class.getClassLoader());
        responseData = (ResponseData) in.readValue(ResponseData.class.getClassLoader());
    }

    public CreditCardContent getCreditCardContent() {
        return creditCardContent;
    }

    public void setCreditCardContent(CreditCardContent creditCardContent) {
        this.creditCardContent = creditCardContent;
    }

    public List<CreditCardContent> getListCreditCardContent() {
        return listCreditCardContent;
    }

    public void setListCreditCardContent(List<CreditCardContent> listCreditCardContent) {
        this.listCreditCardContent = listCreditCardContent;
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

    public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeValue(creditCardContent);
        // writeList stores a length and then each element with its own type tag, so after
        // unparceling the list is an ArrayList whatever List type was set.
        dest.writeList(listCreditCardContent);
        dest.writeValue(responseData);
    }
}
