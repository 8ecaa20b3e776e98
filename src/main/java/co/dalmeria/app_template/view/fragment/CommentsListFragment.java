/*
 * Shows a post's comments in a bottom sheet dialog, loads further pages as the list scrolls, and
 * lets a signed-in user add comments and delete their own. setupDialog binds the views and builds
 * the presenter from the post that onCreate read, so onCreate must run first. The presenter then
 * drives the screen through showComments, showComment, removeComment, showError and showInfo.
 * Comments go into a FastItemAdapter wrapped by a footer adapter, which holds a progress row while
 * a page loads. Some callbacks check views or the context for null because they can arrive after
 * onDestroyView has unbound the views.
 */
package co.dalmeria.app_template.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.ICommentContract;
import co.dalmeria.app_template.model.entity.BasePost;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.repository.AuthRepository;
import co.dalmeria.app_template.presenter.CommentListPresenter;
import co.dalmeria.app_template.util.ActivityUtil;
import co.dalmeria.app_template.util.AnimationUtil;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.view.activity.ProfileActivity;
import co.dalmeria.app_template.view.adapter.CommentAdapterItem;
import co.dalmeria.app_template.view.util.AppStatefulLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;

import es.dmoral.toasty.Toasty;

import icepick.State;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CommentsListFragment extends BottomSheetDialogFragment implements ICommentContract.IListView {

    @BindView(R.id.title_layout) RelativeLayout vTitleLayout;
    @BindView(R.id.title) AppCompatTextView vTitle;
    @BindView(R.id.close) IconTextView vCloseIcon;
    @BindView(R.id.state_layout) AppStatefulLayout vStateLayout;
    @BindView(R.id.list) RecyclerView vList;

    @BindView(R.id.add_comment_layout) LinearLayoutCompat vAddCommentLayout;
    @BindView(R.id.comment) EditText vComment;
    @BindView(R.id.send_comment) IconButton vSendComment;

    /**
     * The post whose comments are shown; setupDialog hands it to the presenter, and sendComment
     * reads its stationId.
     */
    @State public BasePost post;

    private ICommentContract.IListPresenter presenter;

    private FastItemAdapter<CommentAdapterItem> adapter;
    /**
     * Footer that holds at most one disabled progress row while a page is loading; showComments
     * clears it.
     */
    private FooterAdapter<ProgressItem> loadingAdapter;

    private Unbinder unbinder;

    public CommentsListFragment() {
    }

    /**
     * Stores the post under the "post" key that onCreate reads back.
     */
    public static CommentsListFragment newInstance(BasePost post) {
        Bundle args = new Bundle();
        if (post instanceof Post) {
            args.putParcelable("post", post);
        } else {
            args.putParcelable("post", post);
        }

        CommentsListFragment fragment = new CommentsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            post = getArguments().getParcelable("post");
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Waits until the dialog is shown so the bottom sheet container exists, then opens it
        // fully expanded.
        dialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setPeekHeight(1000);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
        });

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, which is why later callbacks guard against null views.
        unbinder.unbind();
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.fragment_comments, null);
        dialog.setContentView(contentView);

        // Binding must come before any use of the v fields below, and the presenter needs the post
        // from onCreate.
        unbinder = ButterKnife.bind(this, contentView);
        presenter = new CommentListPresenter(this, post);

        vTitleLayout.setBackgroundColor(ThemeUtil.getPrimaryColor());
        vTitle.setTextColor(ThemeUtil.getToolbarTextColor());
        vCloseIcon.setTextColor(ThemeUtil.getToolbarTextColor());

        vTitleLayout.setOnClickListener(v -> dialog.dismiss());

        loadingAdapter = new FooterAdapter<>();

        // initialize FastAdapter
        adapter = new FastItemAdapter<>();
        adapter.withSelectable(true);
        // A tap opens the comment author's profile; returning false leaves the event to the
        // adapter's default handling.
        adapter.withOnClickListener((v, adapter, item, position) -> {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("user", item.comment.user);
            startActivity(intent);

            return false;
        });
        adapter.withOnLongClickListener((v, adapter, item, position) -> {
            // Only the signed-in user's own comments get the options dialog; returning true
            // consumes every long press, shown or not.
            if (item.comment.user.id == AuthRepository.getInstance().getUser().id) {
                showCommentOptionsDialog(item.comment);
            }

            return true;
        });

        // set the recyclerView to use linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setInitialPrefetchItemCount(10);
        vList.setItemViewCacheSize(10);
        vList.setDrawingCacheEnabled(true);
        vList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        vList.setHasFixedSize(true);
        vList.setLayoutManager(layoutManager);
        // The footer adapter wraps the item adapter, so its progress row sits below the comments.
        vList.setAdapter(loadingAdapter.wrap(adapter));
        vList.addOnScrollListener(new EndlessRecyclerOnScrollListener(loadingAdapter) {
            @Override
            public void onLoadMore(int currentPage) {
                // Defers the footer change and the load to a later pass of the main loop instead
                // of changing the adapter inside the scroll callback.
                new Handler().post(() -> {
                    loadingAdapter.clear();
                    loadingAdapter.add(new ProgressItem().withEnabled(false));
                    // The presenter gets the listener's page number minus one, so page 2 becomes
                    // 1.
                    presenter.loadComments(currentPage - 1);
                });
            }
        });

        // The content view's parent is the bottom sheet container, and its layout params carry the
        // behavior the state callback attaches to.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if( behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(behaviorCallback);
        }

        // Anonymous users can read comments but get a disabled input and send button with a
        // sign-in hint.
        if (AuthRepository.getInstance().isAnonymousUser()) {
            vComment.setEnabled(false);
            vSendComment.setEnabled(false);
            vComment.setHint(R.string.signin_to_comment);
        } else {
            vComment.setEnabled(true);
            vSendComment.setEnabled(true);
            vComment.setHint(R.string.comment);
        }

        vSendComment.setTextColor(ThemeUtil.getToolbarTextColor());
        vSendComment.setBackgroundColor(ThemeUtil.getPrimaryColor());
        vSendComment.setOnClickListener(v -> sendComment());

        // The loading state shows until the presenter's first showComments or showComment replaces
        // it.
        vStateLayout.showCommentLoading();
        presenter.onAfterCreate();
    }

    /**
     * This field is set during construction, before setupDialog runs, so it is never null when
     * attached above.
     */
    private final BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Shows the close icon only while expanded and fades it in or out only on a real
            // change, so repeated state events do not replay the animation.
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

            // Swiping the sheet fully away closes the whole dialog fragment.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void showComments(List<Comment> comments) {
        // Flattens each comment followed by its replies, so A with replies r1 and r2, then B,
        // becomes A, r1, r2, B.
        List<CommentAdapterItem> list = new ArrayList<>();
        if (comments != null) {
            for (Comment comment : comments) {
                list.add(new CommentAdapterItem(comment));

                if (comment.replies != null && comment.replies.size() > 0) {
                    for (Comment reply : comment.replies) {
                        list.add(new CommentAdapterItem(reply));
                    }
                }
            }
            // Appends to the items already shown, so each loaded page extends the list rather than
            // replacing it.
            adapter.add(list);
        }

        // Also runs when comments is null, so a failed or empty load still clears the progress row
        // and shows the empty state if nothing is listed.
        if (vStateLayout != null) {
            loadingAdapter.clear();
            if (adapter.getItemCount() > 0) {
                vStateLayout.showContent();
            } else {
                vStateLayout.showCommentEmpty();
            }
        }
    }

    /**
     * Clears the input and re-enables the send button disabled by sendComment. The comment is
     * added (and the list told of it by the add) before the try block, so a failed scroll leaves
     * it in the list.
     */
    @Override
    public void showComment(Comment comment) {
        if (vStateLayout == null) {
            return;
        }
        vComment.setText(null);
        adapter.add(new CommentAdapterItem(comment));
        vStateLayout.showContent();
        vSendComment.setEnabled(true);

        try {
            // Index of the comment just added, e.g. 5 items scroll to position 4.
            int position = adapter.getAdapterItemCount() - 1;
            vList.smoothScrollToPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendComment() {
        // Trimming first means whitespace-only input encodes to an empty string and hits the empty
        // check below.
        String text = vComment.getText().toString().trim();
        try {
            // The body is sent URL-encoded, so "hi there" is stored as "hi+there"; UTF-8 is always
            // supported in Java, so the catch keeps the raw text only in theory.
            text = URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Connectivity is checked before emptiness, so offline users see only the connection
        // warning.
        if (!Util.isConnected(getContext())) {
            Toasty.warning(getContext(), getString(R.string.connect_to_the_internet)).show();
        } else if (TextUtils.isEmpty(text)){
            Toasty.warning(getContext(), getString(R.string.comment_cant_by_empty)).show();
        } else {
            Comment comment = new Comment();
            comment.stationId = post.stationId;
            comment.body = text;
            comment.date = Calendar.getInstance().getTime();
            comment.user = AuthRepository.getInstance().getUser();

            // Blocks double sends until showComment, showError or showInfo re-enables the button.
            vSendComment.setEnabled(false);

            presenter.addComment(comment);
            ActivityUtil.hideKeyboard(getContext(), vComment);
        }
    }

    @Override
    public void removeComment(Comment comment) {
        // The position is looked up before asking the presenter to delete; -1 means the comment is
        // not listed and only the delete request is made.
        int position = getItemPosition(comment);
        presenter.deleteComment(comment);

        if (position >= 0) {
            // The row is removed from the adapter right after the delete request is handed to the
            // presenter, without waiting for it to report back.
            adapter.remove(position);
        }
    }

    @Override
    public void showError(String message) {
        // getContext is null once the fragment is detached, in which case the message and
        // re-enabling are both skipped.
        if (getContext() != null) {
            Toasty.error(getContext(), message).show();
            vSendComment.setEnabled(true);
        }
    }

    @Override
    public void showInfo(String message) {
        if (getContext() != null) {
            Toasty.info(getContext(), message).show();
            vSendComment.setEnabled(true);
        }
    }

    private void showCommentOptionsDialog (Comment comment) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        arrayAdapter.add(getString(R.string.delete));

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.comment)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setAdapter(arrayAdapter, (dialog, which) -> {
                    // The list has one entry, Delete, at index 0; any other index does nothing.
                    switch (which) {
                        case 0:
                            removeComment(comment);
                            break;
                    }
                });
        alertDialog.show();
    }

    /**
     * Linear scan by id that returns the first matching adapter index, or -1 when none match.
     */
    private int getItemPosition(Comment comment) {
        int position = -1;
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            Comment commentIn = adapter.getAdapterItem(i).comment;

            if (comment.id == commentIn.id) {
                position = i;
                break;
            }
        }
        return position;
    }
}
