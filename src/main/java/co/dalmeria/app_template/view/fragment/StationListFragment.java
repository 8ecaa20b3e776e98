/*
 * Shows stations in a RecyclerView in one of two forms: a two-column grid of big cards with
 * optional drag reordering (NAV_STATION), or a vertical list of small cards (ACT_SEARCH). The
 * filter and an args Bundle come in through the fragment arguments, are kept across recreation
 * through @State, and are handed to StationListPresenter. The presenter loads the data and calls
 * back into showStations, showError or showInfo. A stateful layout switches between loading, login
 * prompt, empty and content. Follow toggles on a card's button go to the presenter. followStation
 * and unFollowStation update the followed-only list in place, and drags swap items locally and
 * report followed-list indices to the presenter.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IStationContract;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.event.ShowBottomNavigationEvent;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.filter.StationsFilter;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.presenter.StationListPresenter;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.activity.StationActivity;
import co.dalmeria.app_template.view.adapter.StationBigCardAdapterItem;
import co.dalmeria.app_template.view.adapter.StationHeaderAdapterItem;
import co.dalmeria.app_template.view.adapter.StationSmallCardAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;
import co.dalmeria.app_template.view.util.GridSpacingItemDecoration;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

import com.joanzapata.iconify.widget.IconButton;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;
import com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback;

import es.dmoral.toasty.Toasty;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StationListFragment extends BaseFragment
    implements IStationContract.IListView, ItemTouchCallback {

    /**
     * ButterKnife binds these fields in onCreateView. They are null before that and again after
     * unbinding.
     */
    @BindView(R.id.state_layout)
    AppStatefulLayout vStateLayout;
    @BindView(R.id.list)
    RecyclerView vList;

    /**
     * Holds mixed item types (big cards, small cards and text headers), which is why station
     * lookups go through getItemStation.
     */
    private FastItemAdapter<IItem> adapter;
    private IStationContract.IListPresenter presenter;

    @State
    public StationsFilter filter;
    @State
    public Bundle args;

    /**
     * An empty public constructor lets the framework recreate the fragment. Data is passed through
     * the arguments set in newInstance instead.
     */
    public StationListFragment() {
    }

    public static StationListFragment newInstance(StationsFilter filter, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", filter);
        bundle.putParcelable("args", args);
        StationListFragment fragment = new StationListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            filter = (StationsFilter) getArguments().getSerializable("filter");
        }

        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stations, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A new presenter is created every time the view is built, replacing the previous one.
        presenter = new StationListPresenter(this, filter, args);

        if (filter == StationsFilter.NAV_STATION) {
            // For the grid filter, args must be non-null. The drag helper is attached only when
            // "canDragDrop" is true, allows moves in all four directions, and passes each move to
            // itemTouchOnMove.
            if (args.getBoolean("canDragDrop")) {
                SimpleDragCallback callback = new SimpleDragCallback(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                    this);
                ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
                touchHelper.attachToRecyclerView(vList);
            }
        }

        adapter = new FastItemAdapter<>();
        // Stable ids let RecyclerView track items across the moves, inserts and removals that are
        // notified below.
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);
        // Tapping a header item yields no station, so the listener returns false and the click is
        // not consumed. Tapping a card opens its station screen.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            Station s = getItemStation(item);
            if (item != null && s != null) {
                openStation(s);
                return true;
            }
            return false;
        });
        // Reacts only to clicks on the follow button, which onBind returns for both kinds of card
        // view holder.
        adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
                Station station = getItemStation(item);

                if (v.getId() == R.id.follow) {
                    // Anonymous users get an info toast asking them to sign in, instead of a
                    // follow toggle.
                    if (!AuthRepository.getInstance().isAnonymousUser()) {
                        presenter.toggleFollowedStation(station);
                        // v is the follow button itself, and View.findViewById checks the view's
                        // own id first, so this returns v.
                        IconButton btnToggleFollow = (IconButton) v.findViewById(R.id.follow);
                        // The last argument to toggleFollow is false for big cards and true for
                        // small cards.
                        if (item instanceof StationBigCardAdapterItem) {
                            ViewUtil.toggleFollow(station, btnToggleFollow, false);
                        } else if (item instanceof StationSmallCardAdapterItem) {
                            ViewUtil.toggleFollow(station, btnToggleFollow, true);
                        }
                    } else {
                        Toasty.info(getContext(),
                            getString(R.string.signin_to_follow_station)).show();
                    }
                }
            }

            @Nullable
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof StationBigCardAdapterItem.ViewHolder) {
                    return viewHolder.itemView
                        .findViewById(R.id.follow);
                } else if (viewHolder instanceof StationSmallCardAdapterItem.ViewHolder) {
                    return viewHolder.itemView
                        .findViewById(R.id.follow);
                } else {
                    return super.onBind(viewHolder);
                }
            }
        });

        // Caches up to ten off-screen item views. setHasFixedSize tells RecyclerView that adapter
        // changes do not alter its own size.
        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        vList.setHasFixedSize(true);
        // Only these two filters get a layout manager and decoration. Any other filter leaves the
        // list without a layout manager.
        switch (filter) {
            case NAV_STATION:
                vList.setLayoutManager(new GridLayoutManager(getContext(), 2));
                vList.addItemDecoration(
                    new GridSpacingItemDecoration(2, 10, true));
                vList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Scrolling up (negative dy) or a zero delta posts
                        // ShowBottomNavigationEvent. Downward scrolls post nothing.
                        if (dy <= 0) {
                            EventBus.getDefault().post(new ShowBottomNavigationEvent());
                        }
                    }
                });
                break;
            case ACT_SEARCH:
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setInitialPrefetchItemCount(10);
                vList.setLayoutManager(layoutManager);
                vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx(10)));
                break;
        }
        vList.setAdapter(adapter);

        // A guest viewing the followed-only grid sees a sign-in prompt, and the presenter is never
        // started, so nothing is loaded.
        if (filter == StationsFilter.NAV_STATION
            && AuthRepository.getInstance().isAnonymousUser()
            && args.getBoolean("onlyFollowing")) {
            vStateLayout.showStationLogin();
        } else {
            if (filter == StationsFilter.ACT_SEARCH) {
                vStateLayout.showSearchLoading();
            } else {
                vStateLayout.showStationLoading();
            }
            // Starts loading. Results arrive later through showStations, showError or showInfo.
            presenter.onAfterCreate();
        }

        return view;
    }

    @Override
    public boolean itemTouchOnMove(int oldPosition, int newPosition) {
        // The item is swapped locally, and the presenter gets the two stations' positions in the
        // followed list, which also holds the stations this list hides.
        Collections.swap(adapter.getAdapterItems(), oldPosition, newPosition);
        adapter.notifyItemMoved(oldPosition, newPosition);
        // indexOf returns -1 when a station is not in the followed list or when getItemStation
        // returned null for a header.
        List<Station> followed = StationRepository.getInstance().getFollowedStations();
        presenter.swapFollowedStationPosition(followed.indexOf(getItemStation(adapter.getAdapterItem(oldPosition))), followed.indexOf(getItemStation(adapter.getAdapterItem(newPosition))));
        // Returning true tells the drag callback that the move was accepted.
        return true;
    }

    @Override
    public void itemTouchDropped(int oldPosition, int newPosition) {
    }

    @Override
    public void refresh() {
        // Reloads through the presenter, which reports back through the show callbacks.
        presenter.loadStations();
    }

    @Override
    public void openStation(Station station) {
        Intent intent = new Intent(getActivity(), StationActivity.class);
        // The station travels to the next screen as an intent extra.
        intent.putExtra("station", station);
        startActivity(intent);
    }

    @Override
    public void showStations(List<Station> stations) {
        // A null list skips the rebuild. The current items stay, and only the state layout and the
        // refresh event below are updated.
        if (stations != null) {
            adapter.clear();
            List<IItem> items = new ArrayList<>();
            List<Station> sortedStations = new ArrayList<>();

            // When isOabPeApp is true, stations whose slug starts with "sub-" are moved after all
            // the others, and each group keeps its original order. For example, [sub-a, b, sub-c,
            // d] becomes [b, d, sub-a, sub-c].
            if (Util.isOabPeApp()) {
                for (Station station : stations) {
                    if (!station.slug.startsWith("sub-")) {
                        sortedStations.add(station);
                    }
                }
                for (Station station : stations) {
                    if (station.slug.startsWith("sub-")) {
                        sortedStations.add(station);
                    }
                }

                stations = sortedStations;
            }

            boolean addedSubHeader = false;
            for (int i = 0; i < stations.size(); i++) {
                Station station = stations.get(i);

                // The station with id 1, and any station whose show flag is false, are left out of
                // the list.
                if (station.id != 1 && station.show) {
                    switch (filter) {
                        case ACT_SEARCH:
                            adapter.add(new StationSmallCardAdapterItem(station));
                            break;
                        case NAV_STATION:
                            // In the grid, a pair of headers is added only once, before the first
                            // "sub-" station, and only when the list is not limited to followed
                            // stations. The title and a blank header fill a whole two-column row.
                            // For example, after 3 cards the items are 3 cards, blank, title,
                            // blank, so the title lands at index 4, in the first column.
                            if (Util.isOabPeApp()
                                && station.slug.startsWith("sub-")
                                && !args.getBoolean("onlyFollowing")
                                && !addedSubHeader) {
                                // When an odd number of cards is already listed, an extra blank
                                // header comes first to pad the preceding row of the two-column
                                // grid.
                                if (adapter.getAdapterItemCount() % 2 == 1) {
                                    adapter.add(new StationHeaderAdapterItem(""));
                                }
                                adapter.add(new StationHeaderAdapterItem("Subseções"));
                                adapter.add(new StationHeaderAdapterItem(""));
                                addedSubHeader = true;
                            }

                            adapter.add(new StationBigCardAdapterItem(station));
                            break;
                    }
                }
            }
            adapter.add(items);
        }

        // vStateLayout is null once the views are unbound, and the state switch is skipped in that
        // case.
        if (vStateLayout != null) {
            if (adapter.getAdapterItemCount() > 0) {
                vStateLayout.showContent();
            } else {
                vStateLayout.showStationEmpty();
            }
        }

        // Only the grid form posts HideRefreshLayoutEvent after a load.
        if (filter == StationsFilter.NAV_STATION) {
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }
    }

    @Override
    public void showError(String error) {
        // getContext returns null once the fragment is detached, and the toast is skipped then.
        if (getContext() != null) {
            Toasty.error(getContext(), error).show();
        }

        if (filter == StationsFilter.NAV_STATION) {
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }

        // Cards already shown stay visible after an error. The empty-post state appears only when
        // the list has no items.
        if (adapter.getAdapterItemCount() == 0) {
            if (vStateLayout != null) {
                vStateLayout.showPostEmpty();
            }
        }
    }

    @Override
    public void showInfo(String info) {
        // Behaves like showError, but shows an info toast instead of an error toast.
        if (getContext() != null) {
            Toasty.info(getContext(), info).show();
        }

        if (filter == StationsFilter.NAV_STATION) {
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }

        if (adapter.getAdapterItemCount() == 0) {
            if (vStateLayout != null) {
                vStateLayout.showPostEmpty();
            }
        }
    }

    /**
     * Only the followed-only grid of a signed-in user appends a new card. Every list is then
     * refreshed through notifyDataSetChanged so its cards redraw with the new follow state.
     */
    public void followStation(Station followedStation) {
        if (filter == StationsFilter.NAV_STATION
            && !AuthRepository.getInstance().isAnonymousUser()
            && args.getBoolean("onlyFollowing")) {
            adapter.add(new StationBigCardAdapterItem(followedStation));
            // getItemPosition also copies the station's followersCount onto the matching card's
            // station before returning its index.
            adapter.notifyItemInserted(getItemPosition(followedStation));
        }

        adapter.notifyDataSetChanged();

        if (adapter.getAdapterItemCount() > 0) {
            vStateLayout.showContent();
        } else {
            vStateLayout.showStationEmpty();
        }
    }

    public void unFollowStation(Station unFollowedStation) {
        if (filter == StationsFilter.NAV_STATION
            && !AuthRepository.getInstance().isAnonymousUser()
            && args.getBoolean("onlyFollowing")) {
            // If the station is not listed, pos is -1 and the adapter is left unchanged.
            int pos = getItemPosition(unFollowedStation);

            if (pos >= 0) {
                adapter.remove(pos);
                adapter.notifyItemRemoved(pos);
            }
        }

        adapter.notifyDataSetChanged();

        if (adapter.getAdapterItemCount() > 0) {
            vStateLayout.showContent();
        } else {
            vStateLayout.showStationEmpty();
        }
    }

    /**
     * Returns null for header items and for any other item type.
     */
    private Station getItemStation(IItem item) {
        if (item instanceof StationBigCardAdapterItem) {
            return ((StationBigCardAdapterItem) item).station;
        } else if (item instanceof StationSmallCardAdapterItem) {
            return ((StationSmallCardAdapterItem) item).station;
        }

        return null;
    }

    /**
     * Scans the items in order and matches by station id. On a match it copies the given station's
     * followersCount into the listed station, so the card shows the new count. Returns -1 when no
     * card matches.
     */
    private int getItemPosition(Station s) {
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            IItem item = adapter.getAdapterItem(i);
            Station station = getItemStation(item);

            if (s.id == station.id) {
                station.followersCount = s.followersCount;
                return i;
            }
        }

        return -1;
    }
}
