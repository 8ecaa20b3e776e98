/*
 * Shows a paged list of posts. The PostListFilter and args bundle given to newInstance decide the
 * card style, layout orientation, state screens and extra sections. onCreateView builds a
 * PostListPresenter, which loads pages and answers through the IListView callbacks such as
 * showPosts, showError and the bookmark and recommend setters. Post cards sit in a
 * FastItemAdapter, wrapped by a header adapter for top classifieds and a footer adapter for the
 * paging spinner. When the categoryId arg is 1 and the isFirstStationSelected preference is set, a
 * promotional banner, a news carousel and a links container are fetched one after another and
 * placed at positions 0, 1 and 2. EventBus subscribers, live between onStart and onStop, keep
 * bookmark, recommend and comment state in step with other screens.
 */
package co.dalmeria.app_template.view.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.Constant;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IPostContract;
import co.dalmeria.app_template.event.BookmarkPostEvent;
import co.dalmeria.app_template.event.CommentPostEvent;
import co.dalmeria.app_template.event.HideBottomClassifiedsEvent;
import co.dalmeria.app_template.event.HideRefreshLayoutEvent;
import co.dalmeria.app_template.event.HideTopClassifiedsEvent;
import co.dalmeria.app_template.event.RecommendPostEvent;
import co.dalmeria.app_template.event.ShowBottomNavigationEvent;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.LinkContainerItem;
import co.dalmeria.app_template.model.entity.NewsCarouselItem;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.PromotionalBannerItem;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.entity.User;
import co.dalmeria.app_template.model.filter.ClassifiedListFilter;
import co.dalmeria.app_template.model.filter.PostListFilter;
import co.dalmeria.app_template.model.filter.PostListProfileFilter;
import co.dalmeria.app_template.model.repository.ApiRepository;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.model.repository.CommentRepository;
import co.dalmeria.app_template.model.repository.LinksContainerRepository;
import co.dalmeria.app_template.model.repository.NetworkRepository;
import co.dalmeria.app_template.model.repository.NewsCarouselRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.model.repository.PromotionalBannerRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.presenter.PostListPresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnalyticsUtil;
import co.dalmeria.app_template.util.CacheUtil;
import co.dalmeria.app_template.util.ICallback;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.activity.ClassifiedsActivity;
import co.dalmeria.app_template.view.activity.PostActivity;
import co.dalmeria.app_template.view.activity.ProfileActivity;
import co.dalmeria.app_template.view.activity.StationActivity;
import co.dalmeria.app_template.view.adapter.ClassifiedHeaderCardAdapterItem;
import co.dalmeria.app_template.view.adapter.LinksContainerItemAdapter;
import co.dalmeria.app_template.view.adapter.LinksContainerListAdapter;
import co.dalmeria.app_template.view.adapter.NewsCarouselListAdapter;
import co.dalmeria.app_template.view.adapter.PostBigCardAdapterItem;
import co.dalmeria.app_template.view.adapter.PostCleanCardAdapterItem;
import co.dalmeria.app_template.view.adapter.PostRelatedCardAdapterItem;
import co.dalmeria.app_template.view.adapter.PostRelatedCardNoImageAdapterItem;
import co.dalmeria.app_template.view.adapter.PostSmallCardAdapterItem;
import co.dalmeria.app_template.view.adapter.PromotionalBannerItemAdapter;
import co.dalmeria.app_template.view.adapter.RequestLocationAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

import com.github.zagum.switchicon.SwitchIconView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.like.LikeButton;
import com.like.OnLikeListener;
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

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PostListFragment extends BaseFragment
                        implements IPostContract.IListView,
                        OnLikeListener,
        PostBigCardAdapterItem.OnTagViewItemClicked,
        LinksContainerItemAdapter.ContainerLinkItemClickListener,
        View.OnClickListener,
        PromotionalBannerItemAdapter.PromotionalBannerClickListener,
        NewsCarouselListAdapter.NewsCarouselItemClickListener
{
    private static final String TAG = PostListFragment.class.getName();
    /**
     * Each call to loadUrlFromItemSelected builds a new WebView and progress dialog and overwrites
     * these two fields.
     */
    private WebView vWebView;
    private ProgressDialog progressBar;
    /**
     * These three lists are filled from repository JSON and replaced on every fetch. The carousel
     * and links adapters are built from them, and onContainerLinkItemClick uses the links list to
     * find the position of a clicked link.
     */
    private List<PromotionalBannerItem> promotionalBannerItemsList;
    private List<LinkContainerItem> linksContainerItemsList;
    private List<NewsCarouselItem> newsCarouselItemsList;

    /**
     * Names the home section a visibility callback refers to. setComponentVisibility uses it to
     * pick the next fetch in the chain or the fixed slot to clear.
     */
    public enum HomeComponentType {PROMOTIONAL_BANNER, NEWS_CAROUSEL, LINKS_CONTAINER};

    /**
     * Icepick saves and restores this field and args. onCreate also reads both from the fragment
     * arguments. Later code switches on filter and calls args.getInt without null checks, so
     * callers must supply both.
     */
    @State
    public PostListFilter filter;
    @State
    public Bundle args;
    private IPostContract.IListPresenter presenter;
    /**
     * adapter holds only the list content: post cards, the location prompt and the home sections.
     * Indices passed to getAdapterItem and remove refer to this adapter alone, not to the wrapped
     * header and footer.
     */
    private FastItemAdapter<IItem> adapter;
    private HeaderAdapter<ClassifiedHeaderCardAdapterItem> headerAdapter;
    private FooterAdapter<ProgressItem> loadingAdapter;
    /**
     * This listener is the one that requests further pages. refresh resets its page count so that
     * paging starts again after page 0 reloads.
     */
    private EndlessRecyclerOnScrollListener scrollListener;
    private AlertListFragment fAlerts;
    /**
     * Counts the posts seen, plus any location prompt added, across every showPosts call on this
     * instance. A location prompt is offered only while it is 0, so it can appear at most once,
     * before the first post. Null posts in a page are counted too.
     */
    private int count = 0;
    private int vCurrentPage = -1;

    /**
     * ButterKnife binds these views in onCreateView, so they are null before that call.
     */
    @BindView(R.id.container_scroll_view)
    ScrollView nestedScrollView;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.alerts_layout)
    LinearLayoutCompat vAlertsLayout;
    @BindView(R.id.classifieds_bottom_layout)
    FrameLayout vClassifiedsBottomLayout;
    @BindView(R.id.classifieds_bottom_see_all)
    AppCompatTextView vClassifiedsBottomSeeAll;
    @BindView(R.id.classifieds_bottom_title)
    AppCompatTextView vClassifiedsBottomTitle;
    @BindView(R.id.state_layout)
    AppStatefulLayout vStateLayout;

    /**
     * Puts the filter, as a Serializable, and args, as a Parcelable Bundle, into the fragment
     * arguments under the keys "filter" and "args". These are the keys onCreate reads back.
     */
    public static PostListFragment newInstance(PostListFilter filter, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", filter);
        bundle.putParcelable("args", args);
        PostListFragment fragment = new PostListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, filter and args keep whatever values they had before, such as values
        // Icepick restored.
        if (getArguments() != null) {
            this.filter = (PostListFilter) getArguments().getSerializable("filter");
        }
        if (getArguments() != null) {
            this.args = getArguments().getParcelable("args");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_posts, container, false);
        // The @BindView fields can be used only after this bind call.
        unbinder = ButterKnife.bind(this, layout);

        // The presenter needs filter and args here, so onCreate must already have filled them; the
        // fragment lifecycle runs onCreate before this method.
        this.presenter = new PostListPresenter(this, this.filter, this.args);

        // Colors to text views
        this.vClassifiedsBottomTitle.setTextColor(ThemeUtil.getPrimaryColor());

        this.loadingAdapter = new FooterAdapter<>();
        this.headerAdapter = new HeaderAdapter<>();
        this.adapter = new FastItemAdapter<>();
        // This empty adapter only holds the slot until onViewCreated sets the wrapped footer,
        // header and content chain.
        this.recyclerView.setAdapter(new FastItemAdapter<>());

        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Callback when a post is clicked
        this.adapter.withSelectable(true);
        // A click on the location prompt asks for location permission with request code 100. A
        // click on any of the five post card types opens the post without autoplay. Returning
        // false for other items leaves the click unhandled.
        this.adapter.withOnClickListener((v, adapter, item, position) -> {
            if (item instanceof RequestLocationAdapterItem) {
                ActivityUtil.askForPermissions(getActivity(), Constant.PERMISSIONS_LOCATION, 100);
                return true;
            }
            Post clickedPost = getItemPost(item);
            if (clickedPost != null) {
                openPost(clickedPost, false);
                return true;
            }
            return false;
        });

        // Callback when a part of a post is clicked
        this.adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public void onClick(View v, int position, FastAdapter<IItem> fastAdapter, IItem item) {
                Post post = getItemPost(item);
                // Only the location prompt gets past this check with a null post, and its only
                // hooked view is close_button. So in every other case below, post is non-null.
                if (post == null && !(item instanceof RequestLocationAdapterItem))
                    return;

                switch (v.getId()) {
                    case R.id.station_big_layout:
                        // The post is opened as a station only when the repository knows its
                        // stationId.
                        Station station = null;
                        if (post != null) {
                            station = StationRepository.getInstance().getStationById(post.stationId);
                        }
                        if (station != null) {
                            openStation(station);
                        }
                        break;

                    case R.id.user_layout:
                        if (post != null && post.user != null) {
                            openUser(post.user);
                        }
                        break;

                    case R.id.comment_layout:
                        openComments(post);
                        break;

                    case R.id.recommend_layout:
                        if (!AuthRepository.getInstance().isAnonymousUser()) {
                            if (post != null) {
                                // The flag is flipped before the presenter call, so the presenter
                                // receives the post already carrying the requested new state.
                                post.recommended = !post.recommended;
                            }
                            presenter.toggleRecommendState(post);
                        } else {
                            Toasty.info(App.context, getString(R.string.signin_to_recommend)).show();
                        }
                        break;

                    case R.id.share_layout:
                        Util.sharePost(getActivity(), post);
                        break;

                    case R.id.bookmark_layout:
                        if (!AuthRepository.getInstance().isAnonymousUser()) {
                            // The icon is repainted from post.bookmarked as it stands after the
                            // presenter call.
                            presenter.toggleBookmarkState(post);
                            if (post != null) {
                                setBookmarkState(post, post.bookmarked);
                            }
                        } else {
                            Toasty.info(App.context, getString(R.string.signin_to_bookmark)).show();
                        }
                        break;

                    case R.id.youtube_image:
                        openPost(post, true);
                        break;

                    case R.id.close_button:
                        // The prompt is removed only when it is the first content item. The
                        // dismissal is then saved, so later showPosts calls read it and stop
                        // offering the prompt.
                        if (adapter.getAdapterItem(0) instanceof RequestLocationAdapterItem) {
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
                // Each card type gets only the views listed here as click targets. A view id
                // handled in onClick does nothing for a card type unless it is listed for that
                // type. For example, a small card responds only to its station and bookmark views.
                if (viewHolder instanceof PostBigCardAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(
                            viewHolder.itemView.findViewById(R.id.station_big_layout),
                            viewHolder.itemView.findViewById(R.id.user_layout),
                            viewHolder.itemView.findViewById(R.id.comment_layout),
                            viewHolder.itemView.findViewById(R.id.recommend_layout),
                            viewHolder.itemView.findViewById(R.id.share_layout),
                            viewHolder.itemView.findViewById(R.id.bookmark_layout),
                            viewHolder.itemView.findViewById(R.id.youtube_image),
                            viewHolder.itemView.findViewById(R.id.info));
                } else if (viewHolder instanceof PostSmallCardAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(
                            viewHolder.itemView.findViewById(R.id.station_big_layout),
                            viewHolder.itemView.findViewById(R.id.bookmark_layout));
                } else if (viewHolder instanceof PostRelatedCardAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(
                            viewHolder.itemView.findViewById(R.id.bookmark_layout));
                } else if (viewHolder instanceof RequestLocationAdapterItem.ViewHolder) {
                    return EventHookUtil.toList(
                        viewHolder.itemView.findViewById(R.id.close_button));
                }
                return super.onBindMany(viewHolder);
            }
        });

        // Layout is changed, if we are showing related posts, the layout will be horizontal
        int orientation = this.filter == PostListFilter.ACT_POST_RELATED ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;

        // Pagination listener
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), orientation, false);
        // Lets the layout manager prepare up to 10 items ahead during nested prefetch.
        layoutManager.setInitialPrefetchItemCount(10);
        // Posts the load through a Handler so the adapter changes run after the current scroll
        // callback instead of during it. The footer gets a disabled ProgressItem as a spinner.
        // currentPage - 1 is passed because the presenter counts pages from 0, as refresh does
        // with loadPosts(0). Related-post lists never page.
        this.recyclerView.addOnScrollListener(this.scrollListener = new EndlessRecyclerOnScrollListener(loadingAdapter) {
            @Override
            public void onLoadMore(int currentPage) {
                new Handler().post(() -> {
                    if (filter != PostListFilter.ACT_POST_RELATED) {
                        loadingAdapter.clear();
                        loadingAdapter.add(new ProgressItem().withEnabled(false));
                        presenter.loadPosts(currentPage - 1);
                    }
                });
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is counted in the wrapped adapter, so a header classifieds item
                // counts as the top. Each scroll that leaves the first item fully visible posts
                // another ShowBottomNavigationEvent.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    EventBus.getDefault().post(new ShowBottomNavigationEvent());
                }
            }

        });
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemViewCacheSize(10);
        this.recyclerView.setDrawingCacheEnabled(true);
        this.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        // Wrapping order: the footer adapter wraps the header adapter, which wraps the content
        // adapter. On screen this gives header items, then content, then the progress item.
        this.recyclerView.setAdapter(this.loadingAdapter.wrap(this.headerAdapter.wrap(this.adapter)));

        // This second listener only logs page numbers and repeats the bottom-navigation event.
        // Paging is done by scrollListener.
        this.recyclerView.addOnScrollListener(getEndlessRecyclerOnScrollListener(layoutManager));

        // Enable focus if needed
        this.recyclerView.setFocusableInTouchMode(this.filter != PostListFilter.ACT_POST_RELATED);

        // Load posts
        if ((this.filter == PostListFilter.NAV_BOOKMARK || this.filter == PostListFilter.NAV_PROFILE) && AuthRepository.getInstance().isAnonymousUser()) {
            this.vStateLayout.showPostLogin();
        } else {
            // Bookmark and search lists show the search-style loading state; every other filter
            // shows the post loading state.
            switch (this.filter) {
                case NAV_BOOKMARK:
                case ACT_SEARCH:
                    this.vStateLayout.showSearchLoading();
                    break;
                default:
                    this.vStateLayout.showPostLoading();
                    break;
            }
            this.presenter.onAfterCreate();
        }

        // Classifieds listener
        int stationId = this.args.getInt("stationId");
        if (stationId > 0) {
            Station station = StationRepository.getInstance().getStationById(stationId);
            // A known station that does not allow classifieds has both classifieds areas hidden.
            if (station != null && !station.allowClassifieds) {
                hideBottomClassifieds();
                hideTopClassifieds();
            }
        }

        // The bottom classifieds area starts hidden in every case; it appears only if
        // showBottomClassifieds is called later.
        hideBottomClassifieds();

        // Trix alerts component listener
        if (this.filter == PostListFilter.NAV_HOME && NetworkRepository.getInstance().getNetwork().allowTrixAlert) {
            this.fAlerts = AlertListFragment.newInstance();
            showAlerts();
        } else{
            hideAlerts();
        }
    }

    private EndlessRecyclerOnScrollListener getEndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        return new EndlessRecyclerOnScrollListener(loadingAdapter) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.d(TAG, "onLoadMore() -> currentPage = " + currentPage);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    EventBus.getDefault().post(new ShowBottomNavigationEvent());
                }
            }
        };
    }

    @Override
    public Fragment getSupportFragment() {
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means a sticky event posted while the fragment was stopped is
        // delivered on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void refresh() {
        if (this.scrollListener != null) {
            this.scrollListener.resetPageCount();
        }
        // Bookmark and profile lists stop the refresh spinner at once, update the state screen,
        // and reload only for signed-in users. Other lists reload page 0 and also refresh the
        // embedded alerts.
        if (this.filter == PostListFilter.NAV_BOOKMARK || this.filter == PostListFilter.NAV_PROFILE) {
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
            updateState();
            if (!AuthRepository.getInstance().isAnonymousUser()) this.presenter.loadPosts(0);
        } else {
            this.presenter.loadPosts(0);
            if (this.fAlerts != null) this.fAlerts.refreshAlerts();
        }
    }

    @Override
    public void openPost(Post post, boolean autoPlayVideo) {
        // Does nothing when the fragment is not attached to a context.
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), PostActivity.class);
            intent.putExtra("post", post);
            intent.putExtra("autoPlayVideo", autoPlayVideo);
            startActivity(intent);
        }
    }

    @Override
    public void openComments(Post post) {
        // The comments are shown through the child fragment manager, so they belong to this
        // fragment.
        ActivityUtil.showComments(getChildFragmentManager(), post);
    }

    @Override
    public void openStation(Station station) {
        Intent intent = new Intent(getActivity(), StationActivity.class);
        intent.putExtra("station", station);
        startActivity(intent);
    }

    @Override
    public void openUser(User user) {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        intent.putExtra("user", user);
        startActivity(intent);
    }

    /**
     * On a signed-in bookmark list, a newly bookmarked post is appended as a small card. On other
     * lists only the bookmark icon of an existing card is repainted.
     */
    @Override
    public void bookmarkPost(Post post) {
        if (this.filter == PostListFilter.NAV_BOOKMARK && !AuthRepository.getInstance().isAnonymousUser()) {
            this.adapter.add(new PostSmallCardAdapterItem(post));
            updateState();
        } else {
            setBookmarkState(post, true);
        }
    }

    @Override
    public void unBookmarkPost(Post post) {
        // The card is removed only if a post with the same id is in the list; updateState runs
        // either way, so the empty screen appears when the last card goes.
        if (this.filter == PostListFilter.NAV_BOOKMARK && !AuthRepository.getInstance().isAnonymousUser()) {
            int position = getItemPosition(post);
            if (position >= 0) {
                this.adapter.remove(position);
            }
            updateState();
        } else {
            setBookmarkState(post, false);
        }
    }

    /**
     * On a profile list filtered to recommended posts, a post that is recommended and not yet
     * listed is appended as a big card. In both branches the icon follows whether the repository
     * count is above 0, not the isRecommended argument, and the count text ends up showing
     * post.recommendCount.
     */
    @Override
    public void setRecommendState(Post post, boolean isRecommended) {
        post.recommended = isRecommended;

        if (isRecommended) {
            if (isProfileRecommend() && !AuthRepository.getInstance().isAnonymousUser() && getItemPosition(post) < 0) {
                this.adapter.add(new PostBigCardAdapterItem(post, true));
            }

            // Paint recommend icon
            int position = getItemPosition(post);

            SwitchIconView recommendIcon = (SwitchIconView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.recommend_icon);
            AppCompatTextView recommendCount = (AppCompatTextView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.recommend_count);

            if (recommendIcon != null) {
                if (PostRepository.getInstance().getRecommendsCount(post) > 0) {
                    recommendIcon.setIconEnabled(true, true);
                } else {
                    recommendIcon.setIconEnabled(false, true);
                }
            }

            if (recommendCount != null)
                recommendCount.setText(post.recommendCount + "");

            updateState();
        } else {
            // Paint recommend icon
            int position = getItemPosition(post);

            SwitchIconView recommendIcon = (SwitchIconView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.recommend_icon);
            AppCompatTextView recommendCount = (AppCompatTextView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.recommend_count);

            if (recommendIcon != null) {
                if (PostRepository.getInstance().getRecommendsCount(post) > 0) {
                    recommendIcon.setIconEnabled(true, true);
                } else {
                    recommendIcon.setIconEnabled(false, true);
                }
            }

            if (recommendCount != null)
                recommendCount.setText(PostRepository.getInstance().getRecommendsCount(post) + "");

            if (recommendCount != null)
                recommendCount.setText(post.recommendCount + "");

            updateState();
        }
    }

    @Override
    public void setBookmarkState(Post post, boolean isBookmarked) {
        post.bookmarked = isBookmarked;

        // Paint bookmark icon
        int position = getItemPosition(post);
        // Bookmark and search lists use small cards with a SwitchIconView. Other lists first try
        // the two-image bookmark pair and fall back to a SwitchIconView under the same id.
        switch (this.filter) {
            case NAV_BOOKMARK:
            case ACT_SEARCH:
                SwitchIconView switchIconView = (SwitchIconView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.bookmark_icon);
                if (switchIconView != null) {
                    switchIconView.setIconEnabled(isBookmarked, true);
                }
                break;
            default:
                @SuppressLint("ResourceType") AppCompatImageView bookmarkIcon = (AppCompatImageView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.bookmark_icon);
                AppCompatImageView bookmarkedIcon = (AppCompatImageView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.bookmarked_icon);
                if (bookmarkIcon != null && bookmarkedIcon != null) {
                    ViewUtil.toggleIcons(bookmarkIcon, bookmarkedIcon, isBookmarked);
                } else {
                    SwitchIconView switchIcon = (SwitchIconView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.bookmark_icon);
                    if (switchIcon != null) {
                        switchIcon.setIconEnabled(isBookmarked, true);
                    }
                }

        }

        updateState();
    }

    /**
     * Runs only when the post is in the list. The text comes from the post passed in, whose counts
     * getItemPosition has just copied onto the card.
     */
    private void updateCommentsCount(Post post) {
        int position = getItemPosition(post);
        if (position >= 0) {
            AppCompatTextView commentCount = (AppCompatTextView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.comment_count);
            if (commentCount != null)
                commentCount.setText(post.commentCount + "");

            updateState();
        }
    }

    @Override
    public void addComment(Post post) {
        int position = getItemPosition(post);
        if (position < 0) {
            return;
        }
        // Only big cards have their comment count increased. The text shown is the
        // CommentRepository count, not the field that was just increased.
        IItem item = this.adapter.getAdapterItem(position);

        if (item instanceof PostBigCardAdapterItem) {
            ((PostBigCardAdapterItem) item).post.commentCount++;

            AppCompatTextView commentCount = (AppCompatTextView) ViewUtil.getItemViewByPosition(this.recyclerView, position, R.id.comment_count);
            if (commentCount != null)
                commentCount.setText(CommentRepository.getInstance().getCommentsCount(post) + "");
        }
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public void gotPromotionalBanner(int visibility) {
        Log.d(TAG, "gotPromotionalBanner() -> visibility = " + visibility);
        setComponentVisibility(visibility, HomeComponentType.PROMOTIONAL_BANNER);
    }

    @Override
    public void gotCarouselItems(int visibility) {
        Log.d(TAG, "gotCarouselItems() -> visibility = " + visibility);
        setComponentVisibility(visibility, HomeComponentType.NEWS_CAROUSEL);
    }

    @Override
    public void gotLinksContainerItems(int visibility) {
        Log.d(TAG, "gotLinksContainerItems() -> visibility = " + visibility);
        setComponentVisibility(visibility, HomeComponentType.LINKS_CONTAINER);

        // Scrolls back to the top on the UI thread once the last home section has reported, so the
        // sections placed at the top are in view.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (this.recyclerView.getLayoutManager() != null)
                    this.recyclerView.getLayoutManager().scrollToPosition(0);
            });
        }
    }

    /**
     * Despite its name, stationId holds the categoryId arg. A VISIBLE report moves the chain on:
     * banner → carousel fetch → links fetch. A GONE report stops the chain and removes that
     * section from its fixed slot if it is there; for example, a GONE carousel clears index 1 only
     * when index 1 holds a NewsCarouselListAdapter.
     */
    private void setComponentVisibility(int visibility, HomeComponentType componentType) {
        int stationId = this.args.getInt("categoryId");
        boolean isFirstStationSelected = PreferenceManager
                .getDefaultSharedPreferences(App.context)
                .getBoolean("isFirstStationSelected", false);
        boolean eventIsVisible = visibility == View.VISIBLE;

        if (eventIsVisible) {
            if (stationId == 1 || isFirstStationSelected) {
                if (componentType.equals(HomeComponentType.PROMOTIONAL_BANNER)) { getNewsCarouselItems(); }
                else if (componentType.equals(HomeComponentType.NEWS_CAROUSEL)) { getLinksContainerItems(); }
            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (componentType.equals(HomeComponentType.PROMOTIONAL_BANNER)) {
                    if (adapter != null && adapter.getItem(0) instanceof PromotionalBannerItemAdapter) { adapter.remove(0); }
                }
                else if (componentType.equals(HomeComponentType.NEWS_CAROUSEL)) {
                    if (adapter != null && adapter.getItem(1) instanceof NewsCarouselListAdapter) { adapter.remove(1); }
                }
                else if (componentType.equals(HomeComponentType.LINKS_CONTAINER)) {
                    if (adapter != null && adapter.getItem(2) instanceof LinksContainerListAdapter) { adapter.remove(2); }
                }
            });
        }
    }

    /**
     * Builds every card first and then adds the whole page in one call on the UI thread. Bookmark
     * and search lists use small cards, related lists use related cards, and other lists pick a
     * card by post.cardType. For example, a RELATED post with 2 related posts gives 3 items: one
     * clean card and 2 no-image cards.
     */
    @Override
    public void showPosts(List<Post> posts, boolean clearAll) {
        List<IItem> items = new ArrayList<>();
        boolean isLocationDismissed = false;

        // If reading the cached dismissal fails, the flag stays false and the location prompt may
        // still be offered.
        try {
            if (CacheUtil.getDismissLocationMessage() != null)
                isLocationDismissed = CacheUtil.getDismissLocationMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clearing happens before the banner fetch below, so that the banner slot at index 0 is
        // filled into the new content.
        if (clearAll) this.adapter.clear();

        int stationId = this.args.getInt("categoryId");
        boolean isFirstStationSelected = PreferenceManager
                .getDefaultSharedPreferences(App.context)
                .getBoolean("isFirstStationSelected", false);

        // The banner chain starts only when the list is being replaced, the categoryId arg is 1
        // and the preference is set. Later steps in setComponentVisibility need only one of those
        // last two.
        if (clearAll && stationId == 1 && isFirstStationSelected) {
            getPromotionalBanner();
        }

        if (posts != null) {
            for (Post post : posts) {
                if (post != null) {
                    switch (this.filter) {
                        case NAV_BOOKMARK:
                        case ACT_SEARCH:
                            items.add(new PostSmallCardAdapterItem(post));
                            break;
                        case ACT_POST_RELATED:
                            items.add(new PostRelatedCardAdapterItem(post));
                            break;
                        default:
                            // A post card is built with isLocation set for every list except the
                            // station list.
                            boolean isLocation = this.filter != PostListFilter.ACT_STATION;
                            boolean requestLocationNews = ApiRepository.getInstance().getNetwork().requestLocationNews;
                            if (requestLocationNews && (this.filter == PostListFilter.NAV_HOME || this.filter == PostListFilter.ACT_STATION) && count == 0 && !isLocationDismissed) {
                                // The permission counts as not granted only when neither of the
                                // first two location permissions in the constant array has been
                                // granted.
                                boolean locationPermissionNotGranted = !ActivityUtil.isPermissionGranted(getActivity(), Constant.PERMISSIONS_LOCATION[0]) &&
                                        !ActivityUtil.isPermissionGranted(getActivity(), Constant.PERMISSIONS_LOCATION[1]);
                                if (locationPermissionNotGranted) {
                                    RequestLocationAdapterItem locationPermission = new RequestLocationAdapterItem();
                                    items.add(locationPermission);
                                    count++;
                                }
                            }
                            switch (post.cardType) {
                                case LIST:
                                    items.add(new PostSmallCardAdapterItem(post));
                                    break;
                                case RELATED:
                                    items.add(new PostCleanCardAdapterItem(post));
                                    for (Post relatedPost: post.relatedPosts) {
                                        items.add(new PostRelatedCardNoImageAdapterItem(relatedPost));
                                    }
                                    break;
                                default:
                                    items.add(new PostBigCardAdapterItem((AppCompatActivity) this.getContext(), post, isLocation, this, this));
                                    break;
                            }
                            break;
                    }
                }
                count++;
            }
        }

        // If the fragment is detached, the page is dropped and the footer spinner is not cleared.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                this.loadingAdapter.clear();
                this.adapter.add(items);
            });
        }

        // These four filters have a refresh layout to stop; other lists post no
        // HideRefreshLayoutEvent.
        if (this.filter == PostListFilter.NAV_HOME || this.filter == PostListFilter.NAV_BOOKMARK || this.filter == PostListFilter.NAV_PROFILE || this.filter == PostListFilter.ACT_STATION)
            EventBus.getDefault().post(new HideRefreshLayoutEvent());

        updateState();
    }

    @Override
    public void showTopClassifieds() {
        // The default is -1, so a missing key adds no header while a stationId of 0 passes the
        // check.
        int stationId = this.args.getInt("stationId", -1);
        if (stationId >= 0) {
            this.headerAdapter.add(new ClassifiedHeaderCardAdapterItem((AppCompatActivity) getContext(), stationId));
        }
    }

    @Override
    public void hideTopClassifieds() {
        // Removes only the first header item, which is the single classifieds card that
        // showTopClassifieds adds.
        if (this.headerAdapter.getAdapterItemCount() > 0) {
            this.headerAdapter.remove(0);
        }
    }

    @Override
    public void showBottomClassifieds() {
        int stationId = this.args.getInt("stationId", -1);
        // Both the showBottomClassifieds flag and a stationId of 0 or more are needed.
        // commitAllowingStateLoss lets the embed go ahead even after state has been saved, at the
        // cost of the transaction being lost on restore.
        if (this.args.getBoolean("showBottomClassifieds", false) && stationId >= 0) {
            this.vClassifiedsBottomLayout.setVisibility(View.VISIBLE);
            this.vClassifiedsBottomSeeAll.setOnClickListener(v -> showClassifieds(stationId));

            Bundle args = new Bundle();
            args.putInt("stationId", stationId);
            Fragment fragment = ClassifiedListFragment.newInstance(ClassifiedListFilter.ACT_POST, args);
            getChildFragmentManager().beginTransaction().replace(R.id.replace_classifieds_bottom, fragment, this.getClass().getName()).commitAllowingStateLoss();
        }
    }

    private void showAlerts() {
        this.vAlertsLayout.setVisibility(View.VISIBLE);
        if (this.fAlerts != null) {
            // Uses the same fragment tag as the bottom classifieds embed; the two sit in different
            // containers.
            getChildFragmentManager().beginTransaction().replace(R.id.replace_alerts, fAlerts, this.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideBottomClassifieds() {
        this.vClassifiedsBottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideAlerts() {
        this.vAlertsLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        if (getContext() != null) {
            Toasty.error(getContext(), error).show();
        }
        // The same filters as in showPosts stop the refresh spinner.
        if (this.filter == PostListFilter.NAV_HOME || this.filter == PostListFilter.NAV_BOOKMARK || this.filter == PostListFilter.NAV_PROFILE || this.filter == PostListFilter.ACT_STATION) {
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }
        updateState();
    }

    @Override
    public void showInfo(String message) {
        if (getContext() != null) {
            Toasty.info(getContext(), message).show();
        }
        if (this.filter == PostListFilter.NAV_HOME || this.filter == PostListFilter.NAV_BOOKMARK || this.filter == PostListFilter.NAV_PROFILE || this.filter == PostListFilter.ACT_STATION) {
            EventBus.getDefault().post(new HideRefreshLayoutEvent());
        }
        updateState();
    }

    // =====================================================================
    // Subscribers
    // =====================================================================

    @Subscribe(sticky = true)
    public void onEvent(final HideTopClassifiedsEvent event) {
        if (this.filter == PostListFilter.ACT_STATION && this.args.containsKey("showTopClassifieds")) {
            EventBus.getDefault().removeStickyEvent(event);
            hideTopClassifieds();
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(final HideBottomClassifiedsEvent event) {
        // The same rule as above, for related-post lists whose args contain showBottomClassifieds.
        if (this.filter == PostListFilter.ACT_POST_RELATED && this.args.containsKey("showBottomClassifieds")) {
            EventBus.getDefault().removeStickyEvent(event);
            hideBottomClassifieds();
        }
    }

    /**
     * These three sticky events are never removed here, so the last one of each type is replayed
     * on every onStart.
     */
    @Subscribe(sticky = true)
    public void onEvent(final BookmarkPostEvent event) {
        setBookmarkState(event.post, event.isBookmarked);
    }

    @Subscribe(sticky = true)
    public void onEvent(final RecommendPostEvent event) {
        setRecommendState(event.post, event.isRecommended);
    }

    @Subscribe(sticky = true)
    public void onEvent(final CommentPostEvent event) {
        updateCommentsCount(event.post);
    }

    // =====================================================================
    // Util
    // =====================================================================
    private void showClassifieds(int stationId) {
        Intent intent = new Intent(getContext(), ClassifiedsActivity.class);
        intent.putExtra("stationId", stationId);
        startActivity(intent);
    }

    /**
     * Maps the five post card types to their post. Banner, carousel, links and location items
     * return null.
     */
    private Post getItemPost(IItem item) {
        if (item instanceof PostBigCardAdapterItem) {
            return ((PostBigCardAdapterItem) item).post;
        } else if (item instanceof PostSmallCardAdapterItem) {
            return ((PostSmallCardAdapterItem) item).post;
        } else if (item instanceof PostRelatedCardAdapterItem) {
            return ((PostRelatedCardAdapterItem) item).post;
        } else if (item instanceof PostCleanCardAdapterItem) {
            return ((PostCleanCardAdapterItem) item).post;
        } else if (item instanceof PostRelatedCardNoImageAdapterItem) {
            return ((PostRelatedCardNoImageAdapterItem) item).post;
        }
        return null;
    }

    /**
     * A linear search on post id. As a side effect it copies the incoming post's commentCount and
     * recommendCount onto the matched card's post; for example, a post with id 7 and 3 comments
     * updates the card at the index it returns.
     */
    private int getItemPosition(Post post) {
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            Post itemPost = getItemPost(this.adapter.getAdapterItem(i));
            if (itemPost != null && post.id == itemPost.id) {
                itemPost.commentCount = post.commentCount;
                itemPost.recommendCount = post.recommendCount;
                return i;
            }
        }
        return -1;
    }

    /**
     * Order of checks: the login screen for anonymous bookmark or profile lists, then the empty
     * screen when the content adapter has no items, then the content itself.
     */
    private void updateState() {
        if (this.vStateLayout != null) {
            if ((this.filter == PostListFilter.NAV_BOOKMARK || this.filter == PostListFilter.NAV_PROFILE) && AuthRepository.getInstance().isAnonymousUser()) {
                this.vStateLayout.showPostLogin();
            } else if (this.adapter != null && this.adapter.getAdapterItemCount() == 0) {
                this.vStateLayout.showPostEmpty();
            } else {
                this.vStateLayout.showContent();
            }
        }
    }

    /**
     * True only on the profile list when args holds publicationType equal to RECOMMENDED.
     */
    private boolean isProfileRecommend() {
        return this.filter == PostListFilter.NAV_PROFILE &&
                this.args.containsKey("publicationType") &&
                this.args.getSerializable("publicationType") == PostListProfileFilter.RECOMMENDED;
    }

    /*
     * Loads the promotional banner items and shows them at the top of the list
     */
    private void getPromotionalBanner() {
        Log.d(TAG, "getPromotionalBanner()");

        PromotionalBannerRepository.getInstance().getPromotionalBanner(new ICallback<JsonArray>() {

            @Override
            public void onSuccess(JsonArray jsonArray) {
                if (jsonArray != null) {
                    Gson gson = new Gson();

                    if (promotionalBannerItemsList != null) {
                        promotionalBannerItemsList.clear();
                    }
                    promotionalBannerItemsList = gson.fromJson(
                            jsonArray.toString(),
                            new TypeToken<List<PromotionalBannerItem>>() {}.getType()
                    );
                    // When there is more than one banner, the first is dropped; 3 parsed items
                    // leave 2, while a single item is kept.
                    if (promotionalBannerItemsList.size() > 1) {
                        promotionalBannerItemsList.remove(0);
                    }

                    // An empty result reports GONE, which stops the banner chain before the
                    // carousel fetch.
                    if (promotionalBannerItemsList != null && promotionalBannerItemsList.size() > 0) {
                        setPromotionalBanner();
                    } else {
                        gotPromotionalBanner(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "Error when trying to get promotional banner: " + throwable);
                gotPromotionalBanner(View.GONE);
            }
        });
    }

    /**
     * Emits each banner on the io scheduler. onComplete reports VISIBLE, which starts the carousel
     * fetch; onError reports GONE, which ends the chain.
     */
    private void setPromotionalBanner() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> Observable.fromIterable(promotionalBannerItemsList)
                .subscribeOn(Schedulers.io())
                .subscribe(createPromotionalBannerObserver()));
        }
    }

    @NonNull
    private Observer<? super PromotionalBannerItem> createPromotionalBannerObserver() {
        return new Observer<PromotionalBannerItem>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                gotPromotionalBanner(View.GONE);
            }

            @Override
            public void onComplete() {
                gotPromotionalBanner(View.VISIBLE);
            }

            @Override
            public void onNext(PromotionalBannerItem promotionalBannerItem) {
                List<IItem> items = new ArrayList<>();
                items.add(new PromotionalBannerItemAdapter(getContext(), promotionalBannerItem, PostListFragment.this::onPromotionalBannerClick));
                if (getActivity() != null) {
                    // Each banner is inserted at index 0 and only when the list already has
                    // content. With 2 banners, the second ends up above the first.
                    if (adapter.getAdapterItemCount() > 0)
                        getActivity().runOnUiThread(() -> adapter.add(0, items));
                }
            }
        };
    }

    /*
     * Loads the news carousel items and shows them as the second item of the list
     */
    private void getNewsCarouselItems() {
        Log.d(TAG, "getNewsCarouselItems()");

        NewsCarouselRepository.getInstance().getNews(new ICallback<JsonArray>() {

            @Override
            public void onSuccess(JsonArray jsonArray) {
                if (jsonArray != null) {
                    Gson gson = new Gson();

                    if (newsCarouselItemsList != null) {
                        newsCarouselItemsList.clear();
                    }
                    newsCarouselItemsList = gson.fromJson(
                            jsonArray.toString(),
                            new TypeToken<List<NewsCarouselItem>>() {}.getType()
                    );

                    if (newsCarouselItemsList != null && newsCarouselItemsList.size() > 0) {
                        setNewsCarousel();
                    } else {
                        gotCarouselItems(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "Error when trying to get news carousel items: " + throwable);
                gotCarouselItems(View.GONE);
            }
        });
    }

    /**
     * The carousel goes in at index 1 only when the list has more than one item. Otherwise nothing
     * is reported and the links fetch never starts.
     */
    private void setNewsCarousel() {
        List<IItem> items = new ArrayList<>();
        items.add(new NewsCarouselListAdapter(getContext(), newsCarouselItemsList, this));
        if (getActivity() != null) {
            if (adapter.getAdapterItemCount() > 1)
                getActivity().runOnUiThread(() -> {
                    adapter.add(1, items);
                    gotCarouselItems(View.VISIBLE);
                });
        }
    }

    private void openLinkOnMarketPlaceOrWebBrowser(String url) {
        // If a particular app package is installed and enabled, that app is launched and the url
        // is not used. Otherwise a browser-specific scheme URI wrapping the url is tried.
        if (Util.isPackageInstalledAndEnabled("com.mstoremv.riomarrecife")) {
            if (getActivity() != null) {
                startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.mstoremv.riomarrecife"));
            }
        } else {
            Uri intentUri = Uri.parse("googlechrome://navigate?url=" + url);
            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                loadUrlFromItemSelected(url);
            }
        }
    }

    /*
     * This method is used to view and get links container items
     */
    private void getLinksContainerItems() {
        Log.d(TAG, "getLinksContainerItems()");

        LinksContainerRepository.getInstance().getLinksContainerItems(new ICallback<JsonArray>() {

            @Override
            public void onSuccess(JsonArray jsonArray) {
                if (jsonArray != null) {
                    Gson gson = new Gson();

                    if (linksContainerItemsList != null) {
                        linksContainerItemsList.clear();
                    }
                    linksContainerItemsList = gson.fromJson(
                            jsonArray.toString(),
                            new TypeToken<List<LinkContainerItem>>() {}.getType()
                    );

                    // An empty result reports GONE; only a successful insert reports VISIBLE and
                    // scrolls to the top.
                    if (linksContainerItemsList != null && linksContainerItemsList.size() > 0) {
                        setLinksContainer();
                    } else {
                        gotLinksContainerItems(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "Error when trying to get links container: " + throwable);
                gotLinksContainerItems(View.GONE);
            }
        });
    }

    private void setLinksContainer() {
        List<IItem> items = new ArrayList<>();
        items.add(new LinksContainerListAdapter(getContext(), linksContainerItemsList, this, this));
        if (getActivity() != null) {
            // The links container goes in at index 2 only when the list has more than two items.
            if (adapter.getAdapterItemCount() > 2)
                getActivity().runOnUiThread(() -> {
                    adapter.add(2, items);
                    gotLinksContainerItems(View.VISIBLE);
                });
        }
    }

    /**
     * Shows a progress dialog while a new WebView loads the url. When a page finishes, the dialog
     * is dismissed and the WebView is shown inside an alert with an OK button. Links followed
     * inside the page load in the same WebView. A load error turns the same alert into a warning.
     */
    private void loadUrlFromItemSelected(String webUrl) {
        this.vWebView = new WebView(App.context);
        this.vWebView.getSettings().setJavaScriptEnabled(true);
        this.vWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        this.progressBar = ProgressDialog.show(getContext(), "", getString(R.string.loading));

        this.vWebView.setWebViewClient(new WebViewClient() {
            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "Processing web view url click...");
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " + url);
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
                alertDialog.setView(vWebView);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.button_label_ok), (dialog, which) -> alertDialog.dismiss());
                alertDialog.show();
            }
            // This onReceivedError overload takes a WebResourceRequest and exists only from API
            // 23, as the annotation marks.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                Log.e(TAG, "Error: " + rerr.getDescription());
                alertDialog.setTitle(getString(R.string.warning));
                alertDialog.setMessage(getString(R.string.please_try_again));
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.button_label_ok), (dialog, which) -> alertDialog.dismiss());
                alertDialog.show();
            }
        });
        this.vWebView.loadUrl(webUrl);
    }

    @Override
    public void liked(LikeButton likeButton) { }
    @Override
    public void unLiked(LikeButton likeButton) { }

    @Override
    public void itemClicked(Post post, Tag tag) {
        // Matches the tag id against the post's category ids and opens the station screen for the
        // first match only.
        for (Category category : post.categories) {
            if (tag.id == category.id) {
                Intent intent = new Intent(getContext(), StationActivity.class);
                intent.putExtra("category", category);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onPromotionalBannerClick(PromotionalBannerItem promotionalBannerItem) {
        openLinkOnMarketPlaceOrWebBrowser(promotionalBannerItem.getUrl());
        AnalyticsUtil.eventPromotionalBannerClicked(ActivityUtil.getUserEmail());
    }


    @Override
    public void onNewsCarouselItemClick(NewsCarouselItem newsCarouselItem) {
        loadUrlFromItemSelected(newsCarouselItem.getUrl());
    }

    @Override
    public void onContainerLinkItemClick(LinkContainerItem linkContainerItem) {
        openLinkOnMarketPlaceOrWebBrowser(linkContainerItem.getUrl());

        // Logs analytics for every item whose title equals the clicked one, with the list size and
        // the 1-based position. For example, the third of five links logs (5, 3).
        int count = 0;
        for (LinkContainerItem linkContainerItemIt : linksContainerItemsList) {
            if (linkContainerItem.getTitle().equals(linkContainerItemIt.getTitle())) {
                AnalyticsUtil.eventLinkContainerClicked(ActivityUtil.getUserEmail(), linksContainerItemsList.size(), count+1);
            }
            count++;
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the "see more" button: logs the click, then opens a fixed store URL through the
        // same launch-or-browser path.
        AnalyticsUtil.eventSeeMoreButtonClicked(ActivityUtil.getUserEmail());
        openLinkOnMarketPlaceOrWebBrowser("https://store.example/");
    }
}
