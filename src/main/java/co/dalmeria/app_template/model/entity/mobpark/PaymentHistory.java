/*
 * Groups one month label with its payments, filled by Gson from the JSON keys month and Payment,
 * and carries both through an Android Parcel. writeToParcel sends the month then the list, and the
 * Parcel constructor reads them back in that order.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The payments of one month. The payment list is never null.
 */
public class PaymentHistory implements Parcelable {

    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("Payment")
    @Expose
    private List<Payment> payment = new ArrayList<>();

    public PaymentHistory() {
    }

    @SuppressWarnings("unchecked")
    protected PaymentHistory(Parcel in) {
        this.month = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the list the field initializer created, so that initializer must
        // stay; the payments come back as Payment through its class loader.
        in.readList(this.payment, Payment.class.getClassLoader());
    }

    public String getMonth() {
        return month;
    }

    public List<Payment> getPayment() {
        // When Gson has set the field to null, e.g. for "Payment": null, a new empty list is
        // returned, and items added to it are not kept.
        return payment != null ? payment : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(month);
        dest.writeList(getPayment());
    }

    public static final Creator<PaymentHistory> CREATOR = new Creator<PaymentHistory>() {
        @Override
        public PaymentHistory createFromParcel(Parcel in) {
            return new PaymentHistory(in);
        }

        @Override
        public PaymentHistory[] newArray(int size) {
            return new PaymentHistory[size];
        }
    };
}
