/*
 * Shows the signed-in user's notifications in a bottom-sheet dialog, loads them page by page
 * through a presenter, and opens a post or station screen when a row is tapped. setupDialog
 * inflates and binds the layout, creates the presenter, and sets up the list with a progress
 * footer and an endless-scroll listener. It also hooks the sheet's behavior so the close icon
 * fades with the expanded state. The presenter reports back through showNotifications, showError
 * and showInfo, and showNotifications appends each page and clears the footer. Anonymous users get
 * a login prompt and no load is started.
 */
package co.dalmeria.app_template.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.INotificationContract;
import co.dalmeria.app_template.model.entity.Notification;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.presenter.NotificationListPresenter;
import co.dalmeria.app_template.util.AnimationUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.view.activity.PostActivity;
import co.dalmeria.app_template.view.activity.StationActivity;
import co.dalmeria.app_template.view.adapter.NotificationAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.joanzapata.iconify.widget.IconTextView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class NotificationListFragment extends BottomSheetDialogFragment implements INotificationContract.IListView {

    /**
     * Created in setupDialog before any scroll callback or onAfterCreate can reach it; the
     * endless-scroll listener uses it to request further pages.
     */
    private INotificationContract.IListPresenter presenter;

    /**
     * Returned by ButterKnife.bind in setupDialog; unbinding it nulls every bound view field.
     */
    private Unbinder unbinder;
    /**
     * Holds the notification rows. showNotifications only appends to it, so pages accumulate in
     * load order.
     */
    private FastItemAdapter<NotificationAdapterItem> adapter;
    /**
     * Footer placed after the notification rows. It holds one disabled progress item while a page
     * loads and is emptied when results arrive.
     */
    private FooterAdapter<ProgressItem> loadingAdapter;

    @BindView(R.id.title_layout) RelativeLayout vTitleLayout;
    @BindView(R.id.title) AppCompatTextView vTitle;
    @BindView(R.id.close) IconTextView vCloseIcon;
    @BindView(R.id.state_layout) AppStatefulLayout vStateLayout;
    @BindView(R.id.list) RecyclerView vList;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the sheet callback and
        // showNotifications test vCloseIcon and vStateLayout before using them.
        unbinder.unbind();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {

        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.fragment_notifications, null);
        dialog.setContentView(view);

        // Must run before any of the bound view fields below are touched; they are null until
        // then.
        unbinder = ButterKnife.bind(this, view);
        presenter = new NotificationListPresenter(this);

        vTitleLayout.setBackgroundColor(ThemeUtil.getToolbarTextColor());
        vTitle.setTextColor(ThemeUtil.getPrimaryColor());
        vCloseIcon.setTextColor(ThemeUtil.getPrimaryColor());

        // Tapping anywhere on the title bar dismisses the dialog; the close icon gets no listener
        // of its own here.
        vTitleLayout.setOnClickListener(view1 -> dialog.dismiss());

        loadingAdapter = new FooterAdapter<>();
        adapter = new FastItemAdapter<>();

        // Stable ids let RecyclerView keep rows in place as pages are appended, which requires
        // each item to report a distinct id.
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);
        // Forwards the tapped row's notification to openNotification; returning true marks the
        // click as handled.
        adapter.withOnClickListener((v, a, i, p) -> {
            openNotification(i.notification);
            return true;
        });

        // Attaches the hook to the follow view inside notification rows only; other holders, such
        // as the progress footer, fall back to the default binding.
        adapter.withEventHook(new ClickEventHook<NotificationAdapterItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof NotificationAdapterItem.ViewHolder) {
                    return viewHolder.itemView.findViewById(R.id.follow);
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(View view, int position, FastAdapter<NotificationAdapterItem> fastAdapter, NotificationAdapterItem notificationAdapterItem) {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setInitialPrefetchItemCount(10);
        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        vList.setHasFixedSize(true);
        vList.setLayoutManager(layoutManager);
        // Wrapping puts the footer's progress row after the last notification within one
        // RecyclerView adapter.
        vList.setAdapter(loadingAdapter.wrap(adapter));
        vList.addOnScrollListener(new EndlessRecyclerOnScrollListener(loadingAdapter) {
            @Override
            public void onLoadMore(int currentPage) {

                // Posting defers the adapter change until after the scroll callback returns,
                // because RecyclerView does not allow adapter modifications during a scroll
                // callback.
                new Handler().post(() -> {
                    // Clearing before adding keeps a single progress row even if onLoadMore fires
                    // again before the previous page arrives.
                    loadingAdapter.clear();
                    loadingAdapter.add(new ProgressItem().withEnabled(false));
                    // The listener's page number minus one is what the presenter gets, so a
                    // listener page of 2 requests page 1.
                    presenter.loadNotifications(currentPage - 1);
                });
            }
        });

        // The inflated view's parent is the sheet container. Its layout params must be
        // CoordinatorLayout params, or this cast throws ClassCastException.
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(behaviorCallback);
        }

        // Anonymous users only see the login state; no load is started, so the list stays empty.
        if (AuthRepository.getInstance().isAnonymousUser()) {
            vStateLayout.showNotificationLogin();
        } else {
            vStateLayout.showNotificationLoading();
            presenter.onAfterCreate();
        }
    }

    /**
     * Fades the close icon in only when the sheet is fully expanded and out in every other state.
     * The visibility checks stop the animation from replaying when the state repeats.
     */
    private final BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {

            if (vCloseIcon != null) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    if (vCloseIcon.getVisibility() != View.VISIBLE) {
                        AnimationUtil.animate(getContext(), vCloseIcon, AnimationUtil.AnimationType.FADE_IN);
                        vCloseIcon.setVisibility(View.VISIBLE);
                    }
                } else {

                    if (vCloseIcon.getVisibility() != View.GONE) {
                        AnimationUtil.animate(getContext(), vCloseIcon, AnimationUtil.AnimationType.FADE_OUT);
                        vCloseIcon.setVisibility(View.GONE);
                    }
                }
            }

            // A sheet swiped fully down dismisses the fragment instead of leaving a hidden dialog
            // behind.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public void openNotification(Notification notification) {

        // Entity types other than POST and STATION fall through without action.
        switch (notification.entityType) {

            case POST:

                // The post is fetched asynchronously, and the activity starts only once it
                // arrives, if the sheet is still open.
                PostRepository.getInstance().loadPost(notification.entityId, notification.stationId, new ICallback<Post>() {
                    @Override
                    public void onSuccess(Post post) {
                        // The sheet may have been closed while the post loaded.
                        if (!isAdded()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), PostActivity.class);
                        // The loaded post travels to PostActivity under the "post" extra.
                        intent.putExtra("post", post);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });

                break;

            case STATION:

                Intent intent = new Intent(getActivity(), StationActivity.class);
                // The station is looked up synchronously from StationRepository by the
                // notification's entity id and passed under the "station" extra.
                intent.putExtra("station", StationRepository.getInstance().getStationById(notification.entityId));
                startActivity(intent);

                break;
        }
    }

    @Override
    public void showNotifications(List<Notification> notificationList) {

        List<NotificationAdapterItem> adapterItems = new ArrayList<>();
        // A null list adds nothing but still falls through to the state update below.
        if (notificationList != null) {

            for (Notification notification : notificationList) {
                adapterItems.add(new NotificationAdapterItem(notification));
            }

            adapter.add(adapterItems);
        }

        // vStateLayout is null once the view is unbound, so a late page is still added to the
        // adapter but the state layout is left alone.
        if (vStateLayout != null) {

            loadingAdapter.clear();

            // The choice uses the total across all pages loaded so far. With 20 items already
            // shown, an empty later page keeps the content visible.
            if (adapter.getItemCount() > 0) {
                vStateLayout.showContent();
            } else {
                vStateLayout.showNotificationEmpty();
            }
        }
    }

    @Override
    public void showError(String error) {
        // A null context means the fragment is detached, and the message is dropped.
        if (getContext() != null) {
            Toasty.error(getContext(), error).show();
        }
    }

    @Override
    public void showInfo(String message) {
        if (getContext() != null) {
            Toasty.info(getContext(), message).show();
        }
    }
}
