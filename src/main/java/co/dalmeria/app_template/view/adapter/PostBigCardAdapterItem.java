/*
 * Renders one post as a large card in a FastAdapter list. The item picks an image or a no-image
 * layout, fills a ViewHolder with the post's picture, author, categories, counts and action icons,
 * and resets those views in unbindView. Card content comes from the Post entity plus lookups in
 * the station, comment and post repositories, with colors from ThemeUtil. Clicks on category tags
 * go to an optional OnTagViewItemClicked listener. post and showStation are the fields kept in
 * saved state, and the holder's views are bound by ButterKnife when it is created.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.contract.IPostContract;
import co.dalmeria.app_template.model.entity.Category;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.CommentRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.VideoUtil;
import co.dalmeria.app_template.util.ViewUtil;
import co.dalmeria.app_template.view.fragment.MediaPlayerFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.zagum.switchicon.SwitchIconView;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;
import java.util.Locale;

import icepick.State;
import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

/**
 * Every adapter override reads post, so it must be non-null before the item is added. bindView
 * also reads post.user.
 */
public class PostBigCardAdapterItem extends AbstractItem<PostBigCardAdapterItem, PostBigCardAdapterItem.ViewHolder> {

    private AppCompatActivity activity;
    /**
     * Decides whether the station name may be shown. It is saved and restored together with post.
     */
    @State public boolean showStation;
    @State public Post post;
    MediaPlayerFragment fPlayer;
    private IPostContract.IListView fragmentManager;
    /**
     * This may be null. The tag click handler checks it before calling.
     */
    private OnTagViewItemClicked listener;

    /**
     * The full form, used when category tag clicks must reach a listener.
     */
    public PostBigCardAdapterItem(AppCompatActivity activity, Post post, boolean showStation, IPostContract.IListView fragmentManager, OnTagViewItemClicked listener) {
        this.activity = activity;
        this.post = post;
        this.showStation = showStation;
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    /**
     * listener and fragmentManager stay null here, so tag clicks on this item are ignored.
     */
    public PostBigCardAdapterItem(AppCompatActivity activity, Post post, boolean showStation) {
        this.activity = activity;
        this.post = post;
        this.showStation = showStation;
    }

    /**
     * This form leaves activity null.
     */
    public PostBigCardAdapterItem(Post post, boolean showStation) {
        // listener also stays null with this form.
        this.post = post;
        this.showStation = showStation;
    }

    /**
     * Posts with and without a featured image get different view types. The test is the same
     * Util.hasImage check used by getLayoutRes, so a holder inflated from one layout is not handed
     * an item meant for the other.
     */
    @Override
    public int getType() {
        if (Util.hasImage(post.featuredImage)) {
            return R.id.post_big_image_layout;
        } else {
            return R.id.post_big_no_image_layout;
        }
    }

    /**
     * Uses the post id, so two items built from the same post report the same identifier to the
     * adapter.
     */
    @Override
    public long getIdentifier() {
        return post.id;
    }

    @Override
    public int getLayoutRes() {
        return Util.hasImage(post.featuredImage) ? R.layout.list_item_post_big_card_image : R.layout.list_item_post_big_card_no_image;
    }

    @Override
    public PostBigCardAdapterItem.ViewHolder getViewHolder(View v) {
        return new PostBigCardAdapterItem.ViewHolder(v);
    }

    /**
     * Every bind rewrites the views from post and the repositories. Any view this method may hide
     * or restyle is put back to its default in unbindView, so the two methods have to change
     * together.
     */
    @Override
    public void bindView(PostBigCardAdapterItem.ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // The featured image is loaded only when one exists. Otherwise the view keeps whatever
        // drawable the layout or unbindView left in it.
        if (Util.hasImage(post.featuredImage)) {
            Glide.with(App.context).load(post.featuredImage.largeUrl)
                 .placeholder(R.drawable.default_post_image_big)
                 .transition(DrawableTransitionOptions.withCrossFade())
                 .into(holder.vFeaturedImage);
        }

        // Without a profile image, the default drawable still goes through Glide with the same
        // circle crop. This keeps the avatar the same shape either way and replaces any earlier
        // image in the view.
        if (Util.hasImage(post.user.profileImage)) {
            Glide.with(App.context)
                 .load(post.user.profileImage.smallUrl)
                 .placeholder(R.drawable.default_user_image)
                 .circleCrop()
                 .into(holder.vUserImage);
        } else {
            Glide.with(App.context)
                 .load(R.drawable.default_user_image)
                 .circleCrop()
                 .into(holder.vUserImage);
        }

        // The station shows only when it exists, its name is non-empty and showStation is true.
        // With no station, the text is left unchanged and only hidden.
        Station s = StationRepository.getInstance().getStationById(post.stationId);
        if (s != null) {
            if (!TextUtils.isEmpty(s.name) && showStation) {
                holder.vStation.setText(s.name);
                holder.vStation.setVisibility(View.VISIBLE);
            } else {
                holder.vStation.setText(null);
                holder.vStation.setVisibility(View.GONE);
            }
        } else {
            holder.vStation.setVisibility(View.GONE);
        }

        // Old tags are cleared first so that binding the same holder again adds no duplicates.
        // Each category becomes one tag in theme colors, carrying the category id. With no
        // categories, the whole header row is hidden.
        holder.vInfo.removeAllTags();
        if (post.categories != null && !post.categories.isEmpty()) {
            for (Category c : post.categories) {
                Tag t = new Tag(c.name);
                t.tagTextColor = ThemeUtil.getLightColor();
                t.layoutColor = ThemeUtil.getDarkColor();
                t.layoutBorderColor = ThemeUtil.getDarkColor();
                t.id = c.id;
                holder.vInfo.addTag(t);
            }
            holder.vInfo.setVisibility(View.VISIBLE);
            holder.vHeaderLayout.setVisibility(View.VISIBLE);
        } else {
            holder.vInfo.setVisibility(View.GONE);
            holder.vHeaderLayout.setVisibility(View.GONE);
        }

        // The handler is set on every bind and captures this item's post. The null check covers
        // the constructors that leave the listener unset.
        holder.vInfo.setOnTagClickListener((i, tag) -> {
            if (listener != null) {
                listener.itemClicked(post, tag);
            }
        });

        holder.vStationSeparator.setVisibility(View.GONE);
        holder.vStation.setVisibility(View.GONE);

        // Exactly one of the two bookmark images is visible: the filled one when the post is
        // bookmarked, the outline one otherwise.
        if (post.bookmarked) {
            holder.vBookmarkIcon.setVisibility(View.GONE);
            holder.vBookmarkedIcon.setVisibility(View.VISIBLE);
            ViewUtil.toggleIcons(holder.vBookmarkIcon, holder.vBookmarkedIcon, true);
        } else {
            holder.vBookmarkIcon.setVisibility(View.VISIBLE);
            holder.vBookmarkedIcon.setVisibility(View.GONE);
            ViewUtil.toggleIcons(holder.vBookmarkIcon, holder.vBookmarkedIcon, false);
        }

        // The comment area and share icon follow allowComments and allowShare. All three action
        // icons are Material icons drawn at size 18 in the theme's black.
        holder.vCommentLayout.setVisibility(post.allowComments ? View.VISIBLE : View.GONE);
        holder.vShareIcon.setVisibility(post.allowShare ? View.VISIBLE : View.GONE);
        holder.vCommentIcon.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_mode_comment, ThemeUtil.getBlackColor(), 18));
        holder.vRecommendIcon.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_favorite, ThemeUtil.getBlackColor(), 18));
        holder.vShareIcon.setImageDrawable(ViewUtil.getIcon(MaterialIcons.md_share, ThemeUtil.getBlackColor(), 18));
        // For readTime 5 this builds "{md-access-time} 5" and then appends the read_minutes
        // string. IconTextView draws the braced token as a clock icon.
        holder.vReadTime.setText(new StringBuilder().append(String.format(Locale.getDefault(), "{md-access-time} %d", post.readTime)).append(holder.vReadTime.getContext().getResources().getString(R.string.read_minutes)));
        holder.vTitle.setText(post.title);
        holder.vSnippet.setText(post.snippet);
        holder.vUserName.setText(post.user.name);
        holder.vDate.setText(Util.toPrettyString(post.date));
        // Counts come from the repositories rather than from fields of post. StringBuilder.append
        // turns them into decimal text, so a count of 0 shows as "0".
        holder.vCommentCount.setText(new StringBuilder().append(CommentRepository.getInstance().getCommentsCount(post)));
        holder.vRecommendCount.setText(new StringBuilder().append(PostRepository.getInstance().getRecommendsCount(post)));

        // Alpha 150 out of 255 gives the bookmark background a semi-transparent primary color. The
        // icons are then tinted white on a dark primary and black otherwise, so they stay readable
        // against it.
        ViewCompat.setBackgroundTintList(holder.vBookmarkLayout, ColorStateList.valueOf(ColorUtils.setAlphaComponent(ThemeUtil.getPrimaryColor(), 150)));
        if (ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())) {
            ImageViewCompat.setImageTintList(holder.vBookmarkIcon, ColorStateList.valueOf(ThemeUtil.getWhiteColor()));
            ImageViewCompat.setImageTintList(holder.vBookmarkedIcon, ColorStateList.valueOf(ThemeUtil.getWhiteColor()));
        } else {
            ImageViewCompat.setImageTintList(holder.vBookmarkIcon, ColorStateList.valueOf(ThemeUtil.getBlackColor()));
            ImageViewCompat.setImageTintList(holder.vBookmarkedIcon, ColorStateList.valueOf(ThemeUtil.getBlackColor()));
        }

        // The heart is lit only when the post is recommended and the repository count is above
        // zero.
        if (post.recommended && PostRepository.getInstance().getRecommendsCount(post) > 0) {
            holder.vRecommendIcon.setIconEnabled(true, true);
        } else {
            holder.vRecommendIcon.setIconEnabled(false, true);
        }

        // The snippet is hidden when it is empty or when Util.isOabPeApp() is true. Nothing here
        // makes it visible again, which is why unbindView restores it.
        if (TextUtils.isEmpty(post.snippet) || Util.isOabPeApp()) {
            holder.vSnippet.setVisibility(View.GONE);
        }


        // Sponsored posts show the label and cut the title's top padding to 5 pixels. The label
        // takes the primary color when that color is dark, and the toolbar text color otherwise.
        if (post.sponsored) {
            holder.vSponsored.setTextColor(ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor()) ? ThemeUtil.getPrimaryColor() : ThemeUtil.getToolbarTextColor());
            holder.vTitle.setPadding(
                    holder.vTitle.getPaddingStart(),
                    5,
                    holder.vTitle.getPaddingEnd(),
                    holder.vTitle.getPaddingBottom());
            holder.vSponsored.setVisibility(View.VISIBLE);
        }

        // The YouTube badge needs three things: a video URL, an id VideoUtil can extract from it,
        // and YouTube available on the device. bringToFront raises it above its siblings in its
        // parent.
        if (post.videoUrl == null || VideoUtil.getYoutubeVideoId(post.videoUrl) == null || !VideoUtil.isYoutubeAvailable(holder.itemView.getContext())) {
            holder.vYoutubeImage.setVisibility(View.GONE);
        } else {
            holder.vYoutubeImage.setVisibility(View.VISIBLE);
            holder.vYoutubeImage.bringToFront();
        }

        // Marks the holder as not recyclable, so RecyclerView keeps it out of the recycled pool.
        holder.setIsRecyclable(false);
    }

    /**
     * single method which is called by the FastAdapter to unbind the viewHolder from the item
     *
     * @param holder the viewHolder of this item
     */
    @Override
    public void unbindView(PostBigCardAdapterItem.ViewHolder holder) {
        // Puts back every view state that bindView may change. That means the outline bookmark,
        // visible header, station and snippet rows, and a hidden sponsored label. It also means
        // empty texts, icons switched off without animation, a title top padding of 10, and the
        // placeholder image.
        super.unbindView(holder);

        holder.vBookmarkIcon.setVisibility(View.VISIBLE);
        holder.vBookmarkedIcon.setVisibility(View.GONE);
        ViewUtil.toggleIcons(holder.vBookmarkIcon, holder.vBookmarkedIcon, false);

        holder.vHeaderLayout.setVisibility(View.VISIBLE);
        holder.vStationLayout.setVisibility(View.VISIBLE);
        holder.vStation.setVisibility(View.VISIBLE);
        holder.vStationSeparator.setVisibility(View.VISIBLE);
        holder.vInfo.setVisibility(View.VISIBLE);
        holder.vSnippet.setVisibility(View.VISIBLE);

        holder.vSponsored.setVisibility(View.GONE);

        holder.vStation.setText(null);
        holder.vReadTime.setText(null);
        holder.vTitle.setText(null);
        holder.vSnippet.setText(null);
        holder.vUserName.setText(null);
        holder.vDate.setText(null);
        holder.vCommentCount.setText(null);
        holder.vRecommendCount.setText(null);
        holder.vRecommendIcon.setIconEnabled(false, false);
        holder.vShareIcon.setIconEnabled(false, false);

        holder.vTitle.setPadding(
                holder.vTitle.getPaddingStart(),
                10,
                holder.vTitle.getPaddingEnd(),
                holder.vTitle.getPaddingBottom());
        // This is the same drawable bindView uses as the Glide placeholder, so an earlier post's
        // image is not left showing.
        holder.vFeaturedImage.setImageResource(R.drawable.default_post_image_big);
    }

    private int getUniqueId() {
        return (int) SystemClock.currentThreadTimeMillis();
    }

    /**
     * Field types and ids must match the inflated card layout. A missing or mistyped view makes
     * the binding throw when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_layout) androidx.appcompat.widget.LinearLayoutCompat vHeaderLayout;
        @BindView(R.id.station_big_layout) RelativeLayout vStationLayout;
        @BindView(R.id.station) AppCompatTextView vStation;
        @BindView(R.id.station_separator) AppCompatTextView vStationSeparator;
        @BindView(R.id.info) TagView vInfo;

        @BindView(R.id.featured_image) AppCompatImageView vFeaturedImage;
        @BindView(R.id.read_time) IconTextView vReadTime;
        @BindView(R.id.sponsored) AppCompatTextView vSponsored;
        @BindView(R.id.title) AppCompatTextView vTitle;
        @BindView(R.id.snippet) AppCompatTextView vSnippet;

        @BindView(R.id.user_image) AppCompatImageView vUserImage;
        @BindView(R.id.user_name) AppCompatTextView vUserName;
        @BindView(R.id.date) AppCompatTextView vDate;

        @BindView(R.id.comment_layout) RelativeLayout vCommentLayout;
        @BindView(R.id.comment_icon) SwitchIconView vCommentIcon;
        @BindView(R.id.comment_count) AppCompatTextView vCommentCount;

        @BindView(R.id.recommend_layout) RelativeLayout vRecommendLayout;
        @BindView(R.id.recommend_icon) SwitchIconView vRecommendIcon;
        @BindView(R.id.recommend_count) AppCompatTextView vRecommendCount;
        @BindView(R.id.share_icon) SwitchIconView vShareIcon;

        @BindView(R.id.bookmark_layout) RelativeLayout vBookmarkLayout;
        @BindView(R.id.bookmark_icon) AppCompatImageView vBookmarkIcon;
        @BindView(R.id.bookmarked_icon) AppCompatImageView vBookmarkedIcon;

        @BindView(R.id.youtube_frame_layout) FrameLayout vYoutubeFrameLayout;
        @BindView(R.id.youtube_image) AppCompatImageView vYoutubeImage;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching _ViewBinding class for this holder and fills
            // every field before the holder is used.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the card's post and the clicked tag. The tag's id is the category id set in
     * bindView.
     */
    public interface OnTagViewItemClicked {
        void itemClicked(Post item, Tag innerItem);
    }
}
