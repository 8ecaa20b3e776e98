/*
 * Holds the two parts of a payment history reply as Gson fills them from the keys ResponseData and
 * HistoryResponse; a part missing from the JSON stays null.
 */
package co.dalmeria.app_template.model.entity.mobpark;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the payment history request.
 */
public class PaymentParkHistory {

    @SerializedName("ResponseData")
    @Expose
    private ResponseData responseData;
    @SerializedName("HistoryResponse")
    @Expose
    private HistoryResponse historyResponse;

    public ResponseData getResponseData() {
        return responseData;
    }

    public HistoryResponse getHistoryResponse() {
        return historyResponse;
    }
}
