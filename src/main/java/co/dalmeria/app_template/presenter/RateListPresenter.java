/*
 * Loads pages of ratings for one classified and offer through the shared ClassifiedRepository and
 * hands each page to the view, flagging page 0 as the first. The constructor only checks that a
 * Bundle was given and reports a missing one through showError. Nothing is loaded on creation, so
 * the first request waits for a call to loadRates.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import co.dalmeria.app_template.contract.IRateContract;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.model.repository.ClassifiedRepository;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.Util;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class RateListPresenter implements IRateContract.IListPresenter
{
    private final IRateContract.IListView view;
    private final Bundle args;
    private ClassifiedListFilter filter;

    public RateListPresenter(IRateContract.IListView view, Bundle args)
    {
        this.view = view;
        this.args = args;
        if (!isArgsValid())
        {
            // The message includes the Bundle serialized with Gson, so the screen shows exactly
            // which arguments it received.
            view.showError("Wrong arguments for " + (filter == null ? null : filter.name()) + "'s stations:\n" + Util.getGson().toJson(args));
        }
    }

    @Override
    public void onAfterCreate()
    {

    }

    private boolean isArgsValid()
    {
        return args != null;
    }

    @Override
    public void loadRates(int classified, int offerId, String sort, String order, final int page, LatLng location)
    {
        ClassifiedRepository.getInstance().getRatings(classified, offerId, page, new ICallback<List<Rate>>()
        {
            @Override
            public void onSuccess(List<Rate> ratings)
            {
                // Calling loadRates with page 0 passes true and any later page passes false, so
                // the view can tell the first page from later ones. Failures go to showError with
                // the throwable's message.
                view.showRates(ratings, page == 0);
            }

            @Override
            public void onError(Throwable e)
            {
                view.showError(e.getMessage());
            }
        });
    }
}
