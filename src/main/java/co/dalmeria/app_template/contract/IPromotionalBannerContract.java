/*
 * Declares a single repository call delivering promotional-banner items as a raw Gson JsonArray
 * through ICallback, leaving parsing to the caller.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.util.ICallback;

import com.google.gson.JsonArray;

public interface IPromotionalBannerContract {
    interface IRepository extends IBaseRepository {
        void getPromotionalBanner(@NonNull ICallback<JsonArray> callback);
    }
}
