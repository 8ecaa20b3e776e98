/*
 * Declares a single repository call delivering news items as a raw Gson JsonArray through
 * ICallback, the same shape as the links-container and promotional-banner contracts.
 */
package co.dalmeria.app_template.contract;

import androidx.annotation.NonNull;

import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.util.ICallback;

import com.google.gson.JsonArray;

public interface INewsCarouselContract {
    interface IRepository extends IBaseRepository {
        void getNews(@NonNull ICallback<JsonArray> callback);
    }
}
