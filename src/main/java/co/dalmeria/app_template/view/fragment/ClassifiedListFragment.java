/*
 * Shows a list of classifieds for one ClassifiedListFilter. Items come from
 * ClassifiedListPresenter and are shown through a FastItemAdapter wrapped by a footer adapter that
 * holds a progress row while a page loads. The filter picks a vertical list with endless paging
 * (NAV_FEED, ACT_CLASSIFIED) or a horizontal list with a single page. The first load waits for the
 * current-location callback. Every request reads the cached category and payment selections.
 * Rating changes arrive as sticky EventBus events while the fragment is started, and the matching
 * card is updated in place.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IClassifiedContract;
import co.dalmeria.app_template.event.HideBottomClassifiedsEvent;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.event.HideTopClassifiedsEvent;
import co.dalmeria.app_template.event.RateClassifiedListEvent;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.presenter.ClassifiedListPresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.ClassifiedActivity;
import co.dalmeria.app_template.view.activity.WebViewActivity;
import co.dalmeria.app_template.view.adapter.ClassifiedCardAdapterItem;
import co.dalmeria.app_template.view.adapter.RequestLocationAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

import com.google.android.gms.maps.model.LatLng;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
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

public class ClassifiedListFragment extends BaseFragment implements IClassifiedContract.IListView {

    public @State LatLng location;

    public @State ClassifiedListFilter filter;
    public @State Bundle args;
    
    /**
     * Static, so it is shared by every instance in the process and is only ever incremented. Once
     * one list has inserted the location-request row, no later list inserts it again.
     */
    private static int count = 0;

    @BindView(R.id.state_layout) AppStatefulLayout vStateLayout;
    @BindView(R.id.list) RecyclerView vList;

    private FastItemAdapter<IItem> adapter;
    private FooterAdapter<ProgressItem> loadingAdapter;

    private IClassifiedContract.IListPresenter presenter;
    private EndlessRecyclerOnScrollListener scrollListener;

    /**
     * Filter is stored as Serializable and args as Parcelable under the keys that onCreate reads
     * back.
     */
    public static ClassifiedListFragment newInstance(ClassifiedListFilter filter, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", filter);
        bundle.putParcelable("args", args);
        ClassifiedListFragment fragment = new ClassifiedListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filter must be non-null by the time onCreateView runs, because its switch on a null enum
     * throws NullPointerException. Without arguments both fields keep their previous values.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            filter = (ClassifiedListFilter) getArguments().getSerializable("filter");
        }

        if (getArguments() != null) {
            args = getArguments().getParcelable("args");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classifieds, container, false);
        // Fills vStateLayout and vList from the inflated view; the returned unbinder goes into the
        // inherited field.
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is built on each view creation, capturing the current filter and args.
        presenter = new ClassifiedListPresenter(this, filter, args);

        // Footer adapter that only ever holds a progress row while a page loads; wrap() below
        // places it after the main items.
        loadingAdapter = new FooterAdapter<>();

        adapter = new FastItemAdapter<>();
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);
        // Returning true consumes the click. Cards open the detail screen, and the
        // location-request row asks for the location permissions with request code 100. Any other
        // item falls through to default handling.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            if (item instanceof ClassifiedCardAdapterItem) {
                openClassified(((ClassifiedCardAdapterItem) item).classified);
                return true;
            } else if (item instanceof RequestLocationAdapterItem) {
                ActivityUtil.askForPermissions(getActivity(), Constant.PERMISSIONS_LOCATION, 100);
                return true;
            }

            return false;
        });
        // Handles taps on the child buttons that onBindMany attaches for each row type, apart from
        // whole-row clicks.
        adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
                // Stays null for the location-request row, which is why each card button below
                // checks for null.
                Classified classified = null;

                if (item instanceof ClassifiedCardAdapterItem) {
                    classified = ((ClassifiedCardAdapterItem) item).classified;
                }

                switch (v.getId()) {
                    case R.id.button_map:
                        // A non-empty indoor map URL opens in the in-app web view; otherwise the
                        // card's location goes to the external navigation chooser.
                        if (classified != null && classified.indoorMapUrl != null && !classified.indoorMapUrl.isEmpty()) {
                            openMapWebView(classified.indoorMapUrl, classified.title);
                        } else {
                            if (classified != null) {
                                openMapApp(classified.location, classified.title);
                            }
                        }
                        break;
                    case R.id.button_phone:
                        if (classified != null) {
                            // Uses the first phone only, so the list needs at least one entry; an
                            // empty list throws IndexOutOfBoundsException.
                            callNumber(classified.phones.get(0));
                        }
                        break;
                    case R.id.button_share:
                        if (classified != null) {
                            Util.shareClassified(getActivity(), classified);
                        }
                        break;
                    case R.id.close_button:
                        // The location-request row is only ever inserted at the front of a batch,
                        // so it is removed only while it still sits at index 0. The dismissal is
                        // cached so showClassifieds stops adding it.
                        if(adapter.getAdapterItem(0) instanceof RequestLocationAdapterItem ){
                            adapter.remove(0);
                            CacheUtil.putDismissLocationMessage(true);
                            ActivityUtil.showMessage(getActivity(), getActivity().getString(R.string.change_status_in_settings));
                        }
                        break;
                }
            }

            @Nullable
            @Override
            public List<View> onBindMany(@NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof ClassifiedCardAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(
                            viewHolder.itemView.findViewById(R.id.button_map),
                            viewHolder.itemView.findViewById(R.id.button_phone),
                            viewHolder.itemView.findViewById(R.id.button_share),
                            viewHolder.itemView.findViewById(R.id.button_coupon)
                    );
                } else if (viewHolder instanceof RequestLocationAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(
                            viewHolder.itemView.findViewById(R.id.close_button)
                    );
                }

                return super.onBindMany(viewHolder);
            }
        });

        // Keeps up to 10 off-screen rows bound and declares that the list's own size does not
        // depend on its content.
        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        vList.setHasFixedSize(true);

        // Only NAV_FEED and ACT_CLASSIFIED get a scroll listener. For every other filter
        // scrollListener stays null and only page 0 is ever requested.
        switch (filter) {
            case NAV_FEED:
            case ACT_CLASSIFIED:
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                mLayoutManager.setInitialPrefetchItemCount(10);
                vList.setLayoutManager(mLayoutManager);
                vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx(1)));
                vList.addOnScrollListener(scrollListener = new EndlessRecyclerOnScrollListener(loadingAdapter) {
                    @Override
                    public void onLoadMore(int currentPage) {
                        // Posts to the main looper so the footer change and the request run after
                        // the scroll callback returns, not while RecyclerView is dispatching it.
                        new Handler().post(() -> {
                            loadingAdapter.clear();
                            // Disabled, so the progress row ignores clicks and selection.
                            loadingAdapter.add(new ProgressItem().withEnabled(false));

                            // A null cached payment selection becomes an empty list; otherwise a
                            // copy is passed, so the presenter does not hold the cached list
                            // itself.
                            List<PaymentMethod> paymentMethods = (CacheUtil.getSelectClassifiedPayments()) != null ? new ArrayList<>(CacheUtil.getSelectClassifiedPayments()) : new ArrayList<>();
                            // The presenter pages from 0, so currentPage 3 requests page 2. The
                            // text and the fourth argument stay null, and location is whatever the
                            // location callback set.
                            presenter.loadClassifieds(null, CacheUtil.getSelectClassifiedCategories(), paymentMethods , null, currentPage - 1, location);//request starts from 0
                        });
                    }
                });
                break;
            default:
                vList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                break;
        }

        // The list shows the main items followed by the footer.
        vList.setAdapter(loadingAdapter.wrap(adapter));

        // Asynchronous. On failure or a null result location keeps its previous value, possibly
        // null, and loading still goes ahead.
        GeoUtil.getCurrentLocation(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                location = new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
            }
            // Only the ACT_STATION list shows the small loading indicator before data arrives.
            if (filter == ClassifiedListFilter.ACT_STATION) {
                vStateLayout.showClassifiedSmallLoading();
            }

            // onAfterCreate runs before the first refresh, both inside the location callback.
            presenter.onAfterCreate();

            refresh();
        });

        return view;
    }

    @Override
    public void refresh() {
        // Restarts endless paging so the next load-more follows this fresh page 0.
        if (scrollListener != null) {
            scrollListener.resetPageCount();
        }
        List<PaymentMethod> paymentMethods = (CacheUtil.getSelectClassifiedPayments()) != null ? new ArrayList<>(CacheUtil.getSelectClassifiedPayments()) : new ArrayList<>();
        presenter.loadClassifieds(null, CacheUtil.getSelectClassifiedCategories(), paymentMethods , null, 0, location);//request starts from 0
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart delivers any RateClassifiedListEvent posted sticky while the
        // fragment was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void openClassified(Classified classified) {
        Intent intent = new Intent(getActivity(), ClassifiedActivity.class);
        intent.putExtra("classified", classified);
        startActivity(intent);
    }

    @Override
    public void showClassifieds(List<Classified> classifieds, List<Coupon> couponsGiven, boolean clear) {
        // Sent on every result, even a null list, so the refresh indicator always stops.
        EventBus.getDefault().post(new HideRefreshLayoutEvent());

        boolean isDismissedLocationMessage = false;

        // Any failure reading the dismissal flag counts as not dismissed, so the row may still be
        // offered.
        try {
            isDismissedLocationMessage = CacheUtil.getDismissLocationMessage();
        } catch (Exception e){
            isDismissedLocationMessage = false;
        }

        // A null list leaves the items as they are, but the visibility and state updates below
        // still run.
        if (classifieds != null) {
            List<IItem> sortedItems = new ArrayList<>();
            // The row is added only when the network setting asks for it, this process has not
            // added it yet, the user has not dismissed it, and neither location permission is
            // granted. The count check limits it to the front of one batch. An empty list adds
            // nothing.
            for (Classified classified : classifieds) {
                //Location message request on list
                if( ApiRepository.getInstance().getNetwork().requestLocationClassifieds
                        && count == 0
                        && !isDismissedLocationMessage
                        && !ActivityUtil.isPermissionGranted(getActivity(), Constant.PERMISSIONS_LOCATION[0])
                        && !ActivityUtil.isPermissionGranted(getActivity(), Constant.PERMISSIONS_LOCATION[1])){
                    sortedItems.add(new RequestLocationAdapterItem());
                    count++;
                }

                // Null entries are skipped, so a batch of 5 with one null adds 4 cards.
                if (classified != null) {
                    sortedItems.add(new ClassifiedCardAdapterItem(classified, filter, location));
                }
            }

            // Clear is set for a fresh first page; otherwise a page is appended after the existing
            // items.
            if (clear) {
                adapter.clear();
            }

            // Removes the progress row whether or not a page was appended.
            loadingAdapter.clear();
            adapter.add(sortedItems);
        }

        if (adapter.getAdapterItemCount() > 0 && vList != null) {
            vList.setVisibility(View.VISIBLE);
        } else {
            // With nothing to show, station and post lists post a sticky event so the screen
            // hiding that section gets it even if it registers later.
            switch (filter) {
                case ACT_STATION:
                    EventBus.getDefault().postSticky(new HideTopClassifiedsEvent());
                    break;
                case ACT_POST:
                    EventBus.getDefault().postSticky(new HideBottomClassifiedsEvent());
                    break;
                default:
                    break;
            }
        }

        updateState();
    }

    /**
     * Any item counts as content, including the location-request row alone.
     */
    private void updateState() {
        if (vStateLayout != null) {
            if (adapter != null && adapter.getAdapterItems().size() > 0) {
                vStateLayout.showContent();
            } else {
                vStateLayout.showPostEmpty();
            }
        }
    }

    @Override
    public void showError(String message) {
        if (getContext() != null) {
            Toasty.error(getContext(), message).show();
        }
    }

    @Override
    public void showInfo(String message) {
        if (getContext() != null) {
            Toasty.info(getContext(), message).show();
        }

    }

    @Override
    public void searchOnDemand(String text) {
        // Combines the typed text with the cached category and payment selections, starting again
        // from page 0.
        List<PaymentMethod> paymentMethods = (CacheUtil.getSelectClassifiedPayments()) != null ? new ArrayList<>(CacheUtil.getSelectClassifiedPayments()) : new ArrayList<>();
        presenter.loadClassifieds(text, CacheUtil.getSelectClassifiedCategories(), paymentMethods, null, 0, location);
    }

    @Override
    public void search(List<String> categories, List<PaymentMethod> payments, String text) {
        // Uses the given categories and payments instead of the cached ones, from page 0.
        presenter.loadClassifieds(null, categories, payments, null, 0, location);
    }

    @Subscribe(sticky = true)
    public void onEvent(RateClassifiedListEvent event) {
        // Removed at once so the same rating is not delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(event);

        // The card is looked up by classified id, so it matches even when the event carries a
        // different object.
        ClassifiedCardAdapterItem item = getItemClassified(event.classified);

        if (item != null) {
            int position = getItemPosition(item.classified);

            item.classified.rating = event.newRating;

            // The card's rating object is already changed, so only the redraw needs a valid
            // position.
            if (position >= 0) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Linear scan returning the first card whose classified id matches, or null if none does.
     */
    private ClassifiedCardAdapterItem getItemClassified(Classified classified) {
        for (IItem i : adapter.getAdapterItems()) {
            if (i instanceof ClassifiedCardAdapterItem) {
                ClassifiedCardAdapterItem item = (ClassifiedCardAdapterItem) i;

                Classified unitedClassified = item.classified;

                if (classified.id == unitedClassified.id) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * Returns the index among the main adapter's items, not counting the footer, or -1 when no
     * card matches.
     */
    private int getItemPosition(Classified classified) {
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            if (adapter.getAdapterItem(i) instanceof ClassifiedCardAdapterItem) {
                ClassifiedCardAdapterItem item = (ClassifiedCardAdapterItem) adapter.getAdapterItem(i);

                Classified unitedClassified = item.classified;

                if (classified.id == unitedClassified.id) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Hands the coordinates and title to the navigation chooser.
     */
    private void openMapApp(LatLng position, String name) {
        Util.startNavigationChooserIntent(getActivity(), position, name);
    }

    private void openMapWebView(String url, String name) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", name);
        startActivity(intent);
    }

    /**
     * Dials through ActivityUtil with the fragment's activity.
     */
    private void callNumber(String phone) {
        ActivityUtil.makeCall(getActivity(), phone);
    }
}
