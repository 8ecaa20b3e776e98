package co.dalmeria.app_template.model.entity.mobpark;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the voucher (RPS) request; only its status is read.
 */
public class RpsResponse {

    @SerializedName("ResponseData")
    @Expose
    private ResponseData responseData;

    public ResponseData getResponseData() {
        return responseData;
    }
}
