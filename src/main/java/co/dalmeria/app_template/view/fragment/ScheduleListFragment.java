/*
 * Shows a list of events in a RecyclerView whose layout, item type and paging depend on the
 * ScheduleListFilter given to newInstance: a vertical paged list for NAV_SCHEDULE, a paged
 * two-column grid for NAV_PROFILE and a horizontal row otherwise. onCreateView builds the
 * presenter and three nested adapters, then asks for page 0. The presenter answers through
 * showEvents, which turns events into items, clears the loading footer and updates visibility and
 * the empty state. While started, the fragment listens on EventBus for a name filter, bookmark
 * changes and show or hide requests for a highlights header row. A highlights-filtered instance
 * posts those show and hide events from showEvents, and a NAV_SCHEDULE instance adds or removes
 * its header row in response.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IScheduleContract;
import co.dalmeria.app_template.event.BookmarkEventEvent;
import co.dalmeria.app_template.event.FilterScheduleEvent;
import co.dalmeria.app_template.event.HideHighlightedEventsEvent;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.event.ShowHighlightedEventsEvent;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.filter.ScheduleListFilter;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.presenter.ScheduleListPresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.activity.EventActivity;
import co.dalmeria.app_template.view.adapter.ScheduleCardAdapterItem;
import co.dalmeria.app_template.view.adapter.ScheduleCardAdapterItem2;
import co.dalmeria.app_template.view.adapter.ScheduleHighlightAdapterItem;
import co.dalmeria.app_template.view.adapter.ScheduleHighlightCardAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;
import co.dalmeria.app_template.view.util.GridSpacingItemDecoration;
import co.dalmeria.app_template.view.util.HorizontalSpaceItemDecoration;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

import com.google.android.gms.maps.model.LatLng;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.utils.EventHookUtil;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

import es.dmoral.toasty.Toasty;
import icepick.State;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ScheduleListFragment extends BaseFragment implements IScheduleContract.IListView {

    private final String city = "";
    /**
     * Event-name filter taken from the last FilterScheduleEvent and passed as the first argument
     * of every loadEvents call; empty until such an event arrives.
     */
    private String title = "";
    private String period = "";

    /**
     * Created in onCreateView; refresh and the bus handlers call it, so they need the view to have
     * been created first.
     */
    private IScheduleContract.IListPresenter presenter;

    /**
     * Set from the device location lookup in onCreateView when it succeeds, and kept in the saved
     * state.
     */
    @State
    public LatLng location;

    /**
     * Selects layout, item class and paging; read from the arguments in onCreate and must be
     * non-null by onCreateView, whose switch on it would throw otherwise.
     */
    @State
    public ScheduleListFilter filter;
    /**
     * Extra bundle handed as is to the presenter's constructor.
     */
    @State
    public Bundle args;

    @BindView(R.id.list)
    RecyclerView vList;
    @BindView(R.id.state_layout)
    AppStatefulLayout vStateLayout;

    /**
     * The adapters are nested footer around header around items, so list positions run header rows
     * first, then event items, then the progress footer.
     */
    private HeaderAdapter<IItem> headerAdapter;
    private FooterAdapter<ProgressItem> loadingAdapter;
    private FastItemAdapter<IItem> adapter;


    public ScheduleListFragment() {
    }

    /**
     * Stores the filter as a Serializable and the args bundle as a Parcelable, under the keys that
     * onCreate reads back.
     */
    public static ScheduleListFragment newInstance(ScheduleListFilter filter, Bundle args) {

        Bundle fragmentArguments = new Bundle();
        fragmentArguments.putSerializable("filter", filter);
        fragmentArguments.putParcelable("args", args);

        ScheduleListFragment fragment = new ScheduleListFragment();
        fragment.setArguments(fragmentArguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, filter and args keep whatever values they already had.
        if (getArguments() != null) {
            filter = (ScheduleListFilter) getArguments().getSerializable("filter");
        }
        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schedule, container, false);
        unbinder = ButterKnife.bind(this, rootView);


        presenter = new ScheduleListPresenter(this, filter, args);

        loadingAdapter = new FooterAdapter<>();
        headerAdapter = new HeaderAdapter<>();
        adapter = new FastItemAdapter<>();

        // default config
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);
        // A row click casts the item to the class showEvents creates for the current filter and
        // opens its event; with any other filter the click is only consumed by returning true.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            if (this.filter == ScheduleListFilter.NAV_SCHEDULE) {
                openEvent(((ScheduleCardAdapterItem2) item).event);
            } else if (this.filter == ScheduleListFilter.NAV_PROFILE) {
                openEvent(((ScheduleCardAdapterItem) item).event);
            } else if (this.filter == ScheduleListFilter.ACT_HIGHLIGHTS) {
                openEvent(((ScheduleHighlightAdapterItem) item).event);
            }

            return true;
        });

        // click event
        adapter.withEventHook(new ClickEventHook<IItem>() {

            @Override
            public void onClick(View v, int pos, FastAdapter<IItem> fastAdapter, IItem item) {
                // The highlights header card carries no event, so clicks on it are ignored here.
                Event event = getItemEvent(item);
                if (event == null) return;

                switch (v.getId()) {

                    case R.id.button_share:
                        Util.shareEvent(getActivity(), event);
                        break;

                    case R.id.button_bookmark:
                        // Anonymous users get a sign-in hint instead of a bookmark toggle.
                        if (!AuthRepository.getInstance().isAnonymousUser()) {
                            presenter.toggleBookmarkState(event);
                        } else {
                            Toasty.info(App.context, getString(R.string.signin_to_interest)).show();
                        }
                        break;

                    case R.id.button_map:
                        // Opens a navigation chooser toward the event's address, labelled with the
                        // main organizer's name.
                        Util.startNavigationChooserIntent(
                                getActivity(),
                                new LatLng(event.address.latitude, event.address.longitude),
                                event.mainOrganizer.name
                        );
                        break;

                    case R.id.button_phone:
                        ActivityUtil.makeCall(getActivity(), event.mainOrganizer.tel);
                        break;
                }
            }

            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {

                // Only the ScheduleCardAdapterItem2 rows used for NAV_SCHEDULE get their four
                // action buttons hooked; other view holders fall back to the default binding.
                if (viewHolder instanceof ScheduleCardAdapterItem2.ViewHolder) {
                    return EventHookUtil.toList(
                            viewHolder.itemView.findViewById(R.id.button_bookmark),
                            viewHolder.itemView.findViewById(R.id.button_share),
                            viewHolder.itemView.findViewById(R.id.button_map),
                            viewHolder.itemView.findViewById(R.id.button_phone)
                    );
                } else {
                    return super.onBindMany(viewHolder);
                }
            }

        });

        // default recycler view config
        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Tells RecyclerView that changes to its items never change its own size, so it skips
        // re-measuring; the highlights list wraps its items, so it must re-measure.
        vList.setHasFixedSize(filter != ScheduleListFilter.ACT_HIGHLIGHTS);

        // layout manager - infinity scrolling
        switch (filter) {

            // NAV_SCHEDULE: a vertical list with 1 dp separators and endless paging.
            case NAV_SCHEDULE:

                vList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx(1)));

                // end scroll listener
                vList.addOnScrollListener(new EndlessRecyclerOnScrollListener(loadingAdapter) {

                    @Override
                    public void onLoadMore(int currentPage) {
                        if (filter == ScheduleListFilter.NAV_SCHEDULE) {
                            // Posting moves the footer change out of the scroll callback, where
                            // RecyclerView does not allow adapter changes.
                            new Handler().post(() -> {
                                loadingAdapter.clear();
                                //noinspection unchecked
                                loadingAdapter.add(new ProgressItem().withEnabled(false));
                                // The listener's page number is shifted down by one before
                                // reaching the presenter, whose first load from refresh uses 0;
                                // the current name filter is kept while paging.
                                presenter.loadEvents(title, "" ,null, currentPage - 1);
                            });
                        }

                    }
                });
                break;

            case NAV_PROFILE:

                // NAV_PROFILE: a two-column grid with the same endless paging as the schedule
                // list.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // A row spans both columns only when filter is NAV_SCHEDULE and it is
                        // position 0; otherwise each item fills one column.
                        return (filter == ScheduleListFilter.NAV_SCHEDULE && position == 0)
                                ? layoutManager.getSpanCount()
                                : 1;
                    }
                });

                vList.setLayoutManager(layoutManager);
                vList.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));

                // end scroll listener
                vList.addOnScrollListener(new EndlessRecyclerOnScrollListener(loadingAdapter) {

                    @Override
                    public void onLoadMore(int currentPage) {
                        new Handler().post(() -> {
                            loadingAdapter.clear();
                            //noinspection unchecked
                            loadingAdapter.add(new ProgressItem().withEnabled(false));
                            presenter.loadEvents(title, "" ,null, currentPage - 1);
                        });
                    }
                });
                break;

            default:

                // Any other filter, such as ACT_HIGHLIGHTS, gets a horizontal row with 5 dp gaps
                // and no paging.
                vList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                vList.addItemDecoration(new HorizontalSpaceItemDecoration(Util.dpToPx(5)));
                break;
        }


        // adapter
        vList.setAdapter(loadingAdapter.wrap(headerAdapter.wrap(adapter)));
        // The schedule list starts with the highlights header; its list hides it when it finds none.
        onEvent(new ShowHighlightedEventsEvent());

        // load data
        refresh();
        // The presenter's after-create step runs once the location lookup completes, with or
        // without a location; on failure or an empty result location stays unchanged.
        GeoUtil.getCurrentLocation(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                location = new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
            }
            presenter.onAfterCreate();
        });

        return rootView;
    }


    /**
     * refresh
     */

    @Override
    public void refresh() {
        // Reloads page 0 with the current name filter and, when the header row is present, also
        // refreshes the nested highlights list it holds; row 0 is cast to the highlights card
        // because that is the only item this class adds to the header.
        presenter.loadEvents(title, "", null, 0);
        // refresh highlights
        if (headerAdapter != null && headerAdapter.getAdapterItemCount() != 0) {
            //noinspection rawtype
            if (((ScheduleHighlightCardAdapterItem) headerAdapter.getAdapterItem(0)).fEvents != null) {
                ((ScheduleHighlightCardAdapterItem) headerAdapter.getAdapterItem(0)).fEvents.refresh();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Handlers run only between onStart and onStop; registering delivers the latest sticky
        // events at once, so a name filter or bookmark change posted while stopped is applied on
        // start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * view callback
     */

    @Override
    public void openEvent(Event event) {
        Intent intent = new Intent(getActivity(), EventActivity.class);
        intent.putExtra("event", event);
        startActivity(intent);
    }

    @Override
    public void showEvents(List<Event> events, boolean clearAdapter) {
        // A null list leaves the adapter untouched, and null entries inside the list are skipped.
        if (events != null) {
            List<IItem> items = new ArrayList<>();

            for (Event event : events) {
                if (event != null) {
                    // Each filter gets its own item class, the same classes the click listener and
                    // getItemEvent cast to.
                    if (filter == ScheduleListFilter.NAV_SCHEDULE) {
                        items.add(new ScheduleCardAdapterItem2(event, ScheduleListFilter.NAV_SCHEDULE));
                    } else if (filter == ScheduleListFilter.ACT_HIGHLIGHTS) {
                        // The flag is true only when this batch holds exactly one entry, null
                        // entries included: [e] gives true, [e1, e2] gives false.
                        items.add(new ScheduleHighlightAdapterItem(event, events.size() == 1));
                    } else {
                        items.add(new ScheduleCardAdapterItem(event, ScheduleListFilter.NAV_SCHEDULE));
                    }
                }
            }

            // clearAdapter replaces the list, as on a page-0 load; otherwise the page is appended
            // after the current items, and either way the progress footer is removed.
            if (clearAdapter) {
                adapter.clear();
            }
            loadingAdapter.clear();
            //noinspection unchecked
            adapter.add(items);
        }

        // When events is null the adapter is left untouched, but visibility and state are still
        // updated from what it already holds. vList is null once the views have been unbound, and
        // an unbound list neither shows nor hides the highlights.
        if (adapter.getAdapterItemCount() > 0 && vList != null) {
            vList.setVisibility(View.VISIBLE);

            // show highlighted events
            if (filter == ScheduleListFilter.ACT_HIGHLIGHTS) {
                // Posting sticky lets a schedule list that registers later still add or drop its
                // header.
                EventBus.getDefault().postSticky(new ShowHighlightedEventsEvent());
            }
        } else if (vList != null) {
            // hide highlighted events
            if (filter == ScheduleListFilter.ACT_HIGHLIGHTS) {
                EventBus.getDefault().postSticky(new HideHighlightedEventsEvent());
            }
        }

        updateState();

        // hide pull-to-refresh
        EventBus.getDefault().post(new HideRefreshLayoutEvent());
    }

    private void updateState() {
        if (vStateLayout != null) {
            // Shows content while there is no adapter yet or it holds items, and the empty-event
            // view when it holds none; does nothing once the state layout is unbound.
            if (adapter == null || adapter.getAdapterItemCount() != 0) {
                vStateLayout.showContent();
            } else {
                vStateLayout.showEventEmpty();
            }
        }
    }

    @Override
    public void showError(String failed) {
        // getContext is null while the fragment is detached, so the toast is skipped then.
        if (getContext() != null) {
            Toasty.error(getContext(), failed).show();
        }
    }

    @Override
    public void showInfo(String info) {
        if (getContext() != null) {
            Toasty.info(getContext(), info).show();
        }
    }


    /**
     * filter and search
     */

    @Override
    public void searchOnDemand(String query) {
        presenter.loadEvents(title, "", null, 0);
    }

    @Override
    public void search(List<String> openCategories, List<PaymentMethod> paymentMethods, String searchQuery) {
        presenter.loadEvents(title, "", null, 0);
    }


    /**
     * bookmarks
     */

    @Override
    public void setBookmarkState(Event event, boolean isBookmarked) {
        // update bookmark state
        int position = getItemPosition(event);
        // -1 means the event is not in this list, such as a bookmark change for an event shown
        // only elsewhere.
        if (position == -1) return;
        // The event held by the item is updated first, then the visible button.
        getItemEvent(adapter.getAdapterItem(position)).bookmarked = isBookmarked;
        // Adapter positions count event items only; the list position is one more when the header
        // row is present, so item 3 becomes list row 4.
        if (headerAdapter.getAdapterItemCount() > 0) position++;

        // update ui
        AppCompatImageButton button = (AppCompatImageButton) ViewUtil.getItemViewByPosition(vList, position, R.id.button_bookmark);
        // If no button is found, only the event held by the item changes.
        if (button != null) {
            button.setImageResource(isBookmarked ? R.drawable.ic_star : R.drawable.ic_star_border);
            button.setImageTintList(ColorStateList.valueOf(ThemeUtil.getDarkColor()));
        }
    }


    /**
     * bus
     */

    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(FilterScheduleEvent scheduleEvent) {
        // Stores the name so later refreshes and pages keep using it, then reloads from page 0.
        title = scheduleEvent.eventName;
        presenter.loadEvents(title, "", null, 0);
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(BookmarkEventEvent event) {
        // Bookmark changes made elsewhere are mirrored into this list when it holds the same
        // event.
        setBookmarkState(event.event, event.isBookmarked);
    }

    /**
     * Maps each event-card item class to its event; the header highlights card and any other item
     * give null.
     */
    private Event getItemEvent(IItem item) {
        if (item instanceof ScheduleCardAdapterItem2) {
            return ((ScheduleCardAdapterItem2) item).event;
        } else if (item instanceof ScheduleCardAdapterItem) {
            return ((ScheduleCardAdapterItem) item).event;
        } else if (item instanceof ScheduleHighlightAdapterItem) {
            return ((ScheduleHighlightAdapterItem) item).event;
        } else {
            return null;
        }
    }

    /**
     * Linear search by event id over the item adapter only, so the index excludes the header;
     * returns -1 when the event is absent or the list is empty.
     */
    private int getItemPosition(Event event) {
        int i = 0;
        while (i < adapter.getAdapterItemCount()) {
            Event itemEvent = getItemEvent(adapter.getAdapterItem(i));
            if (itemEvent != null && event.id == itemEvent.id) {
                return i;
            }
            i++;
        }

        return -1;
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(HideHighlightedEventsEvent event) {
        // Only a schedule list carries the header; removing row 0 drops the highlights card.
        if (filter == ScheduleListFilter.NAV_SCHEDULE && headerAdapter.getAdapterItemCount() > 0) {
            headerAdapter.remove(0);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true)
    public void onEvent(ShowHighlightedEventsEvent event) {
        // Adding only while the header is empty keeps repeated sticky deliveries and the direct
        // call from onCreateView from stacking cards.
        if (filter == ScheduleListFilter.NAV_SCHEDULE && headerAdapter.getAdapterItemCount() <= 0) {
            // The host must be an AppCompatActivity, since the card is built from it.
            AppCompatActivity activity = (AppCompatActivity) getContext();

            // Disabled: the row itself opens nothing, its own list handles the clicks.
            //noinspection unchecked
            headerAdapter.add(new ScheduleHighlightCardAdapterItem(activity).withEnabled(false));
            headerAdapter.notifyDataSetChanged();
            // Item rows are notified too, because the header shifted their list positions by one.
            adapter.notifyAdapterDataSetChanged();
        }
    }
}
