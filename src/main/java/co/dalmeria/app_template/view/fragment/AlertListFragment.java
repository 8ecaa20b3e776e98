/*
 * Fragment that lists alerts in a horizontal RecyclerView and acts as the list view of the alert
 * contract. onCreateView binds the views, creates the AlertListPresenter and a FastItemAdapter,
 * and calls loadAlerts with 0; the presenter answers through showAlerts, showError and showInfo.
 * Tapping an item opens its alert in AlertPopupActivity. While started, the fragment listens on
 * EventBus for AlertSeenEvent, marks the matching alert as seen and makes its row border
 * transparent.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IAlertContract;
import co.dalmeria.app_template.event.AlertSeenEvent;
import co.dalmeria.app_template.model.entity.Alert;
import co.dalmeria.app_template.presenter.AlertListPresenter;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.activity.AlertPopupActivity;
import co.dalmeria.app_template.view.adapter.AlertAdapterItem;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlertListFragment extends BaseFragment implements IAlertContract.IListView {
    /**
     * newInstance hands out this one cached fragment, created on the first call and kept in a
     * static field for the rest of the process.
     */
    private static AlertListFragment instance;

    // region VARIABLES
    private IAlertContract.IListPresenter presenter;
    private FastItemAdapter<AlertAdapterItem> adapter;

    private AlertDialog dProgress;
    // endregion

    // region VIEWS
    @BindView(R.id.list) RecyclerView vList;
    // endregion

    public static AlertListFragment newInstance() {
        if(AlertListFragment.instance == null)
            AlertListFragment.instance = new AlertListFragment();

        return AlertListFragment.instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_alerts, container, false);
        unbinder = ButterKnife.bind(this, v);

        presenter = new AlertListPresenter(this);
        adapter = new FastItemAdapter<>();
        adapter.withSelectable(true);

        // The click is consumed only when the item carries an alert; for an item with a null
        // alert, false leaves the click unconsumed.
        adapter.withOnClickListener((view, adapter, item, position) -> {
            Alert alert = item.alert;

            if(alert != null) {
                openAlert(alert);

                return true;
            }
            return false;
        });

        /* Recycler View*/
        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        vList.setHasFixedSize(true);
        vList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        vList.setAdapter(adapter);

        // The first load runs as soon as the view exists; refreshAlerts makes the same
        // loadAlerts(0) call.
        presenter.loadAlerts(0);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so AlertSeenEvent is only handled
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @SuppressWarnings("WeakerAccess")
    @Subscribe
    public void onEvent(AlertSeenEvent event) {
        if(event.alert != null) {
            // position is -1 when no adapter item has this alert's id; getItemPosition also sets
            // seen on both the event's alert and the adapter's copy.
            int position = getItemPosition(event.alert);

            // The border is looked up inside the row view at that position; when no view comes
            // back, nothing is changed.
            RelativeLayout border = (RelativeLayout) ViewUtil.getItemViewByPosition(vList, position, R.id.alert_border);

            if(border != null)
                border.setBackgroundColor(getResources().getColor(android.R.color.transparent, getContext().getTheme()));
        }
    }

    /**
     * Linear scan by id: with items whose alert ids are 5, 8 and 9 and an alert id of 8, both
     * alert objects are marked seen and 1 is returned.
     */
    private int getItemPosition(Alert alert) {
        for(int i = 0; i < adapter.getAdapterItemCount(); i++) {
            Alert item = adapter.getAdapterItem(i).alert;

            if (alert.id == item.id) {
                item.seen = true;
                alert.seen = true;

                return i;
            }
        }

        return -1;
    }

    // region IAlertContract.IListView
    private void setLoading(boolean enable) {
        // The progress dialog is built on first use and then reused; it cannot be cancelled by the
        // user, and its window background is transparent so only the dialog_progress layout shows.
        if(dProgress == null) {
            dProgress = new AlertDialog.Builder(getActivity())
                .setView(R.layout.dialog_progress)
                .setCancelable(false)
                .create();

            dProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if(enable)
            dProgress.show();
        else
            dProgress.dismiss();
    }

    @Override
    public void showError(String error) {
        Toasty.error(getContext(), error).show();
    }

    @Override
    public void showInfo(String info) {
        Toasty.info(getContext(), info).show();
    }

    @Override
    public void showAlerts(List<Alert> alerts) {
        List<AlertAdapterItem> items = new ArrayList<>();
        // The adapter is cleared before the null check, so a null list empties the list instead of
        // keeping the old items.
        adapter.clear();

        if(alerts != null) {
            for (Alert alert : alerts)
                items.add(new AlertAdapterItem(alert));

            adapter.add(items);
        }

        adapter.notifyAdapterDataSetChanged();

        // The scroll back to the first item runs only while the list view is bound.
        if(vList != null)
            vList.smoothScrollToPosition(0);
    }

    @Override
    public void openAlert(Alert alert) {
        // getContext() is null when the fragment is detached; the tap is then ignored because no
        // Intent can be built.
        if(getContext() != null) {
            Intent intent = new Intent(getContext(), AlertPopupActivity.class);
            intent.putExtra("alert", alert);

            startActivity(intent);
        }
    }

    @Override
    public void refreshAlerts() {
        presenter.loadAlerts(0);
    }
    // endregion
}
