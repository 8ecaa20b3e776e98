/*
 * Wraps the payment history list from the "PaymentHistory" key so Gson can parse it and Android
 * can hand it between components as a Parcel. The list is the only state. It is written with
 * writeList and read back with readArrayList, so a parcelled copy arrives as an ArrayList whose
 * elements are loaded with PaymentHistory's class loader, or as null.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryResponse implements Parcelable {

    @SerializedName("PaymentHistory")
    @Expose
    private List<PaymentHistory> paymentHistory = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public HistoryResponse() {
    }

    @SuppressWarnings("unchecked")
    HistoryResponse(Parcel in) {
        // Returns null when a null list was written
        paymentHistory = in.readArrayList(PaymentHistory.class.getClassLoader());
    }

    public static final Creator<HistoryResponse> CREATOR = new Creator<HistoryResponse>() {
        @Override
        public HistoryResponse createFromParcel(Parcel in) {
            return new HistoryResponse(in);
        }

        @Override
        public HistoryResponse[] newArray(int size) {
            return new HistoryResponse[size];
        }
    };

    public List<PaymentHistory> getPaymentHistory() {
        return paymentHistory;
    }

    public void setPaymentHistory(List<PaymentHistory> paymentHistory) {
        this.paymentHistory = paymentHistory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Elements go through writeValue, so each must be a type Parcel can write. An empty list
        // comes back empty, not null.
        dest.writeList(paymentHistory);
    }
}
