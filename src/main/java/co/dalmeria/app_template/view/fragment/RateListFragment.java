/*
 * Shows a paged list of ratings for one classified, each rating followed by its replies, and
 * passes reply actions out through the event bus. A presenter built from the arguments bundle
 * loads page 0 on creation and on refresh, and loads further pages as the list scrolls; it answers
 * through showRates, showError and showInfo. The item adapter sits inside a footer adapter that
 * holds a progress row while a page loads. Tapping reply posts a sticky request event, and a
 * sticky replied event inserts the new reply under its rating.
 */
package co.dalmeria.app_template.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IRateContract;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.event.RateRepliedClassifiedEvent;
import co.dalmeria.app_template.event.ReplyRateClassifiedEvent;
import co.dalmeria.app_template.model.entity.Classified;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.presenter.RateListPresenter;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.adapter.RateAdapterItem;
import co.dalmeria.app_template.view.adapter.RateReplyAdapterItem;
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

public class RateListFragment extends BaseFragment implements IRateContract.IListView {

    /**
     * Saved across recreation along with classified and location; args is the inner bundle given
     * to newInstance.
     */
    @State
    public Bundle args;
    @State
    public Classified classified;
    @State
    public LatLng location;

    @BindView(R.id.state_layout)
    AppStatefulLayout vStateLayout;
    @BindView(R.id.list)
    RecyclerView vList;

    private IRateContract.IListPresenter presenter;
    private FastItemAdapter<IItem> adapter;
    /**
     * Footer that holds a single disabled progress row while a further page loads; showRates
     * empties it.
     */
    private FooterAdapter<ProgressItem> loadingAdapter;

    /**
     * Nests the caller's bundle under the key args; onCreateView reads classified from that inner
     * bundle and hands the whole bundle to the presenter, so it must contain a classified.
     */
    public static RateListFragment newInstance(final Bundle bundle) {
        Bundle args = new Bundle();
        args.putParcelable("args", bundle);
        RateListFragment rateListFragment = new RateListFragment();
        rateListFragment.setArguments(args);
        return rateListFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.args = getArguments().getParcelable("args");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rates, container, false);
        unbinder = ButterKnife.bind(this, view);
        // args must be set by now, so the fragment has to be created through newInstance;
        // classified is read again from it on every view creation.
        classified = args.getParcelable("classified");
        presenter = new RateListPresenter(this, args);
        loadingAdapter = new FooterAdapter<>();
        adapter = new FastItemAdapter<>();
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);

        adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
                // The adapter position is turned back into the rating or reply shown there;
                // out-of-range positions give null, and the click is ignored.
                final Rate rate = getItemRate(position);
                if (rate == null) {
                    return;
                }
                if (v.getId() == R.id.button_reply) {
                    if (AuthRepository.getInstance().isAnonymousUser()) {
                        Toasty.info(App.context, getString(R.string.signin_to_comment)).show();
                    } else {
                        // Posted sticky so that a subscriber registering after this call still
                        // receives the request.
                        EventBus.getDefault().postSticky(new ReplyRateClassifiedEvent(classified, rate));
                    }
                }
            }

            @Override
            public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                // Only top-level rating rows expose a reply button to the click hook; reply rows
                // fall back to the default binding.
                if (viewHolder instanceof RateAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(viewHolder.itemView.findViewById(R.id.button_reply));
                }
                return super.onBindMany(viewHolder);
            }
        });

        // Keeps up to three off-screen rows cached and prefetches three rows when the list first
        // lays out.
        vList.setItemViewCacheSize(3);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        layoutManager.setInitialPrefetchItemCount(3);
        vList.setLayoutManager(layoutManager);
        vList.setAdapter(loadingAdapter.wrap(adapter));
        vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx(1)));
        vList.addOnScrollListener(new EndlessRecyclerOnScrollListener(loadingAdapter) {
            @Override
            public void onLoadMore(final int currentPage) {
                // Posting defers the adapter changes out of the scroll callback, because
                // RecyclerView rejects adapter updates made while it scrolls or lays out. The
                // listener's page counter is lowered by one before it goes to the presenter.
                new Handler().post(() -> {
                    loadingAdapter.clear();
                    loadingAdapter.add(new ProgressItem().withEnabled(false));
                    presenter.loadRates(classified.stationId, classified.id, null, null, currentPage - 1, location);
                });
            }
        });

        vStateLayout.showCommentLoading();
        presenter.onAfterCreate();
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        // Reloads from page 0 for the current classified's station and id.
        presenter.loadRates(classified.stationId, classified.id, null, null, 0, location);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering also delivers any pending sticky RateRepliedClassifiedEvent, so a reply made
        // while this fragment was stopped is applied when it starts again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void showRates(final List<Rate> rates, final boolean firstPage) {

        // Sent even when rates is null, so the surrounding refresh indicator stops in every case.
        EventBus.getDefault().post(new HideRefreshLayoutEvent());

        if (rates != null) {
            // Flattens each rating into its own row followed by one row per reply, skipping null
            // ratings; for example, rating A with two replies and rating B with none give the rows
            // A, reply, reply, B.
            List<IItem> rateAdapterItems = new ArrayList<>();
            for (Rate rate : rates) {
                if (rate == null) {
                    continue;
                }
                rateAdapterItems.add(new RateAdapterItem(rate));
                if (rate.replies == null) {
                    continue;
                }
                for (Rate reply : rate.replies) {
                    rateAdapterItems.add(new RateReplyAdapterItem(reply));
                }
            }

            // Only a first page replaces the current rows; later pages append. The progress footer
            // is removed either way.
            if (firstPage) {
                adapter.clear();
            }
            loadingAdapter.clear();
            adapter.add(rateAdapterItems);
        }

        if (adapter.getAdapterItemCount() > 0) {
            if (vList != null) {
                vList.setVisibility(View.VISIBLE);
            }
        }
        updateState();
    }

    private void updateState() {
        if (vStateLayout != null) {
            if (adapter != null) {
                vStateLayout.showContent();
            } else {
                vList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showError(String error) {
        // The toast is skipped when the fragment is detached, but the list is still hidden.
        if (getContext() != null) {
            Toasty.error(getContext(), error).show();
        }
        if (vStateLayout != null) {
            vStateLayout.showContent();
        }
        vList.setVisibility(View.GONE);
    }

    @Override
    public void showInfo(String info) {
        if (getContext() != null) {
            Toasty.info(getContext(), info).show();
        }
    }

    private Rate getItemRate(final int position) {
        // Unknown positions (e.g. -1 from getItemPosition) have no rate
        if (position < 0 || position >= adapter.getAdapterItems().size()) {
            return null;
        }
        IItem item = adapter.getAdapterItems().get(position);
        if (item instanceof RateAdapterItem) {
            return ((RateAdapterItem) item).rate;
        }
        if (item instanceof RateReplyAdapterItem) {
            return ((RateReplyAdapterItem) item).rate;
        }
        return null;
    }

    /**
     * Linear scan for the first row, rating or reply, whose rate id equals the requested id by ==;
     * returns -1 when no row matches.
     */
    private int getItemPosition(final Rate rateRequest) {
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            Rate rate = null;
            if (adapter.getAdapterItem(i) instanceof RateAdapterItem) {
                rate = ((RateAdapterItem) adapter.getAdapterItem(i)).rate;
            } else if (adapter.getAdapterItem(i) instanceof RateReplyAdapterItem) {
                rate = ((RateReplyAdapterItem) adapter.getAdapterItem(i)).rate;
            }
            if (rate != null && rateRequest.id == rate.id) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe(sticky = true)
    public void onEvent(final RateRepliedClassifiedEvent event) {
        // Removed at once, so the same reply is not inserted again when the fragment registers
        // once more.
        EventBus.getDefault().removeStickyEvent(event);

        int fullPosition = getItemPosition(event.rate);
        // Looking the row up again turns a -1 into null, so a reply to a rating that is not in the
        // list is dropped.
        Rate rateRequest = getItemRate(fullPosition);

        if (rateRequest != null) {
            if (rateRequest.replies == null) {
                rateRequest.replies = new ArrayList<>();
            }
            if (rateRequest.replies != null) {
                rateRequest.replies.add(event.reply);
                int position = 0;
                if (fullPosition + rateRequest.replies.size() == 0) {
                    position = rateRequest.replies.size() + 1;
                } else {
                    // The new reply goes after the rating's existing reply rows. For example, with
                    // a rating at row 2 and one earlier reply at row 3, the list now holds two
                    // replies, so the new row lands at 2 + 2 = 4.
                    position = fullPosition + rateRequest.replies.size();
                }
                adapter.add(position, new RateReplyAdapterItem(event.reply));
                adapter.notifyDataSetChanged();
                vList.smoothScrollToPosition(position);
            }
        }
    }
}
