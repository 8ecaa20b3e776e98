/*
 * Shows coupons and classifieds in one RecyclerView, set up according to the filter passed at
 * creation. newInstance stores the filter and args, onCreate reads them back, and onCreateView
 * binds the views, builds the presenter and adapters, and wires the click handlers. After that it
 * asks for the device location, and only in that callback does it start the first load. The
 * presenter then calls showCouponsAndClassifieds, which turns its results into rows. A sticky
 * rating event updates the matching card; it is received only between onStart and onStop.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.ICouponClassifiedContract;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.event.RateClassifiedListEvent;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.model.filter.SeeMoreTypeFilter;
import co.dalmeria.app_template.presenter.CouponAndClassifiedPresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.ClassifiedActivity;
import co.dalmeria.app_template.view.activity.ClassifiedsActivity;
import co.dalmeria.app_template.view.activity.CouponActivity;
import co.dalmeria.app_template.view.activity.CouponsActivity;
import co.dalmeria.app_template.view.adapter.ClassifiedCardAdapterItem;
import co.dalmeria.app_template.view.adapter.CouponsSampleAdapterItem;
import co.dalmeria.app_template.view.adapter.RequestLocationAdapterItem;
import co.dalmeria.app_template.view.adapter.SeeMoreAdapterItem;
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

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is the list-view side of the contract: the presenter fetches data and calls back into
 * refresh, show and open methods here.
 */
public class CouponAndClassifiedFragment extends BaseFragment implements ICouponClassifiedContract.IListView {

    @BindView(R.id.state_layout)
    AppStatefulLayout vStateLayout;

    @BindView(R.id.list)
    RecyclerView vList;

    /**
     * Decides the list orientation and is passed to every classified card; it is public so the
     * state saver can write to it.
     */
    public ClassifiedListFilter filter;
    /**
     * Progress footer placed after the item rows; it is emptied each time results arrive.
     */
    private FooterAdapter<ProgressItem> loadingAdapter;
    private FastItemAdapter<IItem> adapter;
    /**
     * Null until a location lookup succeeds, so a load made without a location passes null to the
     * presenter.
     */
    public LatLng location;
    public Bundle args;
    /**
     * Counts the rows added since the last clear; only its zero value matters, because it lets the
     * location-request row appear at the top of a fresh list. As a static field, it is shared by
     * every instance.
     */
    private static int count;

    private ICouponClassifiedContract.IListPresenter presenter;

    /**
     * The filter goes into the arguments as a Serializable, and the args Bundle is nested inside
     * them as a Parcelable.
     */
    public static CouponAndClassifiedFragment newInstance(ClassifiedListFilter filter, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", filter);
        bundle.putParcelable("args", args);

        CouponAndClassifiedFragment fragment = new CouponAndClassifiedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            filter = (ClassifiedListFilter) getArguments().getSerializable("filter");
        if (getArguments() != null)
            args = getArguments().getParcelable("args");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupons_classifieds, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A new presenter is built on each view creation, so it always holds the current filter
        // and args.
        presenter = new CouponAndClassifiedPresenter(this, filter, args);

        loadingAdapter = new FooterAdapter<ProgressItem>();

        adapter = new FastItemAdapter<IItem>();
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);

        // Handles taps on a whole row; the buttons inside a row are handled by the event hook
        // further down. Returning true marks the click as consumed.
        adapter.withOnClickListener((v, adapter1, item, position) -> {
            if (item instanceof RequestLocationAdapterItem) {
                ActivityUtil.askForPermissions(getActivity(), Constant.PERMISSIONS_LOCATION, 100);
            } else if (item instanceof ClassifiedCardAdapterItem) {
                Classified classified = ((ClassifiedCardAdapterItem) item).classified;
                openClassified(classified);
            } else if (item instanceof SeeMoreAdapterItem) {
                showAllClassifieds();
            }
            return true;
        });

        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        vList.setHasFixedSize(true);

        // NAV_FEED and ACT_CLASSIFIED get a vertical list with a 1 dp spacing decoration; every
        // other filter value gets a single horizontal row with no decoration.
        switch (filter) {
            case NAV_FEED:
            case ACT_CLASSIFIED:
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                layoutManager.setInitialPrefetchItemCount(10);

                vList.setLayoutManager(layoutManager);
                vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx( 1)));
                break;
            default:
                vList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        // Wrapping puts the progress footer after the item rows in one adapter.
        vList.setAdapter(loadingAdapter.wrap(adapter));

        // Routes clicks on the buttons inside a row; only the views returned by onBindMany get
        // this listener.
        adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
                if (item instanceof CouponsSampleAdapterItem) {
                    switch (v.getId()) {
                        case R.id.see_all:
                            showAllCoupons();
                            break;
                    }
                } else if (item instanceof ClassifiedCardAdapterItem) {
                    Classified classified = ((ClassifiedCardAdapterItem) item).classified;
                    switch (v.getId()) {
                        case R.id.button_map:
                            openMapApp(classified.location, classified.title);
                            break;

                        case R.id.button_phone:
                            // Always dials the first phone number of the classified.
                            callNumber(classified.phones.get(0));
                            break;

                        case R.id.button_share:
                            Util.shareClassified(getActivity(), classified);
                            break;

                        case R.id.button_coupon:
                            Coupon coupon = classified.lastCoupon;
                            // Attaching the owner lets CouponFragment show the company name and
                            // its company button; without an owner it hides that section.
                            coupon.owner = classified;
                            showCoupon(coupon);
                            break;

                        case R.id.see_more:
                            showAllClassifieds();
                            break;
                    }
                }
            }

            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                // Card rows expose five buttons and coupon-sample rows one; any other holder falls
                // back to the default view list.
                if (viewHolder instanceof ClassifiedCardAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(viewHolder.itemView.findViewById(R.id.button_map),
                            viewHolder.itemView.findViewById(R.id.button_phone),
                            viewHolder.itemView.findViewById(R.id.button_share),
                            viewHolder.itemView.findViewById(R.id.button_coupon),
                            viewHolder.itemView.findViewById(R.id.see_more));
                } else if (viewHolder instanceof CouponsSampleAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(viewHolder.itemView.findViewById(R.id.see_all));
                }
                return super.onBindMany(viewHolder);
            }
        });

        // The first load waits for the location lookup to finish. It runs on failure too, keeping
        // the previous location (null the first time).
        GeoUtil.getCurrentLocation(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                location = new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
            }
            // Only ACT_STATION shows the small loading state while the data loads.
            if (filter == ClassifiedListFilter.ACT_STATION) {
                vStateLayout.showClassifiedSmallLoading();
            }
            presenter.onAfterCreate();
            refresh();
        });

        return view;
    }

    public void search(final List<String> categoryIds, final List<PaymentMethod> paymentMethods, final String query) {
    }

    public void searchOnDemand(String query) {
    }

    @Override
    public void refresh() {
        // Reloads through the presenter, always passing the latest known location, which may be
        // null.
        presenter.loadCouponsAndClassifieds(null, "", 0, location);
    }

    @Override
    public void showCouponsAndClassifieds(List<Classified> classifieds, List<Coupon> coupons, boolean clear) {
        // Tells listeners to stop any refresh indicator as soon as results arrive.
        EventBus.getDefault().post(new HideRefreshLayoutEvent());

        List<IItem> items = new ArrayList<>();
        boolean locationNotActivated;
        try {
            // If reading the dismiss flag throws, the message counts as not dismissed, so the
            // location-request row can still appear.
            locationNotActivated = CacheUtil.getDismissLocationMessage();
        } catch (Exception e) {
            e.printStackTrace();
            locationNotActivated = false;
        }
        // A clearing call empties the rows and resets count to zero, so the location-request row
        // can be added again.
        if (clear) {
            adapter.clear();
            count = 0;
        }

        // When coupons is null, no rows are built: the footer is removed and nothing is added,
        // even if classifieds are present.
        if (coupons != null) {

            // The location-request row is added only on a fresh list, when the message was not
            // dismissed and neither of the first two location permissions is granted. Example:
            // with clear true and no permission, the rows are request row, coupon sample, the
            // cards, then see-more, and count ends at 3.
            if (count == 0 && !locationNotActivated && !ActivityUtil.isPermissionGranted(getActivity(), Constant.PERMISSIONS_LOCATION[0]) && !ActivityUtil.isPermissionGranted(getActivity(), Constant.PERMISSIONS_LOCATION[1])) {
                items.add(new RequestLocationAdapterItem());
                count++;
            }

            // The coupons are copied into a new list; the context is cast to AppCompatActivity,
            // which the sample row requires.
            items.add(new CouponsSampleAdapterItem((AppCompatActivity) getContext(), new ArrayList<>(coupons)));

            count++;

            if (classifieds != null && classifieds.size() > 0) {
                for (int i = 0 ; i < classifieds.size() ; i++)
                    items.add(new ClassifiedCardAdapterItem(classifieds.get(i), filter, location, i == 0));
                // The see-more row is appended only when there is at least one classified.
                items.add(new SeeMoreAdapterItem(SeeMoreTypeFilter.CLASSIFIED));
                count++;
            }

        }

        if (clear) adapter.clear();

        // The progress footer is removed before the new rows are added, so it never stays below
        // them.
        loadingAdapter.clear();
        adapter.add(items);
        updateState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means a sticky event still pending is
        // delivered on the next start.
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
    public void openCoupon(Coupon coupon) {

    }

    @Override
    public void redeemCoupon(Coupon coupon) {

    }

    private void updateState() {
        if (vStateLayout != null) {
            if (adapter != null)
                vStateLayout.showContent();
        }
    }

    @Override
    public void showError(String message) {
        if (getContext() != null)
            Toasty.error(getContext(), message).show();
    }

    @Override
    public void showInfo(String message) {
        if (getContext() != null)
            Toasty.info(getContext(), message).show();
    }

    /**
     * The sticky event is removed right away, so it is handled once. The matching card's rating is
     * changed in place and only that row is redrawn.
     */
    @Subscribe(sticky = true)
    public void onEvent(RateClassifiedListEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

        ClassifiedCardAdapterItem item = getItemClassified(event.classified);
        if (item != null) {
            // The position is looked up separately; it is -1 when no card with that id is in the
            // list.
            int itemPosition = getItemPosition(item.classified);

            // The rating is written to the item's classified even when no position was found; only
            // the redraw is skipped.
            item.classified.rating = event.newRating;
            if (itemPosition >= 0)
                adapter.notifyItemChanged(itemPosition);
        }
    }

    /**
     * Scans the rows in order and returns the first classified card whose id matches, or null if
     * none does.
     */
    private ClassifiedCardAdapterItem getItemClassified(Classified classified) {
        for (IItem item : adapter.getAdapterItems()) {
            if (item instanceof ClassifiedCardAdapterItem) {
                ClassifiedCardAdapterItem adapterItem = (ClassifiedCardAdapterItem) item;
                Classified c = adapterItem.classified;
                if (classified.id == c.id)
                    return (ClassifiedCardAdapterItem) item;
            }
        }
        return null;
    }

    /**
     * Gives the index, among the item rows, of the first card with a matching id, or -1.
     */
    private int getItemPosition(Classified classified) {
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            if (adapter.getAdapterItem(i) instanceof ClassifiedCardAdapterItem) {
                ClassifiedCardAdapterItem item = (ClassifiedCardAdapterItem) adapter.getAdapterItem(i);
                Classified c = item.classified;
                if (classified.id == c.id)
                    return i;
            }
        }
        return -1;
    }

    private void openMapApp(LatLng location, String classifiedName) {
        Util.startNavigationChooserIntent(getActivity(), location, classifiedName);
    }

    private void callNumber(String phoneNumber) {
        ActivityUtil.makeCall(getActivity(), phoneNumber);
    }

    private void showCoupon(Coupon coupon) {
        Intent intent = new Intent(getActivity(), CouponActivity.class);
        intent.putExtra("coupon", coupon);
        getActivity().startActivity(intent);
    }

    private void showAllCoupons() {
        Intent intent = new Intent(getActivity(), CouponsActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Opens the full classifieds screen with no extras; the row tap and the see-more button both
     * come here.
     */
    private void showAllClassifieds() {
        Intent intent = new Intent(getActivity(), ClassifiedsActivity.class);
        getActivity().startActivity(intent);
    }
}
