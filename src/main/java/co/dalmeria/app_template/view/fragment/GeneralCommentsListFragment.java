/*
 * Shows a post's comments in a paged list. The presenter loads comments and hands them back
 * through showComments, which turns them into adapter items and removes the loading footer.
 * Scrolling near the end adds a progress footer and asks the presenter for the next page. Newly
 * posted comments arrive as sticky event bus events while the fragment is started, and they are
 * appended and scrolled into view. The post is read from a nested args bundle created by
 * newInstance.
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

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.ICommentContract;
import co.dalmeria.app_template.event.CommentPostEvent;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Rate;
import co.dalmeria.app_template.presenter.CommentListPresenter;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.adapter.CommentAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;
import co.dalmeria.app_template.view.util.VerticalSpaceItemDecoration;

import com.google.android.gms.maps.model.LatLng;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GeneralCommentsListFragment extends BaseFragment implements ICommentContract.IListView {

    @BindView(R.id.state_layout)
    AppStatefulLayout vStateLayout;

    @BindView(R.id.list)
    RecyclerView vList;

    public LatLng location;

    public Bundle args;

    public Post post;

    private ICommentContract.IListPresenter presenter;

    /**
     * Footer that holds the progress item while a page loads; it wraps the item adapter, so the
     * footer sits after the comments.
     */
    private FooterAdapter<ProgressItem> loadingAdapter;
    private FastItemAdapter<CommentAdapterItem> adapter;

    /**
     * The caller's bundle is nested under the key args; onCreate unwraps it and onCreateView reads
     * the post from it under the key post.
     */
    public static GeneralCommentsListFragment newInstance(Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("args", args);
        GeneralCommentsListFragment fragment = new GeneralCommentsListFragment();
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
        View view = inflater.inflate(R.layout.fragment_comments_general, container, false);
        unbinder = ButterKnife.bind(this, view);

        post = args.getParcelable("post");
        // The presenter is created for each view with the post, and onAfterCreate below triggers
        // the first load.
        presenter = new CommentListPresenter(this, post);

        loadingAdapter = new FooterAdapter<>();
        adapter = new FastItemAdapter<>();
        adapter.setHasStableIds(true);
        adapter.withSelectable(true);

        vList.setItemViewCacheSize(3);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setInitialPrefetchItemCount(3);
        vList.setLayoutManager(linearLayoutManager);
        vList.setAdapter(loadingAdapter.wrap(adapter));

        vList.addItemDecoration(new VerticalSpaceItemDecoration(getActivity(), Util.dpToPx(1)));

        vList.addOnScrollListener(new EndlessRecyclerOnScrollListener(loadingAdapter) {
            @Override
            public void onLoadMore(int currentPage) {

                // Posting defers the footer change to a later message-loop turn, so the adapter is
                // not modified from within the scroll callback.
                new Handler().post(() -> {
                    loadingAdapter.clear();
                    loadingAdapter.add(new ProgressItem().withEnabled(false));
                    // The presenter's page argument is one less than the listener's page; for
                    // example, a currentPage of 2 requests page 1.
                    presenter.loadComments(currentPage - 1);
                });
            }
        });

        vStateLayout.showCommentLoading();
        presenter.onAfterCreate();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so a sticky CommentPostEvent posted while stopped
        // is delivered on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void updateState() {
        if (vStateLayout != null) {
            if (adapter != null) {
                vStateLayout.showContent();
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
    public void showComment(Comment comment) {

    }

    @Override
    public void sendComment() {

    }

    @Override
    public void removeComment(Comment comment) {

    }

    @Override
    public void showComments(List<Comment> comments) {
        // Posts an event to hide a refresh layout whether or not comments arrived.
        EventBus.getDefault().post(new HideRefreshLayoutEvent());

        // A null list adds nothing but still updates visibility and state; null entries inside the
        // list are skipped.
        if (comments != null) {
            List<CommentAdapterItem> adapterItems = new ArrayList<>();

            for (Comment comment : comments) {
                if (comment != null) {
                    adapterItems.add(new CommentAdapterItem(comment));
                }
            }

            // The progress footer is removed before the new page is appended.
            loadingAdapter.clear();
            adapter.add(adapterItems);
        }
        // The list is made visible once it holds at least one comment; this method never hides it.
        if (adapter.getAdapterItemCount() > 0 && vList != null) {
            vList.setVisibility(View.VISIBLE);
        }

        updateState();
    }

    @Subscribe(sticky = true)
    public void onEvent(CommentPostEvent event) {
        // Removing the sticky event means it is handled once rather than redelivered at the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
        adapter.add(new CommentAdapterItem(event.comment));
        adapter.notifyAdapterDataSetChanged();
        // Scrolls to the last position, where the new comment was just appended.
        vList.smoothScrollToPosition(adapter.getAdapterItemCount() - 1);
    }

    /**
     * Searches linearly for the item whose comment id equals the rate's id, and returns null when
     * none matches.
     */
    public CommentAdapterItem getItemRate(Rate rate) {

        for (CommentAdapterItem item : adapter.getAdapterItems()) {

            if (rate.id == item.comment.id) {
                return item;
            }
        }

        return null;
    }

    /**
     * Returns the index of the first item with the same comment id, or -1 when no item matches.
     */
    public int getItemPosition(Comment comment) {
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            Comment c = adapter.getAdapterItem(i).comment;

            if (comment.id == c.id) {
                return i;
            }
        }

        return -1;
    }
}
