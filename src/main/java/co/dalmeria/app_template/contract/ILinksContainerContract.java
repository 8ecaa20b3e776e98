/*
 * Declares a single repository call that delivers links-container items as a raw Gson JsonArray
 * through ICallback, leaving parsing to the caller.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.util.ICallback;

import com.google.gson.JsonArray;

public interface ILinksContainerContract {

    interface IRepository extends IBaseRepository {
        void getLinksContainerItems(@NonNull ICallback<JsonArray> callback);
    }
}
