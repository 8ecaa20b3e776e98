/*
 * Declares the MobPark repository: thirteen operations covering token fetch and renewal, user auth
 * and registration, card saving, removal and recovery, ticket payment and checks, vouchers and
 * payment history. Each takes a pre-built request body as a String and returns a raw Gson
 * JsonObject through ICallback, so serialising requests and reading replies fall to the caller.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.util.ICallback;

import com.google.gson.JsonObject;

public interface IMobParkContract {

    interface IRepository extends IBaseRepository {

        /**
         * getToken alone lacks the do prefix but has the same String-in, JsonObject-out shape as
         * the rest.
         */
        void getToken(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doPayTicketSavedCard(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doCheckTicket(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doAuthUser(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doSaveCreditCard(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doRemoveCard(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doSendVoucher(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doRegisterUser(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doTokenRenew(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doRecoveryPassword(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doRecoverCard(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doGetCardFlagList(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
        void doPaymentHistory(@NonNull String requestBody, @NonNull ICallback<JsonObject> callback);
    }
}
