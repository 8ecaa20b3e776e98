/*
 * Presents one post as a list row with featured image, title and station name for a FastAdapter
 * list. bindView fills the row from the post and a station lookup, and unbindView resets the row
 * before its holder is reused. The ViewHolder binds its views by id when constructed, and Icepick
 * keeps the post field across state saves.
 */
package co.dalmeria.app_template.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dalmeria.app_template.App;
import co.dalmeria.app_template.R;
import co.dalmeria.app_template.model.entity.Post;
import co.dalmeria.app_template.model.entity.Station;
import co.dalmeria.app_template.model.repository.StationRepository;
import co.dalmeria.app_template.util.Util;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.mikepenz.fastadapter.items.AbstractItem;

import icepick.State;

import java.util.List;

public class PostCleanCardAdapterItem extends AbstractItem<PostCleanCardAdapterItem, PostCleanCardAdapterItem.ViewHolder> {
	@State
	public Post post;

	/**
	 * post must be non-null, because getIdentifier and bindView read its fields without checking.
	 */
	public PostCleanCardAdapterItem(Post post) {
		this.post = post;
	}

	@Override
	public long getIdentifier() {
		// The post id is the item identity, so two items built from the same post count as the
		// same item.
		return post.id;
	}

	@Override
	public ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	public void bindView(ViewHolder holder, List<Object> payloads) {
		super.bindView(holder, payloads);
		// With no image, any pending Glide load on the view is cleared before the placeholder is
		// set, so a late load from the row's previous post cannot overwrite it.
		if (Util.hasImage(post.featuredImage)) {
			Glide.with(App.context)
				.load(post.featuredImage.largeUrl)
				.placeholder(R.drawable.default_post_image_small)
				.transition(DrawableTransitionOptions.withCrossFade())
				.into(holder.vFeaturedImage);
		} else {
			Glide.with(App.context).clear(holder.vFeaturedImage);
			holder.vFeaturedImage.setImageResource(R.drawable.default_post_image_small);
		}
		holder.vTitle.setText(post.title);
		// The station is looked up on every bind; a missing station or an empty name sets the line
		// to GONE, so it takes no space.
		Station station = StationRepository.getInstance().getStationById(post.stationId);
		if (station != null && !TextUtils.isEmpty(station.name)) {
			holder.vStation.setText(station.name);
			holder.vStation.setVisibility(View.VISIBLE);
		} else {
			holder.vStation.setText(null);
			holder.vStation.setVisibility(View.GONE);
		}
	}

	@Override
	public void unbindView(ViewHolder holder) {
		super.unbindView(holder);
		// The station line is made visible again here, and the next bindView decides anew whether
		// to hide it.
		holder.vFeaturedImage.setImageResource(R.drawable.default_post_image_small);
		holder.vStation.setVisibility(View.VISIBLE);
		holder.vTitle.setText(null);
		holder.vStation.setText(null);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.list_item_post_clean;
	}

	@Override
	public int getType() {
		// This id separates the clean-card layout from other item kinds in the same adapter.
		return R.id.post_clean_layout;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.post_image)
		AppCompatImageView vFeaturedImage;
		@BindView(R.id.post_title)
		AppCompatTextView vTitle;
		@BindView(R.id.station_name)
		AppCompatTextView vStation;

		ViewHolder(View view) {
			super(view);
			// Holder fields are only usable after this call binds them by their @BindView ids.
			ButterKnife.bind(this, view);
		}
	}
}
