/*
 * Saves the user's reordered list of followed stations from the right-hand menu and, on success,
 * posts a sticky ReorderStationsEvent. The view and Bundle come in through the constructor, but
 * only the Bundle is stored. Creation does nothing.
 */
package co.dalmeria.app_template.presenter;

import android.os.Bundle;

import co.dalmeria.app_template.contract.IRightMenuContract;
import co.dalmeria.app_template.event.ReorderStationsEvent;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.ICallback;

import org.greenrobot.eventbus.EventBus;

public class RightMenuListPresenter implements IRightMenuContract.IListPresenter
{
    private final Bundle args;

    public RightMenuListPresenter(IRightMenuContract.IListView view, Bundle args)
    {
        this.args = args;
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
    public void reorderStations()
    {
        // Saves the followed stations. Success is posted for the main screen; failure is ignored.
        StationRepository.getInstance().saveFollowedStations(new ICallback<Void>()
        {
            @Override
            public void onSuccess(Void response)
            {
                // The event carries no data. Because it is sticky, it is still delivered to a
                // subscriber that registers after the save finishes.
                EventBus.getDefault().postSticky(new ReorderStationsEvent());
            }

            @Override
            public void onError(Throwable e)
            {

            }
        });
    }
}
