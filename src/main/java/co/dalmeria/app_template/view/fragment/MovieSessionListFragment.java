/*
 * Lists the rooms of one movie day, one row per room. The fragment arguments carry a bundle whose
 * movieDay entry is read in onCreateView and turned into rows before the list is configured. No
 * presenter or network call is involved, so the rows come only from that bundle.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.MovieDay;
import co.dalmeria.app_template.model.entity.MovieRoom;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.adapter.MovieRoomAdapterItem;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class MovieSessionListFragment extends BaseFragment {

    // State
    public Bundle args;
    /**
     * Set from the args bundle in onCreateView. It stays null when the bundle has no movieDay.
     */
    public MovieDay day;
    private FastItemAdapter<IItem> adapter;

    // View
    @BindView(R.id.list)
    RecyclerView vList;

    /**
     * Nests the caller's bundle under args. onCreateView expects that inner bundle to hold a
     * movieDay parcelable.
     */
    public static MovieSessionListFragment newInstance(Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("args", args);
        MovieSessionListFragment fragment = new MovieSessionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sessions, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Initialize the Adapter
        adapter = new FastItemAdapter<>();
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);

        // Load the day's sessions
        if (args != null) {
            // Rows are added to the adapter before it is attached to vList. The adapter keeps
            // them, so they appear once setAdapter runs.
            day = args.getParcelable("movieDay");
            if (day != null) {
                showSessions();
            }
        }

        // Initialize the RecyclerView
        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        vList.setHasFixedSize(true);

        // Init LM
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setInitialPrefetchItemCount(10);
        vList.setLayoutManager(layoutManager);
        vList.setAdapter(adapter);

        // Rows are spaced by 1 dp converted to pixels, half the gap used in the movie list.
        vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx(1)));

        return view;
    }

    /**
     * Does nothing without a day. A day whose rooms are null adds an empty list, so no rows show.
     * Rows are appended, not replaced. Example: a day with three rooms yields three
     * MovieRoomAdapterItem rows in room order.
     */
    private void showSessions() {
        if (day != null) {
            List<IItem> items = new ArrayList<>();
            if (day.rooms != null) {
                for (MovieRoom room : day.rooms) {
                    items.add(new MovieRoomAdapterItem(room));
                }
            }
            adapter.add(items);
        }
    }


}
