/*
 * Presents one post as a card with a featured image, a title, an info line of read time,
 * recommends and comments, and a bookmark badge. bindView works in order: image, bookmark icon
 * state, text, then theme tints. It draws on the post, PostRepository, CommentRepository and
 * ThemeUtil. unbindView puts the image, icons and title back to defaults for reuse. The ViewHolder
 * resolves its six views by id at construction, and Icepick keeps the post across state saves.
 */
package co.dalmeria.app_template.view.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.repository.CommentRepository;
import co.dalmeria.app_template.model.repository.PostRepository;
import co.dalmeria.app_template.util.ThemeUtil;
import co.dalmeria.app_template.util.Util;
import co.dalmeria.app_template.util.ViewUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.joanzapata.iconify.widget.IconTextView;
import com.mikepenz.fastadapter.items.AbstractItem;

import icepick.State;

import java.util.List;

public class PostRelatedCardAdapterItem extends AbstractItem<PostRelatedCardAdapterItem, PostRelatedCardAdapterItem.ViewHolder> {
	@State
	public Post post;

	/**
	 * post must be non-null, because getIdentifier and bindView dereference it directly.
	 */
	public PostRelatedCardAdapterItem(Post post) {
		this.post = post;
	}

	@Override
	public long getIdentifier() {
		// The post id serves as item identity, so items for the same post are treated as equal by
		// the adapter.
		return post.id;
	}

	@Override
	public ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	public void bindView(ViewHolder holder, List<Object> payloads) {
		super.bindView(holder, payloads);
		if (Util.hasImage(post.featuredImage)) {
			// The placeholder shows until loading finishes; the custom target then also removes
			// the image view's background drawable.
			Glide.with(App.context)
				.load(post.featuredImage.largeUrl)
				.placeholder(R.drawable.default_post_image_small)
				.transition(DrawableTransitionOptions.withCrossFade())
				.into(new DrawableImageViewTarget(holder.vFeaturedImage) {
					@Override
					public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
						// This override does not call super, so the drawable is set directly and
						// the transition argument goes unused.
						holder.vFeaturedImage.setImageDrawable(resource);
						holder.vFeaturedImage.setBackgroundDrawable(null);
					}
				});
		} else {
			// Clearing cancels a pending load from the holder's previous post before the
			// placeholder is set, so the late result cannot replace it.
			Glide.with(App.context).clear(holder.vFeaturedImage);
			holder.vFeaturedImage.setImageResource(R.drawable.default_post_image_small);
		}
		// Exactly one of the two icons is visible: the bookmarked icon for a bookmarked post, the
		// plain icon otherwise, and toggleIcons receives the same flag.
		if (post.bookmarked) {
			holder.vBookmarkIcon.setVisibility(View.GONE);
			holder.vBookmarkedIcon.setVisibility(View.VISIBLE);
			ViewUtil.toggleIcons(holder.vBookmarkIcon, holder.vBookmarkedIcon, true);
		} else {
			holder.vBookmarkIcon.setVisibility(View.VISIBLE);
			holder.vBookmarkedIcon.setVisibility(View.GONE);
			ViewUtil.toggleIcons(holder.vBookmarkIcon, holder.vBookmarkedIcon, false);
		}
		holder.vTitle.setText(post.title);
		// Brace tokens are shown as icons by IconTextView, and the three %s take readTime, the
		// recommend count and the comment count. For example, 4, 12 and 3 give "{md-access-time} 4
		// min  {md-favorite-border} 12  {md-chat-bubble-outline} 3". Both counts are fetched on
		// every bind.
		holder.vInfo.setText(String.format("{md-access-time} %s min  {md-favorite-border} %s  {md-chat-bubble-outline} %s",
			post.readTime, PostRepository.getInstance().getRecommendsCount(post), CommentRepository.getInstance().getCommentsCount(post)));
		// The badge takes the primary color at alpha 150 of 255, about 59% opaque; for example
		// 0xFF3F51B5 becomes 0x963F51B5.
		ViewCompat.setBackgroundTintList(holder.vBookmarkLayout, ColorStateList.valueOf(ColorUtils.setAlphaComponent(ThemeUtil.getPrimaryColor(), 150)));
		// Icons are white on a dark primary color and black on a light one, for contrast. Both
		// icons get the same tint, so switching bookmark state keeps the color.
		if (ThemeUtil.isDarkColor(ThemeUtil.getPrimaryColor())) {
			ImageViewCompat.setImageTintList(holder.vBookmarkIcon, ColorStateList.valueOf(ThemeUtil.getWhiteColor()));
			ImageViewCompat.setImageTintList(holder.vBookmarkedIcon, ColorStateList.valueOf(ThemeUtil.getWhiteColor()));
		} else {
			ImageViewCompat.setImageTintList(holder.vBookmarkIcon, ColorStateList.valueOf(ThemeUtil.getBlackColor()));
			ImageViewCompat.setImageTintList(holder.vBookmarkedIcon, ColorStateList.valueOf(ThemeUtil.getBlackColor()));
		}
	}

	@Override
	public void unbindView(ViewHolder holder) {
		super.unbindView(holder);
		// The info text and tints are not reset, because bindView always rewrites them.
		holder.vFeaturedImage.setImageResource(R.drawable.default_post_image_small);
		holder.vBookmarkIcon.setVisibility(View.VISIBLE);
		holder.vBookmarkedIcon.setVisibility(View.GONE);
		ViewUtil.toggleIcons(holder.vBookmarkIcon, holder.vBookmarkedIcon, false);
		holder.vTitle.setText(null);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.list_item_post_related_card;
	}

	@Override
	public int getType() {
		// This id keeps the related-card layout apart from other item kinds, such as the no-image
		// card.
		return R.id.post_related_layout;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.featured_image)
		AppCompatImageView vFeaturedImage;
		@BindView(R.id.title)
		AppCompatTextView vTitle;
		@BindView(R.id.info)
		IconTextView vInfo;
		@BindView(R.id.bookmark_layout)
		RelativeLayout vBookmarkLayout;
		@BindView(R.id.bookmark_icon)
		AppCompatImageView vBookmarkIcon;
		@BindView(R.id.bookmarked_icon)
		AppCompatImageView vBookmarkedIcon;

		ViewHolder(View view) {
			super(view);
			// The @BindView fields are null until this call assigns them.
			ButterKnife.bind(this, view);
		}
	}
}
