/*
 * Fetches classified listings, section results and ratings from the remote API and tracks which
 * classifieds the user has rated. Listing queries turn payment methods into strings and an
 * optional LatLng into separate coordinates before calling getClassifieds, and each response is
 * converted with ConverterUtil before it reaches the ICallback. Ratings and replies share the
 * putRateClassified endpoint, and a successful rating updates the rated map held by ApiRepository,
 * which isClassifiedRated and getClassifiedRating then read.
 */
package co.dalmeria.app_template.model.repository;

import android.util.SparseArray;

import co.dalmeria.app_template.contract.IClassifiedContract;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.ClassifiedSectionResult;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.util.ConverterUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.trix.api.ClassifiedSectionView;
import co.dalmeria.trix.api.ClassifiedView;
import co.dalmeria.trix.api.ContentResponse;
import co.dalmeria.trix.api.RateClassifiedView;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ClassifiedRepository implements IClassifiedContract.IRepository {

    private static volatile ClassifiedRepository instance = null;

    private ClassifiedRepository() {
    }

    /**
     * Same lazy double-checked singleton as the other repositories.
     */
    public static ClassifiedRepository getInstance() {
        if (instance == null) {
            synchronized (ClassifiedRepository.class) {
                if (instance == null) {
                    instance = new ClassifiedRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Simple listing query: payment methods go by enum name, a null LatLng sends no coordinates,
     * and the range is fixed at 20.0 with no category id or key.
     */
    @Override
    public void loadClassifieds(int network, String name, List<String> categories, List<PaymentMethod> paymentMethods, String orderBy, int page, final int size,final  LatLng latLng, final ICallback<List<Classified>> result) {

        // Always sent as a list, empty when paymentMethods is null.
        List<String> paymentsMethodsAux = new ArrayList<>();
        Double latitude = null;
        Double longitude = null;

        if(paymentMethods != null) {
            for (PaymentMethod method : paymentMethods) {
                paymentsMethodsAux.add(method.name());
            }
        }

        if(latLng != null) {
            latitude = latLng.latitude;
            longitude = latLng.longitude;
            }

        // The API call takes longitude before latitude.
        ApiRepository.getApi().getClassifieds(network, name, orderBy, paymentsMethodsAux, categories, page, size, null, longitude, latitude, 20.0, null, new Callback<ContentResponse<List<ClassifiedView>>>() {
            @Override
            public void success(ContentResponse<List<ClassifiedView>> data, Response response) {
                result.onSuccess(ConverterUtil.toClassified(data.content));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    /**
     * Full listing query with caller-chosen category id, range and key. Payment methods go by
     * toString() here, which matches name() only if the enum does not override toString.
     */
    public void loadClassifieds(int network, String filter, List<String> categories, List<PaymentMethod> paymentMethods, String sort, int page, int size, int categoryId, Double latitude, Double longitude, Double range, String key,
                                final ICallback<List<Classified>> result) {

        List<String> paymentsMethodsAux = new ArrayList<>();

        if(paymentMethods != null) {
            for (PaymentMethod method : paymentMethods) {
                paymentsMethodsAux.add(method.toString());
            }
        }

        ApiRepository.getApi().getClassifieds(network, filter, sort, paymentsMethodsAux, categories, page, size, categoryId, longitude, latitude, range, key, new Callback<ContentResponse<List<ClassifiedView>>>() {
            @Override
            public void success(ContentResponse<List<ClassifiedView>> data, Response response) {
                result.onSuccess(ConverterUtil.toClassified(data.content));
            }

            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                result.onError(error);
            }
        });
    }

    @Override
    public void loadClassifiedsAndCoupons(String categoryIds, int limitClassifieds, int limitCoupons, final Double latitude, final Double longitude, final ICallback<ClassifiedSectionResult> result) {
        // One sections request around the given point with a fixed range of 20.0; classifieds and
        // coupons are converted separately into one ClassifiedSectionResult.
        ApiRepository.getApi().getSections(longitude, latitude, 20.0, null, 5, new Callback<ClassifiedSectionView>() {
            @Override
            public void success(ClassifiedSectionView data, Response response) {
                ClassifiedSectionResult sectionResult = new ClassifiedSectionResult();
                sectionResult.classifieds = ConverterUtil.toClassified(data.classifieds);
                sectionResult.coupons = ConverterUtil.toCoupon(data.coupons);
                result.onSuccess(sectionResult);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public void rateClassified(final Classified classified, final int stars, final String text, final ICallback<Float> result) {
        RateClassifiedView dto = new RateClassifiedView();
        dto.siteId = NetworkRepository.getInstance().getNetwork().id;
        dto.postId = classified.id;
        dto.rating = stars;
        dto.comment = text;
        ApiRepository.getApi().putRateClassified(classified.stationId, dto, new Callback<RateClassifiedView>() {
            @Override
            public void success(RateClassifiedView data, Response response) {
                // The local rated map is updated with the stars sent before the caller gets the
                // server's rating, so isClassifiedRated is already true when onSuccess runs.
                updateRatedClassified(classified, stars);
                result.onSuccess(data.rating);
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    /**
     * A reply is sent like a rating, with no stars and the id of the rating it answers as parent.
     */
    public void replyRate(final Classified classified, final Rate rate, final String text, final ICallback<Rate> result) {
        // No rating is set and the rated map is not touched, so a reply does not mark the
        // classified as rated.
        RateClassifiedView dto = new RateClassifiedView();
        dto.siteId = NetworkRepository.getInstance().getNetwork().id;
        dto.postId = classified.id;
        dto.parent = rate.id;
        dto.comment = text;
        ApiRepository.getApi().putRateClassified(classified.stationId, dto, new Callback<RateClassifiedView>() {
            @Override
            public void success(RateClassifiedView data, Response response) {
                result.onSuccess(ConverterUtil.toRate(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    @Override
    public SparseArray getRatedClassifieds() {
        return ApiRepository.getInstance().getRatedClassifieds();
    }

    @Override
    public Rate getClassifiedRating(final Classified classified) {
        // Null whenever isClassifiedRated is false, including for every anonymous user; the cast
        // relies on the map holding Rate values, as updateRatedClassified stores.
        return isClassifiedRated(classified)? (Rate) getRatedClassifieds().get(classified.id) : null;
    }

    @Override
    public boolean isClassifiedRated(Classified classified) {
        // Anonymous users never count as having rated, even if the map holds an entry for the id.
        return !AuthRepository.getInstance().isAnonymousUser() && getRatedClassifieds().indexOfKey(classified.id) >= 0;
    }

    @Override
    public void updateRatedClassified(Classified classified, int stars) {
        final SparseArray rates = getRatedClassifieds();
        // Zero or negative stars remove the entry. For example, stars 4 stores Rate(4, "") under
        // classified.id, while stars 0 deletes it.
        if(stars <= 0) {
            rates.delete(classified.id);
        } else {
            rates.put(classified.id, new Rate(stars, ""));
        }
    }

    public void loadClassified(String slug, final ICallback<Classified> result) {
        ApiRepository.getApi().findClassifiedBySlug(slug, new Callback<ClassifiedView>() {
            @Override
            public void success(ClassifiedView data, Response response) {
                result.onSuccess(ConverterUtil.toClassified(data));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }

    public void getRatings(int stationId,int postId,int size, final ICallback<List<Rate>> result) {
        // Passes the caller's size followed by a fixed 100, then converts the returned views to
        // Rate objects.
        ApiRepository.getApi().getRatings(stationId,postId,size,100, new Callback<List<RateClassifiedView>>() {
            @Override
            public void success(List<RateClassifiedView> rateClassifiedViews, Response response) {
                result.onSuccess(ConverterUtil.toRate(rateClassifiedViews));
            }

            @Override
            public void failure(RetrofitError error) {
                result.onError(error);
            }
        });
    }
}
