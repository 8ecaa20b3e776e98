/*
 * A fragment that takes a NowListFilter and an extra Bundle as arguments and inflates the now-feed
 * layout. newInstance packs both under "filter" and "args", and onCreate copies them into public
 * fields, which the state injector also saves and restores.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.INowContract;
import co.dalmeria.app_template.model.entity.Now;
import co.dalmeria.app_template.model.filter.NowListFilter;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class NowListFragment extends BaseFragment implements INowContract.IListView {

    private final static String TAG = NowListFragment.class.getName();
    private INowContract.IListPresenter presenter;

    @Override
    public void showNowPosts(List<Now> nowList, boolean isAppend) {

    }

    public NowListFilter filter;
    public Bundle args;

    /**
     * The extra Bundle is nested as a Parcelable; a null filter or null args is stored as null and
     * read back as null in onCreate.
     */
    public static NowListFragment newInstance(NowListFilter filter, Bundle args) {

        Bundle arguments = new Bundle();
        arguments.putSerializable("filter", filter);
        arguments.putParcelable("args", args);

        NowListFragment fragment = new NowListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Both fields are set only when arguments exist, so a fragment built without newInstance
        // keeps them null.
        if (getArguments() != null) {
            filter = (NowListFilter) getArguments().getSerializable("filter");
        }

        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_now_feed, container, false);
        FastAdapter adapter = new FastItemAdapter<>();

        adapter.setHasStableIds(true);
        adapter.withSelectable(true);
        // Reads the item at the clicked position from the adapter the listener is given. Returning
        // false when no item is found leaves the click unhandled.
        adapter.withOnClickListener((v, a, i, p) -> {
            Now now = (Now) a.getItem(p);

            if (now != null) {
                openThread(now);

                return true;
            }

            return false;
        });

        return view;
    }

    @Override
    public void showError(String error) {
        // Logs under the class-name tag and also shows an error toast; showInfo does the same with
        // an info toast.
        Log.d(TAG, error);
        Toasty.error(getContext(), error).show();
    }

    @Override
    public void showInfo(String message) {
        Log.d(TAG, message);
        Toasty.info(getContext(), message).show();
    }

    @Override
    public void openThread(Now now) {
    }

    @Override
    public void refresh() {
    }
}
