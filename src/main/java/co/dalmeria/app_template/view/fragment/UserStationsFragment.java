/*
 * Lets the user manage which stations they follow, in one list with two sections: a following
 * header and the followed stations, then an others header and the stations not followed. showMenu
 * builds that list from CacheUtil. followingStations and notFollowingStations hold the
 * ApiRepository lists, which add and delete clicks and drags edit in step with the adapter. Every
 * change writes the lists back to CacheUtil. Add, delete and leaving edit mode also call the
 * presenter's reorderStations. itemTouchOnMove keeps dragging inside the followed section.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IRightMenuContract;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.presenter.RightMenuListPresenter;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.adapter.RightMenuFollowingStationAdapterItem;
import co.dalmeria.app_template.view.adapter.RightMenuForYouStationAdapterItem;
import co.dalmeria.app_template.view.adapter.RightMenuHeaderAdapterItem;
import co.dalmeria.app_template.view.adapter.RightMenuNotFollowingStationAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;
import co.dalmeria.app_template.view.util.RightMenuDragCallback;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

import com.google.android.gms.maps.model.LatLng;
import com.joanzapata.iconify.widget.IconTextView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.utils.EventHookUtil;
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback;

import es.dmoral.toasty.Toasty;

import icepick.State;

import java.util.Collections;
import java.util.List;

public class UserStationsFragment extends BaseFragment implements IRightMenuContract.IListView, ItemTouchCallback {
    @BindView(R.id.state_layout)
    AppStatefulLayout vStateLayout;

    @BindView(R.id.list)
    RecyclerView vList;

    @BindView(R.id.edit_button)
    IconTextView vEditButton;

    /**
     * After showMenu, adapter positions index the whole menu. With F followed stations, 0 is the
     * following header, 1 to F are the followed stations, F+1 is the others header, and F+2 onward
     * are the stations not followed.
     */
    private FastItemAdapter<IItem> adapter;

    private IRightMenuContract.IListPresenter presenter;

    private ItemTouchHelper touchHelper;

    @State
    public LatLng location;

    @State
    public Bundle args;

    @State
    public Classified classified;

    /**
     * Set to false on each view creation, which replaces any restored value. It is passed to each
     * followed item so the item can show the editing state.
     */
    @State
    public Boolean isEditing;

    /**
     * These lists must match the adapter sections in order and size, because changeItemPositions
     * and itemTouchOnMove turn adapter positions into list indexes.
     */
    private List<Station> followingStations;
    private List<Station> notFollowingStations;


    /**
     * newInstance constructor for creating fragment with arguments.
     */
    public static UserStationsFragment newInstance(Bundle args) {

        Bundle arguments = new Bundle();
        arguments.putParcelable("args", args);

        UserStationsFragment fragment = new UserStationsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /*
     * LifeCycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle inSt) {
        View view = inflater.inflate(R.layout.fragment_user_stations, parent, false);

        unbinder = ButterKnife.bind(this, view);

        //Presenter
        presenter = new RightMenuListPresenter(this, null);

        // The live followed lists, which StationRepository saves to the server.
        followingStations = ApiRepository.getInstance().getFollowingStations();
        notFollowingStations = ApiRepository.getInstance().getNotFollowingStations();
        isEditing = false;

        FooterAdapter<IItem> footer = new FooterAdapter<>();

        adapter = new FastItemAdapter<>();
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);
        adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
                // Headers and the station with id 1 give null here and are ignored.
                Station station = getItemStation(item);
                if (station == null) return;
                int viewId = v.getId();
                switch (viewId) {
                    case R.id.add_button:
                        changeItemPositions(station, position, -1);
                        break;
                    case R.id.delete_button:
                        // Any value other than -1 selects the delete branch. F+1 is the others
                        // header, and the station is inserted just below it.
                        changeItemPositions(station, position, followingStations.size() + 1);
                        break;
                }
            }

            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                // Followed items listen on their delete button and unfollowed items on their add
                // button; other holders get the default binding.
                if (viewHolder instanceof RightMenuFollowingStationAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(viewHolder.itemView.findViewById(R.id.delete_button));
                } else if (viewHolder instanceof RightMenuNotFollowingStationAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(viewHolder.itemView.findViewById(R.id.add_button));
                }
                return super.onBindMany(viewHolder);
            }
        });

        RightMenuDragCallback touchCallback = new RightMenuDragCallback(this);

        // The same helper is also handed to each followed item in showMenu and
        // changeItemPositions.
        touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(vList);

        vList.setItemViewCacheSize(3);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        vList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setInitialPrefetchItemCount(3);

        vList.setLayoutManager(layoutManager);
        vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx(1)));
        // The empty footer adapter wraps the item adapter and its items would come after the
        // stations, so station positions still start at 0.
        vList.setAdapter(footer.wrap(adapter));

        vEditButton.setOnClickListener(v -> {
            // Entering edit mode relabels the button with the refresh string in green. Leaving it
            // restores the edit icon in black and sends the current order to the presenter.
            isEditing = !isEditing;
            if (isEditing) {
                vEditButton.setText(getResources().getString(R.string.refresh));
                vEditButton.setTextColor(getActivity().getColor(R.color.md_light_green_500));
            } else {
                vEditButton.setText("{md-mode-edit}");
                vEditButton.setTextColor(getActivity().getColor(R.color.black));
                presenter.reorderStations();
            }
            // Only followed-station items carry the flag, and the full refresh redraws them with
            // it.
            for (IItem item : adapter.getAdapterItems()) {
                if (item instanceof RightMenuFollowingStationAdapterItem) {
                    Station station = ((RightMenuFollowingStationAdapterItem) item).station;
                    station.isEditing = isEditing;
                }
            }
            adapter.notifyAdapterDataSetChanged();
        });

        showMenu();
        return view;
    }

    @Override
    public void refresh() {
        showMenu();
    }

    /*
     * Display helpers
     */

    private void showMenu() {
        // Rebuilds the whole list from the cached lists, so touchHelper and isEditing must already
        // be set. The station with id 1 gets its own item type, with no touch helper and no add or
        // delete handling.
        adapter.clear();
        adapter.add(new RightMenuHeaderAdapterItem(getResources().getString(R.string.following)));
        for (Station station : CacheUtil.getFollowingStations()) {
            if (station.id == 1) {
                adapter.add(new RightMenuForYouStationAdapterItem(station));
            } else {
                adapter.add(new RightMenuFollowingStationAdapterItem(touchHelper, station, isEditing));
            }
        }
        adapter.add(new RightMenuHeaderAdapterItem(getResources().getString(R.string.others)));
        for (Station station : CacheUtil.getNotFollowingStations()) {
            adapter.add(new RightMenuNotFollowingStationAdapterItem(station));
        }
    }

    /**
     * Update the current state of the layout
     */
    private void updateState() {
        if (vStateLayout != null && adapter != null) {
            vStateLayout.showContent();
        }
    }

    @Override
    public void showError(String error) {
        // With a null context, for example after the fragment is detached, the message is dropped
        // without a toast.
        if (getContext() != null) {
            Toasty.error(getContext(), error).show();
        }
    }

    @Override
    public void showInfo(String info) {
        if (getContext() != null) {
            Toasty.info(getContext(), info).show();
        }
    }

    private Station getItemStation(IItem item) {
        if (item instanceof RightMenuFollowingStationAdapterItem) {
            return ((RightMenuFollowingStationAdapterItem) item).station;
        }
        if (item instanceof RightMenuNotFollowingStationAdapterItem) {
            return ((RightMenuNotFollowingStationAdapterItem) item).station;
        }
        return null;
    }

    /**
     * With add == -1, an unfollowed station at adapter position pos moves to the end of the
     * followed section. Any other value moves a followed station to the top of the others section,
     * inserting it at add + 1.
     */
    private void changeItemPositions(Station station, int pos, int add) {
        if (add == -1) {
            // Removes straight from the backing list without a change notification; the full
            // notify at the end refreshes the view.
            adapter.getAdapterItems().remove(pos);
            station.isEditing = isEditing;
            // Example with F = 3: the others header sits at 4, so the new item goes to index 4 and
            // pushes the header to 5. An add click on position 6 then removes index 6 - 5 = 1 from
            // notFollowingStations. Both indexes use F before followingStations.add, so that call
            // must stay last.
            adapter.add(followingStations.size() + 1, new RightMenuFollowingStationAdapterItem(touchHelper, station, isEditing));
            notFollowingStations.remove(pos - (followingStations.size() + 2));
            followingStations.add(station);
        } else {
            // Inserting before removing keeps pos valid, because F + 2 lies past every followed
            // position. Example with F = 3 and a delete on position 2: the item goes in at 5, just
            // under the header at 4. Then position 2 is removed, followingStations loses index 1,
            // and the station is put first in notFollowingStations to match.
            adapter.add(add + 1, new RightMenuNotFollowingStationAdapterItem(station));
            adapter.remove(pos);
            followingStations.remove(pos - 1);
            notFollowingStations.add(0, station);
        }
        CacheUtil.putFollowingStations(followingStations);
        CacheUtil.putNotFollowingStations(notFollowingStations);
        adapter.notifyAdapterDataSetChanged();
        // Sends the new order to the presenter after both cached lists are updated.
        presenter.reorderStations();
    }

    @Override
    public boolean itemTouchOnMove(int oldPosition, int newPosition) {
        // Positions 0 and 1 are pinned, and any target past F, the last followed slot, would cross
        // into the others header. With F = 4, items can move only among positions 2 to 4.
        if (oldPosition == 0 || newPosition == 0 || oldPosition == 1 || newPosition == 1 || newPosition > CacheUtil.getFollowingStations().size()) {
            return false;
        }
        Collections.swap(adapter.getAdapterItems(), oldPosition, newPosition);
        adapter.notifyAdapterItemMoved(oldPosition, newPosition);
        // Rewrites followingStations in the on-screen order. Followed-station items fill indexes
        // from 1 upward, and index 0, the entry shown at pinned position 1, is left untouched.
        int position = 1;
        for (IItem item : adapter.getAdapterItems()) {
            if (item instanceof RightMenuFollowingStationAdapterItem) {
                followingStations.set(position, ((RightMenuFollowingStationAdapterItem) item).station);
                position += 1;
            }
        }
        CacheUtil.putFollowingStations(followingStations);
        // Returning true accepts the move. Only the followed list changes, so only it is cached.
        return true;
    }

    @Override
    public void itemTouchDropped(int oldPosition, int newPosition) {

    }
}
