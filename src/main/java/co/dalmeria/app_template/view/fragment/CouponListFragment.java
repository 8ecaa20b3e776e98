/*
 * Shows coupons in a RecyclerView, either as a horizontal strip of small cards ending in a
 * see-more tile (NAV_FEED) or as a vertical list of full cards with endless paging. Coupons come
 * from the arguments or, when none were passed, from a presenter started after the current
 * location lookup finishes; the presenter hands results back through showCoupons. Card buttons
 * lead to redeem, share, map or company screens. Sticky RedeemCouponEvents received while the
 * fragment is started move coupons out of the UNUSED list or into the USED list, and onCreate must
 * run before onCreateView because the presenter and layout read filter and args.
 */
package co.dalmeria.app_template.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.ICouponContract;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.event.RedeemCouponEvent;
import co.dalmeria.app_template.event.ShowBottomNavigationEvent;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Coupon;
import co.dalmeria.app_template.model.filter.CouponListTypeFilter;
import co.dalmeria.app_template.model.filter.SeeMoreTypeFilter;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.CouponRepository;
import co.dalmeria.app_template.presenter.CouponListPresenter;
import co.dalmeria.app_template.util.GeoUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.ClassifiedActivity;
import co.dalmeria.app_template.view.activity.CouponActivity;
import co.dalmeria.app_template.view.activity.CouponRedeemActivity;
import co.dalmeria.app_template.view.activity.CouponsActivity;
import co.dalmeria.app_template.view.adapter.CouponCardAdapterItem;
import co.dalmeria.app_template.view.adapter.CouponSmallCardAdapterItem;
import co.dalmeria.app_template.view.adapter.SeeMoreAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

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

public class CouponListFragment extends BaseFragment implements ICouponContract.IListView {
    /**
     * Packs args and filter under the keys onCreate reads back; with no coupon list given, the
     * fragment loads its own.
     */
    public static CouponListFragment newInstance(CouponListTypeFilter filter, Bundle args) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("args", args);
        arguments.putSerializable("filter", filter);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A non-empty coupons list makes onCreateView show it at once and skip the first presenter
     * load.
     */
    public static CouponListFragment newInstance(CouponListTypeFilter filter, Bundle args, ArrayList<Coupon> coupons) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("args", args);
        arguments.putSerializable("filter", filter);
        arguments.putParcelableArrayList("coupons", coupons);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @BindView(R.id.list) RecyclerView vList;
    @BindView(R.id.state_layout) AppStatefulLayout vStateLayout;

    /**
     * These three fields are also written into and read from saved state by
     * CouponListFragment$$Icepick.
     */
    @State public Bundle args;
    @State public CouponListTypeFilter filter;
    @State public ArrayList<Coupon> coupons;

    private FastItemAdapter<IItem> adapter;
    /**
     * The footer wraps adapter and holds the progress item while a page loads; showCoupons empties
     * it whenever results arrive.
     */
    private FooterAdapter<ProgressItem> loadingAdapter;
    private ICouponContract.IListPresenter presenter;
    private EndlessRecyclerOnScrollListener scrollListener;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each key is read separately, and a key that is absent leaves its field null.
        if (getArguments() != null)
            this.args = getArguments().getParcelable("args");

        if (getArguments() != null)
            this.filter = (CouponListTypeFilter) getArguments().getSerializable("filter");

        if (getArguments() != null)
            this.coupons = getArguments().getParcelableArrayList("coupons");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupons, container, false);
        super.unbinder = ButterKnife.bind(this, view);

        // Built after binding from the filter and args that onCreate set; the presenter later
        // calls back into showCoupons.
        this.presenter = new CouponListPresenter(this, CouponRepository.getInstance(), this.filter, this.args);

        // recycler view adapters
        this.loadingAdapter = new FooterAdapter<>();
        this.adapter = new FastItemAdapter<>();
        // Stable ids let the RecyclerView keep item views matched to their items across adapter
        // changes.
        this.adapter.setHasStableIds(true);
        this.adapter.withSelectable(true);

        // Row taps are handled only for UNUSED and NAV_FEED lists; under other filters only the
        // card buttons react.
        if (this.filter == CouponListTypeFilter.UNUSED || this.filter == CouponListTypeFilter.NAV_FEED)
            this.adapter.withOnClickListener((v, a, item, position) -> {
                // handle feed see more click action
                if (item instanceof SeeMoreAdapterItem) {
                    showAllCoupons();

                    return true;
                }

                // open coupon
                Coupon coupon = getItemCoupon(item);
                if (coupon != null) {
                    openCoupon(coupon);

                    return true;
                }

                return false;
            });

        this.adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                // Full cards route clicks from their redeem and share buttons, small cards only
                // from redeem, and other view holders get the default set.
                if (viewHolder instanceof CouponCardAdapterItem.ViewHolder)
                    return EventHookUtil.toList(viewHolder.itemView.findViewById(R.id.button_redeem), viewHolder.itemView.findViewById(R.id.button_share));
                else if (viewHolder instanceof CouponSmallCardAdapterItem.ViewHolder)
                    return EventHookUtil.toList(viewHolder.itemView.findViewById(R.id.button_redeem));

                return super.onBindMany(viewHolder);
            }

            @Override
            public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
                Coupon coupon = getItemCoupon(item);
                if (coupon == null)
                    return;

                switch (v.getId()) {
                    case R.id.button_map:
                        Util.startNavigationChooserIntent(getActivity(), coupon.owner.location, coupon.owner.title); break;
                    case R.id.button_redeem:
                        // Anonymous users get a sign-in hint instead of the redeem screen.
                        if (!AuthRepository.getInstance().isAnonymousUser())
                            redeemCoupon(coupon);
                        else
                            Toasty.info(CouponListFragment.this.getContext(), getString(R.string.signin_to_redeem)).show();
                        break;
                    case R.id.button_share:
                        Util.shareCoupon(getActivity(), coupon);
                        break;
                    case R.id.button_temaqui:
                        openCompany(coupon.owner); break;
                }
            }
        });

        // NAV_FEED scrolls sideways; every other filter, including a null one, scrolls vertically.
        int orientation = this.filter == CouponListTypeFilter.NAV_FEED ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), orientation, false);
        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        vList.setLayoutManager(layoutManager);
        // The RecyclerView sees the coupon items followed by whatever the footer holds.
        vList.setAdapter(this.loadingAdapter.wrap(this.adapter));

        // Only vertical lists get the 1dp spacing between rows.
        if (orientation == LinearLayoutManager.VERTICAL)
            vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx(1)));

        vList.addOnScrollListener(this.scrollListener = new EndlessRecyclerOnScrollListener(this.loadingAdapter) {
            @Override
            public void onLoadMore(int currentPage) {
                // Posting defers the footer change so the adapters are not modified in the middle
                // of the scroll callback.
                new Handler().post(() -> {
                    // NAV_FEED never pages. Other filters show a progress footer and request
                    // currentPage - 1, so a listener page of 2 becomes presenter page 1.
                    if (CouponListFragment.this.filter != CouponListTypeFilter.NAV_FEED) {
                        // show the loading footer
                        loadingAdapter.clear();
                        loadingAdapter.add(new ProgressItem().withEnabled(false));

                        CouponListFragment.this.presenter.loadCoupons(currentPage - 1);
                    }
                });
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // show bottom navigation bar
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                    EventBus.getDefault().post(new ShowBottomNavigationEvent());
            }
        });

        // Pre-supplied coupons replace the adapter contents at once. Otherwise the first load
        // waits for the location callback, whose result is not passed on to the presenter.
        if (this.coupons != null && this.coupons.size() > 0)
            showCoupons(this.coupons, true);
        else
            GeoUtil.getCurrentLocation(task -> presenter.onAfterCreate());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here also delivers any sticky RedeemCouponEvent posted while the fragment
        // was stopped, and onStop unregisters so no updates arrive in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void search() {
        // NOOP
    }

    @Override
    public void refresh() {
        // Resetting the page count first makes later load-more calls number pages from the start
        // again after page 0 is reloaded.
        this.scrollListener.resetPageCount();
        this.presenter.loadCoupons(0);
    }

    @Override
    public void showCoupons(List<Coupon> couponList, boolean forceRefresh) {
        // A null list adds nothing but still updates visibility, posts the refresh event and sets
        // the empty state. With forceRefresh false, new cards are appended after the existing
        // ones, as for a later page.
        if (couponList != null) {
            if (forceRefresh)
                this.adapter.clear();

            // add coupon cards
            List<IItem> items = new ArrayList<>();
            for (Coupon coupon : couponList)
                if (this.filter == CouponListTypeFilter.NAV_FEED)
                    items.add(new CouponSmallCardAdapterItem(this.getContext(), coupon));
                else
                    items.add(new CouponCardAdapterItem(getContext(), coupon));

            // append see more tile
            if (this.filter == CouponListTypeFilter.NAV_FEED)
                items.add(new SeeMoreAdapterItem(SeeMoreTypeFilter.COUPON));

            // set items to adapter
            this.loadingAdapter.clear();
            this.adapter.add(items);
        }

        // show recycler view
        if (this.adapter.getAdapterItemCount() > 0 && this.vList != null)
            this.vList.setVisibility(View.VISIBLE);

        // This is posted even for a null list, so every result, empty or not, reaches
        // HideRefreshLayoutEvent subscribers.
        EventBus.getDefault().post(new HideRefreshLayoutEvent());

        updateState();
    }

    @Override
    public void openCoupon(Coupon coupon) {
        Intent intent = new Intent(getActivity(), CouponActivity.class);
        intent.putExtra("coupon", coupon);
        startActivity(intent);
    }

    @Override
    public void redeemCoupon(Coupon coupon) {
        Intent intent = new Intent(getActivity(), CouponRedeemActivity.class);
        intent.putExtra("coupon", coupon);
        startActivity(intent);
    }

    @Override
    public void setCouponRedeemed(Coupon coupon, Boolean isRedeemed) {
        // Only redemptions change the list. UNUSED drops the matching card if one is present, and
        // USED appends a full card unless a card with the same id is already there; other filters,
        // and a false value, leave the list unchanged.
        if (isRedeemed) {
            if (this.filter == CouponListTypeFilter.UNUSED) {
                // remove the redeemed coupon from unused coupons list
                int position = getItemPosition(coupon);
                if (position >= 0)
                    this.adapter.remove(position);
            } else if (this.filter == CouponListTypeFilter.USED && getItemPosition(coupon) < 0)
                // add the redeemed coupon at the end
                this.adapter.add(new CouponCardAdapterItem(this.getContext(), coupon));
        }
    }

    @Override
    public void showError(String msg) {
        Toasty.error(this.getContext(), msg).show();
    }

    @Override
    public void showInfo(String msg) {
        Toasty.info(this.getContext(), msg).show();
    }

    /**
     * Returns the coupon behind either card type, or null for a see-more tile or any other item.
     */
    private Coupon getItemCoupon(IItem item) {
        // TODO refactor to use generics
        if (item instanceof CouponCardAdapterItem)
            return ((CouponCardAdapterItem) item).coupon;
        else if (item instanceof CouponSmallCardAdapterItem)
            return ((CouponSmallCardAdapterItem) item).coupon;

        return null;
    }

    /**
     * Linear scan over the item adapter that matches on the id field and returns NO_POSITION (-1)
     * when no card matches.
     */
    private int getItemPosition(Coupon coupon) {
        for (int i = 0; i < this.adapter.getAdapterItemCount(); i++) {
            Coupon itemCoupon = getItemCoupon(this.adapter.getAdapterItem(i));

            if (itemCoupon != null && coupon.id == itemCoupon.id)
                return i;
        }

        return RecyclerView.NO_POSITION;
    }

    /**
     * Updates the list when a coupon gets redeemed.
     * Removes it from the unused coupons list or adds
     * it to the used coupons list.
     */
    @Subscribe(sticky = true)
    public void onEvent(RedeemCouponEvent event) {
        setCouponRedeemed(event.coupon, event.isRedeemed);
    }

    private void updateState() {
        // Empty USED and UNUSED lists get their own empty screens, an empty list under any other
        // filter keeps its current state, and a non-empty list shows content.
        if (this.vStateLayout != null)
            if (this.adapter != null && this.adapter.getAdapterItemCount() == 0) {
                if (this.filter == CouponListTypeFilter.USED) {
                    this.vStateLayout.showRedeemedCouponEmpty();
                } else if (this.filter == CouponListTypeFilter.UNUSED) {
                    this.vStateLayout.showCouponEmpty();
                }
            } else
                this.vStateLayout.showContent();
    }

    private void openCompany(Classified classified) {
        Intent intent = new Intent(getActivity(), ClassifiedActivity.class);
        intent.putExtra("classified", classified);
        startActivity(intent);
    }

    private void showAllCoupons() {
        startActivity(new Intent(getActivity(), CouponsActivity.class));
    }
}
